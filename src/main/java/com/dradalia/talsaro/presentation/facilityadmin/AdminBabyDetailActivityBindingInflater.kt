/*
 * Holds the inflate function for the baby detail screen's AdminManagementDetailBinding.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.view.LayoutInflater
import app.databinding.AdminManagementDetailBinding
internal val adminBabyDetailActivityBindingInflater: (LayoutInflater) -> AdminManagementDetailBinding =
    AdminManagementDetailBinding::inflate
