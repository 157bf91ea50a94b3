package com.zenvitec.booster.external.campaign

/** Listener for handling opt in marketing move button click */
fun interface OptInMarketingCampaignMoveButtonClickListener {
    /** Called when Opt-In Marketing Move Button is clicked */
    fun onClick()
}
