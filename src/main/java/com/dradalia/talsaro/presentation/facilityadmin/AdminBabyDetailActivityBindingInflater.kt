package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityAdminManagementDetailBinding

/**
 * Unbound reference to the generated inflate, taking only a LayoutInflater.
 */
internal val adminBabyDetailActivityBindingInflater: (LayoutInflater) -> ActivityAdminManagementDetailBinding =
    ActivityAdminManagementDetailBinding::inflate
