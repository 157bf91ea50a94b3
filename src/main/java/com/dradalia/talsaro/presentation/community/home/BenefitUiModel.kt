/*
 * Holds whether the benefit animation should play and the benefit message text to show.
 */
package com.dradalia.talsaro.presentation.community.home

data class BenefitUiModel(
    val isBenefitAnimation: Boolean,
    val benefitMessage: String,
)
