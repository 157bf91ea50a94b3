package com.zenrovel.cashblock.domain.model.basement.entity

import com.zenrovel.cashblock.domain.basement.block.BlockSessionType

/**
 * Credentials a request is signed with, and the actions taken when the server refuses it.
 */
interface BlockDataBehaviorVerifier {
    val appId: String
    val appSecret: String
    val metaData: String
    val sessionType: BlockSessionType
    val token: String

    fun actionInspection()

    fun actionUnauthorized()

    fun actionServiceClosed()

    fun actionForbidden()
}
