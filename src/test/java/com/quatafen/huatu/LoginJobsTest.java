/*
 * Drives the app's sign-in, registration, password-reset, profile, certification, log-out and
 * cancellation flows end to end under Robolectric, against the local test server held in the
 * inherited server field. Each test starts a main screen as a guest or a signed-in user. It moves
 * between screens by clicking views and taking the activity the current one started. It then polls
 * with waitFor until the server's asynchronous answer shows up as a toast, a view text or a
 * finishing activity. The stored sign-in is checked through the userCode entry in SPUtils. H5
 * pages are played by posting to the server directly and by injecting bridge messages with js.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.login.ChooseTypeActivity;
import com.quatafen.huatu.activity.login.ForgetPsdActivity;
import com.quatafen.huatu.activity.login.ForgetTipActivity;
import com.quatafen.huatu.activity.login.LoginActivity;
import com.quatafen.huatu.activity.login.LoginEmailActivity;
import com.quatafen.huatu.activity.login.RegisterActivity;
import com.quatafen.huatu.activity.mine.CancellationActivity;
import com.quatafen.huatu.activity.mine.SettingActivity;
import com.quatafen.huatu.constant.Constants;

import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Log in, register, reset the password, the Mine tab, profile and certification pages, log out, cancel. */
public class LoginJobsTest extends JobTestBase {

    /**
     * Toast expected whenever a form is sent with the agreement box unchecked; the phone login,
     * e-mail login and register checks all compare against it.
     */
    private static final String AGREE = "请阅读并同意《服务协议》与《隐私政策》";

    // ---------------------------------------------------------------- jobs

    @Test
    public void phoneLoginSignsIn() {
        LoginActivity login = openLogin();
        submit(login, "13800000001", "123456", true);
        // The login screen finishing is the success signal, so the stored user code and role type
        // are only read after it.
        waitFor("login", login::isFinishing);
        assertEquals("U1001", SPUtils.getInstance().getString("userCode"));
        // Role type 0 is the same value the register test adds to the form after choosing the
        // personal account type.
        assertEquals("0", SPUtils.getInstance().getString("roleType"));
        // next returns the activity the login screen started, the main screen, so mine can wait
        // there for the profile name from the server.
        MainActivity home = next(login);
        mine(home, "张设计");
    }

    /** Signed in, though the e-mail screen stays open below the main screen. */
    @Test
    public void emailLoginSignsIn() {
        LoginEmailActivity email = openEmailLogin();
        submit(email, "designer2@example.com", "abc12345", true);
        // The e-mail screen does not finish, so the wait is on the activity it starts rather than
        // on isFinishing.
        waitFor("login", () -> shadowOf(email).peekNextStartedActivity() != null);
        assertEquals("U1002", SPUtils.getInstance().getString("userCode"));
        MainActivity home = next(email);
        mine(home, "李绘图");
    }

    /** The sign-in service answers not signed in; the screen says so and nobody is signed in. */
    @Test
    public void qqAndWechatLoginShowTheFailedSignIn() {
        LoginActivity login = openLogin();
        // Both third-party buttons must give the same failure toast, and neither may start a
        // screen or store a user code.
        for (int button : new int[]{R.id.iv_qq, R.id.iv_wechat}) {
            click(login, button);
            assertEquals("授权失败：未接入第三方登录与分享服务", lastToast());
        }
        assertNull(shadowOf(login).peekNextStartedActivity());
        // SPUtils returns an empty string for a missing key, so an empty value means no account
        // was stored.
        assertEquals("", SPUtils.getInstance().getString("userCode"));
    }

