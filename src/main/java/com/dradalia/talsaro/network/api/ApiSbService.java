/*
 * Declares Retrofit calls for a photo-print item addressed by user hash, photo hash and numeric
 * key (read it, update its quantity, upload frames, mark it failed), plus two order-product
 * verification posts.
 */
package com.dradalia.talsaro.network.api;

import com.dradalia.talsaro.network.model.inapp.OrderHashCheck;
import com.dradalia.talsaro.network.model.inapp.OrderReceipt;
import com.dradalia.talsaro.network.model.photoprint.PhotoFrame;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrint;
import com.dradalia.talsaro.network.model.photoprint.PhotoPrintQuantity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

import okhttp3.ResponseBody;

public interface ApiSbService {
    @PATCH("v1/kphoto/{userhash}/{photohash}/{photoPk}/set_fail/")
    Call<ResponseBody> fail(@Path("userhash") String userhash, @Path("photohash") String photohash, @Path("photoPk") long photoPk);

    @GET("v1/kphoto/{userhash}/{photohash}/{photoPk}/")
    Call<PhotoFrame> getPhotoPrintInfo(@Path("userhash") String userhash, @Path("photohash") String photohash, @Path("photoPk") long photoPk);

    /**
     * Same path as getPhotoPrintInfo; PATCH sends the quantity object, and the reply is parsed
     * back into the same type.
     */
    @PATCH("v1/kphoto/{userhash}/{photohash}/{photoPk}/")
    Call<PhotoPrintQuantity> updateQuantity(@Path("userhash") String userhash, @Path("photohash") String photohash, @Path("photoPk") long photoPk, @Body PhotoPrintQuantity data);

    @POST("v1/kphoto/{userhash}/{photohash}/{photoPk}/frames/")
    Call<PhotoPrintQuantity> uploadPhotoPrintImages(@Path("userhash") String userhash, @Path("photohash") String photohash, @Path("photoPk") long photoPk, @Body List<PhotoPrint> body);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative kphoto paths above.
     */
    @POST("/v1/order-products/verify/{order_product_id}/receipt/")
    Call<ResponseBody> checkReceipt(@Path("order_product_id") Integer order_product_id, @Body OrderReceipt body);

    /**
     * Also rooted at the host; the id is a boxed Integer, and Retrofit rejects a null path value.
     */
    @POST("/v1/order-products/verify/{order_product_id}/check-hash/")
    Call<ResponseBody> checkHash(@Path("order_product_id") Integer order_product_id, @Body OrderHashCheck body);
}
