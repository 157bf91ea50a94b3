/*
 * Maps each page of post items to UI models before emitting it downstream. As each item is mapped,
 * notice posts are recorded in the view model's noticeList, keyed by the source item's postId.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.paging.PagingData
import androidx.paging.map
import community.model.CommunityPostItemModel
import kotlinx.coroutines.flow.FlowCollector

class PostUiMappingCollector(
    val downstream: FlowCollector<PagingData<CommunityUpdatePostUiModel>>,
    val viewModel: CommunityHomeViewModel
) : FlowCollector<PagingData<CommunityPostItemModel>> {
    override suspend fun emit(value: PagingData<CommunityPostItemModel>) {
        downstream.emit(
            value.map {
                it.asUiModel().apply {
                    // ViewModel 에 총 보관되는 공지사항 목록에 없는 항목일 시 해당 항목을 등록해준다.
                    if (isNotice) {
                        viewModel.viewState.noticeList.run {
                            // Only the first model seen for a postId is kept. A notice that
                            // repeats on later pages leaves the stored entry unchanged.
                            if (!containsKey(it.postId)) {
                                put(it.postId, this@apply)
                            }
                        }
                    }
                }
            }
        )
    }
}
