/*
 * Declares the hook through which a component injects a MainPhotoMallFragment's fields.
 */
package com.dradalia.talsaro.fragment;

public interface MainPhotoMallFragmentInjector {
    void injectMainPhotoMallFragment(MainPhotoMallFragment mainPhotoMallFragment);
}
