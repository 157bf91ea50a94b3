/*
 * Binds a temperature and two fever flags from layout XML onto a RoundCountIndicatorWithExtraView,
 * formatting and coloring its temperature text view.
 */
package com.dradalia.talsaro.body.temperature.custom

import app.bluetooth.applyTemperatureFormat
import app.bluetooth.applyTemperatureTextColor
import androidx.databinding.BindingAdapter

object TemperatureBindings {
    @BindingAdapter(
        value = ["temperature", "mild_fever", "high_fever"],
        requireAll = true
    )
    @JvmStatic
    fun RoundCountIndicatorWithExtraView.setTemperature(
        temperature: Double?,
        mildFever: Boolean,
        highFever: Boolean
    ) {
        binding.temperatureTextView.run {
            this.applyTemperatureFormat(temperature)
            // The helper takes highFever before mildFever, and its third flag tells whether any
            // temperature is present.
            this.applyTemperatureTextColor(highFever, mildFever, temperature != null)
        }
    }
}
