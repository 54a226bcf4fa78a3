/*
 * Keeps one process-wide list of activities in the order they were last added; finishAllClass
 * finishes each one not already finishing and then empties the list.
 */
package com.quatafen.mvp.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: activity 管理栈
 */
public class ActivityUtils {

    private static final ActivityUtils INSTANCE = new ActivityUtils();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityUtils getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Removing first keeps each activity in the list once and moves a re-added one to the end.
        activities.remove(activity);
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllClass() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
