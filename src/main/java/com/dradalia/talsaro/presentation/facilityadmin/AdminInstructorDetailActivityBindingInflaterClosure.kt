/*
 * Supplies the activity's view binding by inflating AdminManagementDetailBinding from the given
 * LayoutInflater, kept as a single shared function object.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminManagementDetailBinding
internal object AdminInstructorDetailActivityBindingInflaterClosure : (LayoutInflater) -> AdminManagementDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater): AdminManagementDetailBinding =
        AdminManagementDetailBinding.inflate(layoutInflater)
}
