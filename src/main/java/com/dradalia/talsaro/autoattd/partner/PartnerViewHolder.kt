/*
 * Binds one partner row and reports taps to the adapter's callback as a position. onBind looks up
 * that position in the adapter's selectedPositions to pick the checked or unchecked radio icon, a
 * bold or normal name, and the activated state.
 */
package com.dradalia.talsaro.autoattd.partner

import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.attendance.electronic.Partner
import com.dradalia.talsaro.R
import app.databinding.PartnerListItemBinding

class PartnerViewHolder(
    private val adapter: PartnerAdapter,
    val binding: PartnerListItemBinding,
    val onItemClick: ((Int) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            // Taps on a holder with no adapter position, such as one being removed, are ignored.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(position)
            }
        }
    }

    fun onBind(item: Partner?, position: Int) {
        // A position with no entry in the SparseBooleanArray reads as false, so unmarked rows draw
        // as unselected.
        val selected = adapter.selectedPositions[position]
        item?.let {
            binding.lblName.text = it.toString()
            binding.imageRadio.setImageResource(
                if (selected) R.drawable.vic_radio_button_checked_kidsnotered else R.drawable.vic_radio_button_unchecked_gray10
            )
            binding.lblName.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
            binding.layoutItem.isActivated = selected
        }
    }
}
