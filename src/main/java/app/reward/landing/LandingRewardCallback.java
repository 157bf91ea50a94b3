/*
 * Forwards both outcomes of an event request to LandingRewardManager.c, together with the stored
 * manager, ad and listener. Success passes a null error and failure passes the RewardError, so
 * that argument is the only difference between the two calls.
 */
package app.reward.landing;

import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;

public final class LandingRewardCallback implements EventRequestListener {
    public final LandingRewardManager manager;
    public final NativeAd ad;
    public final RewardEventListener listener;

    public LandingRewardCallback(LandingRewardManager manager, NativeAd ad, RewardEventListener listener) {
        this.manager = manager;
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public void onFailure(RewardError exception) {
        LandingRewardManager.c(manager, ad, listener, exception);
    }

    @Override
    public void onSuccess() {
        // null here stands for success; onFailure passes the actual error in the same position.
        LandingRewardManager.c(manager, ad, listener, null);
    }
}
