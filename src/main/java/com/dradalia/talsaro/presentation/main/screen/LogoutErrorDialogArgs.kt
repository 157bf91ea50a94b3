/*
 * Holds an optional Bundle of extras; toString labels it ShowLogoutErrorDialogForNewAccount, the
 * name that logs will show.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.os.Bundle
import com.dradalia.talsaro.presentation.core.StableConstants

data class LogoutErrorDialogArgs(
    val extrasBundle: Bundle?,
) : StableConstants() {
    override fun toString(): String = "ShowLogoutErrorDialogForNewAccount(extrasBundle=$extrasBundle)"
}
