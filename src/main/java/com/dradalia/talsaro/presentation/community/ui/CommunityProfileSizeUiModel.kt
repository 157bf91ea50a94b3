/*
 * Groups the numeric sizes for showing a profile: the picture box, the picture, a text badge and
 * the nickname font.
 */
package com.dradalia.talsaro.presentation.community.ui

/**
 * Every field defaults to zero, so no argument is required.
 */
data class CommunityProfileSizeUiModel(
    val pictureBoxWidth: Int = 0,
    val pictureBoxHeight: Int = 0,
    val pictureBoxPaddingEnd: Int = 0,
    val pictureSize: Int = 0,
    val pictureMeTextWidth: Int = 0,
    val pictureMeTextHeight: Int = 0,
    val pictureMeTextFontSize: Int = 0,
    val pictureMeTextCornerRadius: Float = 0f,
    val pictureMeTextBorderWidth: Float = 0f,
    val nickNameFontSize: Int = 0,
)
