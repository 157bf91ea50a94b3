package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.network.retrofit.ApiFailure

/** Graceful-failure handler — spinner dismiss + updateTopBannerVisible, no dialog. */
internal class MedicationListActivityApiMedicationListClosure3(
    private val activity: MedicationListActivity,
) : suspend (ApiResponse2) -> Boolean {
    override suspend operator fun invoke(result: ApiResponse2): Boolean {
        val failure = result as ApiFailure
        // Failure still ends the refresh spinner; returning false shows no dialog.
        activity.binding.swipeRefresh.isRefreshing = false
        activity.updateTopBannerVisible()
        return false
    }
}
