package com.quatafen.huatu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.ChooseCityActivity;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.fragment.MineFragment;
import com.quatafen.huatu.model.DataManager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.IntPredicate;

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
        System.clearProperty("device.location.city"); // a device without a position fix, unless a test sets one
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

    // ---------------------------------------------------------------- steps the job tests share

    private long lastTap;

    /** A tap on a button that takes one tap a second (throttleFirst): waits out the window of the last tap. */
    protected void tap(Activity screen, int id) {
        long wait = lastTap + 1100 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        click(screen, id);
        lastTap = System.currentTimeMillis();
    }

    protected String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Starts the app signed in as a login leaves it: user code, role and résumé code in the preferences. */
    protected MainActivity startMain(String userCode, String roleType, String resumeCode) {
        DataManager.getInstance().saveSpUserCode(userCode);
        SPUtils.getInstance().put("roleType", roleType);
        SPUtils.getInstance().put("resumeCode", resumeCode);
        return startMain(userCode);
    }

    /** Starts the app (signed in with a user code) and opens the Mine tab. */
    protected MainActivity mine(String userCode) {
        MainActivity main = startMain(userCode);
        click(main, R.id.tv_bottom_mine);
        return main;
    }

    /** Mine tab -> an entry: opens the screen it starts. */
    protected <A extends Activity> A openFromMine(MainActivity main, int entry) {
        click(main, R.id.tv_bottom_mine);
        click(main, entry);
        return next(main);
    }

    /** A view of the Mine tab: the home tab has views with the same ids. */
    protected View inMine(MainActivity main, int id) {
        return fragment(main, MineFragment.class).getView().findViewById(id);
    }

    /** The bottom bar's publish button, then an item of the publish sheet. */
    protected void publish(MainActivity main, int item) {
        click(main, R.id.tv_bottom_publish);
        click(dialog(main, "activity.MainActivity").getView().findViewById(item));
    }

    protected <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Waits until the activity has started another one (after a server answer), then opens it. */
    protected <A extends Activity> A nextWhenStarted(Activity from) {
        waitFor("next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** Hands the result of a finished screen back to the one that started it, as the system would. */
    protected void handBack(Activity to, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle(to);
    }

    /** Taps the city button, picks a province row then a city row of the city screen; returns the city's name. */
    protected String pickCity(Activity from, int cityButton, int province, int city) {
        click(from, cityButton);
        ChooseCityActivity choose = next(from);
        RecyclerView provinces = choose.findViewById(R.id.rv_province);
        RecyclerView cities = choose.findViewById(R.id.rv_city);
        waitFor("provinces", () -> provinces.getAdapter() != null && provinces.getAdapter().getItemCount() == 4);
        click(row(provinces, province));
        waitFor("cities", () -> !"全国".equals(text(row(cities, 0), R.id.tv_city)));
        TextView picked = row(cities, city).findViewById(R.id.tv_city);
        String name = picked.getText().toString();
        click(picked);
        handBack(from, choose);
        return name;
    }

    // ---------------------------------------------------------------- lists

    /** The list of the tab fragment for the status (its intent_int), once its rows satisfy the condition. */
    protected RecyclerView tabList(FragmentManager fragments, int status, IntPredicate rowCount) {
        for (Fragment f : fragments.getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("intent_int", -1) == status) {
                RecyclerView list = f.getView().findViewById(R.id.rv_child);
                waitFor("rows of tab " + status, () -> rowCount.test(items(list)));
                return list;
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** The list of search tab `tab` (swiped to), once its rows satisfy the condition. */
    protected RecyclerView searchTab(Activity search, int tab, int status, IntPredicate rowCount) {
        ((ViewPager) search.findViewById(R.id.vp_search)).setCurrentItem(tab, false);
        idle(search);
        return tabList(((FragmentActivity) search).getSupportFragmentManager(), status, rowCount);
    }

    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
    }

    /** The row view at an adapter position, after scrolling to it and a layout pass. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The rows' data (an empty view is no row). */
    protected static List<?> data(RecyclerView list) {
        RecyclerView.Adapter<?> a = list instanceof SwipeRecyclerView ? ((SwipeRecyclerView) list).getOriginAdapter() : list.getAdapter();
        return a == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) a).getData();
    }

    protected static int items(RecyclerView list) {
        return data(list).size();
    }

    /** The text of a view of each row, once the list has rows. */
    protected List<String> texts(RecyclerView list, int textId) {
        waitFor("rows", () -> items(list) > 0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < items(list); i++) {
            texts.add(text(row(list, i), textId));
        }
        return texts;
    }

    // ---------------------------------------------------------------- dialogs and pickers

    /** The view of a dialog fragment, once it is shown. */
    protected View dialogView(FragmentActivity activity, String tag) {
        waitFor("dialog " + tag, () -> dialog(activity, tag) != null && dialog(activity, tag).getView() != null);
        return dialog(activity, tag).getView();
    }

    /** Answers the question of the alert shown last with its positive button. */
    protected void confirm(String message) {
        confirm(message, DialogInterface.BUTTON_POSITIVE);
    }

    protected void confirm(String message, int button) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(alert).getMessage().toString());
        click(alert.getButton(button));
    }

    /** A view of the popup window shown last. */
    protected View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Turns the wheels of the picker shown last to the given rows and taps 确定. */
    protected void pickWheels(int... values) {
        List<View> views = all(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>());
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && wheel < values.length) {
                NumberPicker p = (NumberPicker) v;
                p.setValue(values[wheel]);
                if (wheel++ == 0) {
                    shadowOf(p).getOnValueChangeListener().onValueChange(p, 0, values[0]);
                }
            }
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no 确定 in picker");
    }

    private static List<View> all(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- payment

    /** Chooses the balance on the checkout page and enters the payment password. */
    protected void payFromBalance(PayActivity pay, String password) {
        click(pay, R.id.ll_pay_balance);
        enterPayPassword(pay, password);
    }

    protected void enterPayPassword(FragmentActivity activity, String password) {
        View check = dialogView(activity, "check");
        type(check, R.id.passwordEt, password);
        click(check.findViewById(R.id.confirmBtn));
    }

    // ---------------------------------------------------------------- web pages (a WebView runs no script here)

    private static ShadowWebView page(WebViewActivity web) {
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.webView);
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    /** The address the page loaded last (a page, or a javascript callback). */
    protected static String url(WebViewActivity web) {
        return page(web).getLastLoadedUrl();
    }

    /** Opens the page the activity started, with its address and title. */
    protected WebViewActivity web(Activity from, String url, String title) {
        WebViewActivity web = next(from);
        assertEquals(url, url(web));
        assertEquals(title, web.getIntent().getStringExtra("title"));
        return web;
    }

    /** What the page's script sends through the bridge. */
    protected void js(WebViewActivity web, String json) {
        try {
            ((WebViewActivity.NativeInterface) page(web).getJavascriptInterface("android")).jsToOcFunctionTwo(json);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle(web);
    }

    /** Waits for the page's javascript callback (its name and the start of its argument) and returns it. */
    protected String callback(WebViewActivity web, String function) {
        waitFor(function, () -> String.valueOf(url(web)).startsWith("javascript:" + function));
        return url(web);
    }

    /** Taps a row of the bottom chooser (拍照 / 选择相册 or 选择文件 / 选择图片). */
    protected void choose(FragmentActivity activity, int row) {
        DialogFragment chooser = dialog(activity, "commonDialog");
        assertNotNull("chooser shown", chooser);
        click(row(chooser.getDialog().findViewById(R.id.recyclerView), row));
    }

    /** Answers the picker the activity started with a file, as the system picker would; returns the picker's request. */
    protected Intent pickFile(Activity activity, Uri file) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));
        idle(activity);
        return picker;
    }

    /** The page asks for a file (bridge name), the user taps a chooser row and picks the file. */
    protected Intent upload(WebViewActivity web, String bridgeName, int chooserRow, Uri file) {
        js(web, "{\"name\":\"" + bridgeName + "\"}");
        choose(web, chooserRow);
        return pickFile(web, file);
    }

    /** A small picture in the app's cache folder. */
    protected static File png(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }
}
