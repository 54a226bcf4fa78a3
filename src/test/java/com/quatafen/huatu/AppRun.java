/*
 * Runs the app under Robolectric either as a single screenshot or as an interactive desktop
 * window. run builds MainActivity and lets it settle, then writes a PNG or opens a Swing frame
 * whose listeners only queue input. The test thread takes each input, sends it to Android,
 * settles, calls follow to push or pop screens, and repaints through show, which paints the
 * windows() list in the order draw lays it out. screens and openedBy are parallel stacks: each
 * screen above the bottom has its starting request in openedBy, pushed and popped together.
 */
package com.quatafen.huatu;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.quatafen.huatu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.awt.event.KeyAdapter;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Not a *Test: surefire skips it; RunApp runs it as the program's start. It plays the device: the screen is the
 * top activity's window with its dialogs over it, a click is a tap on the topmost window, Escape is the back key,
 * screens the app starts open on top and finished ones close (handing back their result), and the last toast shows
 * in the window's title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {

    /**
     * Running screens, top first; the bottom is MainActivity, and the interactive loop ends when
     * this empties.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Popped when its screen closes, to decide whether the screen below asked for a result.
     */
    private final Deque<IntentForResult> openedBy = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        // The device's permission prompt: the user allows what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // setup takes the activity through create, start and resume and makes it visible, so its
        // window can be laid out.
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        View root = screens.peek().get().getWindow().getDecorView();
        // Three seconds let start-up loads answer; the decor's size after that fixes w and h for
        // every later draw and tap.
        settle(3000);
        int w = root.getWidth(), h = root.getHeight();
        // Unless the system property app.window is true, only one PNG of the current windows is
        // written, to the screenshot property's path or target/screenshot.png.
        if (!Boolean.getBoolean("app.window")) {
            String out = System.getProperty("screenshot", "target/screenshot.png");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                draw(w, h).compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("wrote " + out);
            return;
        }
        // Filled by the Swing thread and drained here, so all Android calls stay on this thread:
        // two ints are a click in label pixels, and an empty array is Escape.
        BlockingQueue<int[]> input = new LinkedBlockingQueue<>();
        JLabel label = new JLabel();
        JFrame frame = new JFrame("画图之家 (Robolectric)");
        SwingUtilities.invokeAndWait(() -> {
            label.addMouseListener(new MouseAdapter() {
                @Override public void mouseClicked(MouseEvent e) { input.add(new int[] {e.getX(), e.getY()}); }
            });
            frame.addKeyListener(new KeyAdapter() {
                @Override public void keyPressed(java.awt.event.KeyEvent e) {
                    if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) input.add(new int[0]);
                }
            });
            // Closing the window disposes the frame, which makes isDisplayable false and ends the
            // loop.
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(label);
        });
        show(w, h, label, frame);
        while (frame.isDisplayable() && !screens.isEmpty()) {
            // The 100 ms timeout lets the looper run about ten times a second with no input, so
            // timers and answers keep being handled.
            int[] p = input.poll(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            if (p == null) continue;
            long t = SystemClock.uptimeMillis();
            if (p.length == 0) {
                Activity top = screens.peek().get();
                // A down and an up with the same time make one back press on the top activity.
                top.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                top.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
            } else {
                List<View> roots = windows();
                // The last root from windows() is the topmost; the label shows the bitmap at its
                // own size, so subtracting where place() put the window turns a label pixel into
                // window coordinates.
                View top = roots.get(roots.size() - 1);
                int[] at = place(top, w, h);
                top.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0] - at[0], p[1] - at[1], 0));
                top.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0] - at[0], p[1] - at[1], 0));
            }
            settle(500);
            // follow runs after the settle so that starts and finishes caused by the input are
            // already recorded.
            follow();
            if (screens.isEmpty()) break;
            show(w, h, label, frame);
        }
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    /** Opens the app's screens that were started, closes the finished ones. */
    @SuppressWarnings("unchecked")
    private void follow() throws Exception {
        // Loops because one change can lead to another, such as a new screen finishing or starting
        // a further screen during its setup.
        while (!screens.isEmpty()) {
            Activity top = screens.peek().get();
            // Each call takes the next recorded start off the shadow's list, so a start is handled
            // once; plain starts come through here too, with a negative request code.
            IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
            if (started != null) {
                Intent intent = started.intent;
                // An intent without a component, or one for another package, is dropped and the
                // same screen's next start is checked.
                if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(top.getPackageName())) {
                    continue; // another app's screen (dialer, gallery, installer): not here
                }
                // Hiding the covered screen's decor removes it from windows(), and pause and stop
                // give it the callbacks a device would.
                top.getWindow().getDecorView().setVisibility(View.GONE);
                screens.peek().pause().stop();
                // The new screen is built with the very intent that was started, so it reads the
                // same extras.
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                screens.push(Robolectric.buildActivity(type, intent).setup());
                openedBy.push(started);
                settle(1000);
            } else if (top.isFinishing()) {
                ActivityController<? extends Activity> done = screens.pop();
                done.pause().stop().destroy();
                // MainActivity finishing leaves nothing to return to, and openedBy is empty then
                // too.
                if (screens.isEmpty()) return;
                IntentForResult request = openedBy.pop();
                Activity back = screens.peek().get();
                // Only a request code of 0 or more gets the finished screen's result code and
                // data, as onActivityResult would.
                if (request.requestCode >= 0) {
                    shadowOf(back).receiveResult(request.intent, shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                }
                // restart and resume bring the revealed screen back after its stop, and its decor
                // is shown again.
                screens.peek().restart().resume();
                back.getWindow().getDecorView().setVisibility(View.VISIBLE);
                settle(1000);
            } else {
                return;
            }
        }
    }

    /** Lets the server's answers arrive and the main looper run them. */
    private static void settle(long millis) throws InterruptedException {
        // Counts wall time, not looper time: other threads get real time to work, and every 50 ms
        // the main looper runs what was posted to it, about ten rounds for settle(500).
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The visible windows, bottom first: the activity's own window, then its dialogs in the order they opened. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // WindowManagerGlobal's private mViews list holds the root of every window the process has
        // added, read here by reflection.
        Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> roots = new ArrayList<>();
        for (View v : (List<View>) views.get(WindowManagerGlobal.getInstance())) {
            // Roots hidden in follow and roots not yet laid out, with width 0, are left out.
            if (v.getVisibility() == View.VISIBLE && v.getWidth() > 0) roots.add(v);
        }
        // List.sort is stable, so roots of equal window type keep the order they were added in; an
        // activity's base window type is lower than a dialog's, so it comes first.
        roots.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
        return roots;
    }

    /** Where a window stands on the w x h screen, after its gravity. */
    private static int[] place(View window, int w, int h) {
        int gravity = ((WindowManager.LayoutParams) window.getLayoutParams()).gravity;
        // Only left gravity pins x to 0; any other horizontal gravity centres, e.g. a 600 px wide
        // dialog on a 720 px screen gets x = (720 - 600) / 2 = 60.
        int x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0 : (w - window.getWidth()) / 2;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // Top pins y to 0, bottom aligns the lower edges, and anything else centres: a 400 px high
        // bottom window on a 1280 px screen sits at y = 880.
        int y = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? h - window.getHeight() : (h - window.getHeight()) / 2;
        // A window larger than the screen is clamped to 0 rather than placed at a negative offset.
        return new int[] {Math.max(x, 0), Math.max(y, 0)};
    }

    private static Bitmap draw(int w, int h) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            View window = roots.get(i);
            if (i > 0) canvas.drawColor(0x80000000); // the dim behind a dialog
            int[] at = place(window, w, h);
            // save and restore undo the translate, so each window is placed from the origin.
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        return bmp;
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        // A toast with a custom view is read from its message view; otherwise the text recorded by
        // ShadowToast is used.
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        String text = message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
        // A null text gives no suffix; otherwise the text follows a dash in the title.
        return text == null ? "" : "  —  " + text;
    }

    private static void show(int w, int h, JLabel label, JFrame frame) throws Exception {
        Bitmap bmp = draw(w, h);
        int[] px = new int[w * h];
        // getPixels gives ARGB ints row by row with stride w, the same layout setRGB takes for
        // TYPE_INT_ARGB, so the copy needs no conversion.
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        String title = "画图之家 (Robolectric)" + toast();
        // Swing parts are changed only on the event thread; the frame is packed and shown on the
        // first call, and later calls only swap image and title.
        SwingUtilities.invokeAndWait(() -> {
            label.setIcon(new ImageIcon(img));
            frame.setTitle(title);
            if (!frame.isVisible()) { frame.pack(); frame.setVisible(true); }
        });
    }
}
