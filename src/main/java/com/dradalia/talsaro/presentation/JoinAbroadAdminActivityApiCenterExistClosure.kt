/*
 * Asks the center repository whether a center already exists for the typed name and phone, running
 * as a suspend closure over the activity. It reads the activity's binding, repositories and use
 * cases, and opens the progress popup before the request. A successful response with a body shows
 * a duplication dialog. A failed response starts class registration instead.
 */
package com.dradalia.talsaro.presentation

import session.UserSession
import android.content.Intent
import com.talsaro.data.model.error.ErrorExtra
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterRepositoryImpl
import com.talsaro.data.usecase.ContactUseCaseImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity
import com.dradalia.talsaro.presentation.popup.ChildDuplicationDialog
import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope

internal class JoinAbroadAdminActivityApiCenterExistClosure(
    private val activity: JoinAbroadAdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()

        // The keys "name" and "phone" are the query parameters sent to getCenterExist.
        val param_map = HashMap<String, String>()

        // The trim predicate strips every leading and trailing character at or below space, so "
        // Kim\n" becomes "Kim".
        param_map["name"] = activity.binding.edtName.text.toString().trim { it <= ' ' }
        param_map["phone"] = activity.binding.edtPhoneNumber.text.toString().trim { it <= ' ' }

        // The cast needs the activity's repository to be a CenterRepositoryImpl; any other
        // implementation throws ClassCastException.
        val centerExist =
            (activity.centerRepository as CenterRepositoryImpl).getCenterExist(param_map)

        centerExist.onSuccess { response ->
            // A center with this name and phone already exists: show the contact popup
            val body = response.body
            if (body != null) {
                // The body is cast to ErrorExtra so it can be handed to the dialog.
                val exception = (body as ErrorExtra)

                ChildDuplicationDialog.show(
                    activity.binding.edtName.text.toString().trim { it <= ' ' },
                    null,
                    null,
                    (activity.contactUseCase as ContactUseCaseImpl).getTalsaroTelInfo(),
                    (activity.contactUseCase as ContactUseCaseImpl).getTalsaroEmailInfo(),
                    (activity.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr"),
                    UserSession.getDeviceLanguage(),
                    activity,
                    exception,
                    {
                        // The dialog's callback ends the screen and reports 401 as the result code
                        // to whoever started this activity.
                        activity.setResult(HttpURLConnection.HTTP_UNAUTHORIZED)
                        activity.finish()
                    },
                    null
                )

                activity.closeProgress()
            }
        }.onFailure {
            // updateGatheringData runs before the registration intent is built.
            activity.updateGatheringData()

            activity.activityResultLauncher.launch(
                Intent(activity, JoinRegisterClassNewActivity::class.java).apply {
                    // If no "type" extra was passed in, -1 is forwarded; a missing "kind" or
                    // "title" is forwarded as null.
                    putExtra("type", activity.intent.getIntExtra("type", -1))
                    putExtra("kind", activity.intent.getStringExtra("kind"))
                    putExtra("title", activity.intent.getStringExtra("title"))
                    // The center model travels to the next screen serialized as JSON.
                    putExtra("mCenterItem", activity.centerModel.toJson())
                }
            )

            activity.closeProgress()
            true
        }
    }
}
