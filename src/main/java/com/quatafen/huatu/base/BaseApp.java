/*
 * Initialises shared libraries when the process starts and builds one OSS client, which is kept in
 * a static field for the rest of the app to use.
 */
package com.quatafen.huatu.base;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.billy.android.loading.Gloading;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.quatafen.huatu.R;
import com.quatafen.mvp.base.MvpApp;
import com.quatafen.mvp.loading.LoadingAdapter;

/**
 * @Description: Application，初始化各 SDK
 */
public class BaseApp extends MvpApp {

    /**
     * 阿里云 OSS 客户端，上传课程视频用（bucket sixiang-huatu）
     */
    public static OSS ossClient;

    @Override
    public void onCreate() {
        // Runs the base class setup first, then sets up utility, logging and loading-view
        // defaults, so they are ready before any activity is created.
        super.onCreate();
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        Gloading.initDefault(new LoadingAdapter());
        // The endpoint and key pair come from string resources, and the static client is rebuilt
        // on each onCreate.
        ossClient = new OSSClient(this, getString(R.string.oss_endpoint),
                new OSSPlainTextAKSKCredentialProvider(getString(R.string.oss_access_key_id), getString(R.string.oss_access_key_secret)));
    }
}
