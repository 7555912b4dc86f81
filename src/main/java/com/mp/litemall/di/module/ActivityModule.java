/*
 * Holds the Activity passed to its constructor and provides it to the activity-scoped graph.
 */
package com.mp.litemall.di.module;

import android.app.Activity;

import com.mp.litemall.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the Activity the component was built for.
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Scoped, so the component keeps its first result.
     */
    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
