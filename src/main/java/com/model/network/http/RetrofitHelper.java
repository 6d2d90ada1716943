/*
 * Keeps a single Retrofit built on first use and makes service proxies from it. Gson turns the
 * JSON bodies into objects, and the custom adapter factory lets services return CompletableCall.
 */
package com.model.network.http;

import android.os.Handler;
import android.os.Looper;

import com.calnozo.accounts.R;
import com.model.common.base.basic.CommonApplication;
import com.model.network.call.CompletableCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app, at the base_url setting, answering on the main thread.
 */
public class RetrofitHelper {

    /**
     * null until the first create; synchronized create keeps concurrent first calls from building
     * two.
     */
    private static Retrofit retrofit;

    public static synchronized <T> T create(Class<T> service) {
        if (retrofit == null) {
            // Handler::post serves as the Executor, so every CompletableCall result is posted to
            // the main looper.
            retrofit = new Retrofit.Builder()
                    .baseUrl(CommonApplication.context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(new CompletableCallAdapterFactory())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(service);
    }
}
