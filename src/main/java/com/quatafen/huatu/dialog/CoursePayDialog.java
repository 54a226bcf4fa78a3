/*
 * Shows a centred payment dialog with a price and three pay-method check boxes, and reports the
 * chosen method to the host activity. newInstance stores the price in the arguments, and initView
 * formats it with TextViewUtils into priceTv. onViewClicked keeps payType and the three check
 * boxes in step. onAttach takes the host context as the OnPaySelectListener, so only a host that
 * implements it can show the dialog.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatafen.huatu.R;
import com.quatafen.huatu.util.TextViewUtils;

public class CoursePayDialog extends BaseDialog {

    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.payBtn)
    Button payBtn;
    @BindView(R.id.cancleBtn)
    Button cancleBtn;
    @BindView(R.id.alipayCb)
    CheckBox alipayCb;
    @BindView(R.id.wechatpayCb)
    CheckBox wechatpayCb;
    @BindView(R.id.balanceCb)
    CheckBox balanceCb;

    private OnPaySelectListener onPaySelectListener;
    /**
     * Starts as "1", the value alipayCb selects, so paying without touching a check box sends "1".
     */
    private String payType = "1";

    public static CoursePayDialog newInstance(String price) {
        CoursePayDialog dialog = new CoursePayDialog();
        // 2 is the value of DialogStyle.DIALOG_STYLE_CENTER.
        Bundle bundle = getBaseBundle(2, true);
        bundle.putString("price", price);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing at attach time exposes a wrong host at once instead of losing the pay callback
        // later.
        if (!(context instanceof OnPaySelectListener)) {
            throw new IllegalStateException("CoursePayDialog`s parent must implement OnPaySelectListener");
        }
        onPaySelectListener = (OnPaySelectListener) context;
    }

    @Override
    protected void initView() {
        String price = getArguments().getString("price");
        priceTv.setText(TextViewUtils.setPriceStyle(price));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_coursepay;
    }

    /**
     * Each check box click sets all three boxes explicitly, so they act like a radio group.
     * Tapping wechatpayCb leaves only it checked and payType at "2". Tapping a box that is already
     * checked keeps it checked. Pay sends the current payType, then closes the dialog.
     */
    @OnClick({R.id.payBtn, R.id.cancleBtn, R.id.alipayCb, R.id.wechatpayCb, R.id.balanceCb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.payBtn:
                if (onPaySelectListener != null) {
                    onPaySelectListener.pay(payType);
                }
                dismiss();
                break;
            case R.id.cancleBtn:
                dismiss();
                break;
            case R.id.alipayCb:
                payType = "1";
                alipayCb.setChecked(true);
                wechatpayCb.setChecked(false);
                balanceCb.setChecked(false);
                break;
            case R.id.wechatpayCb:
                payType = "2";
                alipayCb.setChecked(false);
                wechatpayCb.setChecked(true);
                balanceCb.setChecked(false);
                break;
            case R.id.balanceCb:
                payType = "4";
                alipayCb.setChecked(false);
                wechatpayCb.setChecked(false);
                balanceCb.setChecked(true);
                break;
        }
    }

    public interface OnPaySelectListener {
        void pay(String payType);
    }
}
