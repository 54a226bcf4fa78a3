/*
 * Lets a user pick a job package from a four-column grid, choose Alipay, WeChat or balance
 * payment, optionally add a coupon, and then pay. The choices live in string fields (comboId,
 * payType, price, discountId) that stay empty until the user picks something. The buy button first
 * asks the presenter whether a pay password exists. It then goes through the password dialogs,
 * whose listener callbacks end in presenter.getPayPwd, and that answer triggers
 * presenter.buyJobPackage. The buyJobPackage callback passes the order to the Alipay SDK on a
 * worker thread or to the WeChat SDK, or finishes at once for balance. Alipay results come back
 * through mHandler and WeChat results through the PayEvent subscriber.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.JobPackageAdapter;
import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.ExpireDateEntity;
import com.quatafen.huatu.bean.JPRecordEntity;
import com.quatafen.huatu.bean.JobPackageEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PayResult;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.JobPackageContract;
import com.quatafen.huatu.dialog.CheckBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.NoBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.ResetBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.SetBalancePayPasswordDialog;
import com.quatafen.huatu.event.PayEvent;
import com.quatafen.huatu.presenter.JobPackagePresenter;
import com.quatafen.huatu.util.Arith;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心  --  职位套餐
 */
@CreatePresenter(presenter = JobPackagePresenter.class)
public class JobPackageActivity extends BaseActivity<JobPackagePresenter> implements JobPackageContract.View, CheckBalancePayPasswordDialog.CheckPayPasswordListener, NoBalancePayPasswordDialog.OnPayPasswordListener, SetBalancePayPasswordDialog.SetPayPasswordListener, ResetBalancePayPasswordDialog.ResetPayPasswordListener {

