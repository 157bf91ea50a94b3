/*
 * Wraps the consent endpoints behind a Retrofit client built once per instance. It reads device
 * ID, app ID, user ID and ad ID from the BuzzAdBenefitBase core on every call, so it always uses
 * current values. Each method sends one request and turns a 2xx reply into success. Any other
 * status is thrown as an HttpException inside the same try, where the catch logs it and returns it
 * as a failure.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyConsentApi
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import network.RequestInterceptor
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every call returns a Result instead of throwing (cancellation aside); HTTP errors and other exceptions are caught,
 * logged and returned as failures.
 */
internal class PrivacyPolicyRemoteDataSource {
    private val api: PrivacyPolicyConsentApi

    /**
     * Every request passes through RequestInterceptor before reaching the network.
     */
    init {
        val client =
            OkHttpClient
                .Builder()
                .addInterceptor(RequestInterceptor)
                .build()

        val retrofit =
            Retrofit
                .Builder()
                .baseUrl(ServerUrlSettings.get(ServerDomain.BASE, "/api/").url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        api = retrofit.create(PrivacyPolicyConsentApi::class.java)
    }

    suspend fun getPrivacyPolicyConsent(): Result<Boolean> {
        try {
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile

            val response = api.getPrivacyPolicyConsent(userProfile.userDeviceId)

            // A 2xx reply with no body is reported as a failure and, because it returns before the
            // catch, is not logged.
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    return Result.success(body.consented)
                }

                return Result.failure(Throwable("body is null"))
            }

            // Thrown only so the catch below logs it; a 404, for example, ends as a failure
            // holding an HttpException with code 404.
            throw HttpException(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuzzLog.e(TAG, "getPrivacyPolicy error=$e")
            return Result.failure(e)
        }
    }

    suspend fun grantPrivacyPolicyConsent(): Result<Unit> {
        try {
            val appId = BuzzAdBenefitBase.getInstance().core.appId
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile

            val userDeviceId = userProfile.userDeviceId
            // A non-numeric app ID throws NumberFormatException here, which the catch returns as a
            // logged failure.
            val parsedAppId = appId.toLong()
            // Missing user ID or ad ID aborts before any request, with an unlogged failure.
            val userId = userProfile.userId ?: return Result.failure(Throwable("userId is null"))
            val ifa = userProfile.adId ?: return Result.failure(Throwable("adId is null"))

            val response = api.grantPrivacyPolicyConsent(
                deviceId = userDeviceId,
                appId = parsedAppId,
                publisherUserId = userId,
                ifa = ifa
            )

            if (response.isSuccessful) {
                return Result.success(Unit)
            }

            throw HttpException(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuzzLog.e(TAG, "updatePrivacyPolicy error=$e")
            return Result.failure(e)
        }
    }

    suspend fun revokePrivacyPolicyConsent(): Result<Unit> {
        try {
            val appId = BuzzAdBenefitBase.getInstance().core.appId
            val userProfile = BuzzAdBenefitBase.getInstance().core.userProfile

            // Only the user ID is required here; the app ID is sent unparsed as a path segment.
            val userId = userProfile.userId ?: return Result.failure(Throwable("userId is null"))

            val response = api.revokePrivacyPolicyConsent(appId, userId)

            if (response.isSuccessful) {
                return Result.success(Unit)
            }

            throw HttpException(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuzzLog.e(TAG, "deletePrivacyPolicy error=$e")
            return Result.failure(e)
        }
    }

    companion object {
        private const val TAG = "PrivacyPolicyRemoteDataSource"
    }
}
