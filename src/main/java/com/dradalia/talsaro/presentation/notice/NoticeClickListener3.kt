/*
 * Routes a click by kind. Kind 0 calls the target as a no-argument function, and any other kind
 * treats the target as a DeliveredCountViewHolder.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View

class NoticeClickListener3(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val function = target as () -> Unit
                function.invoke()
            }

            else -> {
                val viewHolder = target as DeliveredCountViewHolder
                // A tap before any item is bound does nothing.
                val noticeModel = viewHolder.binding.item?.noticeModel ?: return

                viewHolder.onClickDeliveredCount(noticeModel.id, noticeModel.read_by_parent)
            }
        }
    }
}
