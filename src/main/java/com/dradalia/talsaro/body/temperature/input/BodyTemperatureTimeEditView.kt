/*
 * Screen for editing the record's time with two number pickers. init sets a fixed title, back icon
 * and rounded save button. setViewModel then loads the view model's time string into the hour and
 * minute pickers. After that, each picker change writes back a "%02d:%02d" string that combines
 * the new value with the other picker's current value. The back button calls the view model's
 * cancel(), and all touches are consumed.
 */
package com.dradalia.talsaro.body.temperature.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import androidx.core.content.ContextCompat
import app.databinding.TemperatureInputBase
import util.DisplayUtils
import util.RoundBackgroundDrawer

class BodyTemperatureTimeEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized before the init block below, which already uses the binding.
     */
    private val binding = TemperatureInputBase.inflate(LayoutInflater.from(context), this, true)

    companion object {

        @JvmStatic
        @BindingAdapter("viewModel")
        fun bindViewModel(
            view: BodyTemperatureTimeEditView, viewModel: BodyTemperatureInputViewModel
        ) {
            // Unlike the other input views, no LifecycleOwner is set on the binding here.
            view.setViewModel(viewModel)
        }

    }

    init {

        val cornerRadius = DisplayUtils.convertDpToPx(context, 4.0).toFloat()
        RoundBackgroundDrawer.drawRoundBackground(binding.save, ResourceIds2.kidsnotered, cornerRadius)

        binding.toolbarBinding.btnBack.background = ContextCompat.getDrawable(context, DrawableResourceIds.vic_arrow_back_white)
        binding.toolbarBinding.lblTitle.text = context.getString(StringResourceIds.edit_record_time)

    }

    fun setViewModel(viewModel: BodyTemperatureInputViewModel) {

        binding.viewModel = viewModel

        binding.toolbarBinding.btnBack.setOnClickListener {
            viewModel.cancel()
        }


        // The time is split on ':', so "08:30" gives hour 8 and minute 30, while a null time gives
        // 0 for both. Both parts must be numeric, and the string must contain a colon for the
        // minute lookup.
        binding.hourNumberPicker.value = viewModel.getTime()?.split(":")?.get(0)?.toInt() ?: 0
        binding.minuteNumberPicker.value = viewModel.getTime()?.split(":")?.get(1)?.toInt() ?: 0


        // For example, hour 9 with the minute picker at 5 stores "09:05", because %02d pads single
        // digits.
        binding.hourNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.setTime(String.format(
                "%02d:%02d",
                newVal,
                binding.minuteNumberPicker.value
            ))
        }

        // Mirrors the hour listener, reading the hour from its picker, so a change to either
        // picker always stores both parts.
        binding.minuteNumberPicker.setOnValueChangedListener { picker, oldVal, newVal ->
            viewModel.setTime(String.format(
                "%02d:%02d",
                binding.hourNumberPicker.value,
                newVal
            ))
        }
    }

    /**
     * Returning true stops touches from reaching views under this screen.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

}
