package com.model.network.call;

import android.content.Context;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onSuccess for an answer with a body; onError for a refused request (its HTTP code and the
 * server's message) and for one that failed (-1 and a readable message).
 */
public abstract class NetWorkCallback<T> implements Callback<T> {

    public NetWorkCallback(Context context) {
    }

    protected abstract void onSuccess(Call<T> call, T t);

    protected abstract void onError(int errorCode, String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(call, response.body());
            return;
        }
        String msg = response.message();
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                String text = errorBody.string();
                if (!text.isEmpty()) {
                    msg = text;
                }
            }
        } catch (IOException ignored) {
            // the status line's message stands
        }
        onError(response.code(), msg);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(-1, "网络连接失败，请稍后重试");
    }
}
