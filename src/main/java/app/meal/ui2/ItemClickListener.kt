/*
 * Routes clicks for several screens through one listener, chosen by the integer mode fixed in the
 * constructor. Mode 0 opens a meal's images, mode 1 closes an error dialog, and mode 2 and every
 * other value toggle a day's selected flag and redraw that row. Both targets are stored as Any and
 * cast only in onClick, so a mode paired with the wrong object types throws ClassCastException at
 * click time, not at construction.
 */
package app.meal.ui2

import analytics.GoogleAnalyticsTracker
import android.view.View
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.meal.MealState
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailActivity
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.widget.DateSettingFragment
import com.dradalia.talsaro.presentation.widget.DaySelectAdapter
import com.dradalia.talsaro.rollbook.qr.DateSettingActivity
import com.dradalia.talsaro.rollbook.qr.DateSettingAdapter

class ItemClickListener : View.OnClickListener {
    private val target: Any
    private val target2: Any
    private val position: Int
    private val method: Int

    constructor(target: MealModel, target2: MealItemBinding, position: Int) {
        this.target = target
        this.target2 = target2
        this.position = position
        // Mode 0 is the meal-image path; the second constructor is the only way to reach the other
        // branches.
        method = 0
    }

    // method 1: photo purchase error dialog, 2: day list of DateSettingFragment, others: day list of DateSettingActivity
    constructor(target: View.OnCreateContextMenuListener, position: Int, target2: Any, method: Int) {
        this.target = target
        this.target2 = target2
        this.position = position
        this.method = method
    }

    override fun onClick(v: View?) {
        when (method) {
            0 -> {
                val target = target as MealModel
                val imageList = ArrayList<ImageInfo>()
                var index = 0
                // Stays LUNCH when position is past the last entry, and the thumbnail check below
                // then looks up the LUNCH entry.
                var state = MealState.LUNCH
                target.mealMap.entries.forEachIndexed { inx, entry ->
                    if (inx == position) {
                        // Read before this entry's image is added, so it is that image's index in
                        // the list. With entries MORNING (image), LUNCH (none), DINNER (image) and
                        // position 2, the list becomes [MORNING, DINNER] and index is 1.
                        index = imageList.size
                        state = entry.key
                    }
                    entry.value?.imageInfo?.let { imageInfo ->
                        imageList.add(imageInfo)
                    }
                }
                // Skips the callback when the chosen entry has no image or no thumbnail, as for
                // position 1 in the example above.
                if (target.mealMap[state]?.imageInfo?.thumbnailUrl != null) {
                    (target2 as MealItemBinding).onImageClick?.invoke(imageList, index)
                }
            }
            1 -> {
                (target as LifecycleDialog2).dismiss()
                // Only when position is 7 does the activity also get result code 2 and finish;
                // other positions just close the dialog.
                if (position == 7) {
                    (target2 as PhotoPurchaseBuyDetailActivity).run {
                        setResult(2)
                        finish()
                    }
                }
                // Sent on every mode-1 click, whether or not the activity finished.
                GoogleAnalyticsTracker.trackEvent("popup", "ok", "iapError")
            }
            // Flips the flag at this position, then redraws only that row so the adapter shows the
            // new state.
            2 -> {
                (target as DateSettingFragment).mSelectedPosition[position] = !(target as DateSettingFragment).mSelectedPosition[position]
                (target2 as DaySelectAdapter).notifyItemChanged(position)
            }
            else -> {
                (target as DateSettingActivity).mSelectedPosition[position] = !(target as DateSettingActivity).mSelectedPosition[position]
                (target2 as DateSettingAdapter).notifyItemChanged(position)
            }
        }
    }


}
