/*
 * Loads the country dial-code list through the join repository and copies it into the activity.
 * Each path closes the progress popup that queryPopup opened. On a non-empty result, the
 * activity's dialcodeList is replaced and the phone and next-step UI are refreshed.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.join.DialcodeList
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.JoinRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import kotlinx.coroutines.CoroutineScope

internal class JoinAbroadAdminActivityApiDialcodeClosure(
    private val activity: JoinAbroadAdminActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()

        val response =
            (activity.joinRepository as JoinRepositoryImpl).getCountryCodeList()

        response.onSuccess { success ->
            val body = success.body
            if (body != null) {
                // The body is cast to DialcodeList; a different body type throws
                // ClassCastException.
                val result = body as DialcodeList
                val results = result.results

                // A null or empty list closes the progress indicator, shows a no-results dialog
                // and returns early, leaving the previous dial codes in place.
                if (results == null
                    || results.size < 1
                ) {
                    activity.closeProgress()
                    ConfirmDialog.show(
                        activity,
                        StringResourceIds.no_search_results
                    )

                    return@onSuccess Unit
                }

                // Clearing before addAll replaces the list instead of appending, so repeated loads
                // don't duplicate codes.
                activity.dialcodeList.clear()
                activity.dialcodeList.addAll(result.results)

                // The UI updates run after the list is replaced, so they see the new codes.
                activity.updateUIPhone()
                activity.updateUINext()
                activity.closeProgress()
            } else {
                activity.closeProgress()
            }
        }.onFailure {
            activity.closeProgress()
            // false is the value this lambda hands back to onFailure.
            false
        }
    }
}
