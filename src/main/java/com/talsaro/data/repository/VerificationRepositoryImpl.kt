/*
 * Exposes ApiService's mail and SMS verification endpoints as suspend calls, each wrapped in
 * BaseRepository's apiHandler so every request shares one result-handling path. Sending a code and
 * checking it are separate calls for each channel, and getVerificationConfirm needs no input.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.verification.Verification

class VerificationRepositoryImpl(private val kApiService: ApiService) : BaseRepository(),
    VerificationApi {
    override suspend fun createVerificationMail(verification: Verification) = apiHandler {
        kApiService.verification_mail(verification)
    }

    override suspend fun createVerificationMailVerify(verification: Verification) = apiHandler {
        kApiService.verification_mail_verify(verification)
    }

    override suspend fun createVerificationSms(verification: Verification) = apiHandler {
        kApiService.verification_sms(verification)
    }

    override suspend fun createVerificationSmsVerify(verification: Verification) = apiHandler {
        kApiService.verification_sms_verify(verification)
    }

    override suspend fun getVerificationConfirm() = apiHandler {
        kApiService.verification_confirm()
    }
}
