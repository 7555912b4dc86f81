package com.mp.litemall.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录正在运行的 Activity（由 App 的生命周期回调加入和移除）
 */
public final class ActivityStackManager {

    private static final ActivityStackManager sInstance = new ActivityStackManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭所有 Activity，keep 类型的除外。An activity started just before this call is not
     * created yet, so it is not affected either.
     */
    public void finishAllActivities(Class<? extends Activity> keep) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!keep.isInstance(activity)) {
                activity.finish();
            }
        }
    }
}
