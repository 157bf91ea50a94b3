/*
 * Sets up the report archive screen: a two-tab list of outgoing drafts and scheduled reports whose
 * rows come from the content-list use case. On creation it also refreshes the center's option
 * settings in the background. The base activity calls the overridden members to build its pages
 * and load each list, while onCreate only adds page tracking and the option fetch.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Bundle
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.usecase.ContentListUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.PageFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReportArchiveListActivity : ReportArchiveListActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTiaraPageInfo("reportSaveBox", "report");

        // The fetch runs in a coroutine, so onCreate returns before the option is stored. The
        // injected fields must be set by the time the coroutine reads them, or reading a lateinit
        // field throws.
        apiCoroutineScope.launch {
            val centerNo = roleInfoRepository.centerNo
            val centerOptionResponse: ApiResponse2 = centerRepository.getCenterOption(centerNo)

            // Only a non-null body replaces the cached center option; a null body or a failed call
            // leaves the earlier value in place.
            val successResponse = centerOptionResponse.onSuccess { response ->
                    val responseBody = response.body as CenterOptionModel?
                    if(responseBody != null) {
                        centerInfoRepository.centerOption = responseBody as CenterOptionModel
                    }
                }

            successResponse.onFailure { true }
        }
    }

    override val gaMenuGroupName: String
        get() = "report"

    override suspend fun getListApi(
        fragmentType: String,
        selectedChild: Long,
        selectedClass: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2 {
        // Passes all four arguments unchanged to the use case and returns its response as is.
        return getArchiveListUseCase.getReportList(fragmentType, selectedChild, selectedClass, queryMap)
    }


    /**
     * This is a custom getter, so every read builds fresh fragment instances. The list order sets
     * the tab order.
     */
    override val pageFragmentList: List<PageFragment> get() {
        return listOf(
            PageFragment(
                getString(R.string.outgoing),
                ReportListFragment.newInstance("draft")
            ),
            PageFragment(
                getString(R.string.scheduled_list),
                ReportListFragment.newInstance("scheduled")
            )
        )
    }

    override val targetDraftKey: String get() {
        return "report_draft"
    }

    @Inject lateinit var centerRepository: CenterApi
    @Inject lateinit var centerInfoRepository: CenterCache
    @Inject lateinit var getArchiveListUseCase: ContentListUseCase

}
