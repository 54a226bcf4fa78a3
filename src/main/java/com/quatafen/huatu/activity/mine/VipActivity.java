/*
 * Runs the membership purchase screen: the presenter loads packages, the user picks one (setting
 * price, indate and name), picks a payment method (payType "1", "2" or "4") and may choose a
 * coupon through CouponActivity. The throttled pay button checks these choices and then either
 * asks the presenter to create the order or, for balance payment, first walks a chain of
 * pay-password dialogs whose listener callbacks come back into this activity. The presenter's
 * becomeVip callback then hands an Alipay order to a worker thread whose result comes back through
 * mHandler, turns a WeChat order string into a PayReq, or simply finishes for balance. WeChat
 * outcomes are read from PayEvent, which works only while the EventBus registration made in
 * initEvent lasts until onDestroy.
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
import com.quatafen.huatu.adapter.VipAdapter;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PayResult;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.bean.VipPackageEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.VipContract;
import com.quatafen.huatu.dialog.CheckBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.NoBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.ResetBalancePayPasswordDialog;
import com.quatafen.huatu.dialog.SetBalancePayPasswordDialog;
import com.quatafen.huatu.event.PayEvent;
import com.quatafen.huatu.presenter.VipPresenter;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view callbacks and the four dialog listener interfaces, so the
 * password dialogs report back by calling methods on this activity.
 */
