/*
 * Turns a view click into a coroutine on the login activity's lifecycle scope, running
 * LoginActivityShowAccessPermissionPopupClosure2x1 built from the activity and host.
 */
package com.dradalia.talsaro.presentation.login

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import kotlinx.coroutines.launch

class AccessPermissionClickListener(
    private val host: LifecycleDialog2,
    private val activity: LoginActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.lifecycleScope.launch(
            block = LoginActivityShowAccessPermissionPopupClosure2x1(activity, host)
        )
    }
}
