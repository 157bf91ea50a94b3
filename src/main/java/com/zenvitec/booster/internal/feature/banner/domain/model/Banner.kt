/*
 * Holds one banner for the domain layer, with every field non-null; BannerResponseDto.toModel
 * fills absent server values with empty strings.
 */
package com.zenvitec.booster.internal.feature.banner.domain.model

internal data class Banner(
    val campaignId: String,
    val deeplink: String,
    val destination: String,
    val subText: String,
    val titleFirstText: String,
    val titleSecondText: String,
    val imageUrl: String,
    val backgroundColor: String
)
