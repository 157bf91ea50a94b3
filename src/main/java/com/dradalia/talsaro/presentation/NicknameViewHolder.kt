/*
 * Row holder for one listed nickname. Its text is read from the adapter's arrayList at the row's
 * binding position. Its radio image is checked only when that position equals the activity's
 * selectedIndex. Row clicks go to a MultiActionClickListener with action 1.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.DrawableResourceIds
import app.databinding.NicknameItemBinding

class NicknameViewHolder(
    val adapter: NicknameAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    val binding = NicknameItemBinding.bind(itemView)

    init {
        binding.layoutItem.setOnClickListener(MultiActionClickListener(adapter.activity, this, 1, adapter))
    }

    fun onBindViewHolder() {
        binding.tvNick.text = adapter.arrayList[bindingAdapterPosition]
        binding.radioButton.setImageResource(
            if (bindingAdapterPosition == adapter.activity.selectedIndex) {
                DrawableResourceIds.vic_radio_button_checked_color_highlight
            } else {
                DrawableResourceIds.vic_radio_button_unchecked_n50
            }
        )
    }
}
