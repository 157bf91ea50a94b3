package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.ActivityAdminBinding

/**
 * Inflates the view binding of [AdminActivity].
 */
internal object AdminActivityBindingInflaterClosure :
    (LayoutInflater) -> ActivityAdminBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAdminBinding {
        // The inflated binding is not attached to a parent; the caller decides where it goes.
        return ActivityAdminBinding.inflate(
            layoutInflater
        )
    }
}
