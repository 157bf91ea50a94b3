/*
 * Receives activity results, and the type of receiver depends on callbackId. Id 0 acts only on
 * RESULT_OK: it parses the mJoinItem JSON extra into a UserModel for the LoginActivity view model.
 * Any other id ignores the result and calls shutdownFenvaTro on the LoginFragment view model.
 */
package com.dradalia.talsaro.presentation.login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.user.UserModel

class LoginResultCallback(private val receiver: Any, private val callbackId: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (callbackId) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val joinItem = result.data?.extras?.getString("mJoinItem")
                    val model = CommonClass.fromJSon(UserModel::class.java, joinItem)
                    (receiver as LoginActivity).viewModel.setJoinUser(model)
                }
            }

            else -> {
                (receiver as LoginFragment).viewModel.shutdownFenvaTro()
            }
        }
    }
}
