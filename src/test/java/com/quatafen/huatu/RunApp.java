package com.quatafen.huatu;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.server.StandInServer;

/**
 * Starts the stand-in server, points the app's fixed hosts at it (JVM proxy setting), then runs
 * MainActivity under Robolectric (AppRun): in a window when a display is there, else into a PNG.
 */
public class RunApp {
    public static void main(String[] args) {
        StandInServer server = StandInServer.start(Integer.getInteger("server.port", 0));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        // Robolectric sets java.awt.headless=true when it loads; AWT keeps the first answer.
        boolean window = System.getenv("DISPLAY") != null && !java.awt.GraphicsEnvironment.isHeadless();
        System.setProperty("app.window", String.valueOf(window));
        Result r = new JUnitCore().run(AppRun.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        server.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