@CreatePresenter(presenter = VipPresenter.class)
public class VipActivity extends BaseActivity<VipPresenter> implements VipContract.View, NoBalancePayPasswordDialog.OnPayPasswordListener, CheckBalancePayPasswordDialog.CheckPayPasswordListener,
    SetBalancePayPasswordDialog.SetPayPasswordListener, ResetBalancePayPasswordDialog.ResetPayPasswordListener {
  @BindView(R.id.bar_vip)
  MainToolbar barVip;
  @BindView(R.id.rv_package_card)
  RecyclerView mRecView;
  @BindView(R.id.check_alipay)
  CheckBox checkAlipay;
  @BindView(R.id.ll_pay_alipay)
  LinearLayout llPayAlipay;
  @BindView(R.id.check_wechat)
  CheckBox checkWechat;
  @BindView(R.id.ll_pay_wechat)
  LinearLayout llPayWechat;
  @BindView(R.id.btn_job_package)
  Button btnJobPackage;
  @BindView(R.id.tv_pay_number)
  TextView tvPayNumber;
  @BindView(R.id.tv_coupon)
  TextView tvCoupon;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_vip_explain)
  TextView tvVipExplain;
  @BindView(R.id.view_card)
  View viewCard;
  @BindView(R.id.payLayout)
  LinearLayout payLayout;
  @BindView(R.id.ll_pay_balance)
  LinearLayout llPayBalance;
  @BindView(R.id.check_balance)
  CheckBox checkBalance;
  /**
   * Created in vipPackage once the package list arrives.
   */
  private VipAdapter mAdapter;
  /**
   * price, discountCode and payType start empty because the pay button and the coupon row test
   * them against "" to detect that nothing has been chosen yet.
   */
  private String price = "";
  private String discountCode = "";
  private String payType = "";
  private String indate;
  private String name;
  /**
   * 是否是续费会员
   */
  private boolean isVip;

  /**
   * Filled in while parsing a WeChat order string in becomeVip.
   */
  private String packageStr, sign, partnerid, noncestr, timestamp;
  private String prepayid;

  /**
   * Tags messages posted from the Alipay worker thread so handleMessage can recognise them.
   */
  private static final int SDK_PAY_FLAG = 1001;
  private Runnable payRunnable;
  /**
   * Created on the thread that builds the activity, so handleMessage runs there and can safely
   * toast and call finish for results posted from the payment thread.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          @SuppressWarnings("unchecked")
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          Log.i("pay", resultStatus);
          String toast = "支付失败";
          if (TextUtils.equals(resultStatus, "9000")) {
            finish();
            toast = "支付成功";
          } else {
            // Only "6001" gets its own cancel message; any status other than "9000" or "6001" is
            // reported as a failure.
            if ("6001".equals(resultStatus)) {
              toast = "您取消了支付";
            }
          }
          toastInfo(toast);
          break;
        }
        default:
          break;
      }
    }
  };


  @Override
  protected void initView() {
    // Shows the package cards in two columns.
    mRecView.setLayoutManager(new GridLayoutManager(mContext, 2));
    // The extra defaults to false; when true only the toolbar and heading texts change.
    isVip = getIntent().getBooleanExtra("isVip", false);
    if (isVip) {
      barVip.setMidTitle("续费会员");
      tvTitle.setText("续费会员");
    }
  }

  @Override
  protected void initEvent() {
    // Paired with the unregister in onDestroy; without it payStatus would never receive PayEvent.
    EventBus.getDefault().register(this);
    // throttleFirst lets the first click through and drops any further click within 1000 ms, and
    // bindToLifecycle ends the subscription with the activity.
    mPresenter.addRxSubscribe(RxView.clicks(btnJobPackage)
        .throttleFirst(1000, TimeUnit.MILLISECONDS)
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(getProvider().bindToLifecycle())
        .subscribe(new Consumer<Unit>() {
          @Override
          public void accept(Unit unit) {
            // Package is checked before payment method, so with neither chosen the user is told to
            // pick a package first.
            if ("".equals(price)) {
              toastInfo("请先选择会员种类");
              return;
            }
            if ("".equals(payType)) {
              toastInfo("请先选择支付方式");
              return;
            }
            // Balance payment does not create the order here; it starts the password check, and
            // becomeVip is only called later from getPayPwd.
            if ("4".equals(payType)) {

              mPresenter.getIsPayPwd(Constants.getInstance().getUserId());
            } else {
              mPresenter.becomeVip(Constants.getInstance().getUserId(), indate, name, price, payType, "1", discountCode, "");
            }
          }
        }));
  }

  @Override
  protected void initData() {
    mPresenter.vipPackage();
  }

  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
  }

  /**
   * Index of the currently selected package card, or -1 before any selection.
   */
  private int lastClick = -1;

  @OnClick({R.id.check_alipay, R.id.ll_pay_alipay, R.id.check_wechat, R.id.ll_pay_wechat, R.id.tv_coupon, R.id.tv_vip_explain, R.id.check_balance, R.id.ll_pay_balance})
  public void onViewClicked(View view) {
    // Each payment case can be triggered by the checkbox or by its row, and it checks one box and
    // clears the other two so only one method stays selected.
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
      case R.id.tv_coupon:
        // The coupon screen needs the chosen price, and request code 100 is what onActivityResult
        // matches on.
        if ("".equals(price)) {
          toastInfo("请先选择会员种类");
          return;
        }
        startActivityForResult(new Intent(mContext, CouponActivity.class).putExtra("price", price), 100);
        break;
      case R.id.tv_vip_explain:
        // The agreement content comes back through agreement().
        mPresenter.agreement("hysm");
        break;
      default:
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_vip;
  }

  @Override
  public void vipPackage(List<VipPackageEntity> list) {
    // A new adapter replaces any previous one on every call.
    mAdapter = new VipAdapter(R.layout.item_vip, list);
    mRecView.setAdapter(mAdapter);
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Tapping the card that is already selected does nothing; otherwise every card is
        // unchecked and only the tapped one is checked.
        if (i != lastClick) {
          for (int j = 0; j < list.size(); j++) {
            list.get(j).setCheck(false);
          }
          list.get(i).setCheck(true);
          price = list.get(i).getPrice();
          indate = String.valueOf(list.get(i).getIndate());
          name = list.get(i).getVipPackageName();
          mAdapter.notifyDataSetChanged();
          //优惠券清空
          if (StringUtils.isNotEmpty(discountCode) && lastClick != -1) {
            discountCode = "";
            tvCoupon.setText("优惠券");
            toastInfo("套餐发生变化，请重新选择优惠券");
          }
          lastClick = i;
        }
      }
    });
  }


  @Override
  public void becomeVip(final PayEntity payEntity) {
    // The order's name carries the same codes as payType, and that code decides which payment path
    // runs.
    if ("1".equals(payEntity.getName())) {
      // payV2 blocks while the payment runs, so it runs on its own thread and the result map goes
      // back through mHandler.
      payRunnable = new Runnable() {
        @Override
        public void run() {
          PayTask alipay = new PayTask(mContext);
          boolean showLoading = true;
          Map<String, String> result = alipay.payV2(payEntity.getValue(), showLoading);
          Message msg = new Message();
          msg.what = SDK_PAY_FLAG;
          msg.obj = result;
          mHandler.sendMessage(msg);
        }
      };
      new Thread(payRunnable).start();
    } else if ("2".equals(payEntity.getName())) {
      final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID");
      Log.d("微信支付", "=========" + payEntity.getValue().trim());
      String value = payEntity.getValue().trim();
      // The value is read as comma-separated key=value pairs, the first starting with "{package="
      // and each later one with a space. For example " partnerid=abc" passes the 11-character
      // prefix test and substring(11) gives "abc".
      String[] parts = value.split(",");
      PayReq req = new PayReq();
      req.appId = "WECHAT_APP_ID";
      req.extData = "";
      for (int i = 0; i < parts.length; i++) {
        if (parts[i].startsWith("{package=")) {
          packageStr = parts[i].substring(9);
          req.packageValue = packageStr;
        }
        if (parts[i].startsWith(" sign=")) {
          sign = parts[i].substring(6);
          req.sign = "MD5";
        }
        if (parts[i].startsWith(" partnerid=")) {
          partnerid = parts[i].substring(11);
          req.partnerId = partnerid;
        }
        if (parts[i].startsWith(" prepayid=")) {
          // This part is trimmed first, so the prefix to skip is "prepayid=", nine characters.
          prepayid = parts[i].trim().substring(9);
          req.prepayId = prepayid;
        }
        if (parts[i].startsWith(" noncestr=")) {
          noncestr = parts[i].substring(10);
          req.nonceStr = noncestr;
        }
        if (parts[i].startsWith(" timestamp=")) {
          // the last field still carries the closing brace
          String time = parts[i].substring(11, parts[i].length() - 1);
          timestamp = time;
          req.timeStamp = timestamp;
        }
      }
      // Nothing is read back here; the outcome is handled in payStatus.
      msgApi.sendReq(req);
    } else if ("4".equals(payEntity.getName())) {//余额支付
      toastInfo("支付成功");
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // data is null when the coupon screen returns without a result, and then the current coupon is
    // kept.
    if (requestCode == 100 && data != null) {
      discountCode = data.getStringExtra("discountId");
      tvCoupon.setText("减" + data.getStringExtra("discountMoneyStr") + "元");
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void payStatus(PayEvent event) {
    if (event != null) {
      if (event.getCode() == 0) {
        ToastUtils.showShort("支付成功");
        finish();
      } else if (event.getCode() == -2) {
        ToastUtils.showShort("已取消支付");
      } else {
        ToastUtils.showShort("支付失败");
      }
    }
  }

  @Override
  protected void onDestroy() {
    // Unregisters before the superclass teardown, matching the register in initEvent.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void getIsPayPwd(CheckBalancePasswordBean bean) {
    // A data value of "0" opens the password entry dialog; any other value opens
    // NoBalancePayPasswordDialog instead.
    if ("0".equals(bean.getData())) {
      CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
    } else {
      NoBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "nobalance");
    }
  }

  @Override
  public void setPayPwd(CheckBalancePasswordBean bean) {
    // After a successful set ("0"), the entry dialog opens so the user can pay with the new
    // password; the server message is shown either way.
    if ("0".equals(bean.getData())) {
      CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
    }
    ToastUtils.showLong(bean.getMsg());
  }

  @Override
  public void getPayPwd(CheckBalancePasswordBean bean) {
    // Only a "0" result goes on to create the order, using the choices and payType ("4") collected
    // earlier.
    if ("0".equals(bean.getData())) {
      mPresenter.becomeVip(Constants.getInstance().getUserId(), indate, name, price, payType, "1", discountCode, "");
    }
    ToastUtils.showLong(bean.getMsg());
  }

  @Override
  public void resetPayPwd(CheckBalancePasswordBean bean) {
    // Handled like setPayPwd: success leads straight to the password entry dialog.
    if ("0".equals(bean.getData())) {
      CheckBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "check");
    }
    ToastUtils.showLong(bean.getMsg());
  }

  @Override
  public void checkPayPassword(String payPwd) {
    // The presenter's answer arrives in getPayPwd.
    mPresenter.getPayPwd(Constants.getInstance().getUserId(), payPwd);
  }

  @Override
  public void forgetPayPassword() {
    // The reset dialog's answers come back through resetPayPassword and getCode.
    ResetBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "reset");
  }

  @Override
  public void noPayPassword() {
    // The new password comes back through setPayPassword.
    SetBalancePayPasswordDialog.newInstance().show(getSupportFragmentManager(), "set");
  }

  @Override
  public void resetPayPassword(String phone, String oldPayPwd, String payPwd, String payPwdAgain) {
    mPresenter.resetPayPwd(Constants.getInstance().getUserId(), phone, oldPayPwd, payPwd, payPwdAgain);
  }

  @Override
  public void setPayPassword(String payPwd) {
    mPresenter.setPayPwd(Constants.getInstance().getUserId(), payPwd);
  }

  @Override
  public void agreement(AgreementEntity agreementEntity) {
    // The agreement content is passed to WebViewActivity as the "intent_web" extra.
    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", agreementEntity.getContent()).putExtra("title","会员说明"));
  }

  @Override
  public void getCode(String phone) {
    // The presenter's reply arrives in sendCode, which takes no action here.
    mPresenter.sendCode(phone);
  }

  @Override
  public void sendCode(SendCodeEntity sendCodeEntity) {

  }
}
