package com.dradalia.talsaro.presentation.album

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds

/**
 * Shows a dialog for 404 responses, with the dialog chosen by kind: 0 gives the not-found dialog,
 * any other value gives the already-deleted dialog. Without a view model (the memory requests)
 * no dialog is shown and the failure is only taken as handled.
 */
class ApiFailureHandler(
    private val viewModel: AlbumReadViewModel?,
    private val kind: Int,
) : (ApiFailure) -> Boolean {
    constructor(kind: Int) : this(null, kind)

    override fun invoke(failure: ApiFailure): Boolean {
        return when (kind) {
            0 -> {
                if (viewModel != null && failure.code == 404) { // 삭제된 게시물
                    viewModel.showNotFoundDialog(StringResourceIds.confirm_ok, 303)
                    // Marks the failure as handled so other handling does not also report it.
                    failure.isErrorHandle = true
                }
                // Both branches return true for every failure code, not only 404.
                true
            }
            else -> {
                if (viewModel != null && failure.code == 404) { // 삭제된 게시물
                    viewModel.showAlreadyDeletedArticleDialog()
                    failure.isErrorHandle = true
                }
                true
            }
        }
    }
}
