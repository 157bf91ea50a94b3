/*
 * Single-argument callbacks for the login fragment, chosen by callbackId and ignoring the
 * argument: id 0 starts a token login, id 1 shows the recent id list, and any other id hides the
 * keyboard, shows that list and returns true.
 */
package com.dradalia.talsaro.presentation.login

import kotlin.jvm.functions.Function1
import com.talsaro.common.ext.hideSoftInput

class LoginFragmentCallback(private val receiver: LoginFragment, private val callbackId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (callbackId) {
            0 -> {
                receiver.viewModel.startLoginWithToken(true, 100)
                Unit
            }

            1 -> {
                receiver.viewModel.showRecentlyIdListDialog()
                Unit
            }

            else -> {
                receiver.hideSoftInput()
                receiver.viewModel.showRecentlyIdListDialog()
                true
            }
        }
    }
}
