/*
 * A RecyclerView adapter whose item count and per-position view type come from the view model.
 * View types travel as ViewType ordinals and are turned back into enum values by indexing
 * ViewType.values(). Target-record rows get a view holder that shares the view model and is bound
 * with the BLE thermometer flag, while empty-record rows get a holder with no data.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel.RecordItem.ViewType

internal class RecordAdapter(
    val viewModel: BodyTemperatureDetailRecordViewModel,
    private val supportBleThermometer: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = viewModel.getItemCount()

    /**
     * The ordinal returned here is the same index that onBindViewHolder and onCreateViewHolder
     * read back from ViewType.values().
     */
    override fun getItemViewType(position: Int) = viewModel.getItemViewType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.TARGET_RECORD -> (holder as BodyTemperatureDetailViewHolder).onBind(
                supportBleThermometer
            )

            // Empty rows carry no data, so binding them does nothing.
            ViewType.EMPTY_RECORD -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType must be an ordinal from getItemViewType, and any number outside the enum throws
        // ArrayIndexOutOfBoundsException.
        return when (ViewType.values()[viewType]) {
            ViewType.TARGET_RECORD ->
                BodyTemperatureDetailViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutResourceIds.view_body_temperature_detail_record,
                        parent, false
                    ), viewModel
                )

            ViewType.EMPTY_RECORD ->
                EmptyRecordViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutResourceIds.view_empty_record,
                        parent, false
                    )
                )
        }
    }
}
