/*
 * Routes a row click by type: type 0 dismisses a Dialog held in the view's tag and reports a
 * touch-out cancel, while other types go to a row.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Dialog
import android.view.View

class ClickListenerAdapter(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {

            0 -> {
                (view.tag as? Dialog)?.dismiss()
                (target as RollBookAddMemberCallback).onCancelled(isTouchedOut = true)
            }
            else -> {
                // Any non-zero type ends here; the position is read when the click happens, not
                // when the row was bound.
                val itemViewHolder = target as RollbookItemViewHolder
                itemViewHolder.onClickItem(itemViewHolder.bindingAdapterPosition)
            }
        }
    }
}
