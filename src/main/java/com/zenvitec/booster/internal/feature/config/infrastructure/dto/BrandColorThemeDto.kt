package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName

/**
 * 테마 색상 응답 모델
 *
 * Attributes:
 *  - primary(main): 브랜드 기본 색상
 *  - secondary(sub1)
 *  - secondaryVariant(sub2)
 *  - darkPrimary(dark_main): 다크모드 대응 색상 (optional)
 *  - darkSecondary(dark_sub1): 다크모드 대응 색상 (optional)
 *  - darkSecondaryVariant(dark_sub2): 다크모드 대응 색상 (optional)
 */
data class BrandColorThemeDto(
    @SerializedName("main") val primary: String,
    @SerializedName("sub1") val secondary: String,
    @SerializedName("sub2") val secondaryVariant: String,
    @SerializedName("dark_main") val darkPrimary: String?,
    @SerializedName("dark_sub1") val darkSecondary: String?,
    @SerializedName("dark_sub2") val darkSecondaryVariant: String?,
)
