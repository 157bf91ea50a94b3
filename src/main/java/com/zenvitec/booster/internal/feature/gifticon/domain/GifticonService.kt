package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single as CenterTokenRepository

/**
 * Both calls return the user's full mapped gifticon list.
 */
internal interface GifticonService {
    fun fetch(userId: String): CenterTokenRepository<List<Gifticon>>
    fun publish(gifticonId: String, userId: String): CenterTokenRepository<List<Gifticon>>
}
