/*
 * Retrofit asks each registered factory about every service method; this one accepts only
 * CompletableCall return types and wraps the method's Call using Retrofit's callback executor.
 */
package com.model.network.call;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets service methods return CompletableCall&lt;T&gt;.
 */
public class CompletableCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // null tells Retrofit to try the next factory.
        if (getRawType(returnType) != CompletableCall.class) {
            return null;
        }
        // For CompletableCall<QueryKeepBillBean> this is QueryKeepBillBean, the type the Gson
        // converter parses the body into; a raw CompletableCall fails the cast.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, CompletableCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public CompletableCall<Object> adapt(Call<Object> call) {
                // Retrofit's callback executor, which RetrofitHelper sets to the main looper.
                return new CompletableCall<>(call, retrofit.callbackExecutor());
            }
        };
    }
}
