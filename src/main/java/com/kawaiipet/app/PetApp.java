package com.kawaiipet.app;

import android.app.Application;

import app.analytics.PostHogStart;
import app.di.AppComponent;
import app.di.ApplicationContextModule;

/**
 * The Application named in the manifest: it sets up analytics and creates the app's dependency
 * holder at start.
 */
public class PetApp extends Application {
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        PostHogStart.setup(this);
        this.component = new AppComponent(new ApplicationContextModule(this));
    }
}
