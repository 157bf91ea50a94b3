/*
 * Sends the user from the report activity to the login screen and closes the report; the Boolean
 * argument is ignored.
 */
package com.dradalia.talsaro.report

import android.content.Intent
import com.dradalia.talsaro.presentation.login.LoginActivity

internal class LoginRedirect(
    private val activity: ReportNormalReadActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(doLogin: Boolean) {
        val it = Intent(activity, LoginActivity::class.java)
        activity.startActivity(it)
        activity.finish()
    }
}
