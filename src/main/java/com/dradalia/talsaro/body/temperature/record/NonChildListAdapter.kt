/*
 * A RecyclerView adapter for the non-child list that holds no items of its own. The count and each
 * row's type come from the view model, and the enum ordinal serves as the RecyclerView view type.
 * Headers, temperature rows and empty placeholders each get their own layout and holder.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.NonChildListItem.ViewType

class NonChildListAdapter(val viewModel: BodyTemperatureRecordViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.getNonChildItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is turned back into a ViewType by index in onBindViewHolder,
        // onCreateViewHolder and NonChildListItemDecoration.
        return viewModel.getNonChildItemViewType(position).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.values()[getItemViewType(position)]) {
        	// Admin and teacher headers share one holder and one layout; the Boolean passed to
        	// onBind tells them apart.
        	ViewType.ADMIN_HEADER -> (holder as HeaderViewHolder).onBind(true)
        	ViewType.TEACHER_HEADER -> (holder as HeaderViewHolder).onBind(false)
        	ViewType.TARGET_BODY_TEMPERATURE -> (holder as PagerViewHolder).onBind()
	        ViewType.EMPTY_TARGET -> (holder as PagerItemViewHolder)
		        .onBind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.values()[viewType]) {
	        ViewType.ADMIN_HEADER, ViewType.TEACHER_HEADER -> HeaderViewHolder(
		        LayoutInflater.from(parent.context)
			        .inflate(LayoutResourceIds.view_group_header, parent, false), viewModel
	        )
	        // Temperature rows and the empty placeholder are both created with the non-children
	        // pager item type.
	        ViewType.TARGET_BODY_TEMPERATURE -> PagerViewHolder(
		        LayoutInflater.from(parent.context)
			        .inflate(LayoutResourceIds.view_target_body_temperature, parent, false), viewModel,
		        BodyTemperatureRecordViewModel.PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE
	        )
	        ViewType.EMPTY_TARGET -> PagerItemViewHolder(
		        LayoutInflater.from(parent.context)
			        .inflate(LayoutResourceIds.view_empty_target, parent, false), viewModel,
		        BodyTemperatureRecordViewModel.PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE
	        )
        }
    }
}
