// Stand-in for Banner 1.4 (com.youth.banner.BannerConfig): the style constant this app uses.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
