/*
 * Wraps a Retrofit Call so both outcomes reach the NetWorkCallback through the given executor
 * rather than on the thread the Call answers on.
 */
package com.model.network.call;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A request that runs in the background and answers on the callback executor, the main thread.
 */
public class CompletableCall<T> {

    private final Call<T> call;
    private final Executor callbackExecutor;

    /**
     * Package-private, so instances come from CompletableCallAdapterFactory's adapt.
     */
    CompletableCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void enqueue(NetWorkCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Each result is re-posted; with RetrofitHelper's executor, onSuccess and onError
                // run on the main thread and may touch views.
                callbackExecutor.execute(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callbackExecutor.execute(() -> callback.onFailure(call, t));
            }
        });
    }
}
