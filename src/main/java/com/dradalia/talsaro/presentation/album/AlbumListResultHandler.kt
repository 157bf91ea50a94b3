/*
 * Handles both swipe-to-refresh and the results of activities launched from the album list, with
 * actionType choosing how a result is read. Type 1 is a filter result: it stores the selected
 * class and child, updates the filter UI and reloads from page 1. Any other type first passes the
 * result to UploadTemplateActivityB. It then picks an action from the result code: reload the
 * list, update the draft or scheduled count, or replace one edited album in place. updateEmptyView
 * runs after every result.
 */
package com.dradalia.talsaro.presentation.album

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class AlbumListResultHandler(val listActivity: AlbumListActivity, val actionType: Int) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {
        val activity = listActivity
        // Resetting pageNo and nextPage makes loadAlbumList start again from the first page
        // instead of appending.
        activity.pageNo = 1
        activity.nextPage = null
        activity.isVisibleToUser = true
        activity.loadAlbumList()
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = listActivity
        when (actionType) {
            1 -> if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                activity.filterOpened = true

                // Missing extras give -1L for both the class and the child.
                activity.classNo = result.data?.getLongExtra("SelectedClass", -1L) ?: run { -1L }
                activity.childNo = result.data?.getLongExtra("child", -1L) ?: run { -1L }

                // 아이 이름과 반 이름 표시
                activity.updateFilterUi(false)

                // Re-load list
                activity.pageNo = 1
                activity.nextPage = null
                activity.isVisibleToUser = true
                activity.loadAlbumList()
            }
            else -> {
                UploadTemplateActivityB.handleActivityResult(result)

                // 전송된 아이템 개수
                val sendingCount = result.data?.getIntExtra("sendingItemCount", 0) ?: run { 0 }
                // Any result code that is not listed, such as a canceled result, changes nothing
                // except the empty view below.
                when (result.resultCode) {
                    301 -> {
                        activity.pageNo = 1
                        activity.nextPage = null
                        activity.isVisibleToUser = true
                        activity.loadAlbumList()
                        activity.showDialogWorkTimeIfNecessary()
                    }
                    302, 303, 305, 310 -> {
                        activity.pageNo = 1
                        activity.nextPage = null
                        activity.isVisibleToUser = true
                        activity.loadAlbumList()
                    }
                    // Code 307 updates the draft count and code 308 the scheduled count, both by
                    // sendingCount, and neither reloads the list.
                    307 -> { // 임시저장에 성공
                        activity.isVisibleToUser = true
                        activity.updateListCount(sendingCount, "draft")
                    }
                    308 -> { // 예약게시에 성공
                        activity.isVisibleToUser = true
                        activity.updateListCount(sendingCount, "scheduled")
                    }
                    // Code 304 applies an edited album. A wr_id of -1 or a missing adapter does
                    // nothing. Otherwise the "modify" JSON is parsed and replaces the album with
                    // that id in albumList and in the adapter at findItemIndex. No match leaves
                    // both unchanged.
                    304 -> {
                        result.data?.let { data ->
                            data.getLongExtra("wr_id", -1L).takeIf { it != -1L }?.let { wrid ->
                                activity.albumAdapter?.run {
                                    val index = findItemIndex(wrid)
                                    val model = CommonClass.fromJSon(
                                        AlbumModel::class.java,
                                        result.data?.getStringExtra("modify")
                                    )
                                    activity.albumList.find {
                                        val album = it as AlbumModel
                                        album.getId() == wrid
                                    }?.let {
                                        activity.albumList[activity.albumList.indexOf(it)] = model
                                        activity.albumAdapter?.changedItem(index, TypedItem(0, model))
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // This runs for every actionType and result code, including results that change nothing.
        activity.updateEmptyView()
    }
}
