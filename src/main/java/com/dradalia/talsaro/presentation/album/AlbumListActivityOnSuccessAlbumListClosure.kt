/*
 * Merges one page of an album list response into activity.albumList and pushes it to the adapter.
 * It then settles the paging footer, the memories view and the loading UI.
 */
package com.dradalia.talsaro.presentation.album

import com.talsaro.data.model.album.AlbumListResponse
import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import kotlinx.coroutines.CoroutineScope

/** Applies a loaded [albumListResponse]: paging state, adapter update, UI sync. */
internal class AlbumListActivityOnSuccessAlbumListClosure(
    private val albumListResponse: AlbumListResponse,
    private val activity: AlbumListActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            // A null previous marks the first page, whose old items are dropped rather than kept.
            val isFirst = albumListResponse.previous == null
            nextPage = albumListResponse.next
            // The footer is taken off before the swap and added back at the end, so it stays the
            // last row.
            if (nextPage != null) albumAdapter?.removeLoadingFooter()

            albumListResponse.results?.let { newItems ->
                val merged = ArrayList<AlbumModel?>()
                // On page two, 20 new items added to 20 old ones build a 40-item list.
                if (isFirst) albumList.clear() else merged.addAll(albumList)
                merged.addAll(newItems)
                albumList = merged
                albumAdapter?.swap(albumList)
                albumAdapter?.checkUploadingItems(1500)
                pastAlbumFlag = false
            }
            if (isFirst) {
                albumAdapter?.setIsTopBannerRefresh(false)
                binding.recyclerview.scrollToPosition(0)
            }
            // The memories view appears only after the last page, for a parent, outside past-album
            // mode.
            if (nextPage == null && (roleInfoRepository as MyRoleRepositoryImpl).amIParent() && !pastAlbum) {
                albumAdapter?.addMemoriesView()
            }
            if (nextPage != null) albumAdapter?.addLoadingFooter()

            closeProgress()
            binding.swipeRefresh.isRefreshing = false
            updateEmptyView()
            updateUIFailedList()
        }
    }
}
