/*
 * Sends media to the upload host. Images and other files go as single multipart posts, while video
 * uses staged ready_up, offset_up and finalize_up calls. The later stages and deleteKage address
 * the upload through an access_key path segment. Each call returns a Response for the caller to
 * check.
 */
package app.api

import com.talsaro.data.model.kage.KageFileDto
import com.talsaro.data.model.kage.KageImageDto
import com.talsaro.data.model.kage.KageVideoDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface KageUploadApi {
    /**
     * The file part has no name in its annotation, so the MultipartBody.Part must carry its own
     * Content-Disposition header and file name.
     */
    @Multipart
    @POST("up/talsaro-img/")
    suspend fun image_upload(
        @Part imageFile: MultipartBody.Part,
        @Part("name") name: RequestBody?
    ): Response<KageImageDto>

    /**
     * Identical to image_upload except for the endpoint path.
     */
    @Multipart
    @POST("up/talsaro-img-na/")
    suspend fun image_upload_without_alvolo(
        @Part imageFile: MultipartBody.Part,
        @Part("name") name: RequestBody?
    ): Response<KageImageDto>

    @Multipart
    @POST("up/talsaro-etc/")
    suspend fun file_upload(
        @Part file: MultipartBody.Part,
        @Part("name") name: RequestBody?
    ): Response<KageFileDto>

    /**
     * The request is form-encoded and the length is sent as text: a 1048576-byte file sends
     * file_1_len=1048576.
     */
    @FormUrlEncoded
    @POST("ready-up/talsaro-video/")
    suspend fun ready_up(
        @Field("file_1") fileName: String, @Field("file_1_len") length: String
    ): Response<KageVideoDto>

    /**
     * offset becomes its own named part, encoded by the configured converter.
     */
    @Multipart
    @POST("offset-up/{access_key}/")
    suspend fun offset_up(
        @Part fileName: MultipartBody.Part,
        @Part("offset") offset: Long,
        @Path("access_key") accessKey: String
    ): Response<KageVideoDto>

    @POST("finalize-up/{access_key}/")
    suspend fun finalize_up(@Path("access_key") accessKey: String): Response<KageVideoDto>

    @Multipart
    @POST("up/talsaro-video/")
    @Deprecated("현재 사용 안함")
    suspend fun upload(@Part fileName: MultipartBody.Part): Response<KageVideoDto>

    @POST("dn/{access_key}/meta.json")
    @Deprecated("현재 사용 안함")
    suspend fun metajson(@Path("access_key") accessKey: String): Response<String>

    @POST("rm/{access_key}/")
    suspend fun deleteKage(@Path("access_key") accessKey: String): Response<Unit>
}
