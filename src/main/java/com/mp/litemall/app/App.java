/*
 * Application class that wraps the base context with LanguagesManager.attach before anything else
 * runs. In onCreate it stores itself and a new AppComponent in static fields, installs a Logger
 * adapter and registers lifecycle callbacks. The MVP base classes build their Dagger components on
 * App.getAppComponent(), which returns null until onCreate has set it.
 */
package com.mp.litemall.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.guotiny.library.language.LanguagesManager;
import com.mp.litemall.di.component.AppComponent;
import com.mp.litemall.di.component.DaggerAppComponent;
import com.mp.litemall.utils.ActivityStackManager;
import com.mp.litemall.utils.LogCatStrategy;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * Application：持有全局 Context 和 AppComponent，初始化日志，记录正在运行的 Activity，应用保存的语言
 */
public class App extends Application {

    /**
     * These fields are static so code without a Context can reach them. onCreate sets both once
     * per process.
     */
    private static Context sContext;
    private static AppComponent sAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        // 应用保存的语言
        super.attachBaseContext(LanguagesManager.attach(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        // One AppComponent per process, which is the parent of the activity and fragment
        // components.
        sAppComponent = DaggerAppComponent.create();

        // Log output goes through LogCatStrategy with pretty formatting.
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                .logStrategy(new LogCatStrategy())
                .build()));

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities are added here when created and removed in onActivityDestroyed, so
                // ActivityStackManager tracks each activity from creation to destruction.
                ActivityStackManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getInstance().removeActivity(activity);
            }
        });
    }

    public static Context getContext() {
        return sContext;
    }

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }
}
