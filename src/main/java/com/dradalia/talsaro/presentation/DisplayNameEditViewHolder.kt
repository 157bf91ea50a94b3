/*
 * Row holder for the free-text nickname entry in the nickname list. The custom choice is marked by
 * the activity's selectedIndex being RecyclerView.NO_POSITION (-1). Picking a listed nickname sets
 * a real index, and the next bind then clears the field, drops its focus and hides the keyboard.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.checkKeyboardShowing
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.dradalia.talsaro.DrawableResourceIds
import app.databinding.DisplayNameItemBinding

class DisplayNameEditViewHolder(
    val adapter: NicknameAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val binding = DisplayNameItemBinding.bind(itemView)

    init {
        val activity = adapter.activity
        binding.displayEdit.setTextWatcher(DisplayNameChangeListener(this, activity))
        binding.layoutItem.tag = binding.displayEdit
        val view = binding.layoutItem
        view.checkKeyboardShowing(KeyboardScrollListener(this, activity))

        // The field starts with the activity's selectedNickname, or an empty string when there is
        // none.
        binding.displayEdit.contents = activity.selectedNickname ?: ""
        // The three click targets share ViewClickListener and are told apart by the ids 0, 1 and
        // 2.
        binding.layoutItem.setOnClickListener(ViewClickListener(this, 0))
        binding.displayEdit.setOnClickListener(ViewClickListener(this, 1))
        binding.displayImg.setOnClickListener(ViewClickListener(this, 2))
    }

    fun selectEdit() {
        val activity = adapter.activity
        // Runs only while the field lacks focus, so repeated taps during editing do not reset the
        // selection or rebind the list.
        if (!binding.displayEdit.hasFocus()) {
            activity.selectedIndex = -1
            activity.selectedNickname = binding.displayEdit.contents
            binding.displayEdit.requestFocus()
            binding.displayEdit.editTextView.showSoftInput()
            binding.displayImg.setImageResource(DrawableResourceIds.vic_radio_button_checked_color_highlight)
            activity.showExampleNickname(binding.displayEdit.contents)
            // Rebinds every row, so the listed nicknames redraw as unchecked now that
            // selectedIndex is -1.
            adapter.notifyDataSetChanged()
        }
    }

    fun onBindViewHolder() {
        binding.displayImg.setImageResource(
            if (adapter.activity.selectedIndex == RecyclerView.NO_POSITION) {
                DrawableResourceIds.vic_radio_button_checked_color_highlight
            } else {
                DrawableResourceIds.vic_radio_button_unchecked_n50
            }
        )

        if (adapter.activity.selectedIndex != RecyclerView.NO_POSITION) {
            binding.displayEdit.contents = ""
            binding.displayEdit.clearFocus()
            binding.displayEdit.hideSoftInput()
        }
    }
}
