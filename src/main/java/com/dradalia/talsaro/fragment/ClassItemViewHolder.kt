/*
 * Binds one row of the class filter list: a class title, a radio icon and an optional child line.
 * It reads the current class and child selection from the host activity and the row model from the
 * fragment's adapter. Clicks on the whole row and on the child label both go to
 * FilterClassClickListener, which tells them apart by 0 and 1. When the row's class id matches the
 * activity's selected class, onBindViewHolder marks the model checked and records the row's
 * position on the adapter, so the adapter's selection state is written during binding.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterSelectClassItemBinding
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.FilterClassChildActivity
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.talsaro.common.ext.ViewUtils
import logging.LazyLogFacade

class ClassItemViewHolder(
        private val fragment: FilterSelectClassFragment, itemView: View
) : CoroutineViewHolder(itemView) {

    val binding: FilterSelectClassItemBinding

    init {
        binding = FilterSelectClassItemBinding.bind(itemView).apply {
            layoutItem.setOnClickListener(FilterClassClickListener(this@ClassItemViewHolder, fragment, 0))
            lblChildName.setOnClickListener(FilterClassClickListener(this@ClassItemViewHolder, fragment, 1))
        }
    }

    override fun setWidthMatchParent(isMathParent: Boolean) {
            // Any call forces match-parent width, whatever value is passed.
            val layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
            rootView.setLayoutParams(layoutParams)
        }

    fun onBindViewHolder() {
        // Binding stops when the holder has no adapter position, for example while it is being
        // removed; a null model from the adapter also ends binding.
        val position: Int = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
        val selectedModel: ClassModel = fragment.adapter.getClassModel(position) ?: return
        val selectedActivity: FilterClassChildActivity = fragment.activity

        val selectedChildId = selectedActivity.selectedChild
        val selectedClassId = selectedActivity.selectedClass

        // Defaults are reset on every bind because holders are reused: the child label starts as
        // the all-kids text in gray and is only replaced for the selected row.
        binding.div.visibility = View.VISIBLE

        binding.lblChildName.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.all_kids)
        binding.lblChildName.setTextColor(ViewUtils.run { fragment.getCompatColor(ResourceIds2.gray_7) })

        // A class id of -1 marks the "all classes" row, which never shows a child line; other rows
        // show it only when approvedChildren is neither null nor zero.
        if (fragment.adapter.getClassId(position) == -1L) {
            binding.lblTitle.text = fragment.getString(StringResourceIds.all_class)
            binding.lblChildName.visibility = View.GONE
        } else {
            binding.lblTitle.text = selectedModel.name
            binding.lblChildName.visibility = if (selectedModel.approvedChildren.isNullOrZero()) View.GONE else View.VISIBLE
        }

        // This method only ever sets checked to true; the radio icon below reads the model's
        // isChecked.
        if (selectedClassId == fragment.adapter.getClassId(position)) {
            selectedModel.checked = true
            fragment.adapter.selectedItemPosition = position
            // -1 means no child is selected; the cast throws ClassCastException if the injected
            // ChildUseCase is not a SessionInfoUseCaseImpl, and an unknown child number keeps the
            // gray all-kids text.
            if (selectedChildId != -1L) {
                val selectedChild = (fragment.allInfoUseCase as SessionInfoUseCaseImpl).getChildByNo(selectedChildId)

                if (selectedChild != null) {
                    binding.lblChildName.text = selectedChild.name
                    binding.lblChildName.setTextColor(ViewUtils.run { fragment.getCompatColor(ResourceIds2.color_highlight) })
                }
            }
        }

        LazyLogFacade.verbose(tag) { selectedModel.toString() }

        binding.run {
            imgRadio.setImageResource(
                    if (selectedModel.isChecked) DrawableResourceIds.vic_radio_on
                    else DrawableResourceIds.vic_radio_off
            )
        }
    }
}
