/*
 * Supplies album-specific tabs, keys and list calls to ArchiveListBaseActivity. Each tab holds an
 * AlbumListFragment created with a type string, and getListApi maps that same string, plus the
 * page's query map, to an API call. Parents get only the scheduled tab, while other users get
 * draft and scheduled tabs.
 */
package com.dradalia.talsaro.album

import android.os.Bundle
import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import session.UserSession
import archive.ArchiveListBaseActivity
import retrofit2.Call

class AlbumArchiveListActivity : ArchiveListBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("albumSaveBox", "album")
    }

    override fun getPageFragmentList(): List<PageFragmentInfo> {
        // Tab type strings here must match the branches in getListApi, or that tab gets no call.
        return if (UserSession.amIParent()) {
            listOf(
                    PageFragmentInfo(
                            title = getString(R.string.scheduled_list),
                            fragment = AlbumListFragment.newInstance("scheduled")
                    )
            )
        } else {
            listOf(
                    PageFragmentInfo(
                            title = getString(R.string.outgoing),
                            fragment = AlbumListFragment.newInstance("draft")
                    ),
                    PageFragmentInfo(
                            title = getString(R.string.scheduled_list),
                            fragment = AlbumListFragment.newInstance("scheduled")
                    )
            )
        }
    }

    override fun getTargetDraftKey(): String {
        return "album_draft"
    }

    override fun getGaMenuGroupName(): String {
        return "album"
    }

    override fun getListApi(
        fragmentType: String,
        pageNumber: Long,
        childNo: Long,
        queryMap: HashMap<String, String>
    ): Call<ArchiveList>?{
        // This changes the caller's map: childNo 7 adds cls=7, while zero or a negative value
        // leaves cls out.
        if (childNo > 0L) {
            queryMap["cls"] = childNo.toString()
        }
        queryMap["center"] = UserSession.getCenterNo().toString()
        // Unknown types return null, and the scheduled call asks for both the album and
        // album_comment kinds.
        return when (fragmentType) {
            "draft" -> MyApp.mApiService.draftbox_list(queryMap, "album")
            "scheduled" -> MyApp.mApiService.scheduled_list(queryMap, "album,album_comment")
            else -> null
        }
    }

}
