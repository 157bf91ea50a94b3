// A stand-in for the Kakao AdFit native ad SDK's binder, not the real library: no registry here
// serves it. It holds the click listener and the layout or template it was bound to; the
// stand-in loader never hands one out.
package com.kakao.adfit.ads.na

import android.view.View

class AdFitNativeAdBinder {

    fun interface OnAdClickListener {
        fun onAdClicked(view: View)
    }

    var onAdClickListener: OnAdClickListener? = null
        private set

    var boundView: View? = null
        private set

    fun setOnAdClickListener(listener: OnAdClickListener?) {
        onAdClickListener = listener
    }

    fun bind(layout: AdFitNativeAdLayout) {
        boundView = layout.containerView
        layout.containerView.setOnClickListener { v -> onAdClickListener?.onAdClicked(v) }
    }

    fun bind(template: AdFitBizBoardAdTemplateLayout) {
        boundView = template
        template.setOnClickListener { v -> onAdClickListener?.onAdClicked(v) }
    }

    fun unbind() {
        boundView?.setOnClickListener(null)
        boundView = null
    }
}
