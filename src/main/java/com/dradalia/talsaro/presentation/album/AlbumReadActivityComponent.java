package com.dradalia.talsaro.presentation.album;

/**
 * Component contract for injecting the album read activity.
 */
public interface AlbumReadActivityComponent {
    // 앨범 읽기 액티비티에 의존성을 주입합니다.
    void injectAlbumReadActivity(AlbumReadActivity activity);
}
