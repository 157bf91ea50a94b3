/*
 * Runs Hilt field injection for PhotoDetailActivity when the activity's context first becomes
 * available, by looking up the activity's component and calling its injector.
 */
package com.dradalia.talsaro.presentation.photo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public final class PhotoDetailActivityContextListener implements OnContextAvailableListener {
    public final PhotoDetailActivity activity;

    public PhotoDetailActivityContextListener(PhotoDetailActivity activity) {
        this.activity = activity;
    }

    @Override // OnContextAvailableListener
    public void onContextAvailable(Context context) {
        // The flag is set before the call, so repeat callbacks do nothing. The component must
        // implement PhotoDetailActivityInjector, or the cast fails.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((PhotoDetailActivityInjector) this.activity.generatedComponent()).injectPhotoDetailActivity((PhotoDetailActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}
