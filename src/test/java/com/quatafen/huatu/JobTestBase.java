package com.quatafen.huatu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.model.DataManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import standin.server.StandInServer;

/**
 * Runs the app from MainActivity against a fresh stand-in server, reached through the JVM proxy setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected StandInServer server;

    /** Requests of the app on RxJava's io scheduler that have not yet handed their answer to the main thread. */
    private static final AtomicInteger requests = new AtomicInteger();

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // The app's singletons outlive one test in the same class loader: start each test signed out.
        SPUtils.getInstance().clear();
        DataManager.getInstance().saveSpUserCode("");
        Constants.getInstance().setUserId(null);
        Constants.getInstance().setAllPositionBean(null);
        // screens of earlier tests stay registered: let them receive no events of this one
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // the app sends its requests on RxJava's io scheduler: count them for settle()
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> {
            requests.incrementAndGet();
            io.scheduleDirect(() -> {
                try {
                    task.run();
                } finally {
                    requests.decrementAndGet();
                }
            });
        }));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stopServer() {
        settle(); // no answer of this test may reach the screens of the next one
        server.stop();
    }

    /** Starts the app as after the first run (consent given), once its first answers are in; with a user code it starts signed in. */
    protected MainActivity startMain(String userCode) {
        SPUtils.getInstance().put("isFirst", false);
        if (userCode != null) {
            SPUtils.getInstance().put("userCode", userCode);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Opens the activity the given one started last, as the system would, and waits for its first answers. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T> T idle(T t) {
        shadowOf(Looper.getMainLooper()).idle();
        return t;
    }

    /** Waits for the server's answers to reach the main thread until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what + " (last toast: " + lastToastText() + ")");
    }

    /** Waits until every request the app has sent is answered and its answer has reached the screen. */
    protected void settle() {
        waitFor("the server's answers", () -> requests.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle(view);
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Like lastToast(), also for ToastUtils toasts, which carry their text in their own view. */
    protected String lastToastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : lastToast();
    }
}
