/*
 * Listener that PhotoEditorActivityBase's constructor registers. When the context is available, it
 * asks the activity's generated component, cast to PhotoEditorActivityInjector, to inject the
 * activity's fields.
 */
package com.dradalia.talsaro.presentation.photoeditor;

import android.content.Context;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class PhotoEditorContextListener implements OnContextAvailableListener {
    public final PhotoEditorActivity activity;

    public PhotoEditorContextListener(PhotoEditorActivity photoEditorActivity) {
        this.activity = photoEditorActivity;
    }

    // Injects the activity's members once, when its context first becomes available.
    @Override
    public void onContextAvailable(Context context) {
        PhotoEditorActivityBase photoEditorActivity = this.activity;
        if (!photoEditorActivity.injected) {
            // The flag is set before injecting, so a repeated callback skips injection even if the
            // first attempt threw.
            photoEditorActivity.injected = true;
            PhotoEditorActivityInjector injector = (PhotoEditorActivityInjector) photoEditorActivity.generatedComponent();
            injector.injectPhotoEditorActivity((PhotoEditorActivity) UnsafeCasts.unsafeCast(photoEditorActivity));
        }
    }
}
