/*
 * Checks runtime permissions and requests only those still missing. The boolean answers at once; a
 * grant made in the request dialog arrives later, in the activity's permission-result callback
 * with REQUEST_CODE, not here.
 */
package com.model.common.utils.common.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsHelper {

    /**
     * The same code goes with every request, so the result callback can recognise it by 100.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * True when every permission is granted; else the missing ones are asked for and the answer is
     * false.
     */
    public static boolean checkPermission(Context context, String[] permissions) {
        // For example, with READ granted and WRITE denied, missing holds only WRITE and only that
        // is requested. An empty array leaves it empty and answers true.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only an activity can show the request, so any other context gets false with nothing
        // asked.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return false;
    }

    /**
     * Android 13 replaced the storage permissions with the media ones.
     */
    public static String[] getStoragePermission() {
        // TIRAMISU is API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
