/*
 * A marker interface with no members, so different campaign parts can share one type.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

interface CampaignComponent
