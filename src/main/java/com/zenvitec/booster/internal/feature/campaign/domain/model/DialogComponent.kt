package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * Sealed, so all dialog kinds must be declared in this module.
 */
sealed interface DialogComponent : CampaignComponent
