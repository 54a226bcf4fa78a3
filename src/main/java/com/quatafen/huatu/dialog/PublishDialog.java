/*
 * Bottom sheet for choosing what to publish. Most options open WebViewActivity on a publishing
 * page whose query carries the current user id from Constants. The recruit option instead asks
 * PublishPresenter for a check, and publishCheck(Object) sends the user to certification, a record
 * page or the recruitment form depending on a result. The role saved in SPUtils decides whether
 * the recruit or the resume option is hidden. The dialog closes itself whenever it pauses.
 */
package com.quatafen.huatu.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.JPRecordActivity;
import com.quatafen.huatu.activity.mine.recruitment.ReleaseRecruitmentActivity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.PublishContract;
import com.quatafen.huatu.presenter.PublishPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseDialogFragment;
import com.quatafen.mvp.utils.CommonUtils;

@CreatePresenter(presenter = PublishPresenter.class)
public class PublishDialog extends BaseDialogFragment<PublishPresenter> implements PublishContract.View, TipsDialog.OnTipsSelectListener {


    public static PublishDialog newInstance() {
        Bundle args = new Bundle();
        PublishDialog fragment = new PublishDialog();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Places the dialog at the bottom with the Bottom_Anim style and the full screen width, then
     * lets the base class start it.
     */
    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        setStyleAnim(R.style.Bottom_Anim);
        setWidth(CommonUtils.getScreenWidth(getCtx()));
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_publish;
    }

    @BindView(R.id.publish_dismiss)
    ImageView publishDismiss;
    @BindView(R.id.bar_publish)
    TextView barPublish;
    @BindView(R.id.publish_project)
    TextView publishProject;
    @BindView(R.id.publish_post)
    TextView publishPost;
    @BindView(R.id.publish_resource)
    TextView publishResource;
    @BindView(R.id.publish_course)
    TextView publishCourse;
    @BindView(R.id.publish_recruit)
    TextView publishRecruit;
    @BindView(R.id.publish_resume)
    TextView publishResume;


    @Override
    protected void initView() {
        // Roles "0" and "2" hide the recruit option, and roles "1" and "3" hide the resume option.
        // Any other value, including no saved role, leaves both visible.
        String roleType = SPUtils.getInstance().getString("roleType");
        if ("0".equals(roleType) || "2".equals(roleType)) {
            publishRecruit.setVisibility(View.GONE);
        } else if ("1".equals(roleType) || "3".equals(roleType)) {
            publishResume.setVisibility(View.GONE);//简历
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.publish_course, R.id.publish_dismiss, R.id.publish_post, R.id.publish_project, R.id.publish_recruit, R.id.publish_resource, R.id.publish_resume})
    public void onViewClicked(View view) {
        // Only the dismiss and project options close the dialog here. The others leave it open,
        // and onPause closes it once the started activity covers the host.
        switch (view.getId()) {
            // String.format fills userCode with the user id, type with 0 and id with an empty
            // string.
            case R.id.publish_course:
                //课程
                startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/course?userCode=%s&type=%s&id=%s",
                            Constants.getInstance().getUserId(), 0, ""))
                    .putExtra("title", "发布课程"));
                break;
            case R.id.publish_dismiss:
                dismiss();
                break;

            case R.id.publish_post:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.10/drawH/#/post?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "发布帖子"));
                break;
            case R.id.publish_project:
                dismiss();
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.10/drawH/#/publish?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "发布项目"));
                break;
            // Opens no page here. Instead it passes the user id to the presenter's publishCheck.
            case R.id.publish_recruit:
                //招聘
                mPresenter.publishCheck(Constants.getInstance().getUserId());
                break;
            // The id parameter is formatted as an empty string, and userCode carries the user id.
            case R.id.publish_resource:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/matter?userCode=%s&id=%s", Constants.getInstance().getUserId(), ""))
                        .putExtra("title", "发布素材"));
                break;
            case R.id.publish_resume:
                //简历
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.10/drawH/#/resume?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "发布简历"));
                break;
        }
    }

    /**
     * Called through TipsDialog.OnTipsSelectListener. It opens the company certification page and
     * then closes this dialog.
     */
    @Override
    public void dialogClick() {
        startActivity(new Intent(mContext, WebViewActivity.class)
                .putExtra("intent_web", "http://203.0.113.10/drawH/#/companyApprov?userCode=" + Constants.getInstance().getUserId())
                .putExtra("title", "企业认证"));
        dismiss();
    }

    @Override
    public void publishCheck(Object data) {
        // Other integers start nothing. Any non-Integer value, null included because instanceof is
        // false for null, opens ReleaseRecruitmentActivity with type "0".
        if (data instanceof Integer){
            Integer check=(Integer)data;
            // -3: company certification required; -2 / -4: go to the record page
            if (-3 == check) {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.10/drawH/#/companyApprov?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "企业认证"));
            }
            if (-2 == check || -4 == check) {
                startActivity(new Intent(mContext, JPRecordActivity.class));
            }
        }else {
            startActivity(new Intent(mContext, ReleaseRecruitmentActivity.class)
                    .putExtra("type","0"));
        }
    }

    public interface OnPublishSelectListener {
        void publishCheck(String cuserId);
    }

    /**
     * Closing on pause means that returning from a started page shows the host without this sheet.
     * It also happens when the app goes to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

}
