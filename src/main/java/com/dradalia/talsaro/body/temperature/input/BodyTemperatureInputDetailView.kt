/*
 * Custom view for the detailed temperature form. On construction it inflates its layout, rounds
 * the save button, and limits the symptom/measures field to 50 characters through
 * ControlCharacterFilter and a length filter. A "viewModel" binding adapter calls init, using the
 * view's context as the LifecycleOwner. init wires the toolbar from the view model, sends back
 * clicks to cancel(), and pushes each text change to setAction. When bluetoothEvent fires, the
 * view switches to manual entry. All touches reaching the view are consumed.
 */
package com.dradalia.talsaro.body.temperature.input

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.talsaro.common.ext.ViewUtils.getCompatDrawable
import com.dradalia.talsaro.ResourceIds2
import app.databinding.BodyTemperatureInputDetailBinding
import util.DisplayUtils
import util.RoundBackgroundDrawer

class BodyTemperatureInputDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding: BodyTemperatureInputDetailBinding

    companion object {
        //name of @BindingAdapters should be same with layout file.
        @JvmStatic
        @BindingAdapter("viewModel")
        fun bindViewModel(view: BodyTemperatureInputDetailView, viewModel: BodyTemperatureInputViewModel) {
            // The cast requires the hosting context to be a LifecycleOwner; any other context
            // throws ClassCastException here.
            view.init(viewModel, view.context as LifecycleOwner)
        }
    }

    init {

        binding = BodyTemperatureInputDetailBinding.inflate(LayoutInflater.from(context), this, true)

        val textWatcher = SymptomTextCountWatcher(this)

        // 4 dp converted to pixels for the save button's corner radius.
        val cornerRadius = DisplayUtils.convertDpToPx(getContext(), 4.0).toFloat()
        RoundBackgroundDrawer.drawRoundBackground(binding.save, ResourceIds2.kidsnotered, cornerRadius)

        binding.symptomMeasuresEditText.addTextChangedListener(textWatcher)
        binding.symptomMeasuresEditText.setOnEditorActionListener(ClearFocusOnDoneListener())
        // setFilters replaces any filters already on the field; both filters then run on every
        // edit.
        binding.symptomMeasuresEditText.setFilters(arrayOf(ControlCharacterFilter(), InputFilter.LengthFilter(50)))


    }

    fun init(
        viewModel: BodyTemperatureInputViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used by the layout's expressions would not update
        // the views.
        binding.lifecycleOwner = lifecycleOwner
        binding.toolbarBinding.lblTitle.text = context.getString(viewModel.titleResId)
        binding.toolbarBinding.btnBack.background = getCompatDrawable(viewModel.homeAsUpResId)
        binding.toolbarBinding.btnBack.setOnClickListener {
            viewModel.cancel()
        }


        // A null Editable is forwarded as null rather than an empty string.
        binding.symptomMeasuresEditText.doAfterTextChanged {
            viewModel.setAction(it?.toString())
        }


        // Any emission, whatever its value, switches to manual input; nothing here switches back.
        viewModel.bluetoothEvent.observe(lifecycleOwner) {
            convertInputMethodToManual()
        }


    }

    fun convertInputMethodToManual() {
        binding.inputWithoutBluetoothView.visibility = View.VISIBLE
        binding.inputUsingBluetoothView.visibility = View.GONE
        binding.temperatureTextView.visibility = View.VISIBLE
        // INVISIBLE keeps the border's space in the layout, unlike GONE used above.
        binding.bodyTemperatureHorizontalBorderView.visibility = View.INVISIBLE
    }



    /**
     * Returning true consumes every touch that reaches this view, so touches don't fall through to
     * views behind it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

}
