package com.zenrovel.cashblock.domain.basement.block

/**
 * What a block hands to the data layer: its app credentials, session and access token.
 */
interface IBlockConfig {
    val appId: String
    val appSecret: String
    val metaData: String
    val accessToken: String
    val blockSessionType: BlockSessionType

    /**
     * Drops the stored session, then runs [cleared].
     */
    fun clearBlockSession(cleared: () -> Unit)
}
