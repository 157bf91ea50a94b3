/*
 * Runs member injection for a MainEndingPopupActivity once its context becomes available. The
 * host's injected flag guards the work, so repeated callbacks inject only once. The host's
 * component is then cast to MainEndingPopupComponent and given the activity to inject.
 */
package com.dradalia.talsaro.presentation.popup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final MainEndingPopupActivity activity;

    public ActivityContextListener(MainEndingPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        GeneratedComponentActivity host = this.activity;
        // The flag is set before injecting, so a callback arriving during injection does not
        // inject a second time.
        if (!host.injected) {
            host.injected = true;
            MainEndingPopupComponent component = (MainEndingPopupComponent) host.generatedComponent();
            MainEndingPopupActivity activity = (MainEndingPopupActivity) UnsafeCasts.unsafeCast(host);
            component.injectMainEndingPopupActivity(activity);
        }
    }
}
