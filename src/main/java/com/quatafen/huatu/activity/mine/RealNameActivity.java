/*
 * Lets the user submit a real-name check made of a name, an ID number and photos of both sides of
 * an ID card, sent through the presenter. Tapping either card image records which side is being
 * set and opens a two-option dialog. The chosen option starts the camera or the gallery, the
 * presenter uploads the picked image, and uploadImage stores the returned path for that side.
 * Submitting needs all four values non-empty. When started with the request extra, the screen
 * loads the saved record and either allows resubmission with the refusal reason shown or disables
 * every input for viewing.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.RealNameEntity;
import com.quatafen.huatu.bean.Resume.ApplicationsCodeListBean;
import com.quatafen.huatu.bean.UploadEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.RealNameContract;
import com.quatafen.huatu.dialog.CommonDialog;
import com.quatafen.huatu.presenter.RealNamePresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@CreatePresenter(presenter = RealNamePresenter.class)
public class RealNameActivity extends BaseActivity<RealNamePresenter> implements RealNameContract.View, CommonDialog.SelectListener {

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_ID_num)
    EditText etIDNum;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.btn_real_name)
    Button btnRealName;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    /**
     * Server paths of the uploaded or previously saved card images; both must be non-empty before
     * a submission is sent.
     */
    String frontPath;
    String backPath;

    /**
     * True while the front image is being chosen and false for the back. It is set by the image
     * tap just before the dialog opens and read when the upload result returns, to decide which
     * side the result fills.
     */
    Boolean isFornt;

    /**
     * Dialog choices, filled in initData; code 1 opens the camera and code 2 the gallery, as
     * handled in select.
     */
    private List<ApplicationsCodeListBean> list = new ArrayList<>();
    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

        // throttleFirst lets through at most one tap per second, so a double tap does not submit
        // twice; compose ties the subscription to the activity lifecycle.
        mPresenter.addRxSubscribe( RxView.clicks(btnRealName)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                       // Each field is checked after trimming. For example, a name of only spaces
                       // counts as empty and shows the prompt instead of sending a request.
                       if (StringUtils.isNotEmpty(etRealName.getText().toString().trim())
                               &&StringUtils.isNotEmpty(etIDNum.getText().toString().trim())
                               &&StringUtils.isNotEmpty(frontPath)
                               &&StringUtils.isNotEmpty(backPath)){
                           mPresenter.authentication(Constants.getInstance().getUserId(),etRealName.getText().toString().trim(),
                                   etIDNum.getText().toString().trim(),frontPath,backPath);
                       }else {
                           toastInfo("请完善认证信息");
                       }
                    }
                }));

        mPresenter.addRxSubscribe( RxView.clicks(ivCardFront)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        // Must be set before the dialog opens, because uploadImage reads it later
                        // to pick the side the uploaded image belongs to.
                        isFornt=true;
                        CommonDialog.newInstance(list,"").show(getSupportFragmentManager(), "commonDialog");
                    }
                }));

        mPresenter.addRxSubscribe( RxView.clicks(ivCardBack)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        isFornt=false;
                        CommonDialog.newInstance(list,"").show(getSupportFragmentManager(), "commonDialog");
                    }
                }));

    }

    @Override
    protected void initData() {
        // The settings screen passes this extra when a verification record already exists; without
        // it the form starts empty and editable.
        if (getIntent().getBooleanExtra("request",false)){
            mPresenter.realNameInfo(Constants.getInstance().getUserId());
            final String reason = getIntent().getStringExtra("reason");
            // A non-empty reason means the check was refused: the form stays editable, the button
            // is relabelled for resubmission and the reason is shown. With no reason, the button
            // is hidden and every input is disabled, so the saved data can only be viewed.
            if (!TextUtils.isEmpty(reason)) {
                btnRealName.setText("重新提交");
                mTvReason.setVisibility(View.VISIBLE);
                mTvReason.setText("拒绝原因："+reason);
            }else {
                btnRealName.setVisibility(View.GONE);
                etRealName.setEnabled(false);
                etIDNum.setEnabled(false);
                ivCardFront.setEnabled(false);
                ivCardBack.setEnabled(false);
            }

        }
        // The dialog reads this list only when a card image is tapped, so adding it after the
        // presenter call is fine.
        list.add(new ApplicationsCodeListBean("1","拍照"));
        list.add(new ApplicationsCodeListBean("2","选择相册"));
    }

    @Override
    public void uploadImage(UploadEntity entity) {
        if (isFornt){
            frontPath=entity.getFilePath();
            GlideImageLoader.loadNormal(mContext,entity.getFilePath(),ivCardFront);
        }else {
            backPath=entity.getFilePath();
            GlideImageLoader.loadNormal(mContext,entity.getFilePath(),ivCardBack);
        }
    }

    @Override
    public void authentication(String msg) {
        toastInfo(msg);
        finish();
    }

    @Override
    public void realNameInfo(RealNameEntity entity) {
        etRealName.setText(entity.getRealName());
        etIDNum.setText(entity.getCardNumber());
        frontPath=entity.getCardMainUrl();
        GlideImageLoader.loadNormal(mContext,frontPath,ivCardFront);
        backPath=entity.getCardBackUrl();
        GlideImageLoader.loadNormal(mContext,backPath,ivCardBack);
    }

    @Override
    public void select(String name, String code, String param) {
        if ("1".equals(code)){
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .selectionMode(1)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(true)
                    .isCamera(false)
                    .enableCrop(false)
                    .cropCompressQuality(50)
                    .compress(true)
                    .withAspectRatio(1,1)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .isDragFrame(true)
                    .hideBottomControls(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }else {
           showChooseImage(false);
        }

    }

    /**
     * Opens the gallery for a single compressed image; cropping follows isEnableCrop, and the
     * result arrives in onActivityResult.
     */
    public void showChooseImage(boolean isEnableCrop) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(1)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(false)
                .enableCrop(isEnableCrop)
                .compress(true)
                .withAspectRatio(1,1)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .isDragFrame(true)
                .hideBottomControls(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<LocalMedia> images;
        // The picker result is parsed from the intent before the request code is checked.
        images = PictureSelector.obtainMultipleResult(data);
        // 188 is the request code used for the image picker above
        if (images != null && images.size() > 0 && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Prefers the compressed file and falls back to the original path when no compressed
            // copy exists; only the first picked image is uploaded.
            if (images.get(0).getCompressPath() != null)
                mPresenter.uploadImage(images.get(0).getCompressPath());
            else
                mPresenter.uploadImage(images.get(0).getPath());
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                //状态栏颜色
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_real;
    }
}
