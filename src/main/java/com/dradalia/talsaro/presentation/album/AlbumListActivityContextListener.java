/*
 * Performs the one-time member injection of AlbumListActivity once its context becomes available,
 * using the injected flag in AlbumListActivityBase so repeated callbacks do nothing. The component
 * from generatedComponent must implement AlbumListActivityComponent and be an
 * ActivityInjectorImpl, or the casts fail.
 */
package com.dradalia.talsaro.presentation.album;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class AlbumListActivityContextListener implements OnContextAvailableListener {
    public final AlbumListActivity activity;

    public AlbumListActivityContextListener(AlbumListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AlbumListActivityBase base = this.activity;
        if (!base.injected) {
            base.injected = true;
            ((ActivityInjectorImpl) (AlbumListActivityComponent) base.generatedComponent()).injectAlbumListActivity((AlbumListActivity) UnsafeCasts.unsafeCast(base));
        }
    }
}
