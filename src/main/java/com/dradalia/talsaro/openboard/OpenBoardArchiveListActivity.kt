/*
 * Sets up the shared archive-list screen for the open board with two pages, drafts and scheduled
 * posts, each an ArchiveListFragment keyed by a type string. getListApi maps that same string to a
 * request, after adding class and center filters to the caller's query map. The draft key and menu
 * group name are fixed strings.
 */
package com.dradalia.talsaro.openboard

import android.os.Bundle

import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.draftbox.ArchiveList

import session.UserSession

import ie.ArchiveListBaseActivity
import ie.ArchiveListBaseActivity.PageFragmentInfo

import retrofit2.Call

import com.dradalia.talsaro.archive.ArchiveListFragment

class OpenBoardArchiveListActivity : ArchiveListBaseActivity() {

    override fun getPageFragmentList(): List<PageFragmentInfo> {
        return listOf(
            PageFragmentInfo(
                getString(R.string.outgoing),
                ArchiveListFragment.newInstance("draft")
            ),
            PageFragmentInfo(
                getString(R.string.scheduled_list),
                ArchiveListFragment.newInstance("scheduled")
            )
        )
    }

    override fun getListApi(
        fragmentType: String,
        center_no: Long,
        class_no: Long,
        queryMap: HashMap<String, String>
    ): Call<ArchiveList>? {
        // The class filter is added only for positive class numbers, so 0 or a negative value
        // leaves cls out of the query.
        if (class_no > 0) {
            queryMap["cls"] = "$class_no"
        }
        // The center value always comes from the current session.
        queryMap["center"] = "${UserSession.getCenterNo()}"
        // These strings must match the ones passed to newInstance above; any other type gives
        // null, so no request is made.
        return when (fragmentType) {
            "draft" -> MyApp.mApiService.draftbox_list(queryMap, "bbs")
            "scheduled" -> MyApp.mApiService.scheduled_list(queryMap, "bbs,bbs_comment")
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("openboardSaveBox", "openboard")
    }

    override fun getTargetDraftKey(): String {
        return "bbs_draft"
    }

    override fun getGaMenuGroupName(): String {
        return "openboard"
    }
}
