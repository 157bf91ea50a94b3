package com.zenvitec.booster.internal.feature.campaign.domain.model

/**
 * A dialog kind shown over a modular page (reward message, toast, pop-up, bottom sheet).
 */
interface DialogComponent : CampaignComponent
