/*
 * Groups an SDK user ID, an age-verification state and block access token details; defaults are
 * empty, NONE and null.
 */
package com.zenrovel.cashblock.domain.model.user.entity

import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

data class UserLogin(
    val sdkUserID: String = "",
    val ageVerifiedType: AgeVerifiedType = AgeVerifiedType.NONE,
    val blockAccessToken: String = "",
    val blockNetworkTokenType: BlockNetworkTokenType? = null,
    val blockUnitType: String = "",
)
