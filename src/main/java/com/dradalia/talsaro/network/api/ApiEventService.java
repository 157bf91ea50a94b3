/*
 * Reads the preorder entry for one center as an AdvancedNotice and posts a map of long values to
 * the same path, keeping that reply unparsed.
 */
package com.dradalia.talsaro.network.api;

import com.dradalia.talsaro.network.model.advanced.AdvancedNotice;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface ApiEventService {
    @GET("v1/cnpay/preorder/")
    Call<AdvancedNotice> getCnpayPreorder(
            @Query("center_id") long center_id);

    @POST("v1/cnpay/preorder/")
    Call<ResponseBody> updateCnpayPreorder(@Body HashMap<String, Long> body);
}
