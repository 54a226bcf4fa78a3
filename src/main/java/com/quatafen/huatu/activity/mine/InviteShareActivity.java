/*
 * Shows the current user's invite code and QR image, loads invite-rules text, and lets the user
 * share an invite link on a chosen social platform or open the invite list in a web view. On
 * start, initView asks the presenter for user details and initData asks for the rules text; the
 * presenter answers through userDetails and agreement, which fill the views and store shareUrl.
 * The share button opens ShareDialog, and the activity receives the picked platform in shareSelect
 * as its OnShareSelectListener. shareSelect builds the link from shareUrl plus the displayed code
 * and returns early while shareUrl is still null, for example before userDetails has arrived.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MineContract;
import com.quatafen.huatu.dialog.ShareDialog;
import com.quatafen.huatu.presenter.MinePresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

@CreatePresenter(presenter = MinePresenter.class)
public class InviteShareActivity extends BaseActivity<MinePresenter> implements MineContract.View, ShareDialog.OnShareSelectListener {

    @BindView(R.id.bar_setting)
    MainToolbar mainToolbar;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.iv_invite_code)
    ImageView ivInviteCode;
    @BindView(R.id.tv_tips_content)
    TextView mTvTips;
    /**
     * Base of the invite link, set in userDetails; it stays null until then, and shareSelect
     * checks for that.
     */
    private String shareUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_share;
    }

    @Override
    protected void initView() {
        mPresenter.userDetails(Constants.getInstance().getUserId());
        // Lets the tips view scroll its own text when the rules content is taller than the view.
        mTvTips.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        mainToolbar.setVisibleRight(View.VISIBLE);
        mainToolbar.setRightText("邀请列表");
        // The presenter answers this request through agreement(AgreementEntity).
        mPresenter.agreement("yqhysm");
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.btn_invite,R.id.iv_bar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_invite:
                // The dialog is tagged with this class's name; the platform the user picks comes
                // back through shareSelect.
                ShareDialog.newInstance().show(getSupportFragmentManager(), this.getClass().getName());
                break;
            case R.id.iv_bar_right_text:
                // Opens the invite list page, with the user id appended as the userCode query
                // value, and passes the URL and the page title as extras.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/drawH/#/invite?userCode=" + Constants.getInstance().getUserId()).putExtra("title", "邀请列表"));
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    public void onError() {

    }

    @Override
    public void userDetails(UserEntity entity) {
        // The code text set here is appended to shareUrl again in shareSelect, so the shared link
        // uses whatever this view shows.
        tvInviteCode.setText(entity.getInvitateCode());
        GlideImageLoader.loadNormal(this, entity.getInviteQRcode(), ivInviteCode);
        shareUrl = entity.getInviteUrl();
    }

    @Override
    public void grade(GradeEntity entity) {

    }

    @Override
    public void customer(List<CustomerEntity> list) {

    }

    @Override
    public void readFlag(ReadFlagEntity entity) {

    }

    @Override
    public void agreement(AgreementEntity entity) {
        // The content is parsed as HTML, so its tags become styled text rather than being shown
        // raw.
        mTvTips.setText(Html.fromHtml(entity.getContent()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK, which needs them to finish platform login and
        // share flows started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void shareSelect(SHARE_MEDIA shareMedia) {
        if (shareUrl == null) {
            return;
        }
        UMImage image =
                new UMImage(mContext, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_login_logo));
        // The displayed code is appended directly with no separator, e.g. a base of "X" and a code
        // of "AB12" give "XAB12".
        UMWeb web = new UMWeb(shareUrl + tvInviteCode.getText());
        web.setTitle("画图之家");//标题
        web.setThumb(image);
        web.setDescription("画图之家,欢迎来注册");//描述
        // All four callbacks are empty, so the outcome of the share is not acted on.
        new ShareAction(mContext).setPlatform(shareMedia).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }
}
