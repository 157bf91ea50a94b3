/*
 * When invoked, opens the login screen and finishes the role-selection activity, ignoring the
 * Boolean argument.
 */
package com.dradalia.talsaro

import android.content.Intent
import com.dradalia.talsaro.presentation.JoinSelectRoleActivity
import com.dradalia.talsaro.presentation.login.LoginActivity

class OpenLoginCallback(private val activity: JoinSelectRoleActivity) : (Boolean) -> Unit {
    override fun invoke(islogin: Boolean) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }
}
