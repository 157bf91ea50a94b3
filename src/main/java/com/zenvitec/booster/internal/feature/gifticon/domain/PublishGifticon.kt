/*
 * Use case that takes userId first but passes gifticonId first to GifticonService.publish.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

internal class PublishGifticon(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(userId: String, gifticonId: String) = gifticonService.publish(gifticonId, userId)
}
