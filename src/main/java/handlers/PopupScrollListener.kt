/*
 * Scroll listener that, once the carousel stops moving, shows the current ad's 1-based number and
 * hands its wrapped index to the activity.
 */
package handlers

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.adrop.ads.popupAd.AdropPopupAdActivity
import io.adrop.ads.popupAd.PopupAd
import com.dradalia.talsaro.R.id as ViewIds

/**
 * 스크롤이 멈추면 현재 표시되는 광고 순서를 갱신함.
 */
class PopupScrollListener(
    private val activity: AdropPopupAdActivity,
    private val items: ArrayList<PopupAd>
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        //
        // 'IDLE'인 상태에서만 처리함.
        //
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return

        // d() wraps by the ad count: with 3 ads, a d() of 7 gives 1, which shows as "2" and is
        // passed to a(1).
        val position = activity.d() % items.size

        activity.findViewById<TextView>(ViewIds.adrop_popup_ad_current).text =
            (position + 1).toString()

        // 현재 위치를 activity에 전달
        activity.a(position)
    }
}
