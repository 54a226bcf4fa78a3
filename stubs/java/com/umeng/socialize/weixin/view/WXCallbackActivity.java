// Stand-in for Umeng Share (weixin.view.WXCallbackActivity): WeChat's sign-in callback screen; with no WeChat
// service here it has nothing to hand on and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
