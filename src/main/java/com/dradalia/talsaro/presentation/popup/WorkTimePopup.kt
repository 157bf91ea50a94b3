/*
 * Shows a WorkTimeDialog with the given message, after calling trackEvent with the user's id and
 * name.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import androidx.annotation.StringRes
import com.talsaro.data.repository.UserSession

class WorkTimePopup {
    fun show(context: Context, message: String) {
        // Lazy, so the session is resolved once, on first use while building the event label, e.g.
        // mb_no:<id>|mb_id:<name>.
        val userSession by lazy(PopupLazyFactory(context, 2))

        WorkTimeDialog(context).apply {
            trackEvent(
                "WorkTime",
                "parent_popup",
                "mb_no:${(userSession as UserSession).myId}|mb_id:${(userSession as UserSession).myUserName}",
            )
            setMessage(message)
            show()
        }
    }

    fun show(
        context: Context,
        @StringRes stringRes: Int,
    ) {
        show(context, context.getString(stringRes))
    }
}
