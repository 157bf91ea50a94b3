package com.zenvitec.buzzad.benefit.presentation.interstitial;

import com.zenvitec.lib.rxbus.RxEvent;

/**
 * Asks the shown interstitial ads to close; BuzzInterstitialEventManager publishes it on the RxBus.
 */
public final class AdCloseRequestEvent extends RxEvent {
}
