package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.feature.component.SharingComponent

/**
 * The campaign screen's toolbar: its title and, where the page can be shared, what to share.
 */
internal data class ToolbarComponent(
    val toolbarText: String,
    val sharingComponent: SharingComponent?,
)
