/*
 * Supplies the notice-specific parts of an archive list screen: the list API call, the analytics
 * group and page names, the draft key and the tabs to show. The tabs depend on the user's role:
 * when amIParent() returns true, only a scheduled tab is shown, and otherwise there is an outgoing
 * (draft) tab and a scheduled tab.
 */
package com.dradalia.talsaro.presentation.notice

import android.os.Bundle
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.ContentListUseCase
import com.talsaro.data.usecase.ListUseCaseImpl
import com.talsaro.data.network.retrofit.ApiResponse2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.PageFragment

class NoticeArchiveListActivity : Hilt_NoticeArchiveListActivity() {

    lateinit var getArchiveListUseCase: ContentListUseCase

    override suspend fun getListApi(
        fragmentType: String,
        selectedChild: Long,
        selectedClass: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2? {
        // Only fragmentType, selectedClass and queryMap reach getNoticeList, and the cast requires
        // the injected use case to be a ListUseCaseImpl.
        return (getArchiveListUseCase as ListUseCaseImpl).getNoticeList(fragmentType, selectedClass, queryMap)
    }
    override val gaMenuGroupName: String get() = "notice"

    override val targetDraftKey: String get() = "notice_draft"

    /**
     * This is a custom getter, so each read builds a new list with new fragment instances.
     */
    override val pageFragmentList: List<PageFragment> get() {
        return if ((roleInfoRepository as MyRoleRepositoryImpl).amIParent()) {
            listOf(
                PageFragment(getString(StringResourceIds.scheduled_list), NoticeArchiveListFragment.newInstance("scheduled"))
            )
        } else {
            listOf(
                PageFragment(getString(StringResourceIds.outgoing), NoticeArchiveListFragment.newInstance("draft")),
                PageFragment(getString(StringResourceIds.scheduled_list), NoticeArchiveListFragment.newInstance("scheduled"))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("noticeSaveBox", "notice")
    }   }
