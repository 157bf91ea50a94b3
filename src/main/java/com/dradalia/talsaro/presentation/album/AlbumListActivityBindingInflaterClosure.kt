package com.dradalia.talsaro.presentation.album

import android.view.LayoutInflater
import app.databinding.ActivityAlbumListBinding

/** View binding inflater reference for the album list screen. */
internal object AlbumListActivityBindingInflaterClosure : (LayoutInflater) -> ActivityAlbumListBinding {

    /**
     * Inflates without a parent, so the caller must set the binding root as the content view.
     */
    override fun invoke(inflater: LayoutInflater): ActivityAlbumListBinding =
        ActivityAlbumListBinding.inflate(inflater)
}
