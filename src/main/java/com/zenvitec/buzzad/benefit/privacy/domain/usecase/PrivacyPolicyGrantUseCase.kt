package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

/**
 * UseCase for privacy policy related operations.
 * This UseCase provides methods to check and update privacy policy acceptance status.
 */
class PrivacyPolicyGrantUseCase(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
) {
    /**
     * Checks if the user has accepted the privacy policy.
     * @return true if the user has accepted the privacy policy, false otherwise
     */
    suspend fun isAccepted(): Result<Boolean> {
        // The repository's Result is returned unchanged, so a failure reaches the caller as a
        // failed Result rather than being read as "not accepted".
        return privacyPolicyRepository.isAccepted()
    }

    /**
     * Updates the privacy policy acceptance status.
     * @param accepted true if the user accepts the privacy policy, false otherwise
     * @return Result of the operation
     */
    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> {
        // No local state is kept here, so a later isAccepted call reflects only what the
        // repository stored.
        return privacyPolicyRepository.updateAcceptedStatus(accepted)
    }
}
