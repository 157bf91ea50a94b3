/*
 * Runnable that decides, when it runs, whether to send a landing reward request. If manager.f
 * exists and still reports visible, it reports TOO_SHORT_TO_PARTICIPATE and stops. Otherwise it
 * builds a RewardRequest from the stored placement, click, user and reward values, sends it
 * through manager.a.requestReward with a RewardRequestCallback, and then calls onRequested. Both
 * paths destroy and null manager.f and set manager.i to false; only the request path clears
 * manager.d.
 */
package app.reward.landing;

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest;
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class RewardRequestTask implements Runnable {
    public final NativeAdRewardManager manager;
    public final RewardEventListener listener;
    public final String placementId;
    public final String clickUrl;
    public final String userId;
    public final Long userDeviceId;
    public final int landingReward;

    public RewardRequestTask(NativeAdRewardManager manager, RewardEventListener listener, String placementId,
                             String clickUrl, String userId, Long userDeviceId, int landingReward, long adId) {
        this.manager = manager;
        this.listener = listener;
        this.placementId = placementId;
        this.clickUrl = clickUrl;
        this.userId = userId;
        this.userDeviceId = userDeviceId;
        this.landingReward = landingReward;
    }

    @Override
    public void run() {
        final NativeAdRewardManager manager = this.manager;
        final VisibilityTracker visibilityTracker = manager.f;
        final RewardEventListener listener = this.listener;
        // A tracker still visible at run time counts as too short a stay. A null tracker skips
        // this check and goes straight to the request.
        if (visibilityTracker != null && visibilityTracker.isVisible()) {
            if (listener != null) {
                listener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
            }
            // The tracker is read again before destroying it, and the null check keeps a missing
            // tracker from being touched.
            final VisibilityTracker vt = manager.f;
            if (vt != null) {
                vt.destroy();
                manager.f = null;
            }
            manager.i = false;
            return;
        }

        final long userDeviceId = this.userDeviceId;
        final String clickUrl = this.clickUrl;
        final String userId = this.userId;
        final String placementId = this.placementId;
        final int landingReward = this.landingReward;
        final RewardRequest rewardRequest =
                new RewardRequest(placementId, clickUrl, userId, userDeviceId, landingReward,
                        null);
        // The callback holds the same manager and listener, so the result arrives at the same
        // listener that gets onRequested below.
        final RewardRequestCallback callback = new RewardRequestCallback(manager, listener);
        manager.a.requestReward(rewardRequest, callback);
        if (listener != null) {
            listener.onRequested();
        }
        // manager.d is cleared only on this path; the early return above leaves it as it was.
        manager.d = null;
        final VisibilityTracker vt = manager.f;
        if (vt != null) {
            vt.destroy();
            manager.f = null;
        }
        // RewardRequestCallback also sets manager.i to false when either of its methods is called.
        manager.i = false;
    }
}
