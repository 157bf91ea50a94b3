/*
 * Applies a successful archive list page to the fragment. It records the next-page link and merges
 * the results into the archive and edit-mode lists, then refreshes the adapter and the screen. A
 * page with no previous link counts as the first page, which replaces the lists instead of
 * appending to them. Scrolling, progress and menu updates run only while the fragment is not
 * finishing.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.draftbox.ArchiveList
import com.talsaro.data.network.retrofit.ApiSuccess

internal class ArchiveListFragmentApiListClosure2x1(
    private val fragment: ArchiveListFragment,
) : suspend (ApiSuccess<*>) -> Unit {
    override suspend fun invoke(response: ApiSuccess<*>) {
        // A null body returns with no UI change. A non-null body that is not an ArchiveList makes
        // the cast throw.
        val responseData = response.body as ArchiveList? ?: return

        fragment.nextPage = responseData.next
        val isFirstPage = responseData.previous == null

        // The loading footer is removed before items are appended and added again after them when
        // more pages remain, so it stays at the end.
        if (fragment.nextPage != null) {
            fragment.adapter.removeLoadingFooter()
        }

        val resultList = responseData.results
        if (resultList != null) {
            val list = fragment.archiveList
            if (isFirstPage) {
                list.clear()
                fragment.editModeList.clear()
            }
            list.addAll(resultList)
            fragment.adapter.swap(list)
            fragment.adapter.checkUploadingItems()
            fragment.isUploadChecked = false

            // Only non-comment items go into editModeList, so comments are left out of the
            // edit-mode list.
            for (item in resultList) {
                if (!item.isComment()) {
                    fragment.editModeList.add(item)
                }
            }

            // An empty result page while edit mode is on triggers onOptionMenuSelected.
            if (resultList.size == 0 && fragment.listActivity.isEditMode) {
                fragment.listActivity.onOptionMenuSelected()
            }

            if (fragment.fragmentType == "scheduled" && fragment.listActivity.isEditMode) {
                fragment.swapWithStoredArchiveList()
            }
        }

        if (!fragment.isFinishing()) {
            if (isFirstPage) {
                fragment.binding.recyclerView.scrollToPosition(0)
            }
            fragment.closeProgress()
            if (fragment.nextPage != null) {
                fragment.adapter.addLoadingFooter()
            }

            if (fragment.binding.swipeRefresh.isRefreshing) {
                fragment.binding.swipeRefresh.isRefreshing = false
            }

            fragment.listActivity.invalidateOptionsMenu()
            // The popup shows only when the intent's archiveType matches this fragment's type.
            // Otherwise isFirstResume stays true and the check runs again on a later load.
            if (fragment.isFirstResume) {
                if (fragment.listActivity.intent.getStringExtra("archiveType")
                    == fragment.fragmentType
                ) {
                    fragment.listActivity.showSendingItemCountPopup(
                        fragment.getRequestCode(
                            fragment.listActivity
                        )
                    )
                    fragment.isFirstResume = false
                }
            }

            fragment.updateUiAfterApi()
            fragment.updateUIFailedList()
        }
    }
}
