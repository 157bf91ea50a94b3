/*
 * Checks whether a center matching the query map exists. Unlike the other existence check, it
 * neither shows nor closes progress and does not branch on the error code. A non-null success body
 * is cast to ErrorExtra and shown in the duplication dialog.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.dradalia.talsaro.presentation.popup.ChildDuplicationDialog
import com.talsaro.data.model.error.ErrorExtra
import kotlinx.coroutines.CoroutineScope
import session.UserSession

internal class JoinAdminDetailActivityApiJoinCenterClosure(
    private val activity: JoinAdminDetailActivity,
    private val queryMap: HashMap<String, String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.centerRepository.getCenterExist(queryMap)
            .onSuccess { response ->
                val body = response.body
                // A successful response with a null body does nothing, so the flow simply stops
                // here.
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
            }
            .suspendOnFailure {
                // Every failure takes this path whatever its code, skipping class registration,
                // and always yields true.
                activity.skipJoinRegisterClass(); true
            }
    }
}
