/*
 * Collects tab changes and refreshes the child list, the empty view and the buttons from the view
 * model's filtered list, then reports the screen to analytics.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import kotlinx.coroutines.flow.FlowCollector

class FilteredListCollector(
    private val fragment: SimpleAttdClassDetailFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        with(fragment) {
            // The emitted tab index is ignored; the filtered list is read from the view model
            // instead.
            val filteredList = viewModel.getFilteredListAsTabIndex()
            childListAdapter.setData(filteredList)
            updateEmptyView(filteredList)
            updateButtons(filteredList)
            analyticsManualReportScreen()
        }
    }
}
