package com.zenvitec.buzzad.benefit.presentation.nativead

/**
 * A native ad's view and the presenter that reports its impression and participation.
 */
interface NativeAdContract {
    interface View

    interface Presenter {
        fun onImpressed()

        fun onParticipated()
    }
}
