/*
 * Groups three integer codes in one nested holder, each defaulting to zero.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class AdsProviderKey(
    val mezzoMedia: MezzoMedia = MezzoMedia(),
) {
    data class MezzoMedia(
        val mediaCode: Int = 0,
        val publisherCode: Int = 0,
        val rewardPID: Int = 0,
    )
}
