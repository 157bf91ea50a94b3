/*
 * Runs one of several click actions chosen by stateFlag, casting data to the type that branch
 * expects. If a flag is paired with data of a different type, the click throws ClassCastException.
 * position means something different in each branch: an adapter index, a navigation destination
 * id, or a number formatted into the billing error text. The secondary constructor fixes the flag
 * at 1 for navigation with a Bundle.
 */
package app.meal.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.dradalia.talsaro.R
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivity
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectValueSupplier
import com.dradalia.talsaro.presentation.popup.ClassExpandableAdapter2
import com.dradalia.talsaro.presentation.popup.RadioListAdapter
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.SchemeUtil
import consent.PurposeViewHolder
import logging.LazyLogFacade
import selection.AlarmCenterScrollListener
import com.talsaro.data.usecase.AlbumListCallback

/**
 * Shared click listener; [stateFlag] selects the action run for [data] and [position].
 */
class ClickDispatcher(private val data: Any, private val position: Int, private val stateFlag: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (stateFlag) {
            0 -> {
                (data as MealListAdapter).run {
                    // getItemPosition returns the MealModel at that index, so the edit callback
                    // receives the model rather than the index. A null onEditClick makes the click
                    // do nothing.
                    onEditClick?.invoke(getItemPosition(position))
                }
            }

            1 -> {
                // In this branch position is used as the navigation destination or action id, and
                // the Bundle supplies its arguments.
                view.findNavController().navigate(position, (data as Bundle))
            }

            2 -> {
                val activity: PhotoPurchaseBuyDetailActivity = data as PhotoPurchaseBuyDetailActivity
                // Skips both the clipboard copy and the launch when the activity is already
                // closing.
                if (!activity.isFinishing) {
                    ActivityUtil.copyToClipboard(
                        activity,
                        activity.getString(R.string.billing_error_code, position)
                    )
                    // Opens the URI returned by SchemeUtil with ACTION_VIEW after copying the
                    // formatted error code, so the user can paste it.
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = Uri.parse(
                        SchemeUtil.getKakaoTalkInquiryScheme(
                            activity
                        )
                    )
                    activity.startActivity(intent)
                }
            }

            3 -> {
                LazyLogFacade.debug("NurserySelectKidsDialog", MediaSelectValueSupplier(13))
                (data as ClassExpandableAdapter2).run {
                    // Toggles the group: an expanded group at position collapses and a collapsed
                    // one expands.
                    val isChecked = listView.isGroupExpanded(position)
                    if (isChecked) listView.collapseGroup(position) else listView.expandGroup(position)
                }
                LazyLogFacade.debug("NurserySelectKidsDialog", MediaSelectValueSupplier(14))
            }

            4 -> {
                (data as RadioListAdapter).run {
                    onItemClickListener(position)
                    // The new checked index comes from the clicked view's tag, which must hold an
                    // Int or the cast throws. The listener is called with position before
                    // checkedIndex changes.
                    checkedIndex = view.tag as Int
                    notifyDataSetChanged()
                }
            }

            5 -> {
                (data as PurposeViewHolder).onItemClick(position)
            }

            else -> {
                (data as AlarmCenterScrollListener).run {
                    val old = selected
                    // Selects the item only when position differs from the current selection, but
                    // the dialog is dismissed in both cases.
                    if (position != old) AlbumListCallback.select(callback, items[position])
                    callback.dialog.dismiss()
                }
            }
        }
    }
    /**
     * Shortcut for navigation clicks; it stores the Bundle as data and sets the flag to 1.
     */
    constructor(position: Int, payload: Bundle) : this(payload, position, 1)
}
