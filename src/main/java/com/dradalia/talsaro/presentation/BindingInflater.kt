package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import databinding.ActivityImageFileExplBinding

/**
 * Serves as the (LayoutInflater) -> binding factory for the screen's view binding.
 */
internal object BindingInflater : (LayoutInflater) -> ActivityImageFileExplBinding {
    override fun invoke(p1: LayoutInflater): ActivityImageFileExplBinding {
        return ActivityImageFileExplBinding.inflate(p1)
    }
}
