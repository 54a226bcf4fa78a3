/*
 * Exercises the paid features reached from the Mine tab: the checkout that an H5 ad booking
 * starts, the pay password (check, first set, forgotten reset), coupons, VIP and job-package
 * purchases, and the wallet, points, ads and invitation pages. Each test signs in as one user
 * through mine, and open taps a Mine entry and takes the activity it starts. adPage sends an adPay
 * bridge message into the service page with js, which starts PayActivity; wechatAnswers delivers a
 * PayResp to WXPayEntryActivity the way WeChat's SDK would. Balances are read back by opening the
 * wallet after a payment, so those checks rely on the account state the server keeps for that
 * user.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.AdListActivity;
import com.quatafen.huatu.activity.mine.CouponActivity;
import com.quatafen.huatu.activity.mine.InviteShareActivity;
import com.quatafen.huatu.activity.mine.JPRecordActivity;
import com.quatafen.huatu.activity.mine.JobPackageActivity;
import com.quatafen.huatu.activity.mine.PointsActivity;
import com.quatafen.huatu.activity.mine.VipActivity;
import com.quatafen.huatu.activity.mine.WalletActivity;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Checkout, coupons, pay password, VIP, job packages, wallet, points, ads, invitations. */
public class WalletJobsTest extends JobTestBase {

    // ------------------------------------------------------------------ checkout (PayActivity)

