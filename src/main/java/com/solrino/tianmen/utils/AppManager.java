/*
 * Keeps a process-wide record of open activities in the order they were added, and treats the last
 * one added as current. Activities must add themselves on creation and remove themselves on
 * destruction for the record to stay accurate.
 */
package com.solrino.tianmen.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 管理所有打开的 Activity
 */
public class AppManager {

    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static Activity currentActivity() {
        // An empty stack gives null, for example before any activity has registered.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    public static void finishAllActivity() {
        // The loop runs over a copy, so removeActivity calls made while activities finish cannot
        // disturb it. The stack is then emptied outright.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }

    public static void appExit() {
        finishAllActivity();
    }
}
