package com.zenvitec.booster.internal.feature.config.infrastructure.dto

import com.google.gson.annotations.SerializedName as c_2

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
    @c_2("main") val primary: String,
    @c_2("sub1") val secondary: String,
    @c_2("sub2") val secondaryVariant: String,
    @c_2("dark_main") val darkPrimary: String?,
    @c_2("dark_sub1") val darkSecondary: String?,
    @c_2("dark_sub2") val darkSecondaryVariant: String?,
)
