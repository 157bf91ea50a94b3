/*
 * Keeps the symptom-measures counter label showing the current text length out of 50, writing to
 * it through the detail view's binding on each edit.
 */
package com.dradalia.talsaro.body.temperature.input

import android.text.Editable
import android.text.TextWatcher
import java.util.Locale

class SymptomTextCountWatcher(private val detailView: BodyTemperatureInputDetailView): TextWatcher
{
    override fun beforeTextChanged(symptomMeasures: CharSequence?, start: Int, count: Int, after: Int): Unit
    {
        // Resets the label to zero before each edit; the onTextChanged call that follows writes
        // the real length.
        detailView.binding.symptomMeasuresTextCount.text = String.format(Locale.getDefault(), "0 / 50")
        return
    }
    override fun onTextChanged(symptomMeasures: CharSequence?, start: Int, before: Int, count: Int): Unit
    {
        // Null text counts as 0. For example, 12 characters show "12 / 50".
        detailView.binding.symptomMeasuresTextCount.text = String.format(Locale.getDefault(), "${symptomMeasures?.length ?: 0} / 50")
        return
    }
    override fun afterTextChanged(s: Editable?) {}
}
