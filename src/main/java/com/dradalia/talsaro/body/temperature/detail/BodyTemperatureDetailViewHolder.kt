/*
 * Binds one body temperature record row of a RecyclerView, reading every value from the shared
 * record view model by the holder's adapter position. The constructor binds the layout, hands the
 * view model to data binding and draws the rounded count and unit badges once. On each bind,
 * onBind refreshes the selection state, the edit-mode marker, the round count, the temperature
 * text and colour, the time, the symptom chips and the action text.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.setVisibleIf
import app.bluetooth.applyTemperatureFormat
import app.bluetooth.applyTemperatureTextColor
import app.databinding.BodyTemperatureDetailRecordBinding
import com.talsaro.common.ext.setTextAndShowIfNotNull
import com.dradalia.talsaro.ResourceIds2
import util.DisplayUtils
import util.RoundBackgroundDrawer

class BodyTemperatureDetailViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureDetailRecordViewModel
) : RecyclerView.ViewHolder(itemView) {
    val binding = BodyTemperatureDetailRecordBinding.bind(itemView)

    init {
        // The holder is not attached to an adapter yet, so this is normally
        // RecyclerView.NO_POSITION; onBind overwrites it with the real position.
        binding.position = bindingAdapterPosition
        binding.viewModel = viewModel

        // Both badges use the same 25 dp radius: the count view gets it on the first two corner
        // entries and the unit view on the last two.
        val radius = DisplayUtils.convertDpToPx(itemView.context, 25f)
        RoundBackgroundDrawer.drawRoundBackground(
            view = binding.roundCountTextView,
            backgroundColor = ResourceIds2.white,
            strokeWidth = DisplayUtils.convertDpToPx(itemView.context, 1.0),
            strokeColor = ResourceIds2.gray_2,
            cornerRadii = floatArrayOf(radius, radius, 0f, 0f)
        )
        RoundBackgroundDrawer.drawRoundBackground(
            view = binding.roundUnitTextView,
            backgroundColor = ResourceIds2.gray_2,
            strokeWidth = DisplayUtils.convertDpToPx(itemView.context, 1.0),
            strokeColor = ResourceIds2.gray_2,
            cornerRadii = floatArrayOf(0f, 0f, radius, radius)
        )
    }

    fun onBind(isOnline: Boolean) {
        // A holder with no adapter position, such as one being removed, is left as it is.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        binding.position = bindingAdapterPosition

        // Comparing with true treats a null answer as not selected.
        binding.backgroundConstraintLayout.isSelected =
            viewModel.isSelected(i = bindingAdapterPosition) == true

        binding.selectableImageView.setVisibleIf(
            visible = viewModel.isEditMode
        )
        binding.roundCountTextView.text =
            viewModel.getRoundCount(i = bindingAdapterPosition).toString()

        val bodyTemperature = viewModel.getBodyTemperature(i = bindingAdapterPosition)
        val isMildBodyTemperature = viewModel.isMildFever(i = bindingAdapterPosition)
        val isFever = viewModel.isHighFever(i = bindingAdapterPosition)
        binding.bodyTemperatureTextView.apply {
            this.applyTemperatureFormat(bodyTemperature)
            // The last flag tells the colour helper whether a reading exists at all, apart from
            // the two fever levels.
            this.applyTemperatureTextColor(isFever, isMildBodyTemperature, bodyTemperature != null)
        }

        val time = viewModel.getMeasuredTime(i = bindingAdapterPosition)
        binding.timeTextView.setTextAndShowIfNotNull(time) { it }

        val isCoughSymptom = viewModel.isCoughSymptom(i = bindingAdapterPosition)
        val isSoreThroatSymptom = viewModel.isSoreThroatSymptom(i = bindingAdapterPosition)
        val isSnotSymptom = viewModel.isSnotSymptom(i = bindingAdapterPosition)
        val isEtcSymptom = viewModel.isEtcSymptom(i = bindingAdapterPosition)

        // The chip row shows when any of the four symptoms is true; a null counts as absent.
        binding.symptomFlexboxLayout.setVisibleIf(
            isCoughSymptom == true ||
                isSoreThroatSymptom == true ||
                isSnotSymptom == true ||
                isEtcSymptom == true
        )
        binding.coughSymptomTextView.setVisibleIf(visible = isCoughSymptom == true)
        binding.soreThroatSymptomTextView.setVisibleIf(visible = isSoreThroatSymptom == true)
        binding.snotSymptomTextView.setVisibleIf(visible = isSnotSymptom == true)
        binding.etcSymptomTextView.setVisibleIf(visible = isEtcSymptom == true)

        val action = viewModel.getAction(i = bindingAdapterPosition)
        binding.measuresTextView.setTextAndShowIfNotNull(action) { it }
    }

    companion object
}
