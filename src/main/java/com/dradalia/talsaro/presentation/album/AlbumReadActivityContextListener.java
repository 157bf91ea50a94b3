package com.dradalia.talsaro.presentation.album;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;

/**
 * Injects the read activity once, when its context becomes available.
 */
public final class AlbumReadActivityContextListener implements d.c_2 {
    public final AlbumReadActivity activity;

    public AlbumReadActivityContextListener(AlbumReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        AlbumReadActivityBase base = this.activity;
        // The flag stops a repeated callback from injecting again.
        if (!base.injected) {
            base.injected = true;
            ((ActivityInjectorImpl) (AlbumReadActivityComponent) base.generatedComponent()).injectAlbumReadActivity((AlbumReadActivity) Id.e_2.unsafeCast(base));
        }
    }
}
