/*
 * Indicator 0 opens items[0] and any other value opens items[1], then logs that slot's analytics
 * click.
 */
package com.dradalia.talsaro.fragment

import analytics.GoogleAnalyticsTracker
import android.view.View
import com.talsaro.data.model.clients.PodModel

/**
 * 추천 상품 클릭 시 해당 상품을 연다.
 */
class RecommendItemClickListener(private val items: ArrayList<*>, private val fragment: MainPhotoMallFragment, private val indicator: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (indicator) {
            0 -> {
                // The list is untyped, so it needs at least one element, and that element must be
                // a PodModel, or the index or cast throws.
                val model = items[0] as PodModel
                fragment.openPod(model)

                GoogleAnalyticsTracker.logEvent("포토몰_포토몰탭_추천 상품 01",
                    action = "click",
                    label = "[PB] 캘린더 상품 출시"
                )
            }
            else -> {
                // Needs at least two items, with the second a PodModel.
                val model = items[1] as PodModel
                fragment.openPod(model)
                GoogleAnalyticsTracker.logEvent("포토몰_포토몰탭_추천 상품 02",
                    action = "click",
                    label = "[PB] 캘린더 상품 출시"
                )
            }
        }
    }

}
