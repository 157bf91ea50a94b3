/*
 * Names the SDK screens, from home and campaign to gifticon and referral, as tags.
 */
package com.zenvitec.booster.external

enum class BuzzBoosterActivityTag {
    HOME, CAMPAIGN, IN_APP_MESSAGE, POINT_REDEMPTION_HISTORY, EXTERNAL_POINT_EXCHANGE,
    GIFTICON_LIST, GIFTICON, ERROR, REFERRAL
}
