/*
 * Dialog that shows the privacy notice as HTML with two agreement links and reports the user's
 * choice to OnAgrementSelectListener. onAttach finds the listener, and initView renders the text
 * and wires the buttons. bindContentView replaces each HTML link with a span that opens
 * WebViewActivity, so a tapped link opens an in-app page rather than the default URL handler.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.base.BaseApp;

/**
 * 隐私协议弹窗（感谢您使用画图之家，我们已依据最新法律、法规要求更新了隐私政策并向您推送本提示：）
 * 我们一直采取行业领先的安全防护措施来保护您的信息安全，为了向您提供相关服务，需要收集您的使用信息。我们承诺不会向任何第三方提供您的资料，除非得到您的授权。
 * 您可以阅读我们完整的《服务协议》和《隐私政策》了解我们的承诺
 */
public class PrivacyAgreementDialog extends BaseDialog {

    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.ensureTv)
    TextView ensureTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;

    private OnAgrementSelectListener onAgrementSelectListener;
    /**
     * The message is three left-aligned paragraphs. The last one holds two anchors whose href
     * contains "xieyi" or "yinsi", and bindContentView routes taps by that text.
     */
    private static String hint = "<p style=\"text-align: left;\">感谢您使用画图之家，我们已依据最新法律、法规要求更新了隐私政策并向您推送本提示：</p><p style=\"text-align: left;\">我们一直采取行业领先的安全防护措施来保护您的信息安全，为了向您提供相关服务，需要收集您的使用信息。我们承诺不会向任何第三方提供您的资料，除非得到您的授权。</p><p style=\"text-align: left;\">您可以阅读我们完整的<a href=\\\"http://203.0.113.10/xieyi\\\">《服务协议》</a>和<a href=\\\"http://203.0.113.10/yinsi\\\">《隐私政策》</a>了解我们的承诺</p>";

    /**
     * Arguments come from getBaseBundle(2, false), and the shown text is always the fixed hint.
     */
    public static PrivacyAgreementDialog newInstance(String content) {
        PrivacyAgreementDialog hdDetailDialog = new PrivacyAgreementDialog();
        hdDetailDialog.setArguments(getBaseBundle(2, false));
        return hdDetailDialog;
    }


    @Override
    protected void initData() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment takes precedence and must implement the listener, or attaching throws
        // IllegalStateException. Without a parent fragment, the host context is used only if it
        // implements the listener. Otherwise the listener stays null, and the buttons run without
        // notifying anyone.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            if (fragment instanceof OnAgrementSelectListener) {
                onAgrementSelectListener = (OnAgrementSelectListener) fragment;
            } else {
                throw new IllegalStateException("PrivacyAgreementDialog`s parent must implement OnAgrementSelectListener");
            }
        } else if (context instanceof OnAgrementSelectListener) {
            onAgrementSelectListener = (OnAgrementSelectListener) context;
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_privacyagreement;
    }


    @Override
    protected void initView() {
        messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        bindContentView(messageTv, hint);

        // Confirm notifies the listener and then dismisses. Cancel only notifies and leaves the
        // dialog open, so closing it after cancel is up to the listener.
        ensureTv.setOnClickListener(view -> {
            if (onAgrementSelectListener != null) {
                onAgrementSelectListener.ensure();
            }
            dismiss();
        });
        cancelTv.setOnClickListener(view -> {
            if (onAgrementSelectListener != null) {
                onAgrementSelectListener.cancle();
            }
        });
    }

    /**
     * Parses the HTML and, for each URLSpan, records its range, flags and target. It then removes
     * the span and puts a ClickableSpan over the same range with the same flags, so the new span
     * behaves the same at its edges.
     */
    private void bindContentView(TextView contentView, String parseText) {
        // LinkMovementMethod is what delivers taps to ClickableSpan in a TextView. Without it the
        // links would be drawn but would not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        String content = contentView.getText().toString();

        Spanned spanned = Html.fromHtml(parseText);
        SpannableStringBuilder spannable;
        int length = parseText.length();
        URLSpan[] spans = spanned.getSpans(0, length, URLSpan.class);
        if (spans == null) {
            contentView.setText(spanned);

        } else {
            // replace the html links with spans that open the in-app web page
            spannable = (SpannableStringBuilder) spanned;
            for (URLSpan urlSpan : spans) {
                int start = spanned.getSpanStart(urlSpan);
                int end = spanned.getSpanEnd(urlSpan);
                int flags = spanned.getSpanFlags(urlSpan);
                String pageName = urlSpan.getURL();
                spannable.removeSpan(urlSpan);
                // Skips a span whose start came back as -1, so setSpan never gets a negative
                // start.
                if (start <= end && start >= 0) {
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // A target containing "yinsi" opens the privacy policy page. Every
                            // other link, including the "xieyi" one, opens the service agreement
                            // page.
                            if (pageName.contains("yinsi")) {
                                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("title", "隐私政策")
                                        .putExtra("intent_web", "http://203.0.113.10/yinsi/"));
                            } else {
                                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("title", "服务协议")
                                        .putExtra("intent_web", "http://203.0.113.10/xieyi/"));
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // Draws link text in the app's main color with no underline, in place
                            // of the default link style.
                            ds.setColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.main_color));
                            ds.setUnderlineText(false);
                        }
                    }, start, end, flags);
                }
            }
            contentView.setText(spannable);
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Callback for the two buttons: ensure runs just before the dialog dismisses, and cancle runs
     * while it stays open.
     */
    public interface OnAgrementSelectListener {
        void ensure();

        void cancle();
    }

}
