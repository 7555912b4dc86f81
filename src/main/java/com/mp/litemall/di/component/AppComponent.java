package com.mp.litemall.di.component;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide graph. It exposes no bindings yet; the activity and fragment components only
 * need one instance of it as their dependency (App.getAppComponent()).
 */
@Singleton
@Component
public interface AppComponent {
}
