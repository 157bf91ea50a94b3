package com.dradalia.talsaro.presentation

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityDeliveredListBinding

/**
 * Supplies ActivityDeliveredListBinding.inflate as a function value taking a LayoutInflater.
 */
internal object DeliveredListActivityBindingInflater : (LayoutInflater) -> ActivityDeliveredListBinding {
    override fun invoke(p0: LayoutInflater): ActivityDeliveredListBinding = ActivityDeliveredListBinding.inflate(p0)
}
