/*
 * Each call goes to the remote data source and its Result comes back unchanged; nothing is stored
 * here, so every read goes to the server.
 */
package com.zenvitec.buzzad.benefit.privacy.data.repository

import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import javax.inject.Inject

/**
 * Reads the consent from the server; accepting grants it and declining revokes it.
 */
internal class PrivacyPolicyRepositoryImpl @Inject constructor(
    private val remoteDataSource: PrivacyPolicyRemoteDataSource,
) : PrivacyPolicyRepository {
    override suspend fun isAccepted(): Result<Boolean> = remoteDataSource.getPrivacyPolicyConsent()

    /**
     * True calls grant and false calls revoke; the current status is not read first, so the same
     * request can be sent again.
     */
    override suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> =
        if (accepted) {
            remoteDataSource.grantPrivacyPolicyConsent()
        } else {
            remoteDataSource.revokePrivacyPolicyConsent()
        }
}
