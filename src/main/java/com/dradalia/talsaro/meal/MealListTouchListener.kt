/*
 * Watches touches on the meal list and shows or hides the top banner depending on the vertical
 * drag direction. It keeps the start point and the last action on the activity between events. It
 * always returns false, so the list still receives every event, and it ignores touches when the
 * list cannot scroll either way.
 */
package com.dradalia.talsaro.meal

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class MealListTouchListener(private val activity: MealListActivity) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        event ?: return false
        if (!activity.binding.recyclerview.canScrollVertically(1) && !activity.binding.recyclerview.canScrollVertically(
                -1
            )
        ) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.touchStartY = event.y
                activity.lastTouchAction = event.action
            }
            MotionEvent.ACTION_UP -> {
                // Dragging down shows the banner, dragging up hides it unless a header still sits below the top
                if ((activity.layoutManagerLazy.value as WrapLinearLayoutManager).findFirstVisibleItemPosition() >= 0) {
                    // Only more than 10 pixels of travel counts as a drag. Going from y 200 to 215
                    // shows the banner, while going from 200 to 195 changes nothing.
                    if (event.y - activity.touchStartY > 10f) {
                        activity.showBanner()
                    } else if (event.y - activity.touchStartY < -10f) {
                        // If the child found at bannerHeight has a positive top, the up-drag
                        // returns before hiding the banner and before ACTION_UP is stored as the
                        // last action. When no child is found, the top counts as 0 and the banner
                        // hides.
                        if ((activity.stickyHeaderDecoration.getChildInContact(
                                activity.binding.recyclerview,
                                activity.bannerHeight,
                                0
                            ))?.top ?: 0 > 0
                        ) {
                            return false
                        }
                        activity.hideBanner()
                    }
                }
                activity.lastTouchAction = event.action
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves that follow a down or another move keep the original touchStartY, so the
                // drag is measured from where it began. Only the first move after any other action
                // resets the start point.
                if (activity.lastTouchAction == MotionEvent.ACTION_DOWN ||
                    activity.lastTouchAction == MotionEvent.ACTION_MOVE
                ) {
                    return false
                }
                activity.touchStartY = event.y
                activity.lastTouchAction = event.action
            }
            else -> activity.lastTouchAction = event.action
        }
        return false
    }
}
