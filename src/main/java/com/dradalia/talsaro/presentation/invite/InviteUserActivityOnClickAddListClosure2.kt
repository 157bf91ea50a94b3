/*
 * Scrolls the activity's scroll view to the bottom, then asks the activity to focus an empty
 * number field.
 */
package com.dradalia.talsaro.presentation.invite

import android.view.View

internal class InviteUserActivityOnClickAddListClosure2(
    private val activity: InviteUserActivity
) : suspend () -> Unit {

    override suspend fun invoke() {
        activity.binding.scrollView.fullScroll(View.FOCUS_DOWN)
        activity.requestFocusAtEmptyNumber()
    }
}
