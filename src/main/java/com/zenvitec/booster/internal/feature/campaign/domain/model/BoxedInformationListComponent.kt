/*
 * Titled group of boxed information rows, kept in list order.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

internal data class BoxedInformationListComponent(
    val title: String,
    val items: List<BoxedInformationComponent>
) : CampaignComponent
