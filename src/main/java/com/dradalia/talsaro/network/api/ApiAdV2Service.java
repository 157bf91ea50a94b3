/*
 * Declares Retrofit calls for ad slots. Three requests share one path template and query map and
 * differ only in the model the response body is parsed into; a fourth call fetches an arbitrary
 * address and returns it raw.
 */
package com.dradalia.talsaro.network.api;

import com.dradalia.talsaro.network.model.ad.v2.AdsModel;
import com.dradalia.talsaro.network.model.ad.v2.BannerModel;
import com.dradalia.talsaro.network.model.ad.v2.PopupModel;
import com.dradalia.talsaro.network.model.ad.v2.SplashModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface ApiAdV2Service {
    @GET
    Call<ResponseBody> getOpen(@Url String url);

    @GET("v1/{service_name}/{slot_tag}/req")
    Call<AdsModel<BannerModel>> get_banner_req(@Path("service_name") String service_name, @Path("slot_tag") String slot_tag, @QueryMap HashMap<String, String> parameters);

    @GET("v1/{service_name}/{slot_tag}/req")
    Call<AdsModel<PopupModel>> get_popup_req(@Path("service_name") String service_name, @Path("slot_tag") String slot_tag, @QueryMap HashMap<String, String> parameters);

    @GET("v1/{service_name}/{slot_tag}/req")
    Call<AdsModel<SplashModel>> get_splash_req(@Path("service_name") String service_name, @Path("slot_tag") String slot_tag, @QueryMap HashMap<String, String> parameters);
}
