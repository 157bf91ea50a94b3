/*
 * A suspend lambda that shows a SnackbarPopup on the given view. It passes along Color.WHITE, the
 * custom icon, an optional action label, the gravity and the click listener.
 */
package com.dradalia.talsaro.presentation.core

import android.graphics.Color
import android.view.View
import com.dradalia.talsaro.presentation.popup.SnackbarPopup
import kotlinx.coroutines.CoroutineScope
import util.StringHelper

internal class TemplateAppCompatActivityShowSnackBarClosure(
    private val view: View?,
    private val strMsg: String?,
    private val customIcon: Int,
    private val actionStr: String?,
    private val gravity: Int,
    private val listener: View.OnClickListener?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is shown when view is null or when StringHelper.isNotNull returns false for
        // strMsg.
        view?.let {
            if (StringHelper.isNotNull(strMsg)) {
                SnackbarPopup().show(it, strMsg!!, Color.WHITE, customIcon, actionStr, gravity, listener)
            }
        }
    }
}
