/*
 * Declares the Retrofit consent endpoints; each returns a Response wrapper, so a non-2xx reply
 * comes back as a value to check rather than an exception. Read and grant share one path and
 * differ only in HTTP method.
 */
package com.zenvitec.buzzad.benefit.privacy.data

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PrivacyPolicyConsentApi {
    @GET("devices/me/consent")
    suspend fun getPrivacyPolicyConsent(
        @Header("Buzz-Account-ID") deviceId: Long,
    ): Response<GetPrivacyPolicyConsentResponseDto>

    @PUT("devices/me/consent")
    suspend fun grantPrivacyPolicyConsent(
        @Header("Buzz-Account-ID") deviceId: Long,
        @Header("Buzz-App-ID") appId: Long,
        @Header("Buzz-Publisher-User-ID") publisherUserId: String,
        @Header("Buzz-IFA") ifa: String,
    ): Response<Unit>

    /**
     * Revoke names the device by app ID and publisher user ID in the path, taking the app ID as a
     * String where grant sends a Long header.
     */
    @DELETE("apps/{app_id}/devices/{publisher_user_id}")
    suspend fun revokePrivacyPolicyConsent(
        @Path("app_id") appId: String,
        @Path("publisher_user_id") publisherUserId: String,
    ): Response<Unit>
}
