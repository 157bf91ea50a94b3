/*
 * Supplies the medication pieces to MedicationArchiveListActivityBase: the list fetch through the
 * injected use case, two tabs of MedicationDraftListFragment ("draft" and "scheduled"), the draft
 * key, page-tracking names, and an id read from the launching intent.
 */
package com.dradalia.talsaro.presentation.medication

import android.os.Bundle
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.usecase.ContentListUseCase
import com.talsaro.data.usecase.ListUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.PageFragment
import javax.inject.Inject

class MedicationArchiveListActivity : MedicationArchiveListActivityBase() {
    override val gaMenuGroupName = "medication"

    @Inject
    lateinit var getArchiveListUseCase: ContentListUseCase

    /**
     * Requires the injected ContentListUseCase to be a ListUseCaseImpl, because getMedicationList
     * is reached only through that cast; the arguments are passed through unchanged.
     */
    override suspend fun getListApi(
        fragmentType: String,
        selectedChild: Long,
        selectedClass: Long,
        queryMap: HashMap<String, String>,
    ): ApiResponse2? = (getArchiveListUseCase as ListUseCaseImpl).getMedicationList(
        fragmentType, selectedChild, selectedClass, queryMap)

    /**
     * This is a getter, so each access builds two new fragments, each paired with its localized
     * title.
     */
    override val pageFragmentList: List<PageFragment> get() {
        return listOf(
            getString(StringResourceIds.outgoing) to MedicationDraftListFragment.newInstance(
                "draft"
            ),
            getString(StringResourceIds.scheduled_list) to MedicationDraftListFragment.newInstance(
                "scheduled"
            )
        ).map {
            PageFragment(it.first, it.second)
        }
    }

    override val targetDraftKey: String get() = "medication_draft"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("medicationSaveBox", "medication")
    }

    /**
     * Returns -1 when the intent has no "wr_id" extra.
     */
    fun getLatestId(): Long = intent.getLongExtra("wr_id", -1L)
}
