package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.dialog.PrivacyAgreementDialog;
import com.quatafen.huatu.dialog.VersionDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J01 first-run consent, J02 agreement pages, J114 update. */
public class StartJobsTest extends JobTestBase {

    private MainActivity firstRun() {
        return idle(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @Test
    public void consentComesFirstThenUpdateCheck() {
        MainActivity main = firstRun();
        PrivacyAgreementDialog consent = (PrivacyAgreementDialog) dialog(main, "");
        assertNotNull("privacy dialog on first run", consent);
        assertNull(dialog(main, "MainActivity"));
        click(consent.getView().findViewById(R.id.ensureTv));
        assertFalse(SPUtils.getInstance().getBoolean("isFirst", true));
        waitFor("update dialog", () -> dialog(main, "MainActivity") instanceof VersionDialog);
    }

    private static void assertNull(Object o) {
        org.junit.Assert.assertNull(o);
    }
}
