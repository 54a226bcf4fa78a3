/*
 * Receives WeChat SDK callbacks: onCreate builds the IWXAPI and hands it the launching intent,
 * onNewIntent hands later intents to the same instance, and the SDK then calls onReq or onResp on
 * this activity. Only pay responses are acted on: a PayEvent carrying the SDK error code is posted
 * on the default EventBus and the screen closes.
 */
package com.quatafen.huatu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quatafen.huatu.event.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {


    /**
     * Static so that onNewIntent can reach the instance built in onCreate, which must have run
     * first.
     */
    public static IWXAPI api;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayEvent payEvent = new PayEvent();
            payEvent.setCode(resp.errCode);
            EventBus.getDefault().post(payEvent);
            finish();
        }
    }

}
