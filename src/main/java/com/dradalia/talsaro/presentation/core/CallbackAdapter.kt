package com.dradalia.talsaro.presentation.core

import android.view.MenuItem
import com.dradalia.talsaro.presentation.popup.CancelListener
import com.dradalia.talsaro.presentation.popup.ConfirmCallback

/**
 * Wrapper class to use SAM callback in Kotlin.
 */
class CallbackAdapter(
    private val target: Any,
    private val type: Int
) : (Any?) -> Any? {

    // type selects the callback: 0 = cancel listener, 1 = confirm callback, otherwise fragment menu item
    override fun invoke(p: Any?): Any? =
        when (type) {
            // Expects p to be a Boolean; any other value throws ClassCastException.
            0 -> {
                (target as CancelListener)
                    .onCancelled((p as Boolean))
                // Returns Unit explicitly so the when branch matches the function type's Any?
                // result.
                Unit
            }
            // Expects p to be a String holding the confirmed value.
            1 -> {
                (target as ConfirmCallback).onConfirmed(p as String)
                Unit
            }
            else -> (target as BaseFragmentB<*>)
                .menuItemSelected(p as MenuItem)
        }
}
