/*
 * Completion callback for a reward request. It reports success, or the mapped failure, to the
 * optional RewardEventListener, then sets manager.i back to false.
 */
package app.reward.landing;

import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class RewardRequestCallback implements EventRequestListener {
    public final NativeAdRewardManager manager;
    public final RewardEventListener listener;

    public RewardRequestCallback(NativeAdRewardManager manager, RewardEventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onFailure(RewardError error) {
        final RewardEventListener listener = this.listener;
        if (listener != null) {
            // The RewardError is mapped through getNativeAdRewardResultFromException, as in the
            // landing request listener.
            listener.onFailure(BuzzRewardResult.getNativeAdRewardResultFromException(error));
        }
        // manager.i is reset only after the listener returns, so anything the listener reads
        // during its callback still sees the earlier value.
        this.manager.i = false;
    }

    @Override
    public void onSuccess() {
        final RewardEventListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess();
        }
        // Same order as onFailure: listener first, then the reset, whichever outcome arrives.
        this.manager.i = false;
    }
}
