/*
 * Provides a stateless singleton function object that turns a LayoutInflater into an
 * AdminManagementDetailBinding, usable wherever a (LayoutInflater) -> binding function is
 * expected.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminManagementDetailBinding

// Inflates the view binding used by AdminTeacherDetailActivity.
internal object AdminTeacherDetailActivityBindingInflaterClosure : (LayoutInflater) -> AdminManagementDetailBinding {
    /**
     * Uses the one-argument generated inflate, so the layout is inflated with no parent ViewGroup
     * and left unattached; the caller must set the binding's root as content.
     */
    override fun invoke(inflater: LayoutInflater): AdminManagementDetailBinding =
        AdminManagementDetailBinding.inflate(inflater)
}
