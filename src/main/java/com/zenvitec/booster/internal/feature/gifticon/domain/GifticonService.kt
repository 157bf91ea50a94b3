package com.zenvitec.booster.internal.feature.gifticon.domain

import reactive.CenterTokenRepository

/**
 * Both calls return the user's full mapped gifticon list.
 */
internal interface GifticonService {
    fun fetch(userId: String): CenterTokenRepository<List<Gifticon>>
    fun publish(gifticonId: String, userId: String): CenterTokenRepository<List<Gifticon>>
}
