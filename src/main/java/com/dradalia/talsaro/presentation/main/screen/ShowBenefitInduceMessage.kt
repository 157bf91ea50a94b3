package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants
import app.model.BenefitInduceMessageModel

/**
 * Event to show the benefit induce message
 */
data class ShowBenefitInduceMessage(
    val benefitInduceMessageModel: BenefitInduceMessageModel
) : StableConstants()