    /** Code, account type, the H5 form (register + registerSuccess), then the app logs the new account in. */
    @Test
    public void registerByPhoneThenTheAppLogsIn() throws Exception {
        RegisterActivity register = openRegister();
        // The code is read from the server's record of what it sent, so the test never relies on a
        // fixed code value.
        String code = requestCode(register, "13900000009");
        fillRegister(register, code, "pass1234");
        click(register, R.id.btn_next_step);
        // The code check is asynchronous; the account-type screen being started marks that the
        // server accepted the code.
        waitFor("code check", () -> shadowOf(register).peekNextStartedActivity() != null);
        ChooseTypeActivity choose = next(register);
        click(choose, R.id.tv_personal);
        WebViewActivity web = next(choose);
        // The type value 0 in the query comes from tapping the personal option.
        assertEquals("http://203.0.113.7/drawH/#/perfect?type=0", url(web));
        // the page takes the form the app hands it, adds its own fields, registers and tells the app
        JsonObject form = JsonParser.parseString(web.getIntent().getStringExtra("json")).getAsJsonObject();
        form.addProperty("roleType", "0");
        form.addProperty("realName", "陈新");
        // The answer's data field holds the new account's user code, which the SPUtils check below
        // compares against.
        JsonObject answer = pagePost("api/registerUser/register", form);
        assertEquals(200, answer.get("code").getAsInt());
        // The phone number and password passed back in this bridge message are what let the app
        // log the new account in by itself.
        js(web, "{\"name\":\"registerSuccess\",\"params\":{\"phoneNumber\":\"13900000009\",\"password\":\"pass1234\"}}");
        waitFor("login", web::isFinishing);
        assertEquals(answer.get("data").getAsString(), SPUtils.getInstance().getString("userCode"));
        MainActivity main = next(web);
        mine(main, "陈新");
        // the new designer has no orders yet: 设计师 sorted by 接单量 lists him last, with zero counts
        click(main, R.id.tv_bottom_home);
        click(main, R.id.tv_designer);
        Activity designers = next(main);
        RecyclerView list = designers.findViewById(R.id.rv_designer);
        click(designers, R.id.tv_sort);
        // Position 2 in the filter list is the sort option named in the comment above.
        click(row(designers.findViewById(R.id.filter5Recyclerview), 2));
        // A row count of three alone cannot tell the sorted list from the first load, so the wait
        // also checks the name in the middle row.
        waitFor("sorted designers", () -> items(list) == 3 && "李四".equals(text(row(list, 1), R.id.tv_designer_name)));
        assertEquals("张三", text(row(list, 0), R.id.tv_designer_name));
        assertEquals("陈新", text(row(list, 2), R.id.tv_designer_name));
        // The type text carries the zero order count, score and level of an account with no
        // history.
        assertEquals(" | 0笔 | 0分 | 0级", text(row(list, 2), R.id.tv_designer_type));
    }

    /** A new password by SMS code; afterwards the old one is refused and the new one signs in. */
    @Test
    public void forgottenPasswordIsReset() {
        LoginActivity login = openLogin();
        ForgetPsdActivity forget = openForget(login);
        // requestCode has already typed the phone into the shared account field, so the reset form
        // does not type it again.
        String code = requestCode(forget, "13800000001");
        type(forget, R.id.et_code, code);
        type(forget, R.id.et_password, "newpass1");
        type(forget, R.id.et_confirm_psd, "newpass1");
        tap(forget, R.id.btn_forget_psd);
        // The reset screen finishing returns to the login screen that is still open below it.
        waitFor("reset", forget::isFinishing);
        assertEquals("密码重置成功，请重新登录", lastToast());
        // The earlier login screen is reused; submit overwrites whatever its fields still hold.
        submit(login, "13800000001", "123456", true);
        waitFor("old password refused", () -> "密码错误".equals(lastToast()));
        submit(login, "13800000001", "newpass1", true);
        waitFor("login", login::isFinishing);
        assertEquals("U1001", SPUtils.getInstance().getString("userCode"));
    }

    @Test
    public void recoveryContactsShowTheServiceDesk() {
        ForgetPsdActivity forget = openForget(openLogin());
        click(forget, R.id.tv_forget_tip);
        ForgetTipActivity tip = next(forget);
        // The contact texts come from the server, so the wait is on the first of them and the
        // others are read right after.
        waitFor("contacts", () -> "400-800-0000".equals(text(tip, R.id.tv_phone_num)));
        assertEquals("800000001", text(tip, R.id.tv_qq_num));
        assertEquals("huatu_kefu", text(tip, R.id.tv_wechat_num));
    }

