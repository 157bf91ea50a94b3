/*
 * Declares the single method through which a GalleryDirectoryActivity receives its dependencies.
 */
package com.dradalia.talsaro.presentation;

public interface GalleryDirectoryActivityInjector {
    void injectGalleryDirectoryActivity(GalleryDirectoryActivity arg0);
}
