/*
 * Applies a successful API response to SearchAdminActivity, casting the body by mode to a center
 * search page, the state and city list, or a center list. Search and center pages go into the
 * shared adapter, set searchLoaded from next, and update the not-found view with the total count.
 * The address list fills zone1Items and zoneMap, which AddressPickerClickListener reads when a
 * state or city is picked. A null body does nothing.
 */
package com.dradalia.talsaro.presentation

import app.databinding.JoinAdminFindBinding
import com.talsaro.data.model.center.CenterList
import com.talsaro.data.model.join.AddressList
import com.talsaro.data.model.join.SearchList
import com.talsaro.data.model.join.SearchModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

// mode 0 handles a search list, mode 1 an address list, any other mode a center list
class SearchResultHandler(
    private val activity: SearchAdminActivity,
    private val mode: Int
) : (ApiSuccess<*>) -> Unit {
    override fun invoke(success: ApiSuccess<*>) {
        when (mode) {
            0 -> {
                (success.body as SearchList?)?.let { searchList ->
                    val lastVisiblePosition =
                        (activity.binding as JoinAdminFindBinding).listView.lastVisiblePosition

                    // lastVisiblePosition is read before the list changes, so on a page past the
                    // first the scroll returns to where the user was; otherwise it goes to the
                    // top. An empty page still shows the dialog and then runs the steps below.
                    if (searchList.results.isEmpty()) {
                        ConfirmDialog.show(
                            activity,
                            StringResourceIds.no_search_results_admin
                        )
                    }
                    // previous under 1 marks the first page: previous 0 clears the adapter before
                    // adding, while previous 2 appends to what is already listed.
                    if (searchList.previous < 1) {
                        activity.adapter.clearItems()
                    }
                    if (searchList.results.isNotEmpty()) {
                        activity.adapter.addItems(searchList.results)
                    }
                    activity.searchLoaded = searchList.next
                    activity.adapter.notifyDataSetChanged()

                    (activity.binding as JoinAdminFindBinding).listView.smoothScrollToPosition(
                        if (activity.page > 1) lastVisiblePosition else 0
                    )

                    activity.updateNotFoundView(searchList.count)
                }
            }

            1 -> {
                (success.body as AddressList?)?.let { addressList ->
                    if (addressList.results == null || addressList.results!!.size < 1) {
                        ConfirmDialogBuilder().with(activity)
                            .content(StringResourceIds.no_search_results)
                            .build().show()
                    }
                    // A reload replaces the states instead of appending them again.
                    activity.zone1Items.clear()
                    // Null results run zero passes. A state name that repeats is added twice to
                    // zone1Items, while its zoneMap entry keeps the later cities.
                    for (i in 0 until (addressList.results?.size ?: 0)) {
                        val model = addressList.results!![i]
                        activity.zone1Items.add(model.state.name)
                        activity.zoneMap[model.state.name] = model.state.cities
                    }
                }
            }

            else -> {
                (success.body as CenterList?)?.let { center ->
                    if (center.count == 0) activity.showAlertToast(StringResourceIds.no_search_results)

                    if (center.previous < 1) {
                        activity.adapter.clearItems()
                    }
                    for (i in 0 until center.results.size) {
                        // Each center result is copied field by field into a SearchModel, so
                        // SearchCenterAdapter can bind it like a search result.
                        val model: SearchModel = SearchModel().also {
                            it.id = center.results[i].id
                            it.name = center.results[i].name
                            it.phone = center.results[i].phone
                            it.address = center.results[i].address
                            it.is_joined = center.results[i].is_joined
                        }

                        activity.adapter.addItem(model)
                    }
                    activity.searchLoaded = center.next
                    activity.updateNotFoundView(center.count)
                    activity.adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
