package com.dradalia.talsaro.presentation

import com.talsaro.common.ext.KeyboardListener

internal class KeyboardScrollListener(private val holder: DisplayNameEditViewHolder, private val activity: UserDisplayNameActivity) : KeyboardListener {
    override fun onKeyboardShowing(keyboardSize: Int) {
        // The scroll offset is the keyboard height plus the edited row's y in the list.
        val padding = keyboardSize + holder.itemView.y

        activity.binding.scrollView.post(
            ScrollOrOffsetRunnable(activity.binding, padding, 0)
        )
    }

    override fun onKeyboardHide() {
    }
}
