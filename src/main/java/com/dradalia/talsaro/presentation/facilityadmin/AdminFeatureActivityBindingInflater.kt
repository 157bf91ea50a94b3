package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminFeatureBinding

/**
 * Unbound reference to the generated AdminFeatureBinding inflate for this screen (ActivityAdminFeatureBinding inherits it).
 */
internal val adminFeatureActivityBindingInflater: (LayoutInflater) -> AdminFeatureBinding =
    AdminFeatureBinding::inflate
