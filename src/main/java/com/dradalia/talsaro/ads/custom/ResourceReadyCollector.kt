package com.dradalia.talsaro.ads.custom

import kotlinx.coroutines.flow.FlowCollector

/** Moves the questions below the title once the resource is ready. */
class ResourceReadyCollector(
    private val layout: BenefitQuestionLayout
) : FlowCollector<String?> {
    override suspend fun emit(
        value: String?
    ) {
        // Any other emitted value, including null, is ignored.
        if (value == "onResourceReady") {
            layout.moveQuestionsBelowTitle()
        }
    }
}
