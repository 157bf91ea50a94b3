/*
 * Performs the one-time field injection of a MenuAlignActivity when its context becomes available,
 * using the activity's generated component.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.dradalia.talsaro.ActivityInjectorImpl;

public final class MenuAlignContextListener implements OnContextAvailableListener {
    public final MenuAlignActivity activity;

    public MenuAlignContextListener(MenuAlignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        MenuAlignBaseActivity base = this.activity;
        // Inject dependencies only once, when the first context becomes available.
        if (!base.injected) {
            base.injected = true;
            // The component must be an ActivityInjectorImpl, or the cast on the injection call
            // throws ClassCastException.
            MenuAlignInjector injector = (MenuAlignInjector) base.generatedComponent();
            MenuAlignActivity target = (MenuAlignActivity) UnsafeCasts.unsafeCast(base);
            ((ActivityInjectorImpl) injector).injectMenuAlignActivity(target);
        }
    }
}
