/*
 * Injects a PhotoChooser's dependencies once, the first time its context becomes available,
 * through the generated activity component.
 */
package com.dradalia.talsaro.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;

public final class PhotoChooserContextListener implements OnContextAvailableListener {
    public final PhotoChooser photoChooser;

    public PhotoChooserContextListener(PhotoChooser photoChooser) {
        this.photoChooser = photoChooser;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public void onContextAvailable(Context context) {
        // A PhotoChooser is handled through its HiltPhotoChooserActivity supertype, which owns the
        // injected flag and generatedComponent().
        HiltPhotoChooserActivity hiltPhotoChooserActivity = this.photoChooser;
        if (hiltPhotoChooserActivity.injected) {
            return;
        }
        // Setting the flag before injecting makes repeat callbacks return at once. The component
        // must be an ActivityInjectorImpl, or the casts throw.
        hiltPhotoChooserActivity.injected = true;
        ((ActivityInjectorImpl) ((PhotoChooserComponent) hiltPhotoChooserActivity.generatedComponent())).injectPhotoChooser((PhotoChooser) UnsafeCasts.unsafeCast(hiltPhotoChooserActivity));
    }
}
