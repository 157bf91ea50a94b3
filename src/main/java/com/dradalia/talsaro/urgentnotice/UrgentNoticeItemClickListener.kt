/*
 * Handles taps on an urgent notice row, with type choosing the action: type 0 passes the row's
 * title and content to the view model's goWriteNotice, and any other type opens the notice's read
 * screen. Both paths look up the notice from the holder's current binding position at click time
 * rather than capturing it at bind time.
 */
package com.dradalia.talsaro.urgentnotice

import android.view.View
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.dradalia.talsaro.StringResourceIds

class UrgentNoticeItemClickListener(private val fragment: UrgentNoticeListFragment, private val holder: UrgentNoticeViewHolder, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val notice = fragment.adapter.getItem(holder.bindingAdapterPosition)
                fragment.viewModel.goWriteNotice(notice.title, notice.content)
            }
            else -> {
                val notice = fragment.adapter.getItem(holder.bindingAdapterPosition)
                // If the holder is no longer bound, its position is -1 and getItem falls back to a
                // fresh UrgentNotice. Any notice whose id is not positive gets a toast and a list
                // reload instead of navigation.
                if (notice.id > 0) {
                    fragment.findNavController().safeNavigate(
                        (UrgentNoticeListFragmentDirections.actionUrgentNoticeListFragmentToUrgentNoticeReadFragment(notice.id.toLong()))
                    )
                } else {
                    fragment.showToast(StringResourceIds.deleted_notice_item)
                    fragment.reload()
                }
            }
        }
    }
}
