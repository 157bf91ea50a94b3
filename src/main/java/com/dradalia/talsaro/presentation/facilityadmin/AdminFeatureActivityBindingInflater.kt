package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.ActivityAdminFeatureBinding

/**
 * Unbound reference to the generated ActivityAdminFeatureBinding inflate for this screen.
 */
internal val adminFeatureActivityBindingInflater: (LayoutInflater) -> ActivityAdminFeatureBinding =
    ActivityAdminFeatureBinding::inflate
