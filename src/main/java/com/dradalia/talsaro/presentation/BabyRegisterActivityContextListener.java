/*
 * Runs member injection for a BabyRegisterActivity once its context is available, by asking the
 * activity's generated component to inject it; the injected flag on BabyRegisterBaseActivity
 * guards the call.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import app.inject.Casts;
import com.dradalia.talsaro.ActivityInjectorImpl;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class BabyRegisterActivityContextListener implements OnContextAvailableListener {

    public final BabyRegisterActivity activity;

    public BabyRegisterActivityContextListener(BabyRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        BabyRegisterBaseActivity hiltActivity = activity;
        // The flag is set before injecting, so repeated callbacks on the same activity inject only
        // once.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ActivityInjectorImpl) (BabyRegisterActivitySubcomponent) hiltActivity.generatedComponent()).injectBabyRegisterActivity(((BabyRegisterActivity) Casts.unsafeCast(hiltActivity)));
        }
    }
}
