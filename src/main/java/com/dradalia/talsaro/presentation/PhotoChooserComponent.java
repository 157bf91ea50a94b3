/*
 * Declares the single injection entry point for the photo chooser.
 */
package com.dradalia.talsaro.presentation;

public interface PhotoChooserComponent {
    void injectPhotoChooser(PhotoChooser photoChooser);
}
