/*
 * NativeAdPool action applied to each ad item. It marks the item's LANDING event reward as
 * rewarded whenever one exists, and marks the NativeAd itself only when rewardAd was true at
 * construction.
 */
package app.reward.landing;

import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool;

public final class MarkRewardedAction implements NativeAdPool.Action {
    public final boolean rewardAd;

    public MarkRewardedAction(boolean rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void onItem(NativeAd item) {
        Event event = item.getAd().getEvent(Event.Type.LANDING);
        // Items without a LANDING event or reward skip this step, but they can still be marked
        // below.
        if (event != null && event.getReward() != null) {
            event.getReward().markAsRewarded();
        }

        if (this.rewardAd) {
            item.markAsRewarded();
        }
    }
}
