/*
 * Feeds the medication list, a sectioned RecyclerView where date headers (view type 10) group
 * medication rows (view type 0). getMakeListItem turns raw models into that flat typed list and
 * rebuilds sectionItems, which the section base class uses for its headers. Rows are bound by
 * MedicationViewHolder and headers by SectionHeaderViewHolder. Until loaded data replaces them,
 * three placeholder rows fill the list.
 */
package com.dradalia.talsaro.presentation.medication

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.medication.MedicationModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.SectionAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.SectionHeaderViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ChildPhotoBinding
import app.databinding.DateSectionBinding
import util.DateTimeHelper

// View types: 0 = medication item, 10 = date section header
class MedicationListAdapter(
    private val listActivity: MedicationListActivity,
    medicationModelClass: Class<MedicationModel>,
    activity: Activity,
    listener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?,
    recyclerView: RecyclerView,
    linearLayoutManager: WrapLinearLayoutManager
) : SectionAdapter<MedicationModel>(
    medicationModelClass, activity, listener, onLongClickListener, recyclerView, linearLayoutManager
) {

    private val glideHelper = GlideHelper.with(listActivity)

    init {
        // Placeholder models built with the true flag, added at construction so three item rows
        // show before the first load.
        val nullModels =
            arrayListOf(
                TypedItem(0, MedicationModel(true)),
                TypedItem(0, MedicationModel(true)),
                TypedItem(0, MedicationModel(true))
            )
        items.addAll(nullModels)
    }

    override fun areItemsTheSame(oldItem: MedicationModel, newItem: MedicationModel): Boolean =
        oldItem.id == newItem.id

    /**
     * Contents count as unchanged whenever modified matches, whatever other fields differ.
     */
    override fun areContentsTheSame(oldItem: MedicationModel, newItem: MedicationModel): Boolean =
        oldItem.modified == newItem.modified

    override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 10) {
            val viewHolder = holder as SectionHeaderViewHolder
            val item = items[position].`object` as SectionItem

            viewHolder.onBindViewHolder(item)
            // The margin is shown for every header except the one at position 0.
            viewHolder.setVisibleMargin(position != 0)
            viewHolder.setBackGroundContainer(R.color.white)
        }
    }

    override fun onBindSectionViewScrolled(header: View, position: Int) {
        // Updates the pinned header text only when the item at the scrolled position is a section;
        // item rows leave the text as it was.
        if (items[position].`object` is SectionItem) {
            header.findViewById<TextView>(R.id.lblDateMonth).apply {
                text = (items[position].`object` as SectionItem).sectionName
            }
        }
    }

    override fun getHeaderLayout(): Int {
        return R.layout.item_date_section
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup, typeView: Int): RecyclerView.ViewHolder {
        val binding = DateSectionBinding.inflate(listActivity.layoutInflater, parent, false)
        return SectionHeaderViewHolder(binding)
    }

    override fun onClickHeader() {
    }

    override fun getHeaderLayoutView(position: Int): View {
        val headerView = sectionView
        // The same shared section view gets a white background and is returned for every position.
        val llSection = sectionView.findViewById<LinearLayout>(R.id.layout_section)
        llSection.setBackgroundResource(R.color.white)

        return headerView
    }

    override fun getMakeListItem(list: List<*>?): ArrayList<TypedItem> {
        val models: ArrayList<TypedItem> = arrayListOf()
        var section: SectionItem? = null
        // Cleared first, so even a null list leaves no stale sections.
        sectionItems.clear()

        if (list == null) return models

        // Models of other classes are dropped, then each date_medicated is reformatted from
        // yyyy-MM-dd to the long date string; a row whose formatted date matches the current
        // section joins it and bumps its count, otherwise a new section starts. Example: A and B
        // on date D1 then C on D2 give [header D1 count 2, A, B, header D2 count 1, C]. Only
        // consecutive matches group, so D1 reappearing later opens a second D1 header.
        list
            .filter { modelClass.isInstance(it) }
            .map { it as MedicationModel }
            .map {
                DateTimeHelper.convertFormat(
                    it.date_medicated,
                    "yyyy-MM-dd",
                    listActivity.getString(R.string.date_long_yMd)
                ) to it
            }
            .forEach {
                if (it.first == section?.sectionName) {
                    section?.let { current -> current.sectionCount = current.sectionCount + 1 }
                    models.add(TypedItem(0, it.second))
                } else {
                    section = SectionItem(it.first, 1).apply {
                        sectionItems.add(this)
                    }

                    models.addAll(
                        arrayListOf(
                            TypedItem(10, section!!),
                            TypedItem(0, it.second)
                        )
                    )
                }
            }
        return models
    }

    /**
     * Item rows bind through MedicationViewHolder; every other type, headers included, goes to the
     * base class implementation.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            val viewHolder = holder as MedicationViewHolder
            val model = items[position].`object` as MedicationModel

            viewHolder.onBindViewHolder(model)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null

        when(viewType) {
            0 -> {
                // Item rows are inflated from ChildPhotoBinding, and the holder receives only the
                // root view, binding it again itself.
                val binding = ChildPhotoBinding.inflate(listActivity.layoutInflater, parent, false)
                val itemView = binding.root
                viewHolder = MedicationViewHolder(listActivity, itemView, glideHelper)
            }

            else -> {
                viewHolder = super.onCreateViewHolder(parent, viewType)
            }
        }
        return viewHolder!!
    }
}
