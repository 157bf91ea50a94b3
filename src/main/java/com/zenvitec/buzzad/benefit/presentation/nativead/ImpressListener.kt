/*
 * Impression callback that sends each impression from the ImpressionTracker to the presenter the
 * owner view holds at that moment, or drops it when that presenter is null.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.view.View
import com.zenvitec.buzzad.benefit.presentation.common.ImpressionTracker

class ImpressListener(private val owner: NativeAdViewInternal) : ImpressionTracker.OnImpressListener {
    override fun onImpress(impressedView: View) {
        val presenter = owner.presenter
        presenter?.onImpressed()
    }
}
