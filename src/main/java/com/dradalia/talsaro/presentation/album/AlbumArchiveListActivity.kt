/*
 * Supplies the album-specific parts of AlbumArchiveListActivityBase: analytics names, a draft key,
 * the tab fragments and the list request. Parents get only a scheduled tab, while any other role
 * also gets an outgoing tab backed by the draft fragment type. Each page load goes through the
 * album list use case.
 */
package com.dradalia.talsaro.presentation.album

import android.os.Bundle
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.ContentListUseCase
import com.talsaro.data.usecase.ListUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.PageFragment

class AlbumArchiveListActivity : AlbumArchiveListActivityBase() {

    /**
     * Must be set before getListApi runs, and it must be a ListUseCaseImpl because it is cast to
     * one there.
     */
    lateinit var getArchiveListUseCase: ContentListUseCase

    override val gaMenuGroupName: String get() {
        return "album"
    }

    /**
     * selectedChild is not passed on, so the request uses only the fragment type, the selected
     * class and the query map. A null result throws NullPointerException through !!.
     */
    override suspend fun getListApi(
        fragmentType: String,
        selectedChild: Long,
        selectedClass: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2 = (getArchiveListUseCase as ListUseCaseImpl).getAlbumList(
        fragmentType,
        selectedClass,
        queryMap
    )!!

    override val targetDraftKey: String get() {
        return "album_draft"
    }

    override val pageFragmentList: List<PageFragment> get() {
        return if ((roleInfoRepository as MyRoleRepositoryImpl).amIParent()) {
            listOf(
                PageFragment(
                    getString(StringResourceIds.scheduled_list),
                    AlbumArchiveFragment.newInstance("scheduled")
                )
            )
        } else {
            listOf(
                PageFragment(
                    getString(StringResourceIds.outgoing),
                    AlbumArchiveFragment.newInstance("draft")
                ),
                PageFragment(
                    getString(StringResourceIds.scheduled_list),
                    AlbumArchiveFragment.newInstance("scheduled")
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("albumSaveBox", "album")
    }
}
