/*
 * Shows a message passed as an argument, with ensure and cancel actions, and reports ensure to an
 * OnTipsSelectListener. onAttach takes the listener from the parent fragment when there is one and
 * from the activity otherwise. Ensure notifies the listener if one was found and closes. Cancel
 * only closes.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quatafen.huatu.R;

public class TipsDialog extends BaseDialog {
    private OnTipsSelectListener tipsSelectListener;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.ensureTv)
    TextView ensureTv;
    @BindView(R.id.messageTv)
    TextView messageTv;

    /**
     * The message travels in the argument bundle under "content", which initView reads back.
     */
    public static TipsDialog newInstance(String tips) {
        TipsDialog fragment = new TipsDialog();
        Bundle args = getBaseBundle(2, false);
        args.putString("content", tips);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment must implement the listener, or this throws. With no parent, an
        // activity that does not implement it is accepted and the listener stays null.
        Fragment fragment = getParentFragment();
        if (null == fragment) {
            if (context instanceof OnTipsSelectListener) {
                tipsSelectListener = (OnTipsSelectListener) context;
            }
        } else {
            if (fragment instanceof OnTipsSelectListener) {
                tipsSelectListener = (OnTipsSelectListener) fragment;
            } else {
                throw new IllegalStateException("PrivacyAgreementDialog`s parent must implement OnAgrementSelectListener");
            }
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_tips;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String content = bundle.getString("content");

            // LinkMovementMethod lets the message view handle taps on clickable spans and scroll
            // text that does not fit.
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
            messageTv.setText(content);
        }

        ensureTv.setOnClickListener(v -> {
            // The null check covers the activity case, where onAttach may leave no listener; the
            // dialog then just closes.
            if (tipsSelectListener != null) {
                tipsSelectListener.dialogClick();
            }
            dismiss();
        });

        cancelTv.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData() {

    }

    public interface OnTipsSelectListener {
        void dialogClick();
    }
}
