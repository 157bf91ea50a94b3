package com.dradalia.talsaro.presentation.album;

/**
 * Component contract for injecting the album list activity.
 */
public interface AlbumListActivityComponent {
    // 앨범 목록 액티비티에 의존성을 주입합니다.
    void injectAlbumListActivity(AlbumListActivity activity);
}
