package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.network.retrofit.ApiFailure

/** Graceful-failure handler — spinner dismiss + updateTopBannerVisible, no dialog. */
internal class MedicationListActivityApiMedicationListClosure3(
    private val activity: MedicationListActivity,
) : suspend (ApiFailure) -> Boolean {
    override suspend operator fun invoke(failure: ApiFailure): Boolean {
        // Failure still ends the refresh spinner; returning false shows no dialog.
        activity.binding.swipeRefresh.isRefreshing = false
        activity.updateTopBannerVisible()
        return false
    }
}
