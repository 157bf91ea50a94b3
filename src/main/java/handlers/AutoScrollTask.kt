/*
 * Timer task that moves the carousel in the activity's c to one position past d().
 */
package handlers

import io.adrop.ads.popupAd.AdropPopupAdActivity
import java.util.TimerTask

class AutoScrollTask(
    private val activity: AdropPopupAdActivity
) : TimerTask() {

    /**
     * RecyclerView를 다음 아이템 위치로 이동시킴.
     */
    private fun scrollToNext(activity: AdropPopupAdActivity) {
        val recyclerView = activity.c
        val viewPager = recyclerView
        val currentPosition = activity.d()
        viewPager.smoothScrollToPosition(currentPosition + 1)
    }

    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) {
            activity.h()
            return
        }

        val recyclerView = activity.c
        // run executes on the Timer's background thread, so the scroll is posted to the view's
        // thread; a finishing or destroyed activity gets h() instead and no scroll.
        recyclerView.post { scrollToNext(activity) }
    }

}
