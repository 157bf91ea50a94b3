/*
 * Fetches the dial code list and passes its results, together with the given country code, to the
 * activity's country number UI update.
 */
package com.dradalia.talsaro.presentation

import com.talsaro.data.model.join.DialcodeList
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import kotlinx.coroutines.CoroutineScope

internal class JoinAdminDetailActivityApiGetCountryCodeListClosure(
    private val activity: JoinAdminDetailActivity,
    private val countryCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.joinRepository.getCountryCodeList()
            .onSuccess { response ->
                val body = response.body as? DialcodeList
                (body as DialcodeList?)?.results?.also { activity.updateUICountryNumber(countryCode, it) }
            }
            .onFailure {
                // On failure the UI is still updated, with null results, and the lambda yields
                // true.
                activity.updateUICountryNumber(countryCode, null)
                true
            }
    }
}
