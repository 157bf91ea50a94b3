package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.lib.rxbus.RxBus
import io.reactivex.disposables.Disposable

/**
 * Passes "this ad's data changed" between the native ad views over the RxBus: each observing
 * listener holds one subscription, which removing it disposes.
 */
object NativeAdEventManager {
    private val subscriptions = HashMap<NativeAdInternalEventListener, Disposable>()

    @JvmStatic
    fun notifyAdDataChanged(adId: Int) {
        RxBus.publish(AdDataChangedEvent(adId))
    }

    @JvmStatic
    fun observeAdDataChanged(listener: NativeAdInternalEventListener) {
        subscriptions.remove(listener)?.dispose()
        subscriptions[listener] = RxBus.register(AdDataChangedEvent::class.java)
            .subscribe(AdDataChangedConsumer(listener), NativeAdErrorLogger())
    }

    @JvmStatic
    fun removeAdDataChangedObserver(listener: NativeAdInternalEventListener) {
        subscriptions.remove(listener)?.dispose()
    }
}
