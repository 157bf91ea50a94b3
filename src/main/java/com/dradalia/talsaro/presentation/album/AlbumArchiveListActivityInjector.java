/*
 * Component contract for injecting dependencies into an AlbumArchiveListActivity.
 */
package com.dradalia.talsaro.presentation.album;

public interface AlbumArchiveListActivityInjector {
  void injectAlbumArchiveListActivity(AlbumArchiveListActivity albumArchiveListActivity);
}
