/*
 * Pool action that marks each ad it is handed as rewarded.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

public final class MarkRewardedAction implements NativeAdPool.Action {
    @Override
    public void onItem(NativeAd ad) {
        ad.markAsRewarded();
    }
}
