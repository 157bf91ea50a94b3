/*
 * Wraps a nullable OptInAndShowCommand so callers can query the pop without null checks. A missing
 * command reads as not activated, yields a null intent and maps to UNINTEGRATED.
 */
package com.zenvitec.buzzad.benefit.feed.optinpop

import android.content.Context
import android.content.Intent

class OptInPopUseCase internal constructor(private val command: OptInAndShowCommand?) {
    fun isPopActivated(): Boolean {
        return command?.isEnabled() ?: false
    }

    fun getOptInPopActivityIntent(context: Context): Intent? {
        return command?.getOptInPopActivityIntent(context)
    }

    /**
     * isEnabled is asked only once a command exists; for example, a non-null but disabled command
     * gives DEACTIVATED.
     */
    fun getPopState(): PopState {
        return if (command == null) {
            PopState.UNINTEGRATED
        } else if (command.isEnabled()) {
            PopState.ACTIVATED
        } else {
            PopState.DEACTIVATED
        }
    }

    companion object {
        const val TAG = "OptInPopUseCase"
    }
}
