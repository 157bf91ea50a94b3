/*
 * Handles a failed archive list request by showing the archiveList already held and clearing the
 * refresh and progress state. It returns true only for a 403 when the activity was opened with a
 * positive _itemIdOnLorsaLio extra. In that case the dialog callback sets result 309 and finishes
 * the activity. In every other case it returns false.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import logging.LazyLogFacade

internal class ArchiveListFragmentApiListClosure2x2(
    private val fragment: ArchiveListFragment,
) : suspend (ApiFailure) -> Boolean {
    override suspend fun invoke(failure: ApiFailure): Boolean {
        fragment.adapter.swap(fragment.archiveList)
        fragment.adapter.checkUploadingItems()
        fragment.isUploadChecked = false

        if (!fragment.isFinishing()) {
            if (fragment.binding.swipeRefresh.isRefreshing) {
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            fragment.listActivity.invalidateOptionsMenu()
            fragment.closeProgress()

            LazyLogFacade.w(fragment.TAG) { "outbox list fail" }
            // A missing extra defaults to 0L, so the 403 handling is skipped and the UI updates
            // below still run.
            if (fragment.listActivity.intent.getLongExtra(
                    "_itemIdOnLorsaLio", 0L
                ) > 0L
            ) {
                when (failure.code) {
                    403 -> {
                        ErrorDialog.showDialogError403(fragment.listActivity) {
                            fragment.listActivity.apply {
                                setResult(309, intent)
                                finish()
                            }
                        }
                        // Returning here skips updateUiAfterApi and updateUIFailedList, since the
                        // activity is being closed.
                        return true
                    }

                    else -> {
                        // Ignore other status codes
                    }
                }
            }

            fragment.updateUiAfterApi()
            fragment.updateUIFailedList()
        }

        return false
    }
}
