/*
 * Fills in the archive list base for open board content: after the base setup it records page info
 * for tracking, names the menu group and the draft key, supplies two pages built by
 * ArchiveListFragmentFactory for the draft and scheduled types, and loads each list through the
 * injected use case.
 */
package com.dradalia.talsaro.presentation.openboard

import android.os.Bundle
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.usecase.ContentListUseCase
import com.talsaro.data.usecase.ListUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.PageFragment
import javax.inject.Inject

/**
 * 오픈보드보관함 - Activity
 */
class OpenBoardArchiveListActivity: OpenBoardArchiveListActivityBase() {
	
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setTiaraPageInfo("openboardSaveBox", "openboard")
	}

	@Inject
	lateinit var getArchiveListUseCase: ContentListUseCase
	
	override val gaMenuGroupName: String get() {
		return "openboard"
	}
	
	override suspend fun getListApi(fragmentType: String, selectedChild: Long, selectedClass: Long, queryMap: HashMap<String, String>): ApiResponse2? {
		// Requires the injected use case to be a ListUseCaseImpl, or the cast throws;
		// selectedChild is not passed on.
		return (getArchiveListUseCase as ListUseCaseImpl).getOpenBoardList(fragmentType, selectedClass, queryMap)
	}
	
	override val pageFragmentList: List<PageFragment> get() {
		return listOf(
			PageFragment(getString(StringResourceIds.outgoing), ArchiveListFragmentFactory.newInstance("draft")),
			PageFragment(getString(StringResourceIds.scheduled_list), ArchiveListFragmentFactory.newInstance("scheduled")),
		)
	}
	
	override val targetDraftKey: String get() {
		return "bbs_draft"
	}
}
