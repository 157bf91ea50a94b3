package com.talsaro.data.usecase

/**
 * The member's reward points: onSuccess gets the point count, onFailure runs when it cannot be read.
 */
interface UserPointUseCase {
    suspend fun getUserPoint(onSuccess: (suspend (Int) -> Unit)?, onFailure: (suspend () -> Unit)?)
}
