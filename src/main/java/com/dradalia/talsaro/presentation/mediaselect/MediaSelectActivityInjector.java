/*
 * Runs member injection for MediaSelectActivity when its context becomes available. It casts the
 * activity's generated component to MediaSelectActivityComponent and calls that component's inject
 * method.
 */
package com.dradalia.talsaro.presentation.mediaselect;

import android.content.Context;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MediaSelectActivityInjector implements OnContextAvailableListener {
    public final MediaSelectActivity activity;

    public MediaSelectActivityInjector(MediaSelectActivity mediaSelectActivity) {
        this.activity = mediaSelectActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        MediaSelectActivity mediaSelectActivity = this.activity;
        // Inject only once, on the first available context
        if (!mediaSelectActivity.injected) {
            // Because the flag is set first, later callbacks skip injection no matter how this
            // call ends.
            mediaSelectActivity.injected = true;
            ((MediaSelectActivityComponent) mediaSelectActivity.generatedComponent()).injectMediaSelectActivity((MediaSelectActivity) UnsafeCasts.unsafeCast(mediaSelectActivity));
        }
    }
}
