/*
 * Lets the user pick a body temperature on two number pickers: whole degrees on one and a single
 * tenth digit on the other. setTemperature splits a Double's string form across the two pickers,
 * and getTemperature joins them back as whole + tenth / 10. Both pickers report to the same
 * TemperatureChangeListener, each wrapped together with this view and its own index. The init
 * block only draws a 4 dp rounded gray background behind the current selection.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.databinding.ViewInputWithoutBluetoothBinding
import com.dradalia.talsaro.ResourceIds2
import util.DisplayUtils
import util.RoundBackgroundDrawer

@BindingMethods(
    BindingMethod(
        type = InputWithoutBluetoothView::class,
        attribute = "temperature",
        method = "setTemperature"
    ),
    BindingMethod(
        type = InputWithoutBluetoothView::class,
        attribute = "onTemperatureChange",
        method = "setOnTemperatureChangeListener"
    )
)
internal class InputWithoutBluetoothView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewInputWithoutBluetoothBinding = ViewInputWithoutBluetoothBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * With pickers at 36 and 5 this gives 36 + 5 / 10.0 = 36.5. Dividing by 10.0 rather than 10
     * keeps the result a Double.
     */
    fun getTemperature(): Double {
        return binding.bodyTemperatureDecimalPartNumberPicker.value.toDouble() +
            binding.bodyTemperatureFractionalPartNumberPicker.value / 10.0
    }

    fun setTemperature(temperature: Double?) {
        // The digits before and after the decimal point go to separate pickers
        binding.bodyTemperatureDecimalPartNumberPicker.value =
            temperature?.toString()?.split(".")?.get(0)?.toInt() ?: 0
        // A null temperature sets both pickers to 0. For 38.0 the string is "38.0", so the tenth
        // picker gets 0.
        binding.bodyTemperatureFractionalPartNumberPicker.value =
            temperature?.toString()?.split(".")?.get(1)?.toInt() ?: 0
    }

    /**
     * setOnValueChangedListener replaces any earlier listener on each picker, so calling this
     * again swaps the listeners instead of stacking them.
     */
    fun setOnTemperatureChangeListener(onTemperatureChangeListener: TemperatureChangeListener) {
        binding.bodyTemperatureDecimalPartNumberPicker.setOnValueChangedListener(
            TemperaturePickerListener(
                onTemperatureChangeListener,
                this,
                0
            )
        )
        binding.bodyTemperatureFractionalPartNumberPicker.setOnValueChangedListener(
            TemperaturePickerListener(onTemperatureChangeListener, this, 1)
        )
    }

    init {
        RoundBackgroundDrawer.drawRoundBackground(
            binding.currentSelectedBodyTemperatureBackgroundView,
            ResourceIds2.gray_1,
            DisplayUtils.convertDpToPx(context, 4.0)
        )
    }

    companion object
}
