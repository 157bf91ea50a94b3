package com.dradalia.talsaro.archive

import androidx.recyclerview.widget.RecyclerView.LayoutManager
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

/**
 * 저장된 글 페이징
 */
class ArchivePaginationListener(
    private val fragment: ArchiveListFragment, layoutManager: LayoutManager?
) : PaginationScrollListener(layoutManager as WrapLinearLayoutManager) {

    /**
     * 페이징 내부 구현용 전체 페이지 수
     */
    override fun getTotalPageCount(): Int {
        // A fixed ceiling rather than a real count; isLastPage decides when paging stops.
        return 500
    }

    override fun isLastPage(): Boolean {
        return fragment.nextPage == null
    }

    override fun isLoading(): Boolean {
        // The flag set in loadMoreItems doubles as the in-flight marker, so scrolling cannot
        // request the same page twice.
        return fragment.isUploadChecked
    }

    override fun loadMoreItems() {

        // Page index must advance before apiList so the request uses the new page.
        fragment.pageIndex = fragment.pageIndex + 1

        /**
         * true: marks loading while the next page is requested
         */
        fragment.isUploadChecked = true

        fragment.apiList()

    }

}
