/*
 * Draws one menu item in the selection list and reports taps by position. An essential item is
 * shown with its tag and a dimmer title colour, and it is disabled with its checkbox left
 * unchecked; other items show their checked state. The calendar item also overlays today's day of
 * the month. Tapping either the row or its checkbox calls setSelected with the position given at
 * bind time, and the new state is decided by that callback.
 */
package com.dradalia.talsaro.presentation.join.selectmenu.adapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectMenuBinding
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.ColorResourceIds
import util.DisplayUtils
import java.util.Calendar

class MenuViewHolder(
    val binding: ItemSelectMenuBinding,
    val setSelected: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: MenuModel, position: Int) {

        binding.apply {
            ivUseType.setImageDrawable(ViewUtils.getDrawable(item.drawableRes))
            tvUseTypeTitle.text = ViewUtils.getString(item.titleRes)

            val isEssential: Boolean = item.state == MenuModel.MENU_STATE.STATE_ESSENTIAL
            val isChecked: Boolean = item.state == MenuModel.MENU_STATE.STATE_CHECKED

            tvEssential.visibility = if (isEssential) View.VISIBLE else View.GONE
            tvUseTypeTitle.setTextColor(ViewUtils.getColor(if (isEssential) ColorResourceIds.n200 else ColorResourceIds.n700))
            root.isEnabled = !isEssential
            cbSelected.isEnabled = !isEssential
            // Essential items never look selected, even though updateGatheringData counts them as
            // chosen.
            root.isSelected = if (isEssential) false else isChecked
            cbSelected.isChecked = if (isEssential) false else isChecked

            // Only the calendar item shows the overlay; every other item hides it, so a recycled
            // holder never keeps the date.
            if (item.key == "calendar") {
                val date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                val tens = date / 10
                val ones = date % 10

                val layoutParams: ConstraintLayout.LayoutParams = tvOverlay.layoutParams as ConstraintLayout.LayoutParams
                tvOverlay.visibility = View.VISIBLE
                // Shift the day number sideways when exactly one of its digits is 1
                if (tens == 1 && ones != 1) {
                    // On day 15, tens is 1 and ones is 5, so the left margin becomes -2dp; on day
                    // 21 the right margin does instead, and on day 11 or day 5 neither margin
                    // changes.
                    layoutParams.setMargins(-DisplayUtils.dp2px(2), 0, 0, 0)
                } else if (tens != 1 && ones == 1) {
                    layoutParams.setMargins(0, 0, -DisplayUtils.dp2px(2), 0)
                } else {
                    // Resetting the margins matters because the same layout params object is
                    // reused each time the holder is bound.
                    layoutParams.setMargins(0, 0, 0, 0)
                }
                tvOverlay.apply {
                    text = "$date"
                    visibility = View.VISIBLE
                    setLayoutParams(layoutParams)
                }
            } else {
                tvOverlay.visibility = View.GONE
            }
            root.setOnClickListener { setSelected(position) }
            cbSelected.setOnClickListener { setSelected(position) }
        }
    }

}
