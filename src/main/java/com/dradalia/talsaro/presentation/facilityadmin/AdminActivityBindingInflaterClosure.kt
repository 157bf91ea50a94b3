/*
 * Inflates AdminBinding from the given LayoutInflater with no parent view, wrapped as a
 * (LayoutInflater) -> AdminBinding function object.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminBinding

/**
 * Inflates the view binding of [AdminActivity].
 */
internal object AdminActivityBindingInflaterClosure :
    (LayoutInflater) -> AdminBinding {
    override fun invoke(layoutInflater: LayoutInflater): AdminBinding {
        return AdminBinding.inflate(
            layoutInflater
        )
    }
}
