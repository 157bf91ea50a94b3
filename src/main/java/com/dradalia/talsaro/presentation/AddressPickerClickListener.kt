/*
 * Handles a choice in the state or city list dialog of SearchAdminActivity, writing straight into
 * the activity's fields and binding. Choosing a state stores it, blanks the city, rebuilds
 * zone2Items from zoneMap, and hides and empties all earlier search output. Choosing a city stores
 * it, clears the keyword and the search field, and empties the adapter. It then runs
 * updateGatheringData and one of the two center searches. Picking the entry already chosen does
 * nothing in either mode, so the list and field stay as they are.
 */
package com.dradalia.talsaro.presentation

import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.JoinAdminFindBinding
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.toggleSoftInput
import com.dradalia.talsaro.StringResourceIds

// mode 0 handles the state (first zone) choice, any other mode the city (second zone) choice
class AddressPickerClickListener(
    private val activity: SearchAdminActivity,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            0 -> {
                // which is the dialog's index into zone1Items, so the dialog must have been built
                // from that same list.
                val state = activity.zone1Items[which]
                if (state != activity.state) {
                    activity.state = state
                    activity.city = ""

                    (activity.binding as JoinAdminFindBinding).lblAddress2.text = state
                    (activity.binding as JoinAdminFindBinding).lblAddress3.setText(StringResourceIds.select_zone2)
                    // If zoneMap holds no List<String> for the state, zone2Items stays empty and
                    // the city dialog offers nothing.
                    activity.zone2Items.clear()
                    (activity.zoneMap[state] as? List<String>)?.let { activity.zone2Items.addAll(it) }

                    (activity.binding as JoinAdminFindBinding).layoutKindergarten.visibility =
                        View.GONE
                    (activity.binding as JoinAdminFindBinding).lblSearchCount.visibility =
                        View.GONE
                    activity.notFoundText?.visibility = View.GONE
                    activity.notFoundLayout?.visibility = View.GONE
                    (activity.binding as JoinAdminFindBinding).edtSearchCenter.setText("")
                    activity.adapter.run {
                        clearItems()
                        notifyDataSetChanged()
                    }
                    (activity.binding as JoinAdminFindBinding).edtSearchCenter.hideSoftInput()
                }
            }

            else -> {
                activity.zone2Items[which].let { city ->
                    if (city != activity.city) {
                        activity.city = city

                        (activity.binding as JoinAdminFindBinding).lblAddress3.text =
                            activity.zone2Items[which]
                        // The watcher is detached while the field is blanked, so clearing it does
                        // not fire textWatcher; btnSearch is then disabled for the empty keyword.
                        activity.keyword = ""
                        (activity.binding as JoinAdminFindBinding).edtSearchCenter.removeTextChangedListener(
                            activity.textWatcher
                        )
                        (activity.binding as JoinAdminFindBinding).edtSearchCenter.setText("")
                        (activity.binding as JoinAdminFindBinding).edtSearchCenter.addTextChangedListener(
                            activity.textWatcher
                        )
                        (activity.binding as JoinAdminFindBinding).btnSearch.isEnabled = false
                        activity.adapter.run {
                            clearItems()
                            notifyDataSetChanged()
                        }

                        activity.updateGatheringData()

                        // searchType 0 lists unregistered centers and any other value lists
                        // registered ones; the search runs only after the adapter is emptied and
                        // updateGatheringData has run.
                        if (activity.searchType == 0)
                            activity.searchUnregisteredCenters()
                        else
                            activity.searchRegisteredCenters()
                        (activity.binding as JoinAdminFindBinding).edtSearchCenter.requestFocus()
                        activity.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                    }
                }
            }

        }
    }
}
