/*
 * Handles a response code by always closing progress first. Only HTTP 200 starts the target
 * activity chosen by LoginModel, sets result 201 and finishes this activity.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.network.model.login.LoginModel
import java.net.HttpURLConnection

internal class JoinAdminDetailActivityApiGetInfoClosure2(
    private val activity: JoinAdminDetailActivity
) : suspend (Int) -> Unit {

    override suspend fun invoke(code: Int) {
        activity.closeProgress()
        if (code == HttpURLConnection.HTTP_OK) {
            activity.startActivity(LoginModel.processingTargetActivity(activity))
            activity.setResult(201)
            activity.finish()
        }
    }
}
