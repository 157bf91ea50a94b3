package com.zenvitec.buzzad.benefit.presentation

import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSession
import com.zenvitec.buzzad.benefit.core.models.Ad

/**
 * What a launcher opens: the unit, the ad and the BI session it is opened in.
 */
data class LaunchInfo(
    val unitId: String,
    val ad: Ad?,
    val biSession: BiSession?,
)
