package com.dradalia.talsaro.presentation.photoeditor;

/**
 * Declares the call that fills a PhotoEditorActivity's injected dependency fields.
 */
public interface PhotoEditorActivityInjector {
    void injectPhotoEditorActivity(PhotoEditorActivity activity);
}
