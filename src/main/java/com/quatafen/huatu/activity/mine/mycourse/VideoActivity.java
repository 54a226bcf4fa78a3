/*
 * Plays one video full screen. The title, address and try-watch flag come from the launching
 * intent and are handed to the TryToSeeVideo player in initData. initView first stretches the
 * status placeholder to the status bar height, and every player is released whenever the activity
 * pauses.
 */
package com.quatafen.huatu.activity.mine.mycourse;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.TryToSeeVideo;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

/**
 * 视频
 */

public class VideoActivity extends BaseActivity {


    @BindView(R.id.jz_video)
    TryToSeeVideo jz_video;
    @BindView(R.id.view_status)
    View viewStatus;

    private boolean mTryWatch;

    @Override
    protected void initView() {

        setViewStatusHeight(viewStatus);


    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("name");
        String url = getIntent().getStringExtra("url");
        mTryWatch = getIntent().getBooleanExtra("tryWatch", false);
        // The flag is copied onto the player before setUp runs.
        jz_video.tryWatch = mTryWatch;
        // Addresses containing the cloud-storage host name are played as given. Any other value is
        // treated as a path and appended to a fixed base address, so "a/b.mp4" becomes the base
        // plus "a/b.mp4".
        if (url.contains("aliyuncs.com")) {
            jz_video.setUp(url, title, 0);

        } else {
            jz_video.setUp("https://media.example/" + url, title, 0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_allscreen;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All players are released on every pause, not only when the activity finishes.
        JzvdStd.releaseAllVideos();
    }

    /**
     * 重置stus高度
     */
    private void setViewStatusHeight(View view) {
        // Overwrites only the height of the existing layout params and keeps the width and other
        // settings.
        ViewGroup.LayoutParams ps = view.getLayoutParams();
        ps.height = StatusBarUtils.getStatusBarHeight(this);
        view.setLayoutParams(ps);
    }

}
