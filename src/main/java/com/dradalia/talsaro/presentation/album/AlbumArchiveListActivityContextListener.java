/*
 * Connects the activity's context-available callback to Hilt member injection through the
 * activity's component.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

// Injects the activity's members the first time a context becomes available.
public final class AlbumArchiveListActivityContextListener implements OnContextAvailableListener {
    public final AlbumArchiveListActivity activity;

    public AlbumArchiveListActivityContextListener(AlbumArchiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        AlbumArchiveListActivity activity = this.activity;
        // The flag is checked and set before injecting, so later context callbacks return early
        // and fields are injected only once; the cast requires the component to implement
        // AlbumArchiveListActivityInjector.
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        ((AlbumArchiveListActivityInjector) activity.generatedComponent()).injectAlbumArchiveListActivity((AlbumArchiveListActivity) UnsafeCasts.unsafeCast(activity));
    }
}
