/*
 * Component contract for injecting dependencies into an AlbumArchiveFragment.
 */
package com.dradalia.talsaro.presentation.album;

public interface AlbumArchiveListFragmentInjector {
  void injectAlbumArchiveListFragment(AlbumArchiveFragment albumArchiveListFragment);
}
