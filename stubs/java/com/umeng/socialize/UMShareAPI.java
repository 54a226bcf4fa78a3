// Stand-in for Umeng Share (UMShareAPI): no QQ/WeChat sign-in service here, so every sign-in answers
// "not signed in" through the listener's onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    static final String UNAVAILABLE = "未接入第三方登录与分享服务";
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, 0, new Throwable(UNAVAILABLE));
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
