// Stand-in for the sign-in service's dialog, which is not part of this build: confirming signs in
// as this device's account (its DevicesUtils id); cancelling hands back a message.
package com.model.login.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.model.login.LoginApplication;
import com.model.network.model.UserModel;
import com.model.network.utils.DevicesUtils;

public class LoginDialog {

    private final AlertDialog dialog;

    public LoginDialog(Context context, LoginListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage("登录后才能记账和查看账单")
                .setCancelable(false)
                .setPositiveButton("登录", (d, which) -> {
                    UserModel user = new UserModel();
                    user.user = new UserModel.User();
                    user.user.id = DevicesUtils.getUUID(context);
                    LoginApplication.setUser(user);
                    listener.onSuccess(user);
                })
                .setNegativeButton("取消", (d, which) -> listener.cancel("已取消登录"))
                .create();
    }

    public void show() {
        dialog.show();
    }

    public interface LoginListener {
        void onSuccess(UserModel user);

        void cancel(String msg);
    }
}
