package com.model.common.base.basic;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application. context is set once the app starts and lives as long as the process.
 */
public class CommonApplication extends Application {

    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
