package com.dradalia.talsaro.domain.usecase

import com.talsaro.ad.slot.SlotSplash
import com.talsaro.data.model.ad.v2.SplashModel

/**
 * Kotlin invoke operator, so callers can use the use case like a function; it suspends.
 */
interface AdSplashUseCase {
    suspend operator fun invoke(
        splash: SlotSplash,
        onSuccessListener: suspend (tag: String, model: SplashModel?) -> Unit,
        errorCon: suspend (tag: String, message: String?) -> Unit,
        scaVal: () -> Unit
    )
}
