/*
 * Receives the result of a landing event request and forwards it to the optional
 * RewardEventListener. Both outcomes first call LandingRewardManager.a with the manager's c field.
 * On success it also passes this ad's id and a MarkRewardedAction to NativeAdPool.iterateAds
 * before notifying the listener, so pooled items are updated before onSuccess runs.
 */
package app.reward.landing;

import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class LandingEventRequestListener implements EventRequestListener {
    public final LandingRewardManager manager;
    public final NativeAd ad;
    public final RewardEventListener listener;

    public LandingEventRequestListener(LandingRewardManager manager, NativeAd ad, RewardEventListener listener) {
        this.manager = manager;
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public void onFailure(RewardError error) {
        LandingRewardManager.a(manager, manager.c);
        if (this.listener != null) {
            // The RewardError is converted to a BuzzRewardResult by
            // getNativeAdRewardResultFromException.
            this.listener.onFailure(BuzzRewardResult.getNativeAdRewardResultFromException(error));
        }
    }

    @Override
    public void onSuccess() {
        LandingRewardManager.a(manager, manager.c);
        Event event = this.ad.getAd().getEvent(Event.Type.LANDING);
        // isRewardedAd is true only when the ad's available reward equals the LANDING reward's
        // receivable amount. For example, 50 available against 50 receivable gives true. With 30
        // available against 50 receivable it is false, so the pooled items get only their event
        // reward marked.
        boolean isRewardedAd = event != null && event.getReward() != null &&
                this.ad.getAvailableReward() == event.getReward().getReceivableAmount();

        NativeAdPool.getInstance().iterateAds(this.ad.getAd().getId(), new MarkRewardedAction(isRewardedAd));
        if (this.listener != null) {
            this.listener.onSuccess();
        }
    }
}