    @BindView(R.id.bar_job_package)
    MainToolbar barJobPackage;
    @BindView(R.id.rv_package_card)
    RecyclerView mRecView;
    @BindView(R.id.view_card)
    View viewCard;
    @BindView(R.id.check_alipay)
    CheckBox checkAlipay;
    @BindView(R.id.ll_pay_alipay)
    LinearLayout llPayAlipay;
    @BindView(R.id.check_wechat)
    CheckBox checkWechat;
    @BindView(R.id.ll_pay_wechat)
    LinearLayout llPayWechat;
    @BindView(R.id.check_balance)
    CheckBox checkBalance;
    @BindView(R.id.ll_pay_balance)
    LinearLayout llPayBalance;
    @BindView(R.id.btn_job_package)
    Button btnJobPackage;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    /**
     * Same list the adapter shows; the click listener flips its check flags so that after a tap
     * only the tapped item is marked.
     */
    private List<JobPackageEntity> mData;
    private JobPackageAdapter mAdapter;
    /**
     * Id of the chosen package; it stays empty until an item is tapped, and the buy button refuses
     * to go on while it is empty.
     */
    private String comboId = "";
    /**
     * "1" Alipay, "2" WeChat, "4" balance, set in onViewClicked; buyJobPackage branches on these
     * same codes. While it is empty the buy button stops with a prompt.
     */
    private String payType = "";
    /**
     * Message what-code that ties the Alipay worker thread's result message to the handler case
     * that reads it.
     */
    private static final int SDK_PAY_FLAG = 1001;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_job_package;
    }

    /**
     * Created on the main thread with no explicit Looper, so it binds to the main looper and
     * handleMessage runs there, where the Alipay result can touch the UI and call finish().
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i("pay", resultStatus);
                    String message;
                    // Only "9000" counts as success and closes the screen. "6001" is reported as a
                    // user cancel, and every other status, including null, as failure, which
                    // leaves the screen open for another try.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        finish();
                        message = "支付成功";
                    } else {
                        if ("6001".equals(resultStatus)) {
                            message = "您取消了支付";
                        } else {
                            message = "支付失败";
                        }
                    }

                    toastInfo(message);
                    break;
                }
                default:
                    break;
            }
        }
    };
    private Runnable payRunnable;
    /**
     * Copies of the WeChat order fields parsed in buyJobPackage, kept alongside the values placed
     * in the PayReq.
     */
    private String noncestr;
    private String packageStr;
    private String partnerid;
    private String prepayid;
    private String sign;
    private String timestamp;
    /**
     * Coupon chosen on the coupon screen; empty means none, and it is passed as it stands to
     * presenter.buyJobPackage.
     */
    private String discountId = "";
    /**
     * Price string of the chosen package. It stays empty until a package is tapped, which gates
     * the coupon screen, and onActivityResult parses it as a double.
     */
    private String price = "";
    /**
     * Grid position of the last selected package, -1 before any selection; used to ignore repeat
     * taps on the same item and to tell a first choice from a change.
     */
    private int lastClick = -1;

    @Override
    protected void initView() {
        // Four columns per row of package cards.
        mRecView.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @Override
    protected void initEvent() {
        // Paired with the unregister in onDestroy; this registration is what lets payStatus
        // receive PayEvent posts.
        EventBus.getDefault().register(mContext);
        // throttleFirst keeps only the first tap in each one-second window, so a double tap starts
        // one password check rather than two; bindToLifecycle disposes the subscription along with
        // the screen.
        mPresenter.addRxSubscribe(RxView.clicks(btnJobPackage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(unit -> {
                    // Package is checked before pay type, so with neither chosen the user is told
                    // to pick a package first.
                    if ("".equals(comboId)) {
                        toastInfo("请先选择职位套餐");
                    } else if ("".equals(payType)) {
                        toastInfo("请先选择支付方式");
                    } else {
                        //判断是否设置支付密码
                        mPresenter.getIsPayPwd(Constants.getInstance().getUserId());
                    }
                }));

        barJobPackage.setRightClickListener(new MainToolbar.RightClickListener() {
            @Override
            public void rightClick() {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.jobPackage();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Each pay row and its checkbox share a case. Tapping either one sets all three boxes by hand
     * so that only one stays checked, and records the matching payType.
     */
    @OnClick({R.id.check_alipay, R.id.tv_pos_explain, R.id.check_wechat, R.id.check_balance, R.id.ll_pay_alipay, R.id.ll_pay_wechat, R.id.ll_pay_balance, R.id.tv_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_alipay:
            case R.id.ll_pay_alipay:
                checkAlipay.setChecked(true);
                checkBalance.setChecked(false);
                checkWechat.setChecked(false);
                payType = "1";
                break;
            case R.id.check_wechat:
            case R.id.ll_pay_wechat:
                checkAlipay.setChecked(false);
                checkBalance.setChecked(false);
                checkWechat.setChecked(true);
                payType = "2";
                break;
            case R.id.check_balance:
            case R.id.ll_pay_balance:
                checkAlipay.setChecked(false);
                checkBalance.setChecked(true);
                checkWechat.setChecked(false);
                payType = "4";
                break;
            case R.id.tv_pos_explain:
                mPresenter.agreement();
                break;
            case R.id.tv_coupon:
                // The coupon screen receives the package price, so a package must be chosen first;
                // its answer returns under request code 100 to onActivityResult.
                if ("".equals(price)) {
                    toastInfo("请先选择职位套餐种类");
                } else {
                    startActivityForResult(new Intent(mContext, CouponActivity.class).putExtra("price", price), 100);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void jobPackage(List<JobPackageEntity> data) {
        mData = data;
        mAdapter = new JobPackageAdapter(R.layout.item_job_package, data);
        mRecView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already selected item does nothing. Otherwise every item is
                // unchecked, the tapped one is checked, and notifyDataSetChanged redraws the whole
                // grid.
                if (position != lastClick) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setCheck(false);
                    }
                    price = data.get(position).getPrice();
                    mData.get(position).setCheck(true);
                    mAdapter.notifyDataSetChanged();

                    comboId = String.valueOf(mData.get(position).getId());
                    // Shows the full price of the new package, without any coupon deduction.
                    tvPayNumber.setText("需支付：" + price + "元");

                    // A coupon was chosen against the old price, so switching packages drops it.
                    // Example: tap item 0, pick a coupon, then tap item 2, and discountId becomes
                    // empty and the label resets. On the very first tap lastClick is -1, so
                    // nothing is cleared.
                    if (StringUtils.isNotEmpty(discountId) && lastClick != -1) {
                        discountId = "";
                        tvCoupon.setText("优惠券");
                        toastInfo("套餐发生变化，请重新选择优惠券");
                    }

                    lastClick = position;
                }
            }
        });
    }

    //职位套餐购买
    @Override
    public void buyJobPackage(PayEntity payEntity) {
        // The response's name carries the same pay-type codes that onViewClicked stores in
        // payType.
        if ("1".equals(payEntity.getName())) {
            //支付宝支付
            payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mContext);
                    Map<String, String> result = alipay.payV2(payEntity.getValue(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);

                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else if ("2".equals(payEntity.getName())) {

            //微信支付
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

            Log.d("微信支付", "=========" + payEntity.getValue().trim());
            // The value is read as text shaped like "{package=X, sign=Y, partnerid=Z, ...}".
            // Splitting on commas leaves a leading space on every piece after the first, and the
            // prefixes below include that space. A value that holds a comma would be cut at it.
            String value[] = payEntity.getValue().trim().split(",");

            PayReq request = new PayReq();
            request.appId = "YOUR_WECHAT_APP_ID";
            String packageValue = "";
            String sign = "";
            String partnerId = "";
            String prepayId = "";
            String nonceStr = "";
            String timeStamp = "";
            request.extData = "";

            for (int i = 0; i < value.length; i++) {
                if (value[i].startsWith("{package=")) {
                    // "{package=" is 9 characters, so substring(9) keeps just the value.
                    packageValue = value[i].substring(9);
                    packageStr = packageValue;
                    request.packageValue = packageValue;
                }
                if (value[i].startsWith(" sign=")) {
                    sign = value[i].substring(6);
                    this.sign = sign;
                    request.sign = "MD5";
                }
                if (value[i].startsWith(" partnerid=")) {
                    partnerId = value[i].substring(11);
                    this.partnerid = partnerId;
                    request.partnerId = partnerId;
                }
                if (value[i].startsWith(" prepayid=")) {
                    // This piece is trimmed first, so its 9-character prefix is "prepayid="
                    // without the space.
                    prepayId = value[i].trim().substring(9);
                    this.prepayid = prepayId;
                    request.prepayId = prepayId;
                }
                if (value[i].startsWith(" noncestr=")) {
                    nonceStr = value[i].substring(10);
                    this.noncestr = nonceStr;
                    request.nonceStr = nonceStr;
                }
                if (value[i].startsWith(" timestamp=")) {
                    // Drops the 11-character prefix and the last character, the closing brace, so
                    // this expects timestamp to be the last piece; for example " timestamp=123}"
                    // gives "123".
                    timeStamp = value[i].substring(11, value[i].length() - 1);
                    this.timestamp = timeStamp;
                    request.timeStamp = timeStamp;
                }
            }
            // The outcome does not return here; it arrives later through payStatus.
            msgApi.sendReq(request);
        } else if ("4".equals(payEntity.getName())) {
            //余额支付
            toastInfo("支付成功");
            // No SDK step follows for balance: the purchase response itself is taken as completion
            // and the screen closes.
            finish();
        }
    }

    //查询是否设置过支付密码
    @Override
    public void getIsPayPwd(CheckBalancePasswordBean bean) {
        // Any value other than "0", including null, is treated as no password set and opens the
        // dialog whose listener leads to noPayPassword.
        if ("0".equals(bean.getData())) {
            //已设置支付密码
            CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
        } else {
            //未设置支付密码
            NoBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "nobalance");
        }
    }

    //设置支付密码成功回调
    @Override
    public void setPayPwd(CheckBalancePasswordBean bean) {
        // After a successful set, the check dialog opens so the user can enter the new password
        // and carry on with the purchase; the server message is shown either way.
        if ("0".equals(bean.getData())) {
            //已设置支付密码
            CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
        }
        ToastUtils.showLong(bean.getMsg());
    }

    //忘记或重置密码
    @Override
    public void resetPayPwd(CheckBalancePasswordBean bean) {
        // Same continuation as setPayPwd: a "0" answer reopens the password check so the purchase
        // can go on.
        if ("0".equals(bean.getData())) {
            //已设置支付密码
            CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
        }
        ToastUtils.showLong(bean.getMsg());
    }

    //获取支付密码回调
    @Override
    public void getPayPwd(CheckBalancePasswordBean bean) {
        // Reached after checkPayPassword submits the password. It sends the stored package, pay
        // type and coupon, and the response comes back in buyJobPackage.
        mPresenter.buyJobPackage(Constants.getInstance().getUserId(), comboId, payType, "1", "", discountId);
        ToastUtils.showLong(bean.getMsg());
    }

    /**
     * The verification-code response needs no screen update here.
     */
    @Override
    public void sendCode(SendCodeEntity sendCodeEntity) {

    }

    @Override
    public void agreement(String url) {
        // The url comes from presenter.agreement, started by tapping tv_pos_explain.
        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", url)
                .putExtra("title", "职位套餐说明"));
    }

    @Override
    public void jpRecord(ListResp<JPRecordEntity> data) {

    }

    @Override
    public void expireDate(ExpireDateEntity expireDateEntity) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(PayEvent event) {
        if (event != null) {
            if (event.getCode() == 0) {
                //支付成功
                ToastUtils.showShort("支付成功");
                finish();
            } else if (event.getCode() == -2) {
                //取消支付
                ToastUtils.showShort("已取消支付");
            } else {
                //支付失败
                ToastUtils.showShort("支付失败");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles request 100 from the coupon screen; a null intent leaves the coupon and the
        // shown price untouched.
        if (requestCode == 100 && data != null) {
            discountId = data.getStringExtra("discountId");
            tvCoupon.setText("减" + data.getStringExtra("discountMoneyStr") + "元");
            // Example: price "99" and discountMoneyStr "10" show the result of Arith.sub(99.0,
            // 10.0). A missing or non-numeric amount makes Double.parseDouble throw.
            tvPayNumber.setText("需支付 " + Arith.sub(Double.parseDouble(price), Double.parseDouble(data.getStringExtra("discountMoneyStr")))+ "元");
        }
    }

    @Override
    protected void onDestroy() {
        // Mirrors the register in initEvent, so the subscriber stops receiving events once the
        // screen is gone.
        EventBus.getDefault().unregister(mContext);
        super.onDestroy();
    }

    @Override
    public void checkPayPassword(String inputStr) {
        // Sends the typed password with the user id; the presenter answers through getPayPwd,
        // which places the order.
        mPresenter.getPayPwd(Constants.getInstance().getUserId(), inputStr);
    }

    @Override
    public void forgetPayPassword() {
        // Opens the reset dialog, whose code request and submit come back as getCode and
        // resetPayPassword.
        ResetBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "reset");
    }

    @Override
    public void resetPayPassword(String phone, String codeStr, String password, String rePassword) {
        // The presenter answers through resetPayPwd.
        mPresenter.resetPayPwd(Constants.getInstance().getUserId(), phone, codeStr, password, rePassword);
    }

    @Override
    public void getCode(String phone) {
        // The presenter answers through sendCode, which takes no action on this screen.
        mPresenter.sendCode(phone);
    }

    /**
     * Called from the no-password dialog; opens the set-password dialog, whose submit comes back
     * as setPayPassword.
     */
    @Override
    public void noPayPassword() {
        //未设置支付密码
        SetBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "set");
    }

    @Override
    public void setPayPassword(String password) {
        // The presenter answers through setPayPwd, which reopens the password check on success.
        mPresenter.setPayPwd(Constants.getInstance().getUserId(), password);
    }
}
