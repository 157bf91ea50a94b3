package com.dradalia.talsaro.ads;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.TalsaroHiltComponent;

/**
 * Runs injection for the ad bridge screen when its context becomes available, before onCreate.
 */
public final class AdSchemeContextListener implements OnContextAvailableListener {
    public final BaseAdActivity<?> activity;

    public AdSchemeContextListener(BaseAdActivity<?> activity) {
        this.activity = activity;
    }

    @Override // contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        // The injected flag lives on the base class, so injection happens at most once.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((TalsaroHiltComponent) activity.generatedComponent()).injectAdSchemeActivity((AdSchemeActivity) activity);
    }
}
