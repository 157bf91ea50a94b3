package com.dradalia.talsaro.presentation.album;

/**
 * Component contract for injecting dependencies into an AlbumReadFragment.
 */
public interface AlbumReadFragmentInjector {
    void injectAlbumReadFragment(AlbumReadFragment albumReadFragment);
}
