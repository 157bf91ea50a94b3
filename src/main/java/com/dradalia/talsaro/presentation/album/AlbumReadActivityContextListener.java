/*
 * Injects AlbumReadActivity's members the first time its context becomes available, using the
 * activity's injected flag so repeated callbacks do nothing. The component from generatedComponent
 * must implement AlbumReadActivityComponent and be an ActivityInjectorImpl, or the casts fail.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class AlbumReadActivityContextListener implements OnContextAvailableListener {
    public final AlbumReadActivity activity;

    public AlbumReadActivityContextListener(AlbumReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AlbumReadActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            ((ActivityInjectorImpl) (AlbumReadActivityComponent) base.generatedComponent()).injectAlbumReadActivity((AlbumReadActivity) UnsafeCasts.unsafeCast(base));
        }
    }
}
