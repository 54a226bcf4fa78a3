/*
 * Second registration step: copies the registration extras from the launching intent into a map,
 * serialises it to JSON, and opens the web registration page for a personal or enterprise account,
 * depending on which row was tapped. No state is kept between taps; everything is read from the
 * intent at click time.
 */
package com.quatafen.huatu.activity.login;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.mvp.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册第二步：选择个人 / 企业账号，带着注册信息（"json" extra）打开对应的 H5 完善资料页
 */
public class ChooseTypeActivity extends BaseActivity {

    /**
     * RegisterActivity 传来的 extra，原样（同名）转给注册页；没有的键不写入 json。
     */
    private static final String[] KEYS = {"phone", "email", "validateCode", "pwd", "parentInvitateCode", "qqOpenId", "wechatOpenId"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_type;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @OnClick({R.id.tv_personal, R.id.tv_enterprise})
    public void onViewClicked(View view) {
        // An absent extra still goes in as a null value; keeping it out of the JSON relies on
        // Gson's default of not writing null values.
        Map<String, String> params = new HashMap<>();
        for (String key : KEYS) {
            params.put(key, getIntent().getStringExtra(key));
        }
        // WebViewActivity 只认这两个地址片段：perfect?type=0（个人）、enterprise?type=1（企业）
        boolean personal = view.getId() == R.id.tv_personal;
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("intent_web", personal ? "http://203.0.113.7/drawH/#/perfect?type=0" : "http://203.0.113.7/drawH/#/enterprise?type=1")
                .putExtra("title", personal ? "个人注册" : "企业注册")
                .putExtra("json", new Gson().toJson(params)));
    }
}
