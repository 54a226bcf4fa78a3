package com.quatafen.huatu;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quatafen.huatu.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Not a *Test: surefire skips it; RunApp runs it as the program's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    @Test
    public void run() throws Exception {
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        settle(3000);
        if (!Boolean.getBoolean("app.window")) {
            String out = System.getProperty("screenshot", "target/screenshot.png");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                draw(root).compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("wrote " + out);
            return;
        }
        BlockingQueue<int[]> taps = new LinkedBlockingQueue<>();
        JLabel label = new JLabel();
        JFrame frame = new JFrame("huatu (Robolectric)");
        SwingUtilities.invokeAndWait(() -> {
            label.addMouseListener(new MouseAdapter() {
                @Override public void mouseClicked(MouseEvent e) { taps.add(new int[] {e.getX(), e.getY()}); }
            });
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(label);
        });
        show(root, label, frame);
        while (frame.isDisplayable()) {
            int[] p = taps.poll(100, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            if (p == null) continue;
            long t = SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p[0], p[1], 0));
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p[0], p[1], 0));
            settle(500);
            show(root, label, frame);
        }
    }

    /** Lets the server's answers arrive and the main looper run them. */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Bitmap draw(View root) {
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        return bmp;
    }

    private static void show(View root, JLabel label, JFrame frame) throws Exception {
        Bitmap bmp = draw(root);
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        img.setRGB(0, 0, w, h, px, 0, w);
        SwingUtilities.invokeAndWait(() -> {
            label.setIcon(new ImageIcon(img));
            if (!frame.isVisible()) { frame.pack(); frame.setVisible(true); }
        });
    }
}
