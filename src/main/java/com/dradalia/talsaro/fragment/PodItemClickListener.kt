/*
 * Click handler for POD items in the photo mall. Its behavior is fixed at construction by which
 * public constructor is used; both constructors take the same three values and differ only in
 * parameter order. The product-button mode opens the model's link through the scheme intent when
 * the model is active, and otherwise shows its inactive message. The point-button mode opens the
 * model through the fragment. Both modes send analytics events whose names depend on position.
 */
package com.dradalia.talsaro.fragment

import analytics.GoogleAnalyticsTracker
import android.net.Uri
import android.view.View
import com.talsaro.data.model.clients.PodModel
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.SchemeUtil
import util.StringHelper

class PodItemClickListener private constructor(private val action : Int, private val fragment: MainPhotoMallFragment, private val model: PodModel, private val position: Int) :
    View.OnClickListener {

    /**
     * Model first: product link button mode.
     */
    constructor(
        model: PodModel,
        fragment: MainPhotoMallFragment,
        position: Int
    ) : this(
        CLICK_POD_BUTTON,
        fragment, model, position
    )

    /**
     * Fragment first: event list or point button mode.
     */
    constructor(
        fragment: MainPhotoMallFragment,
        model: PodModel, position: Int
        ) : this(
        CLICK_POD_POINT_BUTTON,
        fragment, model, position
    )

    override fun onClick(v: View) {
        when (action) {
            CLICK_POD_BUTTON -> {
                // The model must be active and its link must be non-null per StringHelper; if
                // either check fails and inActiveMessage is null, the click does nothing.
                if (model.isActive() && StringHelper.isNotNull(model.link)) {
                    fragment.requireActivity().startActivity(
                        SchemeUtil.getIntentByTalsaroScheme(
                            fragment.requireActivity(),
                            Uri.parse(model.link),
                            null,
                            false
                        )
                    )
                    // Position maps to a tier: 0 and 1 are named, and any other position,
                    // including a negative one, falls to the basic event.
                    val event_action = when (position) {
                        0 -> "podPremium"
                        1 -> "podPlus"
                        else -> "podBasic"
                    }
                    val event_label = when (position) {
                        0 -> "포토몰_포토몰탭_프리미엄"
                        1 -> "포토몰_포토몰탭_플러스"
                        else -> "포토몰_포토몰탭_베이직"
                    }
                    GoogleAnalyticsTracker.trackEvent(event_action, "click", "")
                    GoogleAnalyticsTracker.logEvent(event_label, action = "click", projectName = "POD 3분기 안정화")
                } else {
                    model.inActiveMessage?.let {
                        ToastPopup.show(fragment.requireActivity(), it)
                    }
                }
            }
            else -> {
                fragment.openPod(model)
                // Only position 0 is the event list; every other position is reported as the point
                // button.
                val event_action = when (position) {
                    0 -> "podEventList"

                    else -> "podKandyPoint"
                }
                val event_label = when (position) {
                    0 ->
                        "포토몰_포토몰탭_이벤트리스트"
                    else -> "포토몰_포토몰탭_캔디포인트"
                }
                GoogleAnalyticsTracker.trackEvent(event_action, "click", "")
                GoogleAnalyticsTracker.logEvent(event_label, action = "click", projectName = "POD 3분기 안정화")
            }
        }
    }

    companion object {
        // 상품 링크 버튼
        private const val CLICK_POD_BUTTON = 0

        // 이벤트 리스트 / 캔디포인트 버튼
        private const val CLICK_POD_POINT_BUTTON = 1
    }

}
