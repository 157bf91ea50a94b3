package com.dradalia.talsaro.ads.views.view

/**
 * No-op handler with the same call shape as the update handler, for states needing no UI change.
 */
class BenefitMissionStateIdle() {
    suspend operator fun invoke(code: String) {
        // Nothing to process
    }
}
