package com.model.login;

import com.model.common.base.basic.CommonApplication;
import com.model.common.utils.GsonUtils;
import com.model.network.model.UserModel;
import com.model.network.utils.SharedPreferencesUtil;

/**
 * The signed-in user, kept in the preferences so that it survives a restart.
 */
public class LoginApplication {

    private static final String KEY_USER = "user";

    public static boolean isLogin() {
        return getUser() != null;
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public static UserModel getUser() {
        String json = (String) SharedPreferencesUtil.getData(CommonApplication.context, KEY_USER, "");
        return json.isEmpty() ? null : GsonUtils.fromJson(json, UserModel.class);
    }

    public static void setUser(UserModel user) {
        SharedPreferencesUtil.saveData(CommonApplication.context, KEY_USER, GsonUtils.toJson(user));
    }
}
