/*
 * Supplies the notice-specific parts of an archive list screen. getPageFragmentList builds the
 * tabs, each a NoticeArchiveFragment tagged "draft" or "scheduled". getListApi turns the same tag
 * into the matching API call, adding class and center filters to the query map.
 */
package com.dradalia.talsaro.notice

import android.os.Bundle

import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.draftbox.ArchiveList

import session.UserSession

import ie.ArchiveListBaseActivity
import ie.ArchiveListBaseActivity.PageFragmentInfo

import java.util.HashMap

import retrofit2.Call

class NoticeArchiveListActivity : ArchiveListBaseActivity() {
    override fun getListApi(
        fragmentType: String, page: Long, classId: Long,
        queryMap: HashMap<String, String>
    ): Call<ArchiveList>? {
        // The class filter is added only for a positive id; zero or a negative id leaves the query
        // center-wide.
        if (classId > 0) {
            queryMap["cls"] = classId.toString() + ""
        }
        // The center is always set, overwriting any existing value in the caller's map.
        queryMap["center"] = UserSession.centerNo.toString() + ""

        // Any type other than draft or scheduled yields null instead of a request.
        return when (fragmentType) {
            "draft" -> {
                MyApp.mApiService.draftbox_list(queryMap, "notice")
            }
            "scheduled" -> {
                // The scheduled list asks for both notices and notice comments in one comma-joined
                // type parameter.
                MyApp.mApiService.scheduled_list(queryMap, "notice,notice_comment")
            }
            else -> null
        }
    }

    override fun getPageFragmentList(): List<PageFragmentInfo> {
        val pageFragmentList: MutableList<PageFragmentInfo> = ArrayList()
        // Tab order follows insertion: for non-parents, outgoing drafts come first, then
        // scheduled.
        if (UserSession.amIParent()) {
            pageFragmentList.add(
                PageFragmentInfo(
                    getString(R.string.scheduled_list),
                    NoticeArchiveFragment.newInstance("scheduled")
                )
            )
        } else {
            pageFragmentList.add(
                PageFragmentInfo(
                    getString(R.string.outgoing),
                    NoticeArchiveFragment.newInstance("draft")
                )
            )
            pageFragmentList.add(
                PageFragmentInfo(
                    getString(R.string.scheduled_list),
                    NoticeArchiveFragment.newInstance("scheduled")
                )
            )
        }
        return listOf(*pageFragmentList.toTypedArray())
    }

    override fun getGaMenuGroupName(): String {
        return "notice"
    }

    override fun getTargetDraftKey(): String {
        return "notice_draft"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("noticeSaveBox", "notice")
    }
}
