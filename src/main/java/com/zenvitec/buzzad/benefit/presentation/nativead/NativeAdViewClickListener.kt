package com.zenvitec.buzzad.benefit.presentation.nativead

import android.view.View

class NativeAdViewClickListener(@JvmField val nativeAdView: NativeAdViewInternal) : View.OnClickListener {
    override fun onClick(v: View) {
        // The interval argument keeps the guard's default; only the click action is passed.
        val clickHandler = NativeAdViewInternal.ClickHandler(nativeAdView)
        // Each click goes through the view's click guard, which may drop it; the handler runs only
        // if the guard allows.
        nativeAdView.clickGuard.tryClick { clickHandler() }
    }
}
