/*
 * Fetches a center token for a class by delegating the suspend call straight to CenterTokenApi.
 */
package com.talsaro.data.usecase

import com.talsaro.data.repository.CenterTokenApi

class CenterTokenUseCaseImpl(
    private val centerTokenRepository: CenterTokenApi,
) : CenterTokenUseCase {
    override suspend fun getCenterToken(
        classId: Long,
    ) = centerTokenRepository.getCenterToken(classId)
}
