// Stand-in for the update service, which is not part of this build: it never finds a newer version.
package com.model.user.utils;

import android.app.Activity;
import android.util.Log;

public class UpdateManager {

    public UpdateManager(Activity activity, boolean silent) {
    }

    public void checkUpdate() {
        Log.i("UpdateManager", "no newer version: the update service is not part of this build");
    }
}
