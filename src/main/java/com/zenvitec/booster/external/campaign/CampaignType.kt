package com.zenvitec.booster.external.campaign

/** Campaign type. */
enum class CampaignType(val value: String) {
    /** An attendance campaign. */
    Attendance("attendance"),

    /** A referral campaign. */
    Referral("referral"),

    /** An opt-in marketing campaign. */
    OptInMarketing("opt-in-marketing"),

    /** A scratch lottery campaign. */
    ScratchLottery("scratch-lottery"),

    /** A roulette campaign. */
    Roulette("roulette")
}
