package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityAdminBabyBinding

/**
 * Stateless, so one shared object serves every inflation of the admin baby screen.
 */
internal object AdminBabyActivityBindingInflaterClosure : (LayoutInflater) -> ActivityAdminBabyBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityAdminBabyBinding {
        // Inflates without a parent; the caller sets the root as content.
        return ActivityAdminBabyBinding.inflate(layoutInflater)
    }
}
