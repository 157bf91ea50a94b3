/*
 * Forwards clicks in a selection list to the view model. The private kind is fixed by which public
 * constructor is used: the overloads differ only in argument order and adapter type. On a click
 * the listener ignores the clicked position and reads the adapter's selectedItem instead.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.View
import android.widget.AdapterView
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.widget.SelectableListAdapter

/*
 * Kind 0 handles the round count spinner, kind 1 the class spinner
 */
class BodyTemperatureRecordSpinnerListener private constructor(
    val kind: Int,
    val viewModel: BodyTemperatureRecordViewModel,
    val spinner: SelectableListAdapter<out Any?>,
) :
    AdapterView.OnItemClickListener {

    /**
     * View model first with an Int adapter gives kind 0; adapter first with a ClassModel adapter
     * gives kind 1.
     */
    constructor(viewModel: BodyTemperatureRecordViewModel, spinner: SelectableListAdapter<Int>) : this(0, viewModel, spinner)
    constructor(spinner: SelectableListAdapter<ClassModel>, viewModel: BodyTemperatureRecordViewModel) : this(
        1, viewModel, spinner
    )

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            // The round count is passed even when nothing is selected, as null.
            0 -> viewModel.onRoundCountClicked(
                spinner.selectedItem as Int?
            )
            else -> when {
                // A class click is dropped when no item is selected; otherwise only the ClassModel
                // id reaches the view model.
                spinner.selectedItem != null -> viewModel.onClassClicked(
                    (spinner.selectedItem!! as ClassModel).id)
            }
        }
    }
}
