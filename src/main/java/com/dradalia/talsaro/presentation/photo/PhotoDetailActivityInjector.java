/*
 * Declares the call that fills a PhotoDetailActivity's injected dependency fields.
 */
package com.dradalia.talsaro.presentation.photo;

public interface PhotoDetailActivityInjector {
    void injectPhotoDetailActivity(PhotoDetailActivity activity);
}
