/*
 * Runnable that reports BROWSER_NOT_LAUNCHED when run while manager.i is false. In every case it
 * then clears manager.e, destroys and drops manager.f, and calls manager.b().
 */
package app.reward.landing;

import android.view.View;

import com.zenvitec.buzzad.benefit.presentation.reward.NativeAdRewardManager;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardEventListener;
import com.zenvitec.buzzbenefit.buzznative.BuzzRewardResult;

public final class RewardTimeoutTask implements Runnable {
    public final NativeAdRewardManager manager;
    public final RewardEventListener listener;
    public final View view;

    public RewardTimeoutTask(NativeAdRewardManager manager, RewardEventListener listener, View view) {
        this.manager = manager;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        final NativeAdRewardManager manager = this.manager;
        // Failure is reported only while manager.i is false; when it is true, only the cleanup
        // below runs.
        if (!manager.i) {
            final RewardEventListener listener = this.listener;
            if (listener != null) {
                listener.onFailure(BuzzRewardResult.BROWSER_NOT_LAUNCHED);
            }
        }
        manager.e = null;
        // The null check lets the task run safely again after another path has already destroyed
        // and cleared manager.f.
        if (manager.f != null) {
            manager.f.destroy();
            manager.f = null;
        }
        manager.b();
    }
}
