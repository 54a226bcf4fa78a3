package com.quatafen.huatu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * @Description:授权回调
 */
public class WXEntryActivity extends WXCallbackActivity {
}
