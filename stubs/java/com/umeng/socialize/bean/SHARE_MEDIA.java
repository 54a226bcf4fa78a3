// Stand-in for Umeng Share (bean.SHARE_MEDIA): the platforms this app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
