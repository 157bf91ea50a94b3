/*
 * Injects AlbumWriteActivity's members the first time a context becomes available, using the
 * activity's injected flag so later callbacks do nothing. The component from generatedComponent
 * must implement AlbumWriteActivityInjector and be an ActivityInjectorImpl, or the casts fail.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class AlbumWriteActivityContextListener implements OnContextAvailableListener {
    public final AlbumWriteActivity activity;

    public AlbumWriteActivityContextListener(AlbumWriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AlbumWriteActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            ((ActivityInjectorImpl) (AlbumWriteActivityInjector) base.generatedComponent()).injectAlbumWriteActivity((AlbumWriteActivity) UnsafeCasts.unsafeCast(base));
        }
    }
}
