/*
 * Wraps the generated binding's inflate call in one shared function object, for code that expects
 * a (LayoutInflater) -> binding function.
 */
package com.dradalia.talsaro.presentation.photo

import android.view.LayoutInflater
import app.databinding.ActivityPhotoDetailBinding

/**
 * Function reference to [ActivityPhotoDetailBinding.inflate].
 */
internal object PhotoDetailActivityBindingInflaterClosure :
    (LayoutInflater) -> ActivityPhotoDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPhotoDetailBinding =
        ActivityPhotoDetailBinding.inflate(inflater)
}
