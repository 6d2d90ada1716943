/*
 * Opens the in-app web page from the application context, so callers need no activity.
 */
package com.model.common.ui;

import android.content.Intent;
import android.os.Bundle;

import com.model.common.base.basic.CommonApplication;

public class RouteHelper {

    /**
     * Opens WebActivity with the bundle's "title" and "url".
     */
    public static void goWeb(Bundle bundle) {
        Intent intent = new Intent(CommonApplication.context, WebActivity.class);
        intent.putExtras(bundle);
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK;
        // without it the start throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonApplication.context.startActivity(intent);
    }
}