    @Test
    public void checkoutWithAlipayOrWechatStaysUnpaid() {
        // The default booking (slot sy, 30 days, price 100) shows ¥ 100 and hides the coupon
        // entry, unlike the 200 booking in bookAdAndPayFromBalance.
        PayActivity pay = next(adPage(mine("U1001"), "U1001"));
        assertEquals("¥ 100", text(pay, R.id.tv_pay_num));
        assertEquals(View.GONE, pay.findViewById(R.id.tv_choose_coupon).getVisibility());
        click(pay, R.id.ll_pay_alipay);
        // Alipay answers with a failure; checkout stays open at the same amount so another method
        // can be tried.
        waitFor("Alipay's answer", () -> "支付失败".equals(lastToastText()));
        assertFalse(pay.isFinishing());
        assertEquals("¥ 100", text(pay, R.id.tv_pay_num));
        click(pay, R.id.ll_pay_wechat);
        // errCode -2 is WeChat's user-cancel code, which the app shows as a cancelled-payment
        // toast without closing checkout.
        wechatAnswers(-2);
        assertEquals("已取消支付", lastToastText());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void bookAdAndPayFromBalance() {
        MainActivity main = mine("U1001");
        // Books the rczp slot for 60 days at 200, a charge above the coupon's 50 threshold.
        WebViewActivity page = adPage(main, "U1001", "rczp", "60", "200");
        PayActivity pay = next(page);
        assertEquals("¥ 200", text(pay, R.id.tv_pay_num));
        // a coupon dropped by a failed Alipay payment is not sent with the next one
        CouponActivity coupons = chooseCoupon(pay);
        click(row(couponList(coupons), 0));
        handBack(pay, coupons);
        // The single 10-off coupon takes 200 to 190.0; the discounted amount is printed with a
        // decimal, the plain price without.
        assertEquals("¥ 190.0", text(pay, R.id.tv_pay_num));
        click(pay, R.id.ll_pay_alipay);
        waitFor("alipay answer", () -> "支付失败".equals(lastToastText()));
        // After the failed Alipay attempt the coupon is dropped and the charge is back to the full
        // ¥ 200.
        assertEquals("¥ 200", text(pay, R.id.tv_pay_num));
        payFromBalance(pay, "123456");
        waitFor("booking", () -> "广告预定成功".equals(lastToastText()));
        // A successful booking finishes both checkout and the H5 page that started it.
        assertTrue(pay.isFinishing());
        assertTrue(page.isFinishing());
        AdListActivity ads = open(main, R.id.tv_mine_ad);
        RecyclerView list = ads.findViewById(R.id.rv_ad);
        waitFor("my ads", () -> items(list) == 1);
        assertEquals("人才招聘页", text(row(list, 0), R.id.tv_title));
        assertEquals("￥200.00", text(row(list, 0), R.id.tv_money)); // the slot's price for 60 days
        assertEquals("使用期限：60天", text(row(list, 0), R.id.tv_limit));
        WalletActivity wallet = open(main, R.id.tv_wallet);
        // U1001 starts at 500 (see walletBalanceAndTransactions); 500 minus the full 200 leaves
        // 300, which proves the dropped coupon was not used.
        waitFor("balance", () -> "300.00".equals(text(wallet, R.id.tv_wallet_number)));
    }

    @Test
    public void payPasswordIsChecked() {
        MainActivity main = mine("U1001");
        PayActivity pay = next(adPage(main, "U1001"));
        click(pay, R.id.ll_pay_balance);
        // Confirming with no password only toasts, with no request, and the check dialog stays
        // open.
        click(dialogView(pay, "check").findViewById(R.id.confirmBtn));
        assertEquals("请填写支付密码", lastToastText());
        assertTrue(dialog(pay, "check").isAdded());
        // A wrong password is refused by the server; checkout stays open and the balance is still
        // 500.
        enterPayPassword(pay, "000000");
        waitFor("refusal", () -> "支付密码错误".equals(lastToastText()));
        assertFalse(pay.isFinishing());
        WalletActivity wallet = open(main, R.id.tv_wallet);
        waitFor("balance", () -> "500.00".equals(text(wallet, R.id.tv_wallet_number)));
    }

    // ------------------------------------------------------------------ pay password

    @Test
    public void setPayPasswordThenPayWithIt() {
        // U1002 has no pay password: paying from balance shows the "nobalance" dialog, whose
        // confirm button leads to the "set" dialog.
        MainActivity main = mine("U1002");
        VipActivity vip = open(main, R.id.cl_vip);
        pickPackage(vip, 0);
        click(vip, R.id.ll_pay_balance);
        click(vip, R.id.btn_job_package);
        click(dialogView(vip, "nobalance").findViewById(R.id.confirmBtn));
        View set = dialog(vip, "set").getView();
        type(set, R.id.passwordEt, "135790");
        click(set.findViewById(R.id.confirmBtn));
        waitFor("password set", () -> "支付密码设置成功".equals(lastToastText()));
        // Once set, the password is asked for in the check dialog and the payment goes through
        // with it.
        enterPayPassword(vip, "135790");
        waitFor("paid", () -> "支付成功".equals(lastToastText()));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void emptyNewPayPasswordIsRefused() { // the dialog sends what is typed, the server refuses
        PayActivity pay = next(adPage(mine("U1002"), "U1002"));
        click(pay, R.id.ll_pay_balance);
        click(dialogView(pay, "nobalance").findViewById(R.id.confirmBtn));
        click(dialog(pay, "set").getView().findViewById(R.id.confirmBtn));
        waitFor("refusal", () -> "请输入6位数字支付密码".equals(lastToastText()));
        // After the refusal no check dialog opens, so no payment is tried.
        assertNull(dialog(pay, "check"));
    }

    @Test
    public void resetForgottenPayPassword() {
        PayActivity pay = next(adPage(mine("U1001"), "U1001"));
        // openReset reaches the reset dialog through the check dialog's forgotten-password link.
        View reset = openReset(pay);
        type(reset, R.id.phonenumberTv, "13800000001");
        click(reset.findViewById(R.id.getCodeTv));
        // lastCode reads the SMS code the server recorded for that phone; it is polled because the
        // request is asynchronous.
        waitFor("SMS code", () -> server.lastCode("13800000001") != null);
        type(reset, R.id.codeTv, server.lastCode("13800000001"));
        // The reset needs phone, SMS code, ID number and new password; the new password then pays
        // for the waiting booking.
        type(reset, R.id.idNumberEt, "330102199001011234");
        type(reset, R.id.newPasswordEt, "654987");
        click(reset.findViewById(R.id.confirmBtn));
        waitFor("reset", () -> "支付密码重置成功".equals(lastToastText()));
        enterPayPassword(pay, "654987");
        waitFor("booking", () -> "广告预定成功".equals(lastToastText()));
    }

    @Test
    public void resetPayPasswordChecks() {
        PayActivity pay = next(adPage(mine("U1001"), "U1001"));
        View reset = openReset(pay);
        // The dialog checks phone, code and new password in that order, each with an immediate
        // toast and no request; the ID number is left empty and does not stop the send.
        click(reset.findViewById(R.id.getCodeTv));
        assertEquals("请填写手机号", lastToastText());
        click(reset.findViewById(R.id.confirmBtn));
        assertEquals("请填写手机号", lastToastText());
        type(reset, R.id.phonenumberTv, "13800000001");
        click(reset.findViewById(R.id.confirmBtn));
        assertEquals("请填写验证码", lastToastText());
        type(reset, R.id.codeTv, "000000");
        click(reset.findViewById(R.id.confirmBtn));
        assertEquals("请填写新密码", lastToastText());
        type(reset, R.id.newPasswordEt, "654987");
        click(reset.findViewById(R.id.confirmBtn));
        // Only the made-up code reaches the server, which refuses it.
        waitFor("refusal", () -> "验证码错误".equals(lastToastText()));
    }

    // ------------------------------------------------------------------ coupons

    @Test
    public void couponAtCheckoutLowersTheCharge() {
        MainActivity main = mine("U1001");
        VipActivity vip = open(main, R.id.cl_vip);
        pickPackage(vip, 1); // 季度会员 ¥80
        CouponActivity coupons = chooseCoupon(vip);
        // The user's one coupon: 10 off orders of at least 50.
        assertEquals("10", text(row(couponList(coupons), 0), R.id.tv_coupon_value));
        assertEquals("满50元立减", text(row(couponList(coupons), 0), R.id.tv_coupon_title));
        click(row(couponList(coupons), 0));
        handBack(vip, coupons);
        // The VIP screen shows the chosen discount on the coupon entry.
        assertEquals("减10元", text(vip, R.id.tv_coupon));
        click(vip, R.id.ll_pay_balance);
        click(vip, R.id.btn_job_package);
        enterPayPassword(vip, "123456");
        waitFor("paid", () -> "支付成功".equals(lastToastText()));
        WalletActivity wallet = open(main, R.id.tv_wallet);
        // 500 minus (80 − 10) leaves 430, so the coupon was applied to the charge.
        waitFor("balance", () -> "430.00".equals(text(wallet, R.id.tv_wallet_number)));
    }

    @Test
    public void couponChecks() {
        VipActivity vip = open(mine("U1001"), R.id.cl_vip);
        // Waits for all three cards so the toast below comes from the missing choice and not from
        // loading.
        waitFor("packages", () -> items(vip.findViewById(R.id.rv_package_card)) == 3);
        click(vip, R.id.tv_coupon);
        assertEquals("请先选择会员种类", lastToastText());
        pickPackage(vip, 0); // ¥30, below the coupon's ¥50 threshold
        CouponActivity coupons = chooseCoupon(vip);
        click(row(couponList(coupons), 0));
        // The 30 package is below the coupon's 50 threshold; the coupon list stays open.
        assertEquals("订单金额未满足该券的使用条件", lastToastText());
        assertFalse(coupons.isFinishing());
        pickPackage(vip, 1);
        coupons = chooseCoupon(vip);
        click(row(couponList(coupons), 0));
        handBack(vip, coupons);
        // Changing the package after choosing a coupon drops it with a toast and resets the
        // entry's label.
        pickPackage(vip, 2);
        assertEquals("套餐发生变化，请重新选择优惠券", lastToastText());
        assertEquals("优惠券", text(vip, R.id.tv_coupon));
    }

    // ------------------------------------------------------------------ VIP

    @Test
    public void becomeVip() {
        MainActivity main = mine("U1005");
        VipActivity vip = open(main, R.id.cl_vip);
        // The title reads as opening membership because U1005 is not yet a member.
        assertEquals("开通会员", text(vip, R.id.tv_title));
        pickPackage(vip, 0); // 月度会员 30天
        click(vip, R.id.ll_pay_balance);
        click(vip, R.id.btn_job_package);
        // U1005's pay password.
        enterPayPassword(vip, "111111");
        waitFor("paid", () -> "支付成功".equals(lastToastText()));
        assertTrue(vip.isFinishing());
        MainActivity again = mine("U1005");
        waitFor("VIP state", () -> "续费会员".equals(mineText(again, R.id.tv_go_vip)));
        // A fresh Mine tab shows the renew label and an expiry 30 days from today, the length of
        // package 0.
        assertEquals("到期时间：" + LocalDate.now().plusDays(30), mineText(again, R.id.vip_tip1));
    }

    @Test
    public void vipChecksAndWechatAnswer() { // WeChat's answer
        VipActivity vip = open(mine("U1005"), R.id.cl_vip);
        waitFor("packages", () -> items(vip.findViewById(R.id.rv_package_card)) == 3);
        tap(vip, R.id.btn_job_package); // the pay button takes one tap a second
        assertEquals("请先选择会员种类", lastToastText());
        pickPackage(vip, 0);
        tap(vip, R.id.btn_job_package);
        assertEquals("请先选择支付方式", lastToastText());
        click(vip, R.id.ll_pay_wechat);
        tap(vip, R.id.btn_job_package);
        wechatAnswers(0); // a paid answer set by the test: no WeChat here
        assertEquals("支付成功", lastToastText());
        assertTrue(vip.isFinishing());
    }

    @Test
    public void vipExplanation() {
        VipActivity vip = open(mine("U1001"), R.id.cl_vip);
        click(vip, R.id.tv_vip_explain);
        WebViewActivity page = nextWhenStarted(vip);
        assertEquals("会员说明", toolbarTitle(page, R.id.bar_web));
        // The explanation reaches the page as text in the intent_web extra, not as a URL.
        assertTrue(page.getIntent().getStringExtra("intent_web").contains("会员可享受优先推荐"));
    }

    // ------------------------------------------------------------------ job packages

    @Test
    public void buyJobPackage() {
        // U1003 already has one package purchase with 5 days left (see
        // jobPackagePurchasesAndExpiry).
        MainActivity main = mine("U1003");
        JPRecordActivity records = open(main, R.id.tv_mine_package);
        click(records, R.id.btn_buy_jp);
        JobPackageActivity buy = next(records);
        waitFor("packages", () -> items(buy.findViewById(R.id.rv_package_card)) == 2);
        click(row(buy.findViewById(R.id.rv_package_card), 0));
        // The first card's price, 99, shown as the amount due.
        assertEquals("需支付：99元", text(buy, R.id.tv_pay_number));
        click(buy, R.id.ll_pay_balance);
        click(buy, R.id.btn_job_package);
        enterPayPassword(buy, "654321");
        waitFor("paid", () -> "支付成功".equals(lastToastText()));
        assertTrue(buy.isFinishing());
        JPRecordActivity after = open(main, R.id.tv_mine_package);
        waitFor("new purchase", () -> items(after.findViewById(R.id.rv_job_package)) == 2);
        // 35 days from today matches the 5 days left plus the 30 from the existing package type,
        // so the purchase extends the old expiry.
        waitFor("new expiry", () -> text(after, R.id.tv_expire_date).startsWith("到期时间：" + LocalDate.now().plusDays(35)));
    }

    @Test
    public void jobPackageChecks() {
        JPRecordActivity records = open(mine("U1003"), R.id.tv_mine_package);
        click(records, R.id.btn_buy_jp);
        JobPackageActivity buy = next(records);
        waitFor("packages", () -> items(buy.findViewById(R.id.rv_package_card)) == 2);
        // Each step is refused in order: coupon before a package, paying before a package, paying
        // before a method.
        click(buy, R.id.tv_coupon);
        assertEquals("请先选择职位套餐种类", lastToastText());
        tap(buy, R.id.btn_job_package);
        assertEquals("请先选择职位套餐", lastToastText());
        click(row(buy.findViewById(R.id.rv_package_card), 1));
        tap(buy, R.id.btn_job_package);
        assertEquals("请先选择支付方式", lastToastText());
    }

    @Test
    public void jobPackageRules() {
        JPRecordActivity records = open(mine("U1003"), R.id.tv_mine_package);
        click(records, R.id.btn_buy_jp);
        JobPackageActivity buy = next(records);
        click(buy, R.id.tv_pos_explain);
        WebViewActivity page = nextWhenStarted(buy);
        assertEquals("职位套餐说明", page.getIntent().getStringExtra("title"));
        // The rules page is a file served from a files path, not one of the drawH pages.
        assertTrue(url(page).endsWith(":8089/files/rule.html"));
    }

    @Test
    public void jobPackagePurchasesAndExpiry() {
        JPRecordActivity records = open(mine("U1003"), R.id.tv_mine_package);
        RecyclerView list = records.findViewById(R.id.rv_job_package);
        waitFor("purchases", () -> items(list) == 1);
        assertEquals("+30天", text(row(list, 0), R.id.tv_item_points_number));
        assertEquals("+基础职位套餐", text(row(list, 0), R.id.tv_item_points_tittle));
        // startsWith because more text may follow the date.
        waitFor("expiry", () -> text(records, R.id.tv_expire_date).startsWith("到期时间：" + LocalDate.now().plusDays(5)));
    }

    // ------------------------------------------------------------------ wallet, points, coupons, ads

    @Test
    public void walletBalanceAndTransactions() {
        WalletActivity wallet = open(mine("U1001"), R.id.tv_wallet);
        waitFor("balance", () -> "500.00".equals(text(wallet, R.id.tv_wallet_number)));
        // childList index 0 is the income list; tapping the expand toggle selects it and brings up
        // list 1, the expenses.
        RecyclerView income = childList(wallet, 0);
        waitFor("income", () -> items(income) == 1);
        assertEquals("+500.00", text(row(income, 0), R.id.tv_item_points_number));
        assertEquals("充值", text(row(income, 0), R.id.tv_item_points_tittle));
        click(wallet, R.id.tv_wallet_expand);
        assertTrue(wallet.findViewById(R.id.tv_wallet_expand).isSelected());
        RecyclerView expense = childList(wallet, 1);
        // The expense adapter holds one item while items counts no rows, which the test takes as
        // the empty list.
        waitFor("empty expense list", () -> expense.getAdapter() != null && expense.getAdapter().getItemCount() == 1 && items(expense) == 0);
    }

    @Test
    public void withdrawPage() {
        WalletActivity wallet = open(mine("U1001"), R.id.tv_wallet);
        click(wallet, R.id.iv_bar_right_text);
        WebViewActivity page = next(wallet);
        assertEquals("提现申请", page.getIntent().getStringExtra("title"));
        assertTrue(url(page).endsWith("/drawH/#/deposit?userCode=U1001"));
    }

    @Test
    public void pointsBalanceAndHistory() {
        PointsActivity points = open(mine("U1001"), R.id.tv_points);
        // 200 points, matching the single registration bonus entry below.
        waitFor("points", () -> "200".equals(text(points, R.id.tv_points_number)));
        RecyclerView income = childList(points, 0);
        waitFor("history", () -> items(income) == 1);
        assertEquals("+200", text(row(income, 0), R.id.tv_item_points_number));
        assertEquals("注册赠送", text(row(income, 0), R.id.tv_item_points_tittle));
    }

    @Test
    public void claimCouponsPage() {
        WebViewActivity page = open(mine("U1001"), R.id.tv_coupon);
        assertEquals("优惠券", page.getIntent().getStringExtra("title"));
        assertTrue(url(page).endsWith("/drawH/#/receive?userCode=U1001"));
    }

    @Test
    public void myPurchasedAds() {
        AdListActivity ads = open(mine("U1003"), R.id.tv_mine_ad);
        RecyclerView list = ads.findViewById(R.id.rv_ad);
        waitFor("my ads", () -> items(list) == 1);
        View ad = row(list, 0);
        assertEquals("首页轮播", text(ad, R.id.tv_title));
        assertEquals("￥100", text(ad, R.id.tv_money));
        assertEquals("使用期限：30天", text(ad, R.id.tv_limit));
        // The ad was bought eight days before today in the server's data.
        assertTrue(text(ad, R.id.tv_time).startsWith("购买时间：" + LocalDate.now().minusDays(8)));
    }

    // ------------------------------------------------------------------ invitations

    @Test
    public void inviteFriendsAndShareCode() {
        InviteShareActivity invite = open(mine("U1001"), R.id.tv_invite);
        waitFor("invite code", () -> "1001HT".equals(text(invite, R.id.tv_invite_code)));
        waitFor("rules", () -> text(invite, R.id.tv_tips_content).contains("每邀请一位好友注册奖励50积分"));
        click(invite, R.id.btn_invite);
        String tag = InviteShareActivity.class.getName();
        // The share sheet is tagged with InviteShareActivity's class name; choosing WeChat closes
        // it.
        click(dialog(invite, tag).getView().findViewById(R.id.share_wechat));
        assertNull(dialog(invite, tag)); // handed to the share service, which here shares nothing
        assertFalse(invite.isFinishing());
    }

    @Test
    public void invitedPeoplePage() {
        InviteShareActivity invite = open(mine("U1001"), R.id.tv_invite);
        click(invite, R.id.iv_bar_right_text);
        WebViewActivity page = next(invite);
        assertEquals("邀请列表", page.getIntent().getStringExtra("title"));
        assertTrue(url(page).endsWith("/drawH/#/invite?userCode=U1001"));
    }

    // ------------------------------------------------------------------ helpers

    private String mineText(MainActivity main, int id) {
        // inMine finds a view inside the Mine tab; it must be a TextView or the cast throws.
        return ((TextView) inMine(main, id)).getText().toString();
    }

    /** Taps an entry of the Mine tab and opens what it starts. */
    private <A extends Activity> A open(MainActivity main, int entry) {
        // A is bound by the assignment at the call site, so a wrong activity type fails with a
        // cast error there.
        click(inMine(main, entry));
        return next(main);
    }

    /** An H5 page of the app asks for a paid ad booking (bridge adPay), which starts the checkout. */
    private WebViewActivity adPage(MainActivity main, String userCode) {
        // Defaults: slot sy, 30 days, price 100, the booking most checkout tests use.
        return adPage(main, userCode, "sy", "30", "100");
    }

    /** The booking of a slot for some days, with the price the page shows for it. */
    private WebViewActivity adPage(MainActivity main, String userCode, String space, String days, String price) {
        WebViewActivity page = open(main, R.id.tv_mine_service);
        // The JSON is built by concatenation, so the values must not contain quotes or
        // backslashes; account carries the price, type the slot and workCycle the days.
        js(page, "{\"name\":\"adPay\",\"params\":{\"userCode\":\"" + userCode + "\",\"account\":\"" + price
                + "\",\"type\":\"" + space + "\",\"projectImg\":\"/files/ad-new.png\",\"workCycle\":\"" + days + "\"}}");
        return page;
    }

    private View openReset(PayActivity pay) {
        // Needs a user for whom paying from balance opens the check dialog, as with U1001; U1002
        // gets the "nobalance" dialog instead.
        click(pay, R.id.ll_pay_balance);
        click(dialogView(pay, "check").findViewById(R.id.forgetPasswordTv));
        return dialog(pay, "reset").getView();
    }

    /** WeChat reports the payment's outcome to the app's WXPayEntryActivity. */
    private void wechatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // A new WXPayEntryActivity gets the response through onResp; the following idle runs the
        // queued toast and finishing before the caller asserts.
        idle(Robolectric.buildActivity(WXPayEntryActivity.class).create().get()).onResp(resp);
        idle(resp);
    }

    private void pickPackage(VipActivity vip, int position) {
        RecyclerView cards = vip.findViewById(R.id.rv_package_card);
        // Waits until more than position rows exist, so row can take that index.
        waitFor("packages", () -> items(cards) > position);
        click(row(cards, position));
    }

    private CouponActivity chooseCoupon(FragmentActivity from) {
        click(from, R.id.tv_coupon);
        CouponActivity coupons = next(from);
        // Each user here has exactly one coupon; the wait ends once it is listed.
        waitFor("my coupons", () -> items(couponList(coupons)) == 1);
        return coupons;
    }

    private static RecyclerView couponList(CouponActivity coupons) {
        return coupons.findViewById(R.id.rv_coupon);
    }

    private RecyclerView childList(FragmentActivity a, int index) {
        // Fragments without a view, or without an rv_child list, are skipped; the rest keep the
        // fragment manager's order.
        List<Fragment> children = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.rv_child) != null) {
                children.add(f);
            }
        }
        // An index past the collected count throws IndexOutOfBoundsException.
        return children.get(index).getView().findViewById(R.id.rv_child);
    }

    private static String toolbarTitle(Activity a, int barId) {
        // The title is taken from the bar's second child, so this depends on the bar's layout
        // order.
        return ((TextView) ((ViewGroup) a.findViewById(barId)).getChildAt(1)).getText().toString();
    }
}
