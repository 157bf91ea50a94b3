package com.zenvitec.buzzad.benefit.privacy.domain.repository

/**
 * The user's privacy policy consent, as PrivacyPolicyGrantUseCase reads and updates it.
 */
interface PrivacyPolicyRepository {
    suspend fun isAccepted(): Result<Boolean>

    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit>
}
