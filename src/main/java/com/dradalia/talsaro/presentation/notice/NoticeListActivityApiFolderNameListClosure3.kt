package com.dradalia.talsaro.presentation.notice

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.folder.FolderModel
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import logging.LazyLogFacade

/**
 * Runs after a folder list request succeeds; itemIndex and item are the notice modified on its read
 * screen, if any.
 */
class NoticeListActivityApiFolderNameListClosure3(private val activity: NoticeListActivity, private val itemIndex: Int, private val item: NoticeModel?) : suspend (ApiResponse2) -> Unit {
    override suspend fun invoke(result: ApiResponse2) {
        val response = result as ApiSuccess<*>

        activity.mFolderNameList.clear()

        // A null body leaves the folder list empty but the refresh, pin and folder steps below
        // still run.
        val folderNameList = response.body as ArrayList<FolderModel>?

        if (folderNameList != null) {    // 성공 리스폰스
            activity.mFolderNameList = ArrayList(folderNameList)
            if (activity.mFolderNameList.isNotEmpty())
                // The "all" entry goes at index 0 only when the server returned folders, so an
                // empty response shows no folder rows at all.
                activity.mFolderNameList.add(0, FolderModel(activity.getString(StringResourceIds.folder_all_view)))
            activity.folderAdapter?.swap(activity.mFolderNameList)
            activity.folderAdapter?.notifyDataSetChanged()
        }

        activity.binding.SwipeRefresh.isRefreshing = false

        activity.updateUIPinNotice()

        // A full reload (no modified notice) loads the selected folder's notices.
        if (item == null) {
            activity.validateSelectedFolder()
            activity.apiNoticeList(activity.selectedFolderId)
        } else {
            val isAllView = activity.selectedFolderId == -1L
            // A missing adapter counts as not found, same as an index of -1.
            val isFoundFolder = (activity.folderAdapter?.findItemIndex(activity.selectedFolderId) ?: -1) >= 0
            LazyLogFacade.v(activity.TAG) { "apiFolderNameList() isAllView:$isAllView, isFoundFolder:$isFoundFolder" }
            activity.validateSelectedFolder()
            // A notice modified on its read screen (result 304) replaces its row at itemIndex. If
            // its folder no longer exists, fall back to loading every notice with id -1.
            if (isAllView || isFoundFolder) {
                activity.noticeAdapter?.changedItem(itemIndex, TypedItem(0, item))
            } else {
                activity.apiNoticeList(-1)
            }
        }
    }
}
