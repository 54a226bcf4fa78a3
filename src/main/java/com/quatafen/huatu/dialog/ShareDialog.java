/*
 * Shows a full-width bottom sheet of share targets and reports the chosen SHARE_MEDIA to the host
 * through OnShareSelectListener. onAttach requires the host Context to implement that listener and
 * throws otherwise. Clicks on the four buttons reach onViewClicked through the generated binding.
 * Choosing a target notifies the host and closes the sheet, and the dismiss button closes it
 * without a choice. The sheet also closes whenever it pauses.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.quatafen.huatu.R;
import com.quatafen.mvp.base.BaseDialogFragment;
import com.quatafen.mvp.utils.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends BaseDialogFragment {

    private OnShareSelectListener onShareSelectListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {

    }

    public interface OnShareSelectListener {

        void shareSelect(SHARE_MEDIA share_media);
    }


    /**
     * The argument bundle is empty; the dialog reads no arguments.
     */
    public static ShareDialog newInstance() {
        Bundle args = new Bundle();
        ShareDialog fragment = new ShareDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnShareSelectListener) {
            onShareSelectListener = (OnShareSelectListener) context;
        } else {
            throw new IllegalStateException("ShareDialog`s parent must implement OnShareSelectListener");
        }
    }


    /**
     * Each start re-applies bottom gravity, the bottom slide animation and a width equal to the
     * screen width, so the sheet spans the screen along its lower edge.
     */
    @Override
    public void onStart() {
        setGravity(Gravity.BOTTOM);
        setStyleAnim(R.style.Bottom_Anim);
        setWidth(CommonUtils.getScreenWidth(getCtx()));
        super.onStart();
    }

    @OnClick({2131297001, 2131297003, 2131297004, 2131297002})
    public void onViewClicked(View view) {
        // The dismiss button only closes the sheet; each share button reports its target before
        // closing, and any other id does nothing.
        switch (view.getId()) {
            case R.id.share_dismiss:
                dismiss();
                break;
            case R.id.share_wechat:
                if (onShareSelectListener != null) {
                    onShareSelectListener.shareSelect(SHARE_MEDIA.WEIXIN);
                }
                dismiss();
                break;
            case R.id.share_wechat_circle:
                if (onShareSelectListener != null) {
                    onShareSelectListener.shareSelect(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
                dismiss();
                break;
            case R.id.share_qq:
                if (onShareSelectListener != null) {
                    onShareSelectListener.shareSelect(SHARE_MEDIA.QQ);
                }
                dismiss();
                break;
        }
    }

    /**
     * Pausing, for example when a share app comes to the front, closes the sheet so it is not
     * showing when the user returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }
}
