package com.dradalia.talsaro.presentation.album;

/**
 * Component contract for injecting dependencies into an AlbumWriteActivity.
 */
public interface AlbumWriteActivityInjector {
  void injectAlbumWriteActivity(AlbumWriteActivity albumWriteActivity);
}
