/*
 * Maps integer codes to campaign types. Each constant carries its wire value, numbered 0 to 3 in
 * declaration order, and from turns a code back into a constant.
 */
package com.zenvitec.buzzad.benefit.core.models

enum class AdnetworkCampaignType(val value: Int) {
    ZENVITEC_AD(0),
    ADNETWORK_AD(1),
    ADNETWORK_REWARDED_CONTENT_1(2),
    ADNETWORK_REWARDED_CONTENT_2(3);

    companion object {
        /**
         * Any unknown value, such as 7 or -1, falls back to ZENVITEC_AD rather than throwing.
         */
        fun from(value: Int): AdnetworkCampaignType {
            // Matching on each constant's value rather than its ordinal keeps from correct if the
            // codes are renumbered.
            return when (value) {
                ZENVITEC_AD.value -> ZENVITEC_AD
                ADNETWORK_AD.value -> ADNETWORK_AD
                ADNETWORK_REWARDED_CONTENT_1.value -> ADNETWORK_REWARDED_CONTENT_1
                ADNETWORK_REWARDED_CONTENT_2.value -> ADNETWORK_REWARDED_CONTENT_2
                else -> ZENVITEC_AD
            }
        }
    }
}
