/*
 * Sets up a two-tab archive list for medication items. Each tab is a fragment made by
 * ArchiveFragmentFactory from a type key, either "draft" or "scheduled". getListApi turns that
 * same key into the request for the tab's list, so the keys used in getPageFragmentList and the
 * cases in getListApi must match.
 */
package com.dradalia.talsaro.medication

import android.os.Bundle
import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import session.UserSession
import com.dradalia.talsaro.presentation.medication.ArchiveFragmentFactory
import ie.ArchiveListBaseActivity
import ie.ArchiveListBaseActivity.PageFragmentInfo
import retrofit2.Call

class MedicationArchiveListActivity : ArchiveListBaseActivity() {
    override val targetDraftKey: String
        get() = "medication_draft"

    /**
     * Adds filters to queryMap in place. The child filter is added only for parents with a
     * positive childId, and cls only for a positive classId. center is always added. For example,
     * "scheduled" with classId 0 sends only center to scheduled_list. Any other type returns null.
     */
    override fun getListApi(fragmentType: String, childId: Long, classId: Long, queryMap: HashMap<String, String>): Call<ArchiveList>? {
        if (UserSession.amIParent() && childId > 0)
            queryMap["child"] = childId.toString()
        if (classId > 0)
            queryMap["cls"] = classId.toString()
        queryMap["center"] = UserSession.getCenterNo().toString()
        return when (fragmentType) {
            "draft" -> MyApp.mApiService.draftbox_list(queryMap, "medication")
            "scheduled" -> MyApp.mApiService.scheduled_list(queryMap, "medication")
            else -> null
        }
    }


    override fun getPageFragmentList(): List<PageFragmentInfo> = listOf(
        PageFragmentInfo(getString(R.string.outgoing), ArchiveFragmentFactory.newInstance("draft")),
        PageFragmentInfo(getString(R.string.scheduled_list), ArchiveFragmentFactory.newInstance("scheduled"))
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("medicationSaveBox", "medication")
    }

    override fun getGaMenuGroupName(): String {
        return "medication"
    }

    /**
     * Returns -1 when the launching intent has no "wr_id" extra.
     */
    fun getLatestId(): Long = intent.getLongExtra("wr_id", -1L)

}
