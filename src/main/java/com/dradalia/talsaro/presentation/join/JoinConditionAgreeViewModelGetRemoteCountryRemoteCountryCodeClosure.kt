/*
 * Reads the country code from the view model's remote config and returns it upper-cased using the
 * invariant locale.
 */
package com.dradalia.talsaro.presentation.join

import kotlinx.coroutines.CoroutineScope

internal class JoinConditionAgreeViewModelGetRemoteCountryRemoteCountryCodeClosure(
    private val model: JoinConditionAgreeViewModel
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String =
        model.remoteConfig.getRemoteCountryCode().uppercase()
}
