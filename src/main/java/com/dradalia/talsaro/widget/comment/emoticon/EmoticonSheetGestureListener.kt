/*
 * Reacts to scroll gestures over the emoticon bottom sheet to switch its nested scrolling on or
 * off. Each scroll event first shows the divider only while the pack list can still scroll up.
 * While packScrolledToTop is set, the total vertical drag since the down event decides the change.
 * The event is never consumed here.
 */
package com.dradalia.talsaro.widget.comment.emoticon

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.isVisible
import com.talsaro.common.logger.CrashlyticsKey
import logging.LazyLogFacade
import util.DisplayUtils

class EmoticonSheetGestureListener(
    context: Context,
    private val bottomSheet: EmoticonBottomSheet
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Five dp converted to pixels; it is compared with the drag distance measured from the first
     * down event.
     */
    val dragThreshold = DisplayUtils.convertDpToPx(context, 5.0)

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        bottomSheet.binding.vDivider.isVisible =
            (bottomSheet.binding.rvEmoticonPack.canScrollVertically(-1))

        //pack 리스트가 최상단에 있는 경우에만 처리
        if (bottomSheet.packScrolledToTop) {
            e1?.also {
                // Positive means the finger moved up: start y 400, now 380 gives 20.
                val differY = e1.y - e2.y
                val scrollTop = bottomSheet.binding.rvEmoticonPack.canScrollVertically(-1)
                if (scrollTop) {
                    // An upward drag past the threshold while the list is scrolled away from its
                    // top enables nested scrolling.
                    if (differY > dragThreshold) {
                        bottomSheet.updateNestedScrollingEnabled(true)
                        // This listener never sets the flag back to true, so later scrolls skip
                        // this branch until other code resets it.
                        bottomSheet.packScrolledToTop = false
                    }
                } else {
                    // Example: start y 400, now 420 gives -20, which disables nested scrolling
                    // whenever the threshold is under 20 px and the list is at its top.
                    if (differY < dragThreshold * -1) {
                        bottomSheet.updateNestedScrollingEnabled(false)
                    }
                }
            } ?: LazyLogFacade.report(
                CrashlyticsKey.EMOTICON_GESTURE_STARTING_POINT_ERROR,
                "Starting Point is null",
                "e1 : $e1"
            )
        }

        // SimpleOnGestureListener returns false here, so the scroll is left for other handlers.
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
