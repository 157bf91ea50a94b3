package com.zenrovel.cashblock.domain.basement.block

/**
 * The block (reward unit) a session belongs to; value is the service id sent to the server.
 */
enum class BlockSessionType(val value: String) {
    ROULETTE("roulette"),
    OFFERWALL("offerwall"),
    CASH_BOX("cashbox"),
    FEED_CONTENT("feedcontent"),
    REWARD_CONTENT("rewardcontent"),
    ADCASH("adcash"),
    LINE_NEWS("linenews"),
}
