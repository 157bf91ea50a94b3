/*
 * Runs the one-time injection of a GalleryDirectoryActivity when its context becomes available. It
 * checks and sets the activity's injected flag, then obtains the generated component as the
 * injector and calls injectGalleryDirectoryActivity with the activity.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import com.dradalia.talsaro.ActivityInjectorImpl;

/** Injects the activity once, when its context becomes available. */
public final class GalleryDirectoryContextListener implements OnContextAvailableListener {
    public final GalleryDirectoryActivity activity;

    public GalleryDirectoryContextListener(GalleryDirectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) return;
        // The flag is set first, so a callback that throws during injection is not retried.
        activity.injected = true;
        // The component must satisfy both this interface and ActivityInjectorImpl, or a
        // ClassCastException is thrown.
        GalleryDirectoryActivityInjector injector = (GalleryDirectoryActivityInjector)
                activity.generatedComponent();
        GalleryDirectoryActivity unsafeCast = (GalleryDirectoryActivity) UnsafeCasts.unsafeCast(activity);
        ((ActivityInjectorImpl) injector).injectGalleryDirectoryActivity(unsafeCast);
    }
}
