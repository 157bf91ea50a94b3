/*
 * A suspend callback that receives a result code and rebuilds the task from it. Code 200 restarts
 * at the activity chosen by LoginModel.processingTargetActivity. Any other code clears cookies,
 * showing each key and value in a debug toast, and restarts at LoginActivity. Both paths launch
 * through ActivityUtil.clearStartActivity.
 */
package com.dradalia.talsaro.util

import android.app.Activity
import android.content.Intent

import com.dradalia.talsaro.debug.DebugToast
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.login.LoginActivity

import app.webview.CookieManager

internal class ActivityUtilRestartTalsaroApplicationClosure1x1(
    private val activity: Activity
) : suspend (Int) -> Unit {
    override suspend fun invoke(code: Int) {
        if (code == 200) {
            ActivityUtil.clearStartActivity(activity, LoginModel.processingTargetActivity(activity))
        } else {
            CookieManager.clearCookies { key: String, value: String ->
                DebugToast().showDebugToast(
                    activity,
                    key,
                    value
                )
            }
            val intent = Intent(activity, LoginActivity::class.java)
            ActivityUtil.clearStartActivity(activity, intent)
        }
    }
}
