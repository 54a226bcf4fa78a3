// Stand-in for Umeng Share (media.UMWeb): a shared link; nothing is sent anywhere by this stand-in.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
