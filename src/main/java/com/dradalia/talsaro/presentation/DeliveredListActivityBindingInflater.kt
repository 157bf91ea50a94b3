package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import app.databinding.DeliveredListBinding
/**
 * Supplies DeliveredListBinding.inflate as a function value taking a LayoutInflater.
 */
internal object DeliveredListActivityBindingInflater : (LayoutInflater) -> DeliveredListBinding {
    override fun invoke(p0: LayoutInflater): DeliveredListBinding = DeliveredListBinding.inflate(p0)
}
