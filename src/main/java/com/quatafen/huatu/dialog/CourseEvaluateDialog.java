/*
 * Centred, cancelable dialog for rating a course with stars and a text comment. The rating bar
 * keeps starValue current. The submit button sends that value as a string, together with the text,
 * to the hosting Activity's OnEvaluateListener, then closes. onAttach requires the host context to
 * implement the listener.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quatafen.huatu.R;

/**
 * 课程评价dialog
 */
public class CourseEvaluateDialog extends BaseDialog {

    @BindView(R.id.contentEt)
    EditText contentEt;
    @BindView(R.id.signupBtn)
    Button signupBtn;
    @BindView(R.id.cancleBtn)
    Button cancleBtn;
    @BindView(R.id.evaluateRatingBar)
    RatingBar evaluateRatingBar;

    private OnEvaluateListener onEvaluateListener;

    /**
     * Used as is when the rating bar is never changed, so an untouched dialog reports a score of
     * 5.
     */
    private int starValue = 5;

    public static CourseEvaluateDialog newInstance() {
        CourseEvaluateDialog fragment = new CourseEvaluateDialog();
        // 居中样式
        Bundle bundle = getBaseBundle(2, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface OnEvaluateListener {
        void evaluate(String score, String evaluateContent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_course_evaluate;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        signupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text keeps the dialog open with a prompt; a score alone is not enough to
                // submit.
                if (TextUtils.isEmpty(contentEt.getText().toString())) {
                    ToastUtils.showShort("请输入评价内容");
                    return;
                }else {
                    if (onEvaluateListener != null) {
                        // The score is sent as a decimal string, for example "4".
                        onEvaluateListener.evaluate(starValue + "", contentEt.getText().toString());
                    }
                    dismiss();
                }
            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        evaluateRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The cast truncates half stars, so a rating of 3.5 becomes 3. The listener fires
                // for both user and programmatic changes.
                starValue = (int) rating;
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the attached context is checked, which is the Activity, so a Fragment host cannot
        // receive the result; any other host fails on attach.
        if (context instanceof OnEvaluateListener) {
            onEvaluateListener = (OnEvaluateListener) context;
        } else {
            throw new IllegalStateException("CourseEvaluateDialog`s parent must implement onEvaluateListener");
        }
    }
}
