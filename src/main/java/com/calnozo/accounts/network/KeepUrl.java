/*
 * Retrofit service interface for bill records. queryKeep sends a GET with paging, user and
 * bill-time query parameters and returns a QueryKeepBillBean. addKeep POSTs an AddKeepParam as the
 * request body and returns a String.
 */
package com.calnozo.accounts.network;

import com.calnozo.accounts.network.entity.AddKeepParam;
import com.calnozo.accounts.network.entity.QueryKeepBillBean;
import com.model.network.call.CompletableCall;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KeepUrl {

    /**
     * 查询记录
     */
    @GET("biz/notesBill/pageWithStatistics")
    CompletableCall<QueryKeepBillBean> queryKeep(@Query("current") int current,
                                                 @Query("size") int size,
                                                 @Query("userId") String userId,
                                                 @Query("billTime") String billTime);

    /**
     * 新增
     */
    @POST("biz/notesBill/add")
    CompletableCall<String> addKeep(@Body AddKeepParam keepParam);
}
