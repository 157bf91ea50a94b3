/*
 * A click listener whose parameters change meaning with location. For location 0, dialog is a
 * dialog to dismiss, data is a phone number and holder is the SearchAdminActivity that starts the
 * call in a coroutine. For any other location, data is a NicknameViewHolder, dialog is the
 * UserDisplayNameActivity and holder is the NicknameAdapter, and the click selects that row's
 * nickname.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import kotlinx.coroutines.launch

class MultiActionClickListener(val dialog: Any?, val data: Any?, val location: Int, val holder: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (location) {
            0 -> {
                (dialog as LifecycleDialog2).dismiss()
                val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data as String))
                val activity = holder as SearchAdminActivity
                // lifecycleScope ties the coroutine to the activity, so it is cancelled if the
                // activity is destroyed first.
                activity.lifecycleScope.launch(block = SearchAdminActivityShowDialogAlreadyJoinCenterClosure1x1(activity, callIntent))
            }
            else -> {
                val viewHolder = data as NicknameViewHolder
                val position = viewHolder.bindingAdapterPosition
                val activity = dialog as UserDisplayNameActivity

                activity.selectedIndex = position

                // bindingAdapterPosition is -1 when the row is no longer bound. This check then
                // skips the update, but selectedIndex has already been set to -1.
                if (activity.selectedIndex >= 0) {
                    activity.selectedNickname = activity.nicknameList[activity.selectedIndex]
                    // notifyDataSetChanged rebinds every row so each can reflect the new
                    // selection.
                    activity.showExampleNickname(activity.selectedNickname)
                    (holder as NicknameAdapter).notifyDataSetChanged()
                }
            }
        }

    }
}
