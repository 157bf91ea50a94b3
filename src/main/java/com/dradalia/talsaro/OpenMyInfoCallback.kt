/*
 * When invoked, opens the my-info screen for a result with request code 5; the id argument is
 * unused.
 */
package com.dradalia.talsaro

import android.content.Intent
import com.dradalia.talsaro.myinfo.MyInfoActivity
import com.dradalia.talsaro.presentation.JoinSelectRoleActivity

class OpenMyInfoCallback(private val activity: JoinSelectRoleActivity) : (String?) -> Unit {
    override fun invoke(id: String?) {
        activity.startActivityForResult(Intent(activity, MyInfoActivity::class.java), 5)
    }
}
