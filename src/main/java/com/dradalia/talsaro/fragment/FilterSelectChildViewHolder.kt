/*
 * Binds one radio-style row of the child filter list. It looks up the row's enrollment model and
 * id in the fragment's adapter by the holder's current position. The row shows either an
 * all-children label or the child's name with parent, plus a checked or unchecked radio icon.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import app.databinding.ItemFilterSelectChildBinding

class FilterSelectChildViewHolder(
    private val fragment: FilterSelectChildFragment,
    itemView: View
) : CoroutineViewHolder(itemView) {
    private val binding = ItemFilterSelectChildBinding.bind(itemView)

    init {
        // The click listener is attached once per holder with case 1, not on every bind, so it has
        // to resolve the row when the click happens.
        binding.layoutItem.setOnClickListener(FilterItemClickListener(this, fragment, 1))
    }

    fun onBindViewHolder() {
        val index = bindingAdapterPosition
        // A row that is being removed or not yet laid out has no position, so binding is skipped.
        if (index == RecyclerView.NO_POSITION) {
            return
        }
        val filterSelectChildAdapter = fragment.adapter

        val enrollmentModel = filterSelectChildAdapter.getEnrollmentModel(index) ?: return

        binding.div.isVisible = true

        // An id of -1 marks the synthetic all entry, whose label comes from a string resource
        // rather than from the model.
        if (filterSelectChildAdapter.getId(index) == -1L) {
            binding.lblKidName.text = AcademyTextUtil.changeTextChildToMember(R.string.all_kids)
        } else {
            binding.lblKidName.text = enrollmentModel.childNameWithParent
        }
        val imageRes = if (enrollmentModel.checked) {
            R.drawable.vic_radio_on
        } else {
            R.drawable.vic_radio_off
        }
        binding.imgRadio.setImageResource(imageRes)
    }
}
