/*
 * Adapts the view model's child list to a RecyclerView without holding any list of its own. The
 * count and each row's type are read from the view model on every call, so the view model must
 * change its data before diff updates are dispatched. A view type travels as the ordinal of
 * ChildListItem.ViewType and is turned back into the enum through values(). Each type inflates its
 * own layout, and both holders receive the view model with
 * PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds

class ChildListAdapter(val viewModel: BodyTemperatureRecordViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = viewModel.getChildItemCount()

    /**
     * The ordinal is the int RecyclerView uses for recycling; values()[viewType] below relies on
     * this same mapping, so the two must stay in step.
     */
    override fun getItemViewType(position: Int) = viewModel.getChildItemViewType(position).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The when covers every enum constant, so it needs no else and returns a holder for each
        // type.
        return when (BodyTemperatureRecordViewModel.ChildListItem.ViewType.values()[viewType]) {
            BodyTemperatureRecordViewModel.ChildListItem.ViewType.TARGET_BODY_TEMPERATURE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_target_body_temperature, parent, false)
                PagerViewHolder(
                    view,
                    viewModel,
                    BodyTemperatureRecordViewModel.PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE
                )
            }
            BodyTemperatureRecordViewModel.ChildListItem.ViewType.EMPTY_TARGET -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_empty_target, parent, false)
                PagerItemViewHolder(
                    view,
                    viewModel,
                    BodyTemperatureRecordViewModel.PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is taken again from the position rather than from holder.itemViewType, so the
        // cast assumes the view model still reports the type the holder was created for.
        when (BodyTemperatureRecordViewModel.ChildListItem.ViewType.values()[getItemViewType(position)]) {
            BodyTemperatureRecordViewModel.ChildListItem.ViewType.TARGET_BODY_TEMPERATURE -> (holder as PagerViewHolder).onBind()
            BodyTemperatureRecordViewModel.ChildListItem.ViewType.EMPTY_TARGET -> (holder as PagerItemViewHolder).onBind()
        }
    }
}
