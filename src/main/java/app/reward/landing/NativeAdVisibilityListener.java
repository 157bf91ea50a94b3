/*
 * Reacts to a native ad's visibility. When the ad stops being visible, it hands the ad and user
 * details to manager.a. Becoming visible does nothing, and so does any change while manager.i is
 * true. On the change to hidden it first removes manager.e from manager.c's callbacks, then passes
 * the click URL, user id, device id, landing reward amount, ad id and the stored listener to
 * manager.a.
 */
package app.reward.landing;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.presentation.common.VisibilityTracker;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;

public final class NativeAdVisibilityListener implements VisibilityTracker.OnVisibilityChangeListener {
    public final NativeAdRewardManager manager;
    public final String placementId;
    public final Creative creative;
    public final UserProfileInternal userProfile;
    public final Ad ad;
    public final RewardEventListener listener;

    public NativeAdVisibilityListener(NativeAdRewardManager manager, String adRequestId, String placementId,
                                      Creative creative, UserProfileInternal userProfile, Ad ad,
                                      RewardEventListener listener) {
        this.manager = manager;
        this.placementId = placementId;
        this.creative = creative;
        this.userProfile = userProfile;
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible || manager.i) return;

        // manager.e is removed and the field nulled before the hand-off, so that runnable is no
        // longer pending when manager.a is called.
        manager.c.removeCallbacks(manager.e);
        manager.e = null;

        // Values are read at the moment visibility is lost, so manager.a gets the creative and
        // profile as they are then, not as they were at construction.
        final String clickUrl = this.creative.getClickUrl();
        final String userId = this.userProfile.getUserId();
        final Long userDeviceId = this.userProfile.getUserDeviceId();
        final int rewardAmount = this.ad.getLandingReward();
        final long adId = this.ad.getId();
        final String placementId = this.placementId;
        final RewardEventListener listener = this.listener;
        this.manager.a(placementId, clickUrl, userId, userDeviceId, rewardAmount, adId, listener);
    }
}
