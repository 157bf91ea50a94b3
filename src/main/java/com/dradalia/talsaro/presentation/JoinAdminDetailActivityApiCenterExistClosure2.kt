/*
 * Checks whether a center matching the query map already exists and routes the join flow from the
 * result. A success with a body shows that body, cast to ErrorExtra, in the duplication dialog
 * along with the trimmed center name and the contact details. A failure first refreshes the
 * gathered data and then branches on update mode. Each failure branch ends with a Boolean handed
 * back to suspendOnFailure.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity
import com.dradalia.talsaro.presentation.popup.ChildDuplicationDialog
import com.talsaro.data.model.error.ErrorExtra
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import session.UserSession

internal class JoinAdminDetailActivityApiCenterExistClosure2(
    private val activity: JoinAdminDetailActivity,
    private val queryMap: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup(802)
        activity.centerRepository.getCenterExist(queryMap)
            .onSuccess { response ->
                val body = response.body
                // A successful response with a null body shows no dialog but still reaches the
                // progress close below.
                if (body != null) {
                    ChildDuplicationDialog.show(
                        activity.binding.etCenterName.text.toString().trim(),
                        null, null,
                        activity.contactUseCase.getTalsaroTelInfo(),
                        activity.contactUseCase.getTalsaroEmailInfo(),
                        activity.allInfoUseCase.isEqualCountryCode("kr"),
                        UserSession.getDeviceLanguage(), activity,
                        body as ErrorExtra, null, null
                    )
                }
                activity.closeProgress()
            }
            .suspendOnFailure { error ->
                activity.updateGatheringData()
                // In update mode the modify call follows whatever the error code is, and the
                // branch yields true.
                if (activity.isCenterUpdate) {
                    activity.apiNurseryModify(); true
                } else {
                    // No such center yet: continue with class registration
                    if (error.code == HttpURLConnection.HTTP_NOT_FOUND) {
                        activity.closeProgress()
                        // The registration screen gets the type, kind and title extras copied from
                        // this activity's intent, with type defaulting to -1 when absent, plus the
                        // center serialized as JSON.
                        activity.activityResultLauncher.launch(Intent(activity, JoinRegisterClassNewActivity::class.java).apply {
                            putExtra("type", activity.intent.getIntExtra("type", -1))
                            putExtra("kind", activity.intent.getStringExtra("kind"))
                            putExtra("title", activity.intent.getStringExtra("title"))
                            putExtra("mCenterItem", activity.center.toJson())
                        })
                        true
                    } else {
                        // This is the only path that yields false: an error other than 404 outside
                        // update mode, and this closure does not close progress for it.
                        false
                    }
                }
            }
    }
}
