package com.zs.xyxf_teacher.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the living activities (the base activities add and remove themselves) and the
 * application context of the latest one, which the request code reads the token with.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Context context;

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        context = activity.getApplicationContext();
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Context getContext() {
        return context;
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
