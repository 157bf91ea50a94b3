/*
 * Suspend closure that shows a SnackbarPopup on the given view with white text, an optional icon,
 * an action label, a gravity and a click listener.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.presentation.popup.SnackbarPopup
import kotlinx.coroutines.CoroutineScope
import androidx.core.content.ContextCompat
import util.StringHelper

internal class BaseFragmentShowSnackBarClosure(
    private val view: View?,
    private val msg: String?,
    private val fragment: BaseFragment,
    private val customIcon: Int,
    private val actionStr: String?,
    private val gravity: Int,
    private val listener: View.OnClickListener?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Nothing is shown for a null view or for a message that fails StringHelper.isNotNull; the
        // msg!! on the next line relies on this check.
        if (view != null && StringHelper.isNotNull(msg)) {
            SnackbarPopup().show(view, msg!!, ContextCompat.getColor(fragment.requireActivity(), ColorResourceIds.white), customIcon, actionStr, gravity, listener)

        }
    }
}
