package com.model.network.utils;

import android.content.Context;

import java.util.UUID;

public class DevicesUtils {

    private static final String KEY_UUID = "uuid";

    /**
     * One random id per install, made on first use and kept.
     */
    public static String getUUID(Context context) {
        String uuid = (String) SharedPreferencesUtil.getData(context, KEY_UUID, "");
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            SharedPreferencesUtil.saveData(context, KEY_UUID, uuid);
        }
        return uuid;
    }
}
