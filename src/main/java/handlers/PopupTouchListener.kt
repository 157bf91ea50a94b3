/*
 * Watches the carousel's touches without taking them over. A press calls h(), while a release or
 * cancel restarts auto-scrolling and refreshes the position label.
 */
package handlers

import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.adrop.ads.popupAd.AdropPopupAdActivity
import io.adrop.ads.popupAd.PopupAd
import java.util.Timer
import com.dradalia.talsaro.R.id as ViewIds

class PopupTouchListener(
    private val activity: AdropPopupAdActivity,
    private val items: ArrayList<PopupAd>,
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        //
        // 사용자가 스크롤하는 경우 CAROUSEL 운영을 일시 중단한다.
        //
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                activity.h()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                //
                // 3초 후에 CAROUSEL 채널의 자동 순환을 다시 시작한다.
                //
                if (activity.j.size > 1) {
                    // Reached only when j holds more than one entry, so a single ad gets no timer.
                    // A new Timer goes into g and runs AutoScrollTask first after 3000 ms, then
                    // every 3000 ms.
                    activity.h()

                    activity.g = Timer()
                    activity.g?.schedule(
                        AutoScrollTask(activity),
                        3000,
                        3000
                    )
                }

                // 현재 표시되는 광고 순서: x
                val position = activity.d() % items.size

                // With 2 ads, a d() of 5 shows "2"; if a fling is still moving, the scroll
                // listener rewrites the label once the scroll settles.
                activity.findViewById<TextView>(ViewIds.adrop_popup_ad_current).text =
                    (position + 1).toString()
            }
        }
        // Returning false means the listener never intercepts, so the RecyclerView keeps scrolling
        // and its children still get the touch.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // 별도 처리 없음
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // 별도 처리 없음
    }

}
