/*
 * Keeps the running Application in a static field set in onCreate; getInstance returns null before
 * that runs.
 */
package com.quatafen.mvp.base;

import android.app.Application;

/**
 * @Description: Application 基类，持有全局实例
 */
public class MvpApp extends Application {

    private static MvpApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MvpApp getInstance() {
        return instance;
    }
}
