/*
 * Suspend click callback that passes the captured popup model to the popup view's onAdClicked,
 * whichever view was clicked.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import com.talsaro.data.model.ad.v2.PopupModel

internal class PopupEndingViewOnClickCTAButtonClosure1x1(
    private val popupView: PopupAdView2,
    private val popupModel: PopupModel
) : suspend (View) -> Unit {

    override suspend fun invoke(view: View) {
        popupView.onAdClicked(popupModel)
    }
}
