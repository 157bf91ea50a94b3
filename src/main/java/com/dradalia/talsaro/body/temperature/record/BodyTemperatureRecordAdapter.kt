/*
 * Adapts BodyTemperatureRecordViewModel pages to a RecyclerView. The view model supplies the page
 * count and each position's ViewType, and that enum's ordinal becomes the RecyclerView view type.
 * onCreateViewHolder maps the ordinal back, inflates the matching layout, and builds a holder that
 * shares the view model and lifecycle owner. onBindViewHolder then casts the holder and binds it.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem.ViewType

class BodyTemperatureRecordAdapter(
    val viewModel: BodyTemperatureRecordViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = viewModel.getPageItemCount()

    override fun getItemViewType(position: Int): Int = viewModel.getPageItemViewType(position).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val lifecycleOwner = this.lifecycleOwner

        // This index is valid only because getItemViewType returns ordinals; any other int would
        // throw ArrayIndexOutOfBoundsException.
        return when(ViewType.values()[viewType]) {
            ViewType.CHILDREN_BODY_TEMPERATURE -> {

                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutResourceIds.view_children_body_temperature, parent, false)

                ChildListViewHolder(view, viewModel, lifecycleOwner)
            }
            ViewType.NON_CHILDREN_BODY_TEMPERATURE -> {

                val view = LayoutInflater
                    .from(parent.context)
                    .inflate(LayoutResourceIds.view_non_children_body_temperature, parent, false)

                NonChildListViewHolder(view, viewModel, lifecycleOwner)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position, so each cast holds only while the view model
        // reports the type the holder was created for.
        when(ViewType.values()[getItemViewType(position)]) {
            ViewType.CHILDREN_BODY_TEMPERATURE -> (holder as ChildListViewHolder).onBind()
            ViewType.NON_CHILDREN_BODY_TEMPERATURE -> (holder as NonChildListViewHolder).onBind()
        }
    }
}
