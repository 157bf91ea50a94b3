/*
 * Network-backed GifticonService: each call sends the user ID as buid, plus the injected app key,
 * to BuzzBoosterApi, then turns the response into Gifticon entities with GifticonMapper.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.dto.PublishGifticonRequestDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import javax.inject.Inject

internal class GifticonServiceImpl @Inject constructor(
    private val boosterApi: BuzzBoosterApi,
    private val gifticonMapper: GifticonMapper,
    @AppKey private val appKey: String,
) : GifticonService {
    override fun fetch(userId: String) = boosterApi.fetchGifticons(
        buid = userId,
        appKey = appKey,
    )
        .map { gifticonMapper.toEntities(it) }

    /**
     * The gifticon ID goes in the request body as gifticon_id, and the response is mapped back into the
     * full gifticon list, as fetch does.
     */
    override fun publish(gifticonId: String, userId: String) = boosterApi.publishGifticon(
        buid = userId,
        appKey = appKey,
        publishGifticonRequestDto = PublishGifticonRequestDto(
            gifticonId = gifticonId,
        ),
    )
        .map { gifticonMapper.toEntities(it) }
}
