/*
 * Decides from vertical drags on the meal list whether to show or hide the top banner. It acts
 * only when the list can scroll in some direction. It keeps the drag start in activity.touchStartY
 * and the last handled action in activity.spanCount, so a move that arrives without a prior down
 * can reset the origin. Every path returns false, so the list still receives the touch and scrolls
 * normally.
 */
package com.dradalia.talsaro.presentation.meal

import android.view.MotionEvent
import android.view.View
import app.databinding.MealReadBindingBase

class MealScrollTouchListener(private val activity: MealReadActivity) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        val binding = activity.binding as MealReadBindingBase
        if (binding.recyclerview.canScrollVertically(1) || binding.recyclerview.canScrollVertically(-1)) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    activity.touchStartY = event.y
                    activity.spanCount = event.action
                }

                MotionEvent.ACTION_UP -> {
                    // Release handling is skipped while the layout manager reports no first
                    // visible position, as with an empty list.
                    if (activity.layoutManager.findFirstVisibleItemPosition() >= 0) {
                        // A 10 pixel threshold separates drags from taps. With a start of 200, a
                        // release at 215 shows the banner, a release at 185 takes the hide path,
                        // and a release at 205 does nothing.
                        if (event.y - activity.touchStartY > 10) {
                            activity.showBanner()
                        } else if (event.y - activity.touchStartY < -10) {
                            val floatingHeaderView =
                                activity.stickyHeaderDecoration.getChildInContact(
                                    binding.recyclerview,
                                    activity.bannerHeightPx,
                                    0
                                )
                            // If the header touching the banner's bottom edge still sits below the
                            // top, the banner stays shown. This early return also skips recording
                            // UP in spanCount.
                            if ((floatingHeaderView?.top ?: 0) > 0) {
                                return false
                            } else {
                                activity.hideBanner()
                            }
                        }
                    }
                    activity.spanCount = event.action
                }

                MotionEvent.ACTION_MOVE -> {
                    // A move without a preceding down or move starts a new drag origin
                    if (activity.spanCount != MotionEvent.ACTION_DOWN && activity.spanCount != MotionEvent.ACTION_MOVE) {
                        activity.touchStartY = event.y
                        activity.spanCount = event.action
                    }
                }

                else -> {
                    activity.spanCount = event.action
                }
            }
        }
        return false
    }
}
