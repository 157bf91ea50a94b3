package com.zenvitec.buzzad.benefit.presentation.common

import android.content.Context
import com.zenvitec.buzzad.benefit.base.internal.bi_event.BiSessionProvider
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

/**
 * What a native ad's presenters and media components act on a campaign with: the context, the BI
 * session, the SDK's campaign event dispatcher and the launcher that opens the ad.
 */
class CampaignInteractor internal constructor(
    val context: Context,
    val biSessionProvider: BiSessionProvider?,
    val campaignEventDispatcher: CampaignEventDispatcher,
    internal val launcher: LauncherInternal,
)
