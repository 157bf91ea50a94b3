/*
 * Marks the attendance screen as changed after every edit to the watched text by calling its flag
 * update; the before and during change callbacks do nothing.
 */
package com.dradalia.talsaro.rollbook.qr

import android.text.Editable
import android.text.TextWatcher

public final class RollBookSearchTextWatcher(val activity: RollbookAttendanceActivity) :
    TextWatcher {
    override fun afterTextChanged(s: Editable) {
        activity.updateChangedFlag()
    }

    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {

    }
}
