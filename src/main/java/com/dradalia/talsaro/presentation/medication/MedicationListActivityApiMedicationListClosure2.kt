/*
 * Applies a successful list page to state held on the activity (cursor, list, adapter, initialized
 * flag), which the failure handler also reads; the loading footer comes off before the merge and
 * goes back only while a next cursor remains.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.network.retrofit.ApiResponse2

import app.binding.setVisibleIf
import com.talsaro.data.model.medication.MedicationList
import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * Success handler for the medication list page. Updates the paging cursor,
 * the list and the adapter, dismisses the refresh spinner and updates the UI.
 */
internal class MedicationListActivityApiMedicationListClosure2(
    private val activity: MedicationListActivity,
) : suspend (ApiResponse2) -> Unit {
    override suspend operator fun invoke(result: ApiResponse2) {
        // Only success responses may reach here; any other type throws at this cast.
        val response = result as ApiSuccess<*>
        val list = response.body as MedicationList?

        list?.let {
            // Read before the cursor is overwritten, so it tells whether the previous page left a
            // loading footer.
            val hadNextPage = activity.nextCursor != null
            activity.nextCursor = it.next
            // No previous link marks page one, so the list is cleared instead of appended.
            val isFirstLoad = it.previous == null

            if (hadNextPage) {
                activity.adapter?.removeLoadingFooter()
            }

            it.results?.let { results ->
                if (isFirstLoad) activity.mMedicationList.clear()
                activity.mMedicationList.addAll(results)
                activity.adapter?.swap(activity.mMedicationList)
                activity.initialized = false
            }
            if (isFirstLoad) {
                activity.binding.recyclerview.scrollToPosition(0)
                activity.binding.layoutAppbar.setExpanded(true, true)
            }

            if (activity.nextCursor != null) {
                activity.adapter?.addLoadingFooter()
            }

            activity.binding.swipeRefresh.isRefreshing = false
            activity.binding.includedLayoutGuide.root.setVisibleIf(
                activity.mMedicationList.isEmpty()
            )
            activity.updateUIFailedList()
            activity.updateTopBannerVisible()
        }
    }
}
