/*
 * Adapter for a mixed list of children and connection-release rows, with the view model as the
 * sole source of item count and per-position view type. The view type crosses RecyclerView as the
 * ordinal of AdapterItem.ViewType and is turned back into the enum with values() in both
 * onCreateViewHolder and onBindViewHolder. Each holder gets the same view model and pulls its row
 * data through data binding.
 */
package com.dradalia.talsaro.autoattd.talsaro

import app.databinding.ConnectionReleaseBinding
import app.databinding.ViewTalsaroChildBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

class ChildrenAdapter(
    val viewModel: TalsaroChildrenViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.itemCount
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the index into values(), so ordinal 1 maps back to values()[1] in the two
        // methods below.
        return viewModel.getItemViewType(position).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position rather than read from
        // holder.itemViewType, so each cast holds only if the position still has the type the
        // holder was created for.
        when (AdapterItem.ViewType.values()[getItemViewType(position)]) {
            AdapterItem.ViewType.TALSARO_CHILD -> (holder as TalsaroChildViewHolder).bind()
            AdapterItem.ViewType.CONNECTION_RELEASE -> (holder as ConnectionReleaseViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (AdapterItem.ViewType.values()[viewType]) {
            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            AdapterItem.ViewType.TALSARO_CHILD -> TalsaroChildViewHolder(
                ViewTalsaroChildBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), viewModel
            )
            AdapterItem.ViewType.CONNECTION_RELEASE -> ConnectionReleaseViewHolder(
                ConnectionReleaseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), viewModel
            )
        }
}
