/*
 * Displays a temperature as text followed by the Celsius string, inside a ConstraintLayout. Data
 * binding calls setTemperature, getTemperature reads the number back by stripping that suffix, and
 * setOnTemperatureChangeListener attaches a BluetoothTemperatureWatcher built from the listener
 * and this view to the same text view. The init block reads one styleable flag that both toggles
 * the receiving animation and sets the receiving label's top margin.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import app.binding.setVisibleIf
import app.databinding.InputUsingBluetoothBinding
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleableIds
import util.DisplayUtils

/**
 * Lets data binding route the layout attributes temperature, onConvertClick and
 * onTemperatureChange to the methods named here.
 */
@BindingMethods(
    BindingMethod(
        type = InputUsingBluetoothView::class,
        attribute = "temperature",
        method = "setTemperature"
    ),
    BindingMethod(
        type = InputUsingBluetoothView::class,
        attribute = "onConvertClick",
        method = "onConvertClick"
    ),
    BindingMethod(
        type = InputUsingBluetoothView::class,
        attribute = "onTemperatureChange",
        method = "setOnTemperatureChangeListener"
    )
)
internal class InputUsingBluetoothView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: InputUsingBluetoothBinding = InputUsingBluetoothBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun getTemperature(): Double {
        return binding.temperatureTextView.text?.toString()
            ?.removeSuffix(ViewUtils.getString(StringResourceIds.celsius))
            ?.toDouble() ?: 0.0
    }

    /**
     * A null temperature is shown as 0.0. The number comes from Double.toString, so 37.0 appears
     * as "37.0".
     */
    fun setTemperature(temperature: Double?) {
        binding.temperatureTextView.text = String.format(
            "%s %s",
            temperature?.toString() ?: 0.0.toString(), ViewUtils.getString(StringResourceIds.celsius)
        )
    }

    fun onConvertClick(onClickListener: OnClickListener) {
        binding.convertingInputMethodTextView.setOnClickListener(onClickListener)
    }

    /**
     * Each call adds one more watcher and keeps the ones added earlier, so every watcher attached
     * so far runs on each text change.
     */
    fun setOnTemperatureChangeListener(onTemperatureChangeListener: TemperatureChangeListener) {
        binding.temperatureTextView.addTextChangedListener(
            BluetoothTemperatureWatcher(
                onTemperatureChangeListener,
                this
            )
        )
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs, StyleableIds.InputUsingBluetoothView,
            defStyleAttr, 0
        ).run {
            try {
                // Defaults to false. Without the attribute, the animation is hidden and the
                // label's top margin is 0 px.
                val isVisible = getBoolean(
                    StyleableIds.InputUsingBluetoothView_receivingBluetoothAnimation_isVisible,
                    false
                )
                // Leaves room above the text only while the animation is shown
                (if (isVisible) 16.0 else 0.0).let { DisplayUtils.convertDpToPx(context, it) }.let { marginTopToPx ->
                    binding.receivingBluetoothTextView.layoutParams.let {
                        // If the label's params are not ConstraintLayout params, the margin step
                        // is skipped.
                        it as? ConstraintLayout.LayoutParams
                    }?.apply {
                        topMargin = marginTopToPx
                    }
                }

                binding.receivingBluetoothLottieAnimationView.setVisibleIf(
                    isVisible
                )
            } finally {
                // Running in finally returns the TypedArray even if reading an attribute throws.
                recycle()
            }
        }
    }

    companion object
}
