/*
 * Reacts to window focus changes to decide on the landing reward. Losing focus sets manager.k,
 * removes manager.e from manager.c and hands the click URL, user ids, landing reward, ad id and
 * listener to manager.a, in the same way as NativeAdVisibilityListener. Regaining focus matters
 * only once manager.k is true. If less than 1000 ms have passed since manager.j, it removes
 * manager.d and reports TOO_SHORT_TO_PARTICIPATE. It then always calls manager.b() and resets
 * manager.j and manager.i.
 */
package app.reward.landing;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.core.models.Creative;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class WindowFocusRewardListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final NativeAdRewardManager manager;
    public final RewardEventListener listener;

    public final View view;
    public final String placementId;
    public final Creative creative;
    public final UserProfileInternal userProfile;
    public final Ad ad;

    public WindowFocusRewardListener(NativeAdRewardManager manager, RewardEventListener listener,
                                     View view, String adRequestId, String placementId, Creative creative,
                                     UserProfileInternal userProfile, Ad ad) {
        this.manager = manager;
        this.listener = listener;
        this.view = view;
        this.placementId = placementId;
        this.creative = creative;
        this.userProfile = userProfile;
        this.ad = ad;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        final NativeAdRewardManager manager = this.manager;
        // A focus gain before any loss is ignored. manager.k is not cleared here, so every later
        // focus gain also takes this branch.
        if (hasFocus && manager.k) {
            // manager.j is subtracted from currentTimeMillis. For example, j = 10,000 and now =
            // 10,600 gives 600, which is under 1000, so manager.d is removed and
            // TOO_SHORT_TO_PARTICIPATE is reported. At now = 11,200 the gap is 1200 and only the
            // resets run.
            final long elapsedTime = System.currentTimeMillis() - manager.j;
            // Focus came back less than a second after it was lost
            if (elapsedTime < 1000) {
                manager.c.removeCallbacks(manager.d);
                manager.d = null;
                if (this.listener != null) {
                    this.listener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
                }
            }
            // These resets run whether or not the stay was too short; j returns to 0 and i to
            // false.
            manager.b();
            manager.j = 0;
            manager.i = false;
        } else if (!hasFocus) {
            // Set before the hand-off so that the next focus gain is evaluated by the branch
            // above.
            manager.k = true;

            manager.c.removeCallbacks(manager.e);
            manager.e = null;
            // Values are read at the moment focus is lost, the same set NativeAdVisibilityListener
            // passes to manager.a.
            final String clickUrl = this.creative.getClickUrl();
            final String userId = this.userProfile.getUserId();
            final Long userDeviceId = this.userProfile.getUserDeviceId();
            final int rewardAmount = this.ad.getLandingReward();
            final long adId = this.ad.getId();
            final String placementId = this.placementId;
            final RewardEventListener listener = this.listener;
            manager.a(placementId, clickUrl, userId, userDeviceId, rewardAmount, adId, listener);
        }
    }
}
