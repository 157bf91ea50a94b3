/*
 * Applies a successful folder-name result to the activity by replacing its folder list, prepending
 * an all-folders entry and refreshing the adapter. It then either patches one notice row or
 * reloads notices, depending on the itemReplaced flag, which is reset to false on every path
 * through this method.
 */
package com.dradalia.talsaro.notice

import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.folder.FolderModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import item.ListItemWrapper
import kotlinx.coroutines.CoroutineScope

class FolderNameListSuccess(
  private val result: ApiResult<*>,
  private val activity: NoticeListActivity,
  private val position: Int,
  private val data: NoticeModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val success = result as ApiResult.Success<*>
    // Cleared first, so a null body leaves the list empty rather than stale.
    activity.mFolderNameList.clear()
    val body = success.body as ArrayList<FolderModel>?
    if (body != null) {
      activity.mFolderNameList = ArrayList(body)
      // Prepend the "all folders" entry when there is at least one folder
      if (activity.mFolderNameList.isNotEmpty()) {
        activity.mFolderNameList.add(0, FolderModel(activity.getString(R.string.folder_all_view)))
      }
      activity.folderAdapter?.swap(activity.mFolderNameList)
      activity.folderAdapter?.notifyDataSetChanged()
    }
    activity.binding.SwipeRefresh.isRefreshing = false
    activity.updatePinNoticeVisibility()
    activity.restoreSelection()
    // If there is no adapter, the index defaults to -1, so found is false.
    val found = (activity.folderAdapter?.findItemIndex(activity.folderId) ?: -1) >= 0
    // Patch the row at position only when the current folder still exists; otherwise refetch
    // notices for folderId.
    if (activity.itemReplaced && found) {
      activity.updateFolderVisibility()
      activity.noticeAdapter?.changedItem(position, ListItemWrapper(0, data))
    } else {
      activity.apiNoticeList(activity.folderId)
    }
    activity.itemReplaced = false
  }
}
