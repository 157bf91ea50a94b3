/*
 * Builds a fixed row list for a class filter screen once, in init, from the fragment's board,
 * center and role state, then serves it to RecyclerView. Each TypedItem has a type, where 1 is a
 * switch row with no payload and 2 carries a ClassModel. getClassModel and getClassId read the
 * model at a position and fall back to an empty ClassModel for out-of-range or non-class rows.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.SettingsSwitchViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

// View type 1: vote/notice switch row, view type 2: class row
class FilterClassAdapter(
    private val fragment: FilterClassVoteFragment, list: ArrayList<ClassModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var selectedItemPosition = -2
    private val items = ArrayList<TypedItem>()

    init {

        // The switch row goes in only when openBoard is false, and it then sits at position 0 and
        // shifts every class row down by one.
        if (fragment.openBoard.not()) {
            items.add(
                TypedItem(1, null)
            )
        }


        // Class rows are added only for a non-empty list when useSingleClass is false; otherwise
        // the list holds at most the switch row.
        if (null != list && list.isNotEmpty() && fragment.centerInfoRepository.attributesCenter.useSingleClass.not()) {

            items.add(
                TypedItem(
                    2, ClassModel()
                )//empty data
            )

            // A second fixed row, built from -99L, placed ahead of the real classes.
            items.add(
                TypedItem(
                    2, ClassModel(
                        -99L
                    )
                )
            )

            // apply mutates the caller's models in place, so checked is reset to false on every
            // input model, even those the filter drops.
            items.addAll(list.map { classModel ->
                classModel.apply {
                    checked = false
                }
            }.filter {
                // Non-nursery roles keep only the class whose id equals getMyClassNo, so they get
                // zero or one real row; nursery roles keep every class.
                if (fragment.roleInfoRepository.amINursery().not()) {
                    it.id == fragment.roleInfoRepository.getMyClassNo()

                } else {
                    true
                }
            }.map { classModel ->
                TypedItem(
                    2, classModel
                )
            })
        }

    }

    fun getClassId(pos: Int): Long {
        // A null id maps to -1.
        return getClassModel(pos).id ?: -1L
    }

    fun getClassModel(pos: Int): ClassModel {
        return items.getOrNull(pos)?.`object`?.let {
            if (it is ClassModel) {
                it
            } else {
                null
            }
        } ?: ClassModel()
    }


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Positions past the end fall back to the default view type.
        return items.getOrNull(position)?.type ?: let {
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderType = getItemViewType(position)

        when (holderType) {
            2 -> {
                val mHolder = holder as ClassVoteViewHolder
                mHolder.setWidthMatchParent(true)
                mHolder.onBindViewHolder()

            }
            1 -> {

                val mHolder = holder as SettingsSwitchViewHolder
                mHolder.setWidthMatchParent(true)
                // The switch row gets its initial state from the activity's vote-only and
                // notice-only flags and the center's single-class setting.
                mHolder.onBindViewHolder(fragment.activity.isOnlyVote, fragment.activity.isOnlyNotice, fragment.centerInfoRepository.attributesCenter.useSingleClass, fragment)

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var mHolder: CoroutineViewHolder? = null

        // Every view type other than 1 inflates a class row, so mHolder is always assigned and the
        // !! below cannot throw.
        when (viewType) {
            1 -> {
                mHolder = LayoutResourceIds.item_filter_class_only_vote.let {
                    val view = View.inflate(fragment.context, it, null)
                    SettingsSwitchViewHolder(view)
                }
            }
            else -> {
                mHolder = LayoutResourceIds.item_filter_select_class.let {
                    val view = View.inflate(fragment.context, it, null)
                    ClassVoteViewHolder(fragment, view)
                }
            }
        }

        return mHolder!!

    }


}
