/*
 * Turns browser events for a landing-reward ad into calls on the given RewardEventListener. The
 * constructor reads the reward from the ad's LANDING event once. pageLoaded is set by
 * onPageLoaded, and it then decides whether a load error is reported and whether a deep-link open
 * counts. Whenever one of the ending callbacks (load error, landing, deep link, close) acts, it
 * first passes this listener to LandingRewardManager.a and only then reports to the listener.
 */
package app.reward.landing;

import com.zenvitec.buzzad.benefit.core.models.Event;
import com.zenvitec.buzzad.benefit.core.models.Reward;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.os.NetworkStatus;
import com.zenvitec.buzzad.benefit.presentation.reward.LandingRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class LandingBrowserListener extends BuzzAdBrowser.OnBrowserEventListener {
    public final LandingRewardManager manager;
    public final NativeAd ad;
    public final RewardEventListener listener;
    public final Reward reward;
    /**
     * Set to true when the first page load completes and never set back to false here, so a later
     * load error is ignored.
     */
    public boolean pageLoaded = false;

    public LandingBrowserListener(LandingRewardManager manager, NativeAd ad, RewardEventListener listener) {
        this.manager = manager;
        this.ad = ad;
        this.listener = listener;
        Event landingEvent = ad.getAd().getEvent(Event.Type.LANDING);
        // reward stays null when the ad has no LANDING event; onLanding then reports nothing, and
        // onBrowserClosed sends no failure.
        this.reward = landingEvent == null ? null : landingEvent.getReward();
    }

    @Override
    public void onPageLoaded(String url) {
        this.pageLoaded = true;
    }

    @Override
    public void onPageLoadError() {
        // Errors after a successful load are ignored, so only a failure before any page arrives
        // ends the flow.
        if (this.pageLoaded) {
            return;
        }

        LandingRewardManager.a(this.manager, this);
        if (this.listener != null) {
            NetworkStatus networkStatus = new NetworkStatus(manager.a);
            // A null network type maps to NETWORK_ERROR; any non-null type maps to UNKNOWN.
            if (networkStatus.getNetworkType() == null) {
                listener.onFailure(BuzzRewardResult.NETWORK_ERROR);
            } else {
                listener.onFailure(BuzzRewardResult.UNKNOWN);
            }
        }
    }

    @Override
    public void onLanding() {
        LandingRewardManager.a(this.manager, this);
        if (this.reward == null) {
            return;
        }
        // A reward not yet marked rewarded goes on to LandingRewardManager.b. One already rewarded
        // is reported as ALREADY_PARTICIPATED without calling b.
        if (!this.reward.isRewarded()) {
            LandingRewardManager.b(this.manager, this.ad, this.listener);
        } else {
            if (this.listener != null) {
                this.listener.onFailure(BuzzRewardResult.ALREADY_PARTICIPATED);
            }
        }
    }

    @Override
    public void onDeepLinkOpened() {
        // Deep links opened before any page has loaded are ignored entirely, including the call to
        // a.
        if (this.pageLoaded) {
            LandingRewardManager.a(this.manager, this);
            LandingRewardManager.b(this.manager, this.ad, this.listener);
        }
    }

    @Override
    public void onBrowserClosed() {
        LandingRewardManager.a(this.manager, this);
        // Closing while the reward is still unrewarded is reported as TOO_SHORT_TO_PARTICIPATE.
        // The listener gets nothing when there is no reward or it was already given.
        if (this.reward != null && !this.reward.isRewarded()) {
            if (this.listener != null) {
                this.listener.onFailure(BuzzRewardResult.TOO_SHORT_TO_PARTICIPATE);
            }
        }
    }
}
