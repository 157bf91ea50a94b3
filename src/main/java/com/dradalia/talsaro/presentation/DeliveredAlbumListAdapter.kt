/*
 * Lists EnrollmentModel rows in a RecyclerView on top of BaseRecyclerAdapter. Callers add rows
 * with addChild, then init hands the local list to the base class through swap. Rows of view type
 * 0 are inflated and bound by DeliveredAlbumViewHolder with the shared GlideHelper, and other
 * types go to the base class. The count comes from the local list while binding reads the base
 * items, so init must run after the last addChild.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ChooseToNotifyItemBinding

class DeliveredAlbumListAdapter(
    private val outer: DeliveredAlbumListActivity,

    completedPeopleClass: Class<ChildModel>,
    activity: Activity,
    onClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener?,
    recyclerView: RecyclerView,
    private val glide: GlideHelper,
) : BaseRecyclerAdapter<ChildModel>(
    completedPeopleClass,
    activity,
    onClickListener,
    onLongClickListener,
    recyclerView
) {
    /**
     * Grows only through addChild and is never cleared here; duplicates are kept.
     */
    private val children: ArrayList<EnrollmentModel> = ArrayList<EnrollmentModel>()
    fun addChild(c: EnrollmentModel) {
        children.add(c)
    }

    override fun getItemCount(): Int {
        return children.size
    }

    fun init() {
        swap(children)
    }

    /**
     * Rows match by id; a row is redrawn whenever the old and new models are not equal.
     */
    override fun areItemsTheSame(oldItem: ChildModel, newItem: ChildModel): Boolean {
        return oldItem.getId() == newItem.getId()
    }

    override fun areContentsTheSame(oldItem: ChildModel, newItem: ChildModel): Boolean {
        return oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = ChooseToNotifyItemBinding.inflate(LayoutInflater.from(activity), parent, false)
            // onClickListener must be non-null for type 0 rows, or the assertion throws.
            return DeliveredAlbumViewHolder(outer, binding, onClickListener!!)
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of any other type are left unbound.
        if (getItemViewType(position) == 0) {
            val v = holder as DeliveredAlbumViewHolder
            val typedItem = (items[position] as TypedItem)
            // The safe cast hands null to the holder when the wrapped object is not an
            // EnrollmentModel.
            v.onBindViewHolder(typedItem.`object` as? EnrollmentModel, glide)
        }
    }
}
