/*
 * Inflates JoinAbroadAdminBinding from a given LayoutInflater, exposed as a singleton function
 * object for building the activity's view binding.
 */
package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.JoinAbroadAdminBinding

internal object JoinAbroadAdminActivityBindingInflaterClosure : (LayoutInflater) -> JoinAbroadAdminBinding {
    override fun invoke(p0: LayoutInflater): JoinAbroadAdminBinding {
        return JoinAbroadAdminBinding.inflate(p0)
    }
}
