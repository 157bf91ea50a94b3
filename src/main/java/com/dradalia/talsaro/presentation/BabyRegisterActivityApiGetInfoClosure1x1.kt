/*
 * Ends the registration screen once the info request returns its status code, closing the progress
 * first.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.dradalia.talsaro.network.model.login.LoginModel

// Finishes the screen with a result that depends on the info request's status code.
internal class BabyRegisterActivityApiGetInfoClosure1x1(
    private val activity: BabyRegisterActivity,
    private val resultData: Intent
) : suspend (Int) -> Unit {

    override suspend fun invoke(code: Int) {

        activity.closeProgress()

        // On 200, mode -1 also starts the target from LoginModel.processingTargetActivity and
        // reports 201. Any other mode is reported as its own code with resultData.
        if (code == 200) {
            if (activity.mode == -1)
                activity.startActivity(LoginModel.processingTargetActivity(activity))

            activity.setResult(if(activity.mode == -1) 201 else activity.mode, resultData)
        } else {
            // Non-200 codes report the mode without resultData.
            activity.setResult(activity.mode)
        }
        // finish runs on every path.
        activity.finish()
    }
}
