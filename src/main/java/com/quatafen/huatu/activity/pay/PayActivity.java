/*
 * Takes payment for one order described by the launching Intent, letting the user pick Alipay
 * ("1"), WeChat ("2") or balance ("4") and optionally a coupon. Choosing a method calls choosePay,
 * which asks PayPresenter to create the order. The presenter's view callbacks all lead to pay(),
 * which runs the Alipay SDK on a worker thread and reports back through mHandler, sends a parsed
 * request to the WeChat SDK, or finishes at once. Balance payment first needs a password round
 * trip through the dialog listeners, after which getPayPwd resubmits with type "4". The coupon
 * result, order submission and the failure reset all share discountCode and the shown price.
 */
package com.quatafen.huatu.activity.pay;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.mine.CouponActivity;
import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PayProjectEntity;
import com.quatafen.huatu.bean.PayResult;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.PayContract;
import com.quatafen.huatu.dialog.CheckBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.NoBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.ResetBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.SetBalancePayPasswordDialog;
import com.quatafen.huatu.event.FinishEvent;
import com.quatafen.huatu.event.PayEvent;
import com.quatafen.huatu.presenter.PayPresenter;
import com.quatafen.huatu.util.Arith;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Todo 支付页面
 */
@CreatePresenter(presenter = PayPresenter.class)
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View, NoBalancePayPasswordDialog.OnPayPasswordListener, CheckBalancePayPasswordDialog.CheckPayPasswordListener, SetBalancePayPasswordDialog.SetPayPasswordListener, ResetBalancePayPasswordDialog.ResetPayPasswordListener {

    /**
     * Amount label, set from the price extra and rewritten when a coupon is applied or an Alipay
     * payment is cancelled or fails.
     */
    @BindView(R.id.tv_pay_num)
    TextView tvPayNum;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_choose_coupon)
    TextView tvChooseCoupon;
    @BindView(R.id.view_card)
    View viewCard;
    /**
     * The three method checkboxes are kept mutually exclusive by hand in onViewClicked, and each
     * row layout acts the same as its checkbox.
     */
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
    /**
     * Holds the last Alipay worker task and is replaced on each Alipay order.
     */
    private Runnable payRunnable;
    /**
     * SDK 支付 FLAG
     */
    private static final int SDK_PAY_FLAG = 1001;
    /**
     * Original price as passed in. The coupon never changes it, so it is both the base of the
     * discount subtraction and the value restored after an Alipay cancel or failure.
     */
    private String price;
    private String courseCode;
    private String pubCode;
    private String materialId;
    /**
     * Coupon id from CouponActivity. An empty string means no coupon; it is the default and is
     * restored after an Alipay cancel or failure.
     */
    private String discountCode = "";
    /**
     * This field and the five after it are written only by the WeChat branch of pay(), from the
     * last parsed order string.
     */
    private String partnerid;
    private String timestamp;
    private String prepayid;
    private String noncestr;
    private String packageStr;
    private String sign;

    @Override
    protected void initEvent() {
        // Paired with the unregister of the same mContext in onDestroy.
        EventBus.getDefault().register(mContext);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white) //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initData() {
        // Extras may be absent; a null price leaves the amount label as laid out.
        price = getIntent().getStringExtra("price");
        courseCode = getIntent().getStringExtra("courseCode");
        pubCode = getIntent().getStringExtra("pubCode");
        materialId = getIntent().getStringExtra("materialId");
        if (price != null) {
            tvPayNum.setText("¥ " + price);
        }
        // Defaults to true, so coupon selection stays visible unless the caller passes false.
        boolean isVisible = getIntent().getBooleanExtra("isVisible", true);
        if (!isVisible) {//隐藏优惠券的选择
            tvChooseCoupon.setVisibility(View.GONE);
            tvCoupon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    /**
     * Selecting a method starts payment immediately: the other two boxes are unchecked and
     * choosePay gets the method code. The coupon entries open CouponActivity with request code
     * 100, which onActivityResult matches.
     */
    @OnClick({R.id.check_alipay, R.id.ll_pay_alipay, R.id.check_wechat, R.id.ll_pay_wechat, R.id.check_balance, R.id.ll_pay_balance, R.id.tv_coupon, R.id.tv_choose_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_alipay:
            case R.id.ll_pay_alipay:
                checkAlipay.setChecked(true);
                checkBalance.setChecked(false);
                checkWechat.setChecked(false);
                choosePay("1");
                break;
            case R.id.check_wechat:
            case R.id.ll_pay_wechat:
                checkAlipay.setChecked(false);
                checkBalance.setChecked(false);
                checkWechat.setChecked(true);
                choosePay("2");
                break;
            case R.id.check_balance:
            case R.id.ll_pay_balance:
                checkAlipay.setChecked(false);
                checkBalance.setChecked(true);
                checkWechat.setChecked(false);
                choosePay("4");
                break;
            case R.id.tv_coupon:
            case R.id.tv_choose_coupon:
                startActivityForResult(new Intent(mContext, CouponActivity.class).putExtra("price", price), 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void sendCode(SendCodeEntity codeEntity) {

    }

    /**
     * Each order-creation callback below hands the presenter's PayEntity to pay(), whose name
     * field picks the payment route.
     */
    @Override
    public void exchangeMaterial(PayEntity entity) {
        pay(entity);
    }

    @Override
    public void publishProject(PayEntity entity) {
        pay(entity);
    }

    @Override
    public void submitTender(PayEntity entity) {
        pay(entity);
    }

    @Override
    public void advertising(PayEntity entity) {
        pay(entity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return that carries data applies the coupon. price and
        // discountMoneyStr must both be numeric strings, because Double.parseDouble throws on null
        // or other text. With price "100" and discountMoneyStr "20", the label reads "减20元" and
        // the amount shows Arith.sub(100.0, 20.0). Only the display and discountCode change; the
        // coupon id goes out with the next choosePay.
        if (requestCode == 100 && data != null) {//选择优惠券返回
            discountCode = data.getStringExtra("discountId");
            tvChooseCoupon.setText("减" + data.getStringExtra("discountMoneyStr") + "元");
            tvPayNum.setText("¥ " + Arith.sub(Double.parseDouble(price), Double.parseDouble(data.getStringExtra("discountMoneyStr"))));
        }
    }

    @Override
    public void buyCourse(PayEntity entity) {
        pay(entity);
    }

    /**
     * Routes on payEntity.getName(). "1" carries an Alipay order string in value, "2" a WeChat
     * parameter string, "4" a message to show after balance payment, and "5" completes with a
     * fixed success message. Any other name does nothing.
     */
    private void pay(PayEntity payEntity) {
        if ("1".equals(payEntity.getName())) {
            payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mContext);
                    // payV2 blocks until the user leaves the Alipay flow, so it runs off the main
                    // thread. Its result map reaches the main thread through mHandler tagged
                    // SDK_PAY_FLAG.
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
            String appId = "YOUR_WECHAT_APP_ID";
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, appId);
            Log.d("微信支付", "=========" + payEntity.getValue().trim());
            // The value is read as a map printed like {package=..., sign=..., ...}. It is split on
            // commas, and every entry after the first keeps the leading space that the prefix
            // tests expect. package must come first, because its prefix includes the opening
            // brace. timestamp must come last, because the closing brace is cut from its end.
            String pay = payEntity.getValue().trim();
            String[] split = pay.split(",");
            PayReq request = new PayReq();
            request.appId = appId;
            request.extData = "";
            for (int i = 0; i < split.length; i++) {
                // "{package=" is 9 characters, so "{package=abc" yields "abc".
                if (split[i].startsWith("{package=")) {
                    //扩展字段
                    packageStr = split[i].substring(9);
                    request.packageValue = packageStr;
                }
                if (split[i].startsWith(" sign=")) {
                    //签名
                    sign = split[i].substring(6);
                    request.sign = "MD5";
                }
                if (split[i].startsWith(" partnerid=")) {
                    //微信支付分配的商户号
                    partnerid = split[i].substring(11);
                    request.partnerId = partnerid;
                }
                if (split[i].startsWith(" prepayid=")) {
                    //微信返回的支付交易会话ID
                    prepayid = split[i].trim().substring(9);
                    request.prepayId = prepayid;
                }
                if (split[i].startsWith(" noncestr=")) {
                    //随机字符
                    noncestr = split[i].substring(10);
                    request.nonceStr = noncestr;
                }
                if (split[i].startsWith(" timestamp=")) {
                    //时间戳
                    timestamp = split[i].substring(11, split[i].length() - 1);
                    request.timeStamp = timestamp;
                }
            }
            msgApi.sendReq(request);
        } else if ("4".equals(payEntity.getName())) {
            // Balance and "5" results close the screen and broadcast FinishEvent without any SDK
            // step.
            EventBus.getDefault().post(new FinishEvent());
            toastInfo(payEntity.getValue());
            finish();
        } else if ("5".equals(payEntity.getName())) {
            EventBus.getDefault().post(new FinishEvent());
            toastInfo("支付成功");
            finish();
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and may touch
     * views. It receives only the Alipay worker's result.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // 9000 counts as success, 6001 as a user cancel, and every other status as
                    // failure.
                    String resultStatus = payResult.getResultStatus();
                    Log.i("pay", resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    String tips = "";
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        finish();
                        EventBus.getDefault().post(new FinishEvent());
                        tips = "支付成功";
                    } else if ("6001".equals(resultStatus)) {
                        tips = "您取消了支付";
                        // After a cancel or failure the coupon is dropped and the label returns to
                        // the original price, so the next submission carries no discount unless a
                        // coupon is picked again.
                        discountCode = "";
                        tvChooseCoupon.setText("");
                        tvPayNum.setText("¥ " + price);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        tips = "支付失败";
                        discountCode = "";
                        tvChooseCoupon.setText("");
                        tvPayNum.setText("¥ " + price);
                    }
                    toastInfo(tips);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Balance ("4") always goes to the password check first. Any other code creates the order for
     * the first purchase kind found, tested in this order: materialId, projectPay, tenderPay,
     * adPay, coursePay. If none is present, nothing is sent.
     */
    private void choosePay(String pay) {
        if ("4".equals(pay)) {
            mPresenter.getIsPayPwd(Constants.getInstance().getUserId());
        } else if (this.materialId != null) {
            //素材付费购买
            mPresenter.exchangeMaterial(Constants.getInstance().getUserId(), pay, materialId, "1", discountCode);
        } else if (getIntent().getSerializableExtra("projectPay") != null) {
            //发布项目
            PayProjectEntity projectEntity = (PayProjectEntity) getIntent().getSerializableExtra("projectPay");
            mPresenter.publishProject(projectEntity.getIsDeposit(), pay, "1", discountCode, "", projectEntity.getSubmitType(),
                    projectEntity.getProjectTitle(), Constants.getInstance().getUserId(), projectEntity.getType(), projectEntity.getAreaCode(),
                    projectEntity.getAreaAddress(), projectEntity.getRequirement(), projectEntity.getBudgetMode(), projectEntity.getPreciseBudget(),
                    projectEntity.getIntervalBudget(), projectEntity.getCloseDate(), projectEntity.getBudgetCycle(), projectEntity.getInvoice(),
                    projectEntity.getSite(), projectEntity.getContacts(), projectEntity.getPhoneNumber(), projectEntity.getEmail(),
                    projectEntity.getAttachmentFormList(), projectEntity.getProjectImg(), projectEntity.getId());
        } else if (getIntent().getSerializableExtra("tenderPay") != null) {
            //项目投标
            PayProjectEntity tenderEntity = (PayProjectEntity) getIntent().getSerializableExtra("tenderPay");
            mPresenter.submitTender(tenderEntity.getIsPay(), pay, "1", discountCode, "",
                    tenderEntity.getProjectCode(), Constants.getInstance().getUserId(), tenderEntity.getOffer(), tenderEntity.getWorkCycle(),
                    tenderEntity.getAreaCode(), tenderEntity.getAreaAddress(), tenderEntity.getBidRemark(), tenderEntity.getContacts(),
                    tenderEntity.getPhoneNumber(), tenderEntity.getEmail());
        } else if (getIntent().getSerializableExtra("adPay") != null) {
            //广告路演预定
            PayProjectEntity adEntity = (PayProjectEntity) getIntent().getSerializableExtra("adPay");
            // The ad entity carries the method, the fixed "1" pay source, the coupon and an empty
            // account that the other kinds pass as separate arguments.
            adEntity.setPayType(pay);
            adEntity.setPaySource("1");
            adEntity.setDiscountId(discountCode);
            adEntity.setAccount("");
            mPresenter.advertising(adEntity);
        } else if (getIntent().getStringExtra("coursePay") != null) {
            //购买课程
            if (!TextUtils.isEmpty(price) && price.equals("0")) {
                mPresenter.getIsPayPwd(Constants.getInstance().getUserId());
            } else {//不为0时使用正常的支付
                mPresenter.buyCourse(Constants.getInstance().getUserId(), pubCode, courseCode, pay, "1", discountCode);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStatus(PayEvent payEvent) {
        if (payEvent != null) {
            if (payEvent.getCode() == 0) {
                ToastUtils.showShort("支付成功");
                this.finish();
                EventBus.getDefault().post(new FinishEvent());
            } else if (payEvent.getCode() == -2) {
                ToastUtils.showShort("已取消支付");
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, matching the registration in initEvent.
        EventBus.getDefault().unregister(mContext);
        super.onDestroy();
    }

    @Override
    public void getIsPayPwd(CheckBalancePasswordBean passwordBean) {
        if ("0".equals(passwordBean.getData())) {//不为0则代表没有设置支付密码
            //输入密码框
            CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
        } else {//没有设置支付密码
            NoBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "nobalance");
        }
    }

    @Override
    public void setPayPwd(CheckBalancePasswordBean passwordBean) {
        if ("0".equals(passwordBean.getData())) {
            //输入密码框
            CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
        }
        ToastUtils.showLong(passwordBean.getMsg());
    }

    @Override
    public void getPayPwd(CheckBalancePasswordBean passwordBean) {
        if ("0".equals(passwordBean.getData())) {
            if (this.materialId != null) {
                //素材付费购买（余额支付时的发布）
                mPresenter.exchangeMaterial(Constants.getInstance().getUserId(), "4", materialId, "1", discountCode);
            } else if (getIntent().getSerializableExtra("projectPay") != null) {
                //发布项目（余额支付时的发布）
                PayProjectEntity projectEntity = (PayProjectEntity) getIntent().getSerializableExtra("projectPay");
                mPresenter.publishProject(projectEntity.getIsDeposit(), "4", "1", discountCode, "", projectEntity.getSubmitType(),
                        projectEntity.getProjectTitle(), Constants.getInstance().getUserId(), projectEntity.getType(), projectEntity.getAreaCode(),
                        projectEntity.getAreaAddress(), projectEntity.getRequirement(), projectEntity.getBudgetMode(), projectEntity.getPreciseBudget(),
                        projectEntity.getIntervalBudget(), projectEntity.getCloseDate(), projectEntity.getBudgetCycle(), projectEntity.getInvoice(),
                        projectEntity.getSite(), projectEntity.getContacts(), projectEntity.getPhoneNumber(), projectEntity.getEmail(),
                        projectEntity.getAttachmentFormList(), projectEntity.getProjectImg(), projectEntity.getId());
            } else if (getIntent().getSerializableExtra("tenderPay") != null) {
                //项目投标（余额支付时的发布）
                PayProjectEntity tenderEntity = (PayProjectEntity) getIntent().getSerializableExtra("tenderPay");
                mPresenter.submitTender(tenderEntity.getIsPay(), "4", "1", discountCode, "",
                        tenderEntity.getProjectCode(), Constants.getInstance().getUserId(), tenderEntity.getOffer(), tenderEntity.getWorkCycle(),
                        tenderEntity.getAreaCode(), tenderEntity.getAreaAddress(), tenderEntity.getBidRemark(), tenderEntity.getContacts(),
                        tenderEntity.getPhoneNumber(), tenderEntity.getEmail());
            } else if (getIntent().getSerializableExtra("adPay") != null) {
                //广告路演预定（余额支付时的发布）
                PayProjectEntity adEntity = (PayProjectEntity) getIntent().getSerializableExtra("adPay");
                adEntity.setPayType("4");
                adEntity.setPaySource("1");
                adEntity.setDiscountId(discountCode);
                adEntity.setAccount("");
                mPresenter.advertising(adEntity);
            } else if (getIntent().getStringExtra("coursePay") != null) {
                //购买课程（余额支付时的发布）
                mPresenter.buyCourse(Constants.getInstance().getUserId(), pubCode, courseCode, "4", "1", discountCode);
            }
        }
        ToastUtils.showLong(passwordBean.getMsg());
    }

    @Override
    public void resetPayPwd(CheckBalancePasswordBean passwordBean) {
        if ("0".equals(passwordBean.getData())) {
            //输入密码框
            CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
        }
        ToastUtils.showLong(passwordBean.getMsg());
    }

    @Override
    public void checkPayPassword(String code) {
        mPresenter.getPayPwd(Constants.getInstance().getUserId(), code);
    }

    @Override
    public void forgetPayPassword() {
        ResetBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "reset");
    }

    @Override
    public void noPayPassword() {
        SetBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "set");
    }

    @Override
    public void resetPayPassword(String code, String pwd, String reCode, String phone) {
        mPresenter.resetPayPwd(Constants.getInstance().getUserId(), code, pwd, reCode, phone);
    }

    @Override
    public void setPayPassword(String code) {
        mPresenter.setPayPwd(Constants.getInstance().getUserId(), code);
    }

    @Override
    public void getCode(String url) {
        mPresenter.sendCode(url);
    }
}
