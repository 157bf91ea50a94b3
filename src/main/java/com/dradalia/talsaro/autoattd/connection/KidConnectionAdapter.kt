/*
 * Feeds the kid connection RecyclerView from the view model, which supplies the row count and each
 * row's ViewType. The enum's ordinal serves as RecyclerView's integer view type and is turned back
 * into a ViewType to choose which holder to create and how to bind it. All three holder kinds
 * share the same view model.
 */
package com.dradalia.talsaro.autoattd.connection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CenterSupportChildGuideBinding
import app.databinding.ChildrenGuideBindingBase
import app.databinding.KidConnectionBinding

class KidConnectionAdapter(val viewModel: KidConnectionManagementViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return viewModel.getItemCount()
  }

  override fun getItemViewType(position: Int) = viewModel.getItemViewType(position).ordinal

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder built this holder for the same view type.
    when (ViewType.entries[getItemViewType(position)]) {
      ViewType.KID_CONNECTION -> (holder as KidConnectionViewHolder).bind()
      ViewType.CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE -> (holder as CenterSupportSystemGuideViewHolder).bind()
      ViewType.TALSARO_CHILDREN_GUIDE -> (holder as ConnectionReleaseViewHolder).bind()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (ViewType.entries[viewType]) {
    // attachToRoot is false because RecyclerView attaches the row view itself.
    ViewType.KID_CONNECTION -> KidConnectionViewHolder(KidConnectionBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)
    ViewType.CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE -> CenterSupportSystemGuideViewHolder(CenterSupportChildGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)
    ViewType.TALSARO_CHILDREN_GUIDE -> ConnectionReleaseViewHolder(ChildrenGuideBindingBase.inflate(LayoutInflater.from(parent.context), parent, false), viewModel)
  }
}
