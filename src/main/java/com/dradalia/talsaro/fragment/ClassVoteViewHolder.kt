/*
 * Binds one row of the class filter list. It sets the row's title from the class id, marks the row
 * whose id matches the activity's selected class as checked, and shows the matching radio icon.
 * The click listener installed at construction uses binder 0. That listener later flips the
 * checked flags and reads the adapter's selectedItemPosition, which this binding records.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import app.databinding.FilterSelectClassItemBinding
import logging.LazyLogFacade

class ClassVoteViewHolder(
    val fragment: FilterClassVoteFragment,
    itemView: View
) : CoroutineViewHolder(itemView) {
    val binding = FilterSelectClassItemBinding.bind(itemView)

    init {
        binding.layoutItem.setOnClickListener(FilterItemClickListener(this, fragment, 0))
    }

    fun onBindViewHolder() {
        // Rows no longer bound to an adapter position are skipped, so no model is ever looked up
        // with NO_POSITION.
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            with(fragment) {
                val classModel = adapter.getClassModel(it)
                val selectedClass = activity.selectedClass

                with(binding) {
                    lblChildName.visibility = View.GONE
                    div.visibility = View.VISIBLE
                    // Id -1 shows the view-all label and id -99 shows one of three all-class
                    // labels, chosen first by openBoard and then by the academy check; any other
                    // id shows the model's own name.
                    lblTitle.text = when (adapter.getClassId(it)) {
                        -1L -> getString(StringResourceIds.filter_view_all)
                        -99L -> getString(
                            when {
                                openBoard -> StringResourceIds.open_board_receiver_all_type
                                (allInfoUseCase as SessionInfoUseCaseImpl).isJapanAcademy() -> StringResourceIds.notice_all_class_academy
                                else -> StringResourceIds.notice_all_class
                            }
                        )

                        else -> classModel.name
                    }

                    // Recording this position lets a later click find the row and flip it off
                    // again.
                    if (selectedClass == adapter.getClassId(it)) {
                        classModel.checked = true
                        adapter.selectedItemPosition = it
                    }

                    LazyLogFacade.v(this@ClassVoteViewHolder.tag) { classModel.toString() }

                    imgRadio.setImageResource(if (classModel.isChecked()) DrawableResourceIds.vic_radio_on else DrawableResourceIds.vic_radio_off)
                }
            }
        }
    }

    /**
     * Replaces the root's layout params with full width and wrapped height.
     */
    override fun setWidthMatchParent(boolean: Boolean) {
        rootView.layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
}
