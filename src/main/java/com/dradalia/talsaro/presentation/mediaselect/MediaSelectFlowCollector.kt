/*
 * Reacts to each state the media selection screen emits by updating the activity. It rebinds grid
 * and detail adapter rows, toggles the detail pager and bottom layout, and sets the toolbar title
 * and the selected-index badge. It can also pack the chosen images or videos into a result intent
 * and finish. It works only through the activity's members, so it must run while the binding and
 * both adapters exist.
 */
package com.dradalia.talsaro.presentation.mediaselect

import android.content.Intent
import android.view.View
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.main.menuiconview.MenuActionFunction
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import kotlinx.coroutines.flow.FlowCollector

class MediaSelectFlowCollector(
    private val activity: MediaSelectActivity,
) : FlowCollector<StableConstants> {
    override suspend fun emit(value: StableConstants) {
        when (value) {
            is NotifyAddItem -> {
                // RecyclerView reads the second argument as an item count, so notifyEndSize is
                // used as the number of rows rebound from notifyStartSize. Both adapters get the
                // same range, which keeps the grid and the pager in step.
                activity.gridAdapter.notifyItemRangeChanged(value.notifyStartSize, value.notifyEndSize)
                activity.detailMediaItemAdapter.notifyItemRangeChanged(
                    value.notifyStartSize,
                    value.notifyEndSize,
                )
            }
            is ErrorMediaSelectState -> {
                // An error state carries no range, so both adapters redraw everything.
                activity.gridAdapter.notifyDataSetChanged()
                activity.detailMediaItemAdapter.notifyDataSetChanged()
            }
            is ShowDetailGalleryItem -> {
                // Jumps the pager without animation before rebinding that page, then shows the
                // detail view and hides the bottom bar; EmptyMediaSelectState reverses both
                // toggles.
                activity.binding.detailViewPager.setCurrentItem(value.selectedPosition, false)
                activity.detailMediaItemAdapter.notifyItemChanged(value.selectedPosition)
                activity.setShowingDetailMediaItemView(true)
                activity.setShowingBottomLayout(false)
            }
            is EmptyMediaSelectState -> {
                activity.setShowingDetailMediaItemView(false)
                activity.setShowingBottomLayout(true)
            }
            is SelectMediaItem -> {
                // A selection arriving after finish() has begun is dropped instead of rebinding
                // rows of a closing screen.
                if (!activity.isFinishing) {
                    activity.gridAdapter.notifyItemChanged(value.changedItem.index)
                    activity.detailMediaItemAdapter.notifyItemChanged(value.changedItem.index)
                }
            }
            is UnSelectMediaItem -> {
                // Both adapters rebind each item in the remaining selection list first, then the
                // unselected item's row.
                for (item in value.selectedMediaItemList) {
                    activity.gridAdapter.notifyItemChanged(item.index)
                    activity.detailMediaItemAdapter.notifyItemChanged(item.index)
                }
                val index = value.unSelectedItem.index
                activity.gridAdapter.notifyItemChanged(index)
                activity.detailMediaItemAdapter.notifyItemChanged(index)
            }
            is ShowToolbarTitle -> activity.binding.includedTitleBar.tvTitle.setText(
                activity.toCapWords(value.titleResId),
            )
            is SendImageResult -> {
                // The photo result carries the list as a JSON array under "multi" plus the edit
                // origin map. When returnIntent exists, it gets the same extras with clear-top and
                // single-top flags before code 502 is set and the screen finishes.
                val intent = Intent()
                intent.putExtra(
                    "multi",
                    CommonClass.toArrayJson(value.resultImageList),
                )
                intent.putExtra("editOriginPathMap", value.editOriginMap)
                activity.returnIntent?.let {
                    it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    it.putExtras(intent)
                }
                activity.setResult(502, intent)
                activity.finish()
            }
            is DefaultMediaSelectState -> {
                // Finishes with result code 505 and no data intent.
                activity.setResult(505)
                activity.finish()
            }
            is ShowSelectedImageMediaItemIndex -> {
                // Swaps the unselect icon for the numeric index badge; LoadingMediaSelectState
                // swaps them back.
                activity.binding.ivUnselect.visibility = View.GONE
                activity.binding.tvSelectedImageIndex.visibility = View.VISIBLE
                activity.binding.tvSelectedImageIndex.setText(value.selectedNumber)
            }
            is LoadingMediaSelectState -> {
                activity.binding.tvSelectedImageIndex.visibility = View.GONE
                activity.binding.ivUnselect.visibility = View.VISIBLE
            }
            is PlayVideo -> {
                // Opens the full video view, hides the date overlay and rebinds the tapped grid
                // cell before showing the detail view.
                activity.loadVideoFullView(value.itemGalleryMedia)
                activity.hidePhotoDate()
                activity.gridAdapter.notifyItemChanged(value.itemGalleryMedia.index)
                activity.setShowingDetailMediaItemView(true)
            }
            is SetVideoResult -> {
                val intent = Intent()
                intent.putExtra("errorMessage", value.errorMessage)
                // An empty video list returns 505 with only the error message; otherwise 508, the
                // gallery's video code that the chooser's video launcher takes (502 is the photo
                // list's), with the first video also in a separate "video" extra.
                if (value.resultVideoList.isEmpty()) {
                    activity.setResult(505, intent)
                } else {
                    intent.putExtra("video", CommonClass.toJson(value.resultVideoList[0]))
                    intent.putExtra("multi", CommonClass.toArrayJson(value.resultVideoList))
                    activity.returnIntent?.let {
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        it.putExtras(intent)
                    }
                    activity.setResult(508, intent)
                }
                activity.finish()
            }
            is ShowWifiDialogIfNecessary -> {
                // The total size goes to WifiAlertHelper.showIfNecessary with the upload label;
                // the lambda it receives builds MenuActionFunction(2, activity, value) and invokes
                // it at once.
                WifiAlertHelper.showIfNecessary(
                    activity,
                    activity.getString(R.string.wifi_alert_sub_title),
                    value.imageTotalSize.toDouble(),
                    R.string.upload,
                    { MenuActionFunction(2, activity, value)() },
                )
            }
        }
    }
}
