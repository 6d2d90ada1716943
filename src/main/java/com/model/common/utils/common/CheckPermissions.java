package com.model.common.utils.common;

import android.content.Context;
import android.view.View;

import com.model.common.utils.common.permission.PermissionsHelper;

public class CheckPermissions {

    /**
     * True when the storage permission is granted; else it is asked for and the answer is false.
     */
    public static boolean checkStorage(Context context, View view) {
        return PermissionsHelper.checkPermission(context, PermissionsHelper.getStoragePermission());
    }
}
