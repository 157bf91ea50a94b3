/*
 * Compact card for entering a body temperature. Its layout is inflated when the view is
 * constructed, and init then draws the rounded card and button backgrounds. A "viewModel" binding
 * adapter passes the view model and the view's context, as a LifecycleOwner, to init. init binds
 * them to the layout and watches bluetoothEvent so the card can switch to manual entry. Touches
 * are consumed so they don't reach views behind the card.
 */
package com.dradalia.talsaro.body.temperature.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.lifecycle.LifecycleOwner
import com.dradalia.talsaro.ResourceIds2
import app.databinding.BodyTemperatureInputBinding
import util.DisplayUtils
import util.RoundBackgroundDrawer

@BindingMethods(BindingMethod(type = BodyTemperatureInputView::class, attribute = "viewModel", method = "setViewModel"))
class BodyTemperatureInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so the binding exists when init draws on its views;
     * attaching to this view makes the layout's root a child of it.
     */
    private val binding = BodyTemperatureInputBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        //name of @BindingAdapters should be same with layout file.
        @JvmStatic
        @BindingAdapter("viewModel")
        fun bindViewModel(
            view: BodyTemperatureInputView, viewModel: BodyTemperatureInputViewModel
        ) {
            // Fails with ClassCastException if the hosting context is not a LifecycleOwner.
            view.init(viewModel, view.context as LifecycleOwner)
        }
    }

    init {

        // The card uses a 16 dp radius, while the cancel and save buttons use 4 dp.
        val cornerRadius = DisplayUtils.convertDpToPx(context, 16.0).toFloat()
        val btnCornerRadius = DisplayUtils.convertDpToPx(context, 4.0).toFloat()
        RoundBackgroundDrawer.drawRoundBackground(binding.backgroundConstraintLayout, ResourceIds2.white, cornerRadius)
        RoundBackgroundDrawer.drawRoundBackground(binding.cancel, ResourceIds2.bluegray_1, btnCornerRadius)
        RoundBackgroundDrawer.drawRoundBackground(binding.save, ResourceIds2.kidsnotered, btnCornerRadius)
    }

    fun init(
        viewModel: BodyTemperatureInputViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        binding.viewModel = viewModel
        // Needed so LiveData referenced in the layout refreshes the views.
        binding.lifecycleOwner = lifecycleOwner

        // Every emission switches to manual input, and there is no path back to the Bluetooth
        // view.
        viewModel.bluetoothEvent.observe(lifecycleOwner) {
            convertInputMethodToManual()
        }

    }

    fun convertInputMethodToManual() {
        binding.inputWithoutBluetoothView.visibility = View.VISIBLE
        binding.inputUsingBluetoothView.visibility = View.GONE
        binding.temperatureTextView.visibility = View.VISIBLE
    }

    /**
     * Consumes all touches so they don't pass through the card.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

}
