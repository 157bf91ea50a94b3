package com.dradalia.talsaro.domain.usecase

import com.talsaro.ad.slot.SlotBanner
import com.talsaro.data.model.ad.v2.BannerModel

/**
 * Each request runs as a suspend call; the callbacks suspend too.
 */
interface AdBannerUseCase {

    /**
     * 배너 광고 정보 요청
     * * */
    suspend fun getBanner(
        slot: SlotBanner,
        success: suspend (tag: String, data: BannerModel?) -> Unit,
        failed: suspend (tag: String, data: String?) -> Unit,
        onComplete: () -> Unit
    )
}
