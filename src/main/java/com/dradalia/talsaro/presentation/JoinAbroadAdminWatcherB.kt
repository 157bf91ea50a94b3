/*
 * Calls the activity's updateUINext after every edit to the watched field; the other two hooks are
 * empty.
 */
package com.dradalia.talsaro.presentation

import android.text.Editable
import android.text.TextWatcher

internal class JoinAbroadAdminWatcherB(private val join_abroad_admin_activity: JoinAbroadAdminActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * The Editable is already updated here, so updateUINext sees the new text.
     */
    override fun afterTextChanged(s: Editable) {
        join_abroad_admin_activity.updateUINext()
    }
}
