/*
 * Checks what a user meets on starting the app: the privacy consent dialog on first run before
 * anything else, the service agreement and privacy policy pages opened from three places, and the
 * update flow from dialog through download to the package check. firstRun builds MainActivity with
 * Robolectric directly, so the first-run preference is still unset and the consent dialog shows;
 * the other tests start through startMain from the base class. LEGAL pairs each page's title with
 * its URL, row 0 the service agreement and row 1 the privacy policy, and assertLegalPage checks a
 * started page against a row.
 */
package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.login.LoginActivity;
import com.quatafen.huatu.activity.mine.SettingActivity;
import com.quatafen.huatu.dialog.PrivacyAgreementDialog;
import com.quatafen.huatu.dialog.VersionDialog;
import com.quatafen.mvp.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** First-run consent, agreement pages, update. */
public class StartJobsTest extends JobTestBase {

    private MainActivity firstRun() {
        // setup() creates, starts and resumes the activity; idle then runs queued work so the
        // first dialog is showing on return.
        return idle(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void consentComesFirstThenUpdateCheck() {
        MainActivity main = firstRun();
        // The consent dialog is found under an empty tag and the update dialog under
        // "MainActivity"; the update dialog must not show before consent.
        PrivacyAgreementDialog consent = (PrivacyAgreementDialog) dialog(main, "");
        assertNotNull("privacy dialog on first run", consent);
        assertNull(dialog(main, "MainActivity"));
        click(consent.getView().findViewById(R.id.ensureTv));
        // Accepting stores isFirst as false; the default true passed to getBoolean makes this fail
        // if nothing was written.
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        // The update check only runs once consent is given, so its dialog appears afterwards.
        waitFor("update dialog", () -> dialog(main, "MainActivity") instanceof VersionDialog);
    }

    /** The consent dialog's two links, then the login screen's and the settings' ones, open the legal pages. */
    @Test
    public void legalPagesOpenFromConsentLoginAndSettings() {
        MainActivity main = firstRun();
        TextView message = dialog(main, "").getView().findViewById(R.id.messageTv);
        Spanned text = (Spanned) message.getText();
        // The test expects span 0 to be the service agreement and span 1 the privacy policy, in
        // LEGAL's order.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int i = 0; i < 2; i++) {
            // Each span must cover exactly the title inside 《》 marks, nothing more.
            assertEquals("《" + LEGAL[i][0] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Calling onClick directly acts as a tap on the link text.
            links[i].onClick(message);
            assertLegalPage(main, i);
        }
        // Consent is dismissed first; signed out, the Mine tab shows a dialog tagged "login" whose
        // confirm button opens LoginActivity.
        click(dialog(main, "").getView().findViewById(R.id.ensureTv));
        click(main, R.id.tv_bottom_mine);
        click(dialog(main, "login").getView().findViewById(R.id.ensureTv));
        LoginActivity login = next(main);
        click(login, R.id.tvService);
        assertLegalPage(login, 0);
        click(login, R.id.tvPrivacy);
        assertLegalPage(login, 1);

        // Signed in as U1001, the Mine tab gives the settings entry instead of the login prompt.
        MainActivity signedIn = startMain("U1001");
        click(signedIn, R.id.tv_bottom_mine);
        click(signedIn, R.id.tv_mine_setting);
        SettingActivity setting = next(signedIn);
        click(setting, R.id.agreementTv);
        assertLegalPage(setting, 0);
        click(setting, R.id.policyTv);
        assertLegalPage(setting, 1);
    }

    /**
     * Each row holds a page title and its URL; assertLegalPage indexes it by row.
     */
    private static final String[][] LEGAL = {{"服务协议", "http://203.0.113.10/xieyi/"}, {"隐私政策", "http://203.0.113.10/yinsi/"}};

    private void assertLegalPage(Activity from, int which) {
        web(from, LEGAL[which][1], LEGAL[which][0]);
    }

    /** The update is downloaded from the server and handed to the package check before the installer. */
    @Test
    public void updateDownloadsThePackageAndChecksIt() {
        // Android creates the manifest's providers (okdownload's gives it its context) at start; Robolectric on first use
        RuntimeEnvironment.getApplication().getContentResolver().getType(Uri.parse("content://com.quatafen.huatu.com.liulishuo.okdownload"));
        // A null user still gets the update check, so its dialog appears without signing in.
        MainActivity main = startMain(null);
        waitFor("update dialog", () -> dialog(main, "MainActivity") instanceof VersionDialog);
        VersionDialog update = (VersionDialog) dialog(main, "MainActivity");
        assertEquals("1. 优化项目大厅加载速度\n2. 修复已知问题", text(update.getView(), R.id.tv_version_content));
        // The name and folder must be where the app saves the update; deleting first means a
        // length above zero proves this run's download.
        File apk = new File(CommonUtils.getParentFile(), "huatu-2.1.9.apk");
        apk.delete();
        click(update.getView().findViewById(R.id.btn_version));
        // The update dialog closes once the download completes.
        waitFor("download", () -> dialog(main, "MainActivity") == null);
        assertTrue(apk.length() > 0);
        // installs from this app are not allowed yet: asked, refused, the app opens the system setting, the user allows
        assertEquals(Manifest.permission.REQUEST_INSTALL_PACKAGES, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Reports the install permission as denied; the app answers by starting the
        // unknown-app-sources setting for a result.
        idle(main).onRequestPermissionsResult(86, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, new int[]{PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The permission is granted before the setting returns, so on the result the app goes on
        // to check the package.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        idle(main);
        // the stand-in package is not signed like the installed app: the installer is never started
        assertEquals("安装包校验失败", lastToastText());
        // Drains every started intent; none may be ACTION_VIEW, which would hand the package to
        // the installer.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, started.getAction());
        }
    }
}
