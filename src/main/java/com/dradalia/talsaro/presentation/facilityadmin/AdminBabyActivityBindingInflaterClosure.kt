/*
 * Builds an AdminBabyActivityBinding from the given LayoutInflater; the single stateless object
 * can be passed wherever an inflating function is expected.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminBabyActivityBinding
internal object AdminBabyActivityBindingInflaterClosure : (LayoutInflater) -> AdminBabyActivityBinding {
    override fun invoke(layoutInflater: LayoutInflater): AdminBabyActivityBinding {
        return AdminBabyActivityBinding.inflate(layoutInflater)
    }
}
