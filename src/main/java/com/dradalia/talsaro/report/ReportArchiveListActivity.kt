/*
 * Gives ArchiveListBaseActivity two pages, keyed "draft" and "scheduled", and builds the list
 * request for each. On creation it calls setTiaraPageInfo and starts an asynchronous center-option
 * fetch that stores its result in UserSession. getListApi adds child, class and center filters to
 * the supplied query map according to the user's role, then picks the endpoint by page key.
 */
package com.dradalia.talsaro.report

import android.os.Bundle
import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import session.UserSession
import ie.ArchiveListBaseActivity
import api.ApiCallback
import api.ApiError
import retrofit2.Call
import retrofit2.Response

class ReportArchiveListActivity : ArchiveListBaseActivity() {

    /**
     * A new list is built on every read. The "draft" and "scheduled" keys given to newInstance
     * must match the branches in getListApi, because any other key gets a null call.
     */
    override val pageFragmentList: List<ArchiveListBaseActivity.PageFragmentInfo>
        get() {
            return listOf(
                ArchiveListBaseActivity.PageFragmentInfo(
                    getString(R.string.outgoing),
                    AlertDialogBuilder.newInstance("draft")
                ),
                ArchiveListBaseActivity.PageFragmentInfo(
                    getString(R.string.scheduled_list),
                    AlertDialogBuilder.newInstance("scheduled")
                )
            )
        }

    override val targetDraftKey: String
        get() = "report_draft"

    override val gaMenuGroupName: String
        get() = "report"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("reportSaveBox", "report")
        loadCenterOption()
    }

    private fun loadCenterOption() {
        val call = MyApp.mApiService.center_option(UserSession.getCenterNo())
        call.enqueue(object : ApiCallback<CenterOptionModel>(this) {
            override fun onSuccess(centerOptionModel: CenterOptionModel, res: Response<CenterOptionModel>, call: Call<CenterOptionModel>): Boolean {
                // Overwrites the shared option in UserSession; on failure nothing is written, so
                // any earlier value stays.
                UserSession.mNewCenterInfo.option = centerOptionModel
                return true
            }

            override fun onFailure(error: ApiError<CenterOptionModel>?): Boolean {
                return true
            }
        })
    }

    override fun getListApi(fragmentType: String, kidNo: Long, classNo: Long, queryMap: HashMap<String, String>): Call<ArchiveList>? {
        val amIParent = UserSession.amIParent()
        // Writes into the caller's map. For example, a parent with kidNo 12 and classNo 0 adds
        // only child=12, while a non-parent with classNo 5 adds cls=5 and center. kidNo is ignored
        // for non-parents.
        if (amIParent && kidNo > 0) queryMap["child"] = kidNo.toString()
        if (classNo > 0) queryMap["cls"] = classNo.toString()
        if (!amIParent) queryMap["center"] = UserSession.getCenterNo().toString()
        // The draft list asks only for "report", while the scheduled list also asks for
        // "report_comment".
        return when (fragmentType) {
            "draft" -> return MyApp.mApiService.draftbox_list(queryMap, "report")
            "scheduled" -> return MyApp.mApiService.scheduled_list(queryMap, "report,report_comment")
            else -> null
        }
    }
}