    /** A certified VIP designer with grade and unread messages; the entries follow the role. */
    @Test
    public void mineTabSummarisesTheProfile() {
        MainActivity home = signIn("13800000001");
        mine(home, "张设计");
        // Waiting for the name in mine does not cover the grade, so the grade gets its own wait.
        waitFor("grade", () -> "A".equals(text(home, R.id.tv_credit_level)));
        assertEquals("已资质认证", text(home, R.id.tv_real_check));
        assertEquals("续费会员", text(home, R.id.tv_go_vip));
        // Only the shape of the date is checked, so the test does not depend on the server's
        // clock.
        assertTrue(text(home, R.id.vip_tip1).matches("到期时间：\\d{4}-\\d{2}-\\d{2}"));
        assertEquals(View.VISIBLE, inMine(home, R.id.iv_vip).getVisibility());
        waitFor("unread dot", () -> inMine(home, R.id.iv_red_point).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.tv_mine_recruit).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_mine_package).getVisibility());

        // an organisation account sees 我的招聘 / 职位套餐 instead of 我的求职
        SPUtils.getInstance().remove("userCode");
        MainActivity company = signIn("13800000004");
        mine(company, "新筑景观");
        assertEquals(View.GONE, company.findViewById(R.id.tv_mine_job).getVisibility());
        assertEquals(View.VISIBLE, company.findViewById(R.id.tv_mine_recruit).getVisibility());
    }

    /** The basic-info page; its avatar upload reaches the server and the page gets the stored path. */
    @Test
    public void basicInfoPageUploadsTheAvatar() throws Exception {
        MainActivity home = startMain("U1001");
        mine(home, "张设计");
        click(home, R.id.iv_head_img);
        WebViewActivity web = web(home, "http://203.0.113.10/drawH/#/myBasic?userCode=U1001", "基本信息");
        // Returns the stored path the page receives through its getImg callback.
        String path = uploadFromPage(web, "uploadImg");
        assertEquals("图片上传成功", lastToastText());
        // Fetching the path from the server shows the file was actually stored, not just
        // acknowledged by a toast.
        assertTrue(serverFile(path) > 0);
    }

    /** Personal certification uploads a photo; a company gets the enterprise page. */
    @Test
    public void certificationPagesFollowTheRole() throws Exception {
        MainActivity home = startMain("U1001");
        mine(home, "张设计");
        click(home, R.id.tv_real_check);
        WebViewActivity web = web(home, "http://203.0.113.10/drawH/#/myApprov?userCode=U1001", "个人认证");
        String path = uploadFromPage(web, "uploadAuthenImg");
        assertEquals("请认真检查图片，认证通过后将无法修改", lastToastText());
        assertTrue(path.startsWith("/files/IMG"));
        assertTrue(serverFile(path) > 0);

        // A second main screen for the organisation account; its certification entry must open the
        // enterprise page instead.
        MainActivity company = startMain("U1004");
        mine(company, "新筑景观");
        click(company, R.id.tv_real_check);
        web(company, "http://203.0.113.10/drawH/#/companyApprov?userCode=U1004", "企业认证");
    }

    /** The app restarts as a guest, and the Mine tab asks for a login again. */
    @Test
    public void logOutReturnsToGuestMode() {
        SettingActivity setting = openSettings();
        tap(setting, R.id.btn_login_out);
        // Logging out restarts the app rather than only finishing the settings screen, so the
        // started intent is what gets checked.
        Intent restart = shadowOf(setting).peekNextStartedActivity();
        assertNotNull(restart);
        // NEW_TASK together with CLEAR_TASK removes the old task, so no signed-in screen stays
        // behind the restarted one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertEquals("", SPUtils.getInstance().getString("userCode"));
        // The in-memory user id must be cleared as well as the stored code.
        assertEquals("", Constants.getInstance().getUserId());
        MainActivity guest = next(setting);
        click(guest, R.id.tv_bottom_mine);
        // As a guest, the Mine tab shows the login dialog instead of the profile.
        assertNotNull(dialog(guest, "login"));
    }

    /** The server drops the account; the app restarts as a guest and the account can no longer log in. */
    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        SettingActivity setting = openSettings();
        click(setting, R.id.ll_cancellation);
        CancellationActivity cancel = next(setting);
        tap(cancel, R.id.btn_cancellation);
        waitFor("cancelled", () -> shadowOf(cancel).peekNextStartedActivity() != null);
        assertEquals("账号已注销", lastToast());
        assertEquals("", SPUtils.getInstance().getString("userCode"));
        MainActivity guest = next(cancel);
        click(guest, R.id.tv_bottom_mine);
        // Confirming the login hint reaches the login screen the same way openLogin does.
        click(dialog(guest, "login").getView().findViewById(R.id.ensureTv));
        LoginActivity login = next(guest);
        submit(login, "13800000001", "123456", true);
        waitFor("refused", () -> "账号不存在".equals(lastToast()));
        // After the refusal the login screen stays open.
        assertFalse(login.isFinishing());
    }

    // ---------------------------------------------------------------- checks and refusals

    @Test
    public void phoneLoginChecksItsFieldsAndTheServerRefusesAWrongPassword() {
        LoginActivity login = openLogin();
        // The local checks answer at once, so these toasts are asserted without waiting; only the
        // wrong password needs the server. Order: phone, then password, then agreement.
        submit(login, "", "123456", true);
        assertEquals("请输入手机号", lastToast());
        submit(login, "13800000001", "", true);
        assertEquals("请输入密码", lastToast());
        submit(login, "13800000001", "123456", false);
        assertEquals(AGREE, lastToast());
        submit(login, "13800000001", "654321", true);
        waitFor("refused", () -> "密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("userCode"));
    }

    /** The e-mail screen checks only the agreement; the server refuses an empty or wrong login. */
    @Test
    public void emailLoginRefusals() {
        LoginEmailActivity email = openEmailLogin();
        submit(email, "designer2@example.com", "abc12345", false);
        assertEquals(AGREE, lastToast());
        submit(email, "", "", true);
        // Empty fields pass the screen's own check, so this refusal comes from the server and must
        // be waited for.
        waitFor("empty refused", () -> "请输入账号".equals(lastToast()));
        submit(email, "designer2@example.com", "123456", true);
        waitFor("wrong password refused", () -> "密码错误".equals(lastToast()));
        assertNull(shadowOf(email).peekNextStartedActivity());
    }

    @Test
    public void registerChecksItsFields() {
        // Each click fixes one more field, so the next check in order is reached: agreement,
        // phone, code, password, password length, then the e-mail format.
        RegisterActivity register = openRegister();
        click(register, R.id.btn_next_step);
        assertEquals(AGREE, lastToast());
        checkAgreement(register);
        click(register, R.id.btn_next_step);
        assertEquals("请输入手机号", lastToast());
        type(register, R.id.et_account, "13900000009");
        click(register, R.id.btn_next_step);
        assertEquals("请输入验证码", lastToast());
        type(register, R.id.et_code, "123456");
        click(register, R.id.btn_next_step);
        assertEquals("请输入密码", lastToast());
        // Five characters is below the 6-to-12 range.
        type(register, R.id.et_password, "12345");
        click(register, R.id.btn_next_step);
        assertEquals("请输入6到12位的密码", lastToast());
        // After switching to e-mail registration, the account is validated as an e-mail address
        // instead of a phone number.
        click(register, R.id.tv_email_register);
        type(register, R.id.et_account, "not-an-email");
        click(register, R.id.btn_next_step);
        assertEquals("请输入正确的邮箱号", lastToast());
        assertNull(shadowOf(register).peekNextStartedActivity());
    }

    @Test
    public void registerRefusesAKnownAccountAndAWrongCode() {
        RegisterActivity register = openRegister();
        click(register, R.id.tv_email_register);
        type(register, R.id.et_account, "designer2@example.com");
        // A known account is refused before any code is sent, which the null lastCode below
        // confirms.
        tap(register, R.id.tv_get_code);
        waitFor("known account", () -> "该账号已注册".equals(lastToast()));
        assertNull(server.lastCode("designer2@example.com"));
        String code = requestCode(register, "new@example.com");
        // Picks a code that surely differs from the one sent, whichever of the two values the
        // server produced.
        fillRegister(register, code.equals("000000") ? "111111" : "000000", "pass1234");
        click(register, R.id.btn_next_step);
        waitFor("wrong code", () -> "验证码错误".equals(lastToast()));
        assertNull(shadowOf(register).peekNextStartedActivity());
    }

    @Test
    public void passwordResetChecksAndRefusals() {
        ForgetPsdActivity forget = openForget(openLogin());
        // The reset checks run in order: matching passwords, phone present, phone format, code
        // present. Each step fixes the previous fault so the next check is reached.
        type(forget, R.id.et_password, "newpass1");
        type(forget, R.id.et_confirm_psd, "newpass2");
        tap(forget, R.id.btn_forget_psd);
        assertEquals("两次输入的密码不一致", lastToast());
        type(forget, R.id.et_confirm_psd, "newpass1");
        tap(forget, R.id.btn_forget_psd);
        assertEquals("请输入手机号", lastToast());
        type(forget, R.id.et_account, "12345");
        tap(forget, R.id.btn_forget_psd);
        assertEquals("手机号格式不正确", lastToast());
        type(forget, R.id.et_account, "13800000001");
        tap(forget, R.id.btn_forget_psd);
        assertEquals("请输入验证码", lastToast());
        type(forget, R.id.et_code, "000000");
        tap(forget, R.id.btn_forget_psd);
        waitFor("wrong code", () -> "验证码错误".equals(lastToast()));
        // Asking a code for an unregistered phone is refused, and the server records no code for
        // it.
        type(forget, R.id.et_account, "13900000000");
        tap(forget, R.id.tv_get_code);
        waitFor("unknown phone", () -> "该手机号未注册".equals(lastToast()));
        assertNull(server.lastCode("13900000000"));
        assertFalse(forget.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** A guest taps the Mine tab and confirms the login hint. */
    private LoginActivity openLogin() {
        // startMain(null) gives a guest, so the Mine tab shows the login dialog, and its ensure
        // button opens the login screen.
        MainActivity main = startMain(null);
        click(main, R.id.tv_bottom_mine);
        click(dialog(main, "login").getView().findViewById(R.id.ensureTv));
        return next(main);
    }

    private LoginEmailActivity openEmailLogin() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_email_login);
        return next(login);
    }

    private RegisterActivity openRegister() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_register_now);
        return next(login);
    }

    private ForgetPsdActivity openForget(LoginActivity login) {
        click(login, R.id.tv_forget_psd);
        return next(login);
    }

    /** Logs in by phone (password 123456) and returns the main screen the login opens. */
    private MainActivity signIn(String phone) {
        LoginActivity login = openLogin();
        submit(login, phone, "123456", true);
        waitFor("login", login::isFinishing);
        return next(login);
    }

    /**
     * Opens the settings screen of the seeded account U1001 after its profile has loaded.
     */
    private SettingActivity openSettings() {
        MainActivity home = startMain("U1001");
        mine(home, "张设计");
        click(home, R.id.tv_mine_setting);
        return next(home);
    }

    /** Opens the Mine tab and waits for the profile's name from the server. */
    private void mine(MainActivity home, String name) {
        click(home, R.id.tv_bottom_mine);
        // The name arriving shows the profile request has returned; other profile fields may still
        // be loading.
        waitFor("profile of " + name, () -> name.equals(text(home, R.id.tv_mine_name)));
    }

    /**
     * Serves both the phone and the e-mail login screens, which share these field ids. The
     * agreement box is set either way, so its state from an earlier submit does not carry over.
     */
    private void submit(Activity screen, String account, String password, boolean agree) {
        type(screen, R.id.et_account, account);
        type(screen, R.id.et_password, password);
        ((CheckBox) screen.findViewById(R.id.box_login_agree)).setChecked(agree);
        tap(screen, R.id.btn_login);
    }

    private void checkAgreement(Activity screen) {
        ((CheckBox) screen.findViewById(R.id.box_login_agree)).setChecked(true);
    }

    /**
     * Leaves the account field as requestCode typed it.
     */
    private void fillRegister(RegisterActivity register, String code, String password) {
        type(register, R.id.et_code, code);
        type(register, R.id.et_password, password);
        checkAgreement(register);
    }

    /** Asks for a verification code and returns the one the server sent. */
    private String requestCode(Activity screen, String account) {
        type(screen, R.id.et_account, account);
        tap(screen, R.id.tv_get_code);
        // Polls the server's record for this account until a code has been sent.
        waitFor("code for " + account, () -> server.lastCode(account) != null);
        return server.lastCode(account);
    }

    /** The page asks for a picture, the user picks one from the gallery; returns the path the page gets back. */
    private String uploadFromPage(WebViewActivity web, String bridgeName) {
        // The gallery pick is answered with a PNG named after the bridge, and the request the page
        // started must be a content-picking intent.
        Intent picker = upload(web, bridgeName, 1, Uri.fromFile(png(bridgeName + ".png")));
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // callback returns the JavaScript URL the activity loaded that contains this getImg call
        // text.
        String url = callback(web, "getImg('/files/");
        // Strips the javascript:getImg(' prefix and the closing two characters '), e.g.
        // javascript:getImg('/files/a.png') gives /files/a.png.
        return url.substring("javascript:getImg('".length(), url.length() - 2);
    }

    /** A request of the H5 page's own script to the server. */
    private JsonObject pagePost(String path, JsonObject body) throws Exception {
        // Connects straight to the local server port, as the page's own script would, instead of
        // going through the app.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream finishes sending the body before the answer is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream completes the request; an error status throws an IOException
        // instead of returning JSON.
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Size of a stored file as the server hands it out. */
    private long serverFile(String path) throws Exception {
        // The stored path already starts with a slash, so it is appended right after the port.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        assertEquals(200, c.getResponseCode());
        // Counts every byte of the response body.
        return c.getInputStream().readAllBytes().length;
    }
}
