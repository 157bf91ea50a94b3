package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure

/** The list request's failure handler: spinner dismiss + updateTopBannerVisible; the error dialog is the screen's. */
internal class MedicationListActivityApiMedicationListClosure3(
    private val activity: MedicationListActivity,
) : suspend (ApiResponse2) -> Boolean {
    override suspend operator fun invoke(result: ApiResponse2): Boolean {
        val failure = result as ApiFailure
        // A failed further page is asked for again on the next scroll.
        if (activity.initialized) {
            activity.page -= 1
            activity.initialized = false
        }
        // Failure still ends the refresh spinner; returning false leaves the failure to the screen's
        // API error handler (its dialog).
        activity.binding.swipeRefresh.isRefreshing = false
        activity.updateTopBannerVisible()
        return false
    }
}
