/*
 * Retrofit endpoints for the Kage file service. A chunked video upload calls ready_up with the
 * file name and byte length, then offset_up once per chunk with the access key in the path and the
 * byte offset as a part, then finalize_up. upload and image_upload send a whole file in one
 * multipart request, and metajson fetches a key's metadata as a string.
 */
package com.dradalia.talsaro.network.kage;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface KageService {

    @Multipart
    @POST("up/talsaro-video/")
    Call<VideoResponse> upload(@Part MultipartBody.Part file);

    @Multipart
    @POST("up/talsaro-img/")
    Call<ImageResponse> image_upload(@Part MultipartBody.Part file, @Part("name") RequestBody name);

    @FormUrlEncoded
    @POST("ready-up/talsaro-video/")
    Call<VideoResponse> ready_up(@Field("file_1") String filename, @Field("file_1_len") String filelength);

    @Multipart
    @POST("offset-up/{access_key}/")
    Call<VideoResponse> offset_up(@Part MultipartBody.Part file, @Part("offset") int offset, @Path("access_key") String access_key);

    @POST("finalize-up/{access_key}/")
    Call<VideoResponse> finalize_up(@Path("access_key") String access_key);

    @POST("dn/{access_key}/meta.json")
    Call<String> metajson(@Path("access_key") String access_key);

}
