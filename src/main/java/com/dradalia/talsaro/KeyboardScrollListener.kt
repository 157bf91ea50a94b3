/*
 * Scrolls the display-name screen so an edit row stays visible when the keyboard appears; hiding
 * the keyboard needs no action.
 */
package com.dradalia.talsaro

import cf.ActivityUserDisplayNameBinding
import com.dradalia.talsaro.autoattd.tag.qrcode.KeyboardVisibilityListener

class KeyboardScrollListener(
    private val activity: UserDisplayNameActivity,
    private val holder: UserDisplayNameActivity.NicknameAdapter.EditViewHolder
) : KeyboardVisibilityListener {

    override fun onKeyboardShowing(emitY: Int) {
        val b: ActivityUserDisplayNameBinding = activity.binding
        // The target is the row's y in its parent plus the offset, e.g. 120f + 300 gives 420.
        val y = holder.itemView.y + emitY
        b.scrollView.post { scrollTo(b, y) }
    }

    override fun onKeyboardHide() {
    }

    private fun scrollTo(binding: ActivityUserDisplayNameBinding, f: Float) {
        binding.scrollView.fling(0)
        binding.scrollView.smoothScrollTo(0, f.toInt())
    }
}
