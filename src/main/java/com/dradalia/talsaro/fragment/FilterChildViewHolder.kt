/*
 * Row holder for the child filter list. It binds the item layout once and hands clicks to
 * FilterItemClickListener. On each bind it reads the enrollment for its adapter position from the
 * fragment's adapter and uses it to set the radio icon and the names.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import app.databinding.ItemFilterSelectChildBinding2
import util.ScreenUtils

class FilterChildViewHolder(val fragment: FilterSelectChildWithoutClassFragment, itemView: View) : CoroutineViewHolder(itemView) {
    val binding: ItemFilterSelectChildBinding2

    init {
        binding = ItemFilterSelectChildBinding2.bind(itemView)
        binding.layoutItem.setOnClickListener(FilterItemClickListener(this, fragment, 2))
    }

    fun onBindViewHolder() {
        // Skips binding while the holder has no adapter position, for example after its row has
        // been removed.
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
            val enrollmentModel = fragment.adapter.getEnrollmentModel(position)
            binding.lblKidName.maxWidth = ScreenUtils.screenWidth
            binding.lblParentName.maxWidth = ScreenUtils.screenWidth
            binding.div.visibility = View.VISIBLE
            binding.imgRadio.setImageResource(if (enrollmentModel?.checked == true) DrawableResourceIds.vic_radio_on else DrawableResourceIds.vic_radio_off)
            // Id -1 marks the all-kids row, which hides the parent label; both branches set each
            // visibility because recycled holders keep the state of the last row they showed.
            if (enrollmentModel?.id == -1L) {
                binding.viewKidNameBorder.visibility = View.GONE
                binding.lblParentName.visibility = View.GONE
                binding.lblKidName.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.all_kids)
            } else {
                binding.viewKidNameBorder.visibility = View.VISIBLE
                binding.lblParentName.visibility = View.VISIBLE
                binding.lblKidName.text = enrollmentModel?.childName ?: ""
                binding.lblParentName.text = enrollmentModel?.parentName ?: ""
                // Posted so that LabelWidthRunnable runs on a later turn of the UI thread, after
                // the new texts have been applied.
                itemView.post(LabelWidthRunnable(binding))
            }
        }
    }
}
