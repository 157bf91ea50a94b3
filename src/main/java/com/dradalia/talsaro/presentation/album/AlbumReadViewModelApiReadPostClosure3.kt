/*
 * Failure callback for reading a post. It ends loading first, then shows an error dialog for a 404
 * or hands any other code to onReadFail.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds

internal class AlbumReadViewModelApiReadPostClosure3(
    private val model: AlbumReadViewModel
) : suspend (ApiFailure) -> Boolean {

    override suspend fun invoke(failure: ApiFailure): Boolean {
        model.onLoadingFinished()
        // For codes other than 404, onReadFail's result becomes this callback's return value.
        return if (failure.code == 404) {
            model.showErrorDialog(StringResourceIds.non_existing_post, 305)
            true
        } else {
            model.onReadFail(failure.code)
        }
    }
}
