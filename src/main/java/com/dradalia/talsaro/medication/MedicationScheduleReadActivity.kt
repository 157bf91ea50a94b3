/*
 * Shows one scheduled medication entry on top of the MedicationReadActivity detail screen and lets
 * the user cancel, edit, delete or send it now. loadDetail fetches the scheduled archive entry,
 * passes its medication payload to showMedication and stores the entry in mArchiveItem. The
 * description text, scheduled date, menu visibility and every action read that stored entry.
 * loadContentList fetches a page of scheduled medication ids for previous/next navigation. Each
 * action asks for confirmation in a CommonDialog, calls a scheduled_* endpoint, then sets a
 * numeric result code and finishes so the calling screen can react to the outcome.
 */
package com.dradalia.talsaro.medication

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.draftbox.ArchiveList
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.fragment.showToast

import common.PhotoPrintFailResponse

import callback.ApiCallback
import callback.ApiError

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import session.UserSession
import helper.IntentKeys
import dialog.CommonDialog
import datetime.DateUtils

import retrofit2.Call
import retrofit2.Response

class MedicationScheduleReadActivity : MedicationReadActivity() {

    /**
     * Holds an empty ArchiveModel until loadDetail succeeds, so anything that reads it earlier
     * sees default values, such as a null author and scheduled date.
     */
    private var mArchiveItem = ArchiveModel()

    override fun getTitleResId(): Int {
        return R.string.scheduled_medication
    }

    override fun showRequestDesc(tvRequest: TextView?) {
        // Puts the scheduled date, formatted with the long year-month-day pattern, into the
        // request description.
        tvRequest?.text = getString(R.string.medication_scheduled_request_desc, DateUtils.format(mArchiveItem.scheduled, getString(R.string.date_long_yMd)))
    }

    override fun showScheduledDate(tvScheduled: TextView?) {
        tvScheduled?.text = IntentKeys.getScheduledGMTDate(this, mArchiveItem.scheduled)
        tvScheduled?.visibility = View.VISIBLE
    }

    /**
     * Builds the query from what is known: page only when it is non-null, and cls and child only
     * when the id is positive. For example, class 12 and child 0 with page "2" give {page=2,
     * cls=12}, and the list is limited to the "medication" type.
     */
    override fun loadContentList(page: String?) {

        val map = HashMap<String, String>()
        page?.let { map["page"] = it }

        val clsId = getClassId()
        val childId = getChildId()
        if (clsId > 0)
            map["cls"] = "$clsId"
        if (childId > 0)
            map["child"] = "$childId"


        MyApp.mApiService.scheduled_list(map, "medication").enqueue(object : ApiCallback<ArchiveList>(this) {
            override fun onSuccess(data: ArchiveList?, response: Response<ArchiveList>?, call: Call<ArchiveList>?): Boolean {

                // Collects the id of each result in server order and passes them with the
                // previous/next links to setNavigationIds; a null result list still sends an empty
                // id list.
                data?.let {
                    val ids = ArrayList<Any?>()
                    data.results?.let { result ->
                        for (item in result) {
                            ids.add(item.id)
                        }
                    }

                    setNavigationIds(it.previous, it.next, ids)
                }
                // closeProgress is called on both the success and the failure path.
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<ArchiveList>?): Boolean {
                closeProgress()
                return true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The start button cancels the schedule and the end button sends it at once.
        binding.includedLayoutBottomButtons.btnStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                cancelSchedule()
            }
        })
        binding.includedLayoutBottomButtons.btnEnd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sendSchedule()
            }
        })
        // Page info is reported under "medicationScheduleDetail" with the "medication" type.
        setTiaraPageInfo("medicationScheduleDetail", "medication")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        when (id) {
            R.id.menu_delete -> {
                deleteSchedule()
                return true
            }
            R.id.menu_edit -> {
                editSchedule()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * Edit and delete follow the same rule: nursery users always see them, and other users see
     * them only when the entry has an author whose id equals their own. Before the detail has
     * loaded the author is null, so non-nursery users see neither item.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_edit).setTitle(R.string.modify)
        menu.findItem(R.id.menu_edit).isVisible = if (!UserSession.amINursery()) {
            mArchiveItem.author != null && UserSession.getMyId() == mArchiveItem.author?.id
        } else {
            true
        }

        menu.findItem(R.id.menu_delete).isVisible = if (!UserSession.amINursery()) {
            mArchiveItem.author != null && UserSession.getMyId() == mArchiveItem.author?.id
        } else {
            true
        }

        return true
    }

    /**
     * The edit shadow and bottom buttons are only made visible for approved users; this method
     * never hides them.
     */
    override fun updateUI() {
        if (UserSession.isUserApproved()) {
            binding.viewEditLayoutShadow.visibility = View.VISIBLE
            binding.includedLayoutBottomButtons.root.visibility = View.VISIBLE
        }
    }

    override fun loadDetail() {
        queryPopup()

        // -1 is sent as the id when there is no current item. The medication is shown before
        // mArchiveItem is replaced, and a failure is handed to onLoadFailed, whose result is
        // returned.
        MyApp.mApiService.scheduled_read(getCurrentItem()?.id ?: -1).enqueue(object : ApiCallback<ArchiveModel>(this) {
            override fun onSuccess(data: ArchiveModel?, response: Response<ArchiveModel>?, call: Call<ArchiveModel>): Boolean {
                showMedication(data?.archiveObject as MedicationModel?)
                mArchiveItem = data!!
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<ArchiveModel>?): Boolean {
                return onLoadFailed(error)
            }
        })


    }

    /**
     * Cancelling moves the scheduled entry back to drafts through the same endpoint that
     * editSchedule uses; only the toast text differs between the two.
     */
    private fun cancelSchedule() {
        CommonDialog.DialogBuilder()
                .with(this)
                .title(R.string.ask_cancel_scheduled)
                .content(R.string.ask_cancel_scheduled_desc)
                .cancel(R.string.close)
                .confirm(R.string.scheduled_cancel)
                .onConfirmed {
                    MyApp.mApiService.scheduled_to_draft_create(mArchiveItem.id.toLong()).enqueue(object : ApiCallback<PhotoPrintFailResponse>(this) {
                        override fun onFailure(error: ApiError<PhotoPrintFailResponse>?): Boolean {
                            // A 404 shows the timed-out message in a dialog that cannot be
                            // dismissed, then returns 310 and finishes; any other error returns
                            // false.
                            if (error?.code == 404) {
                                CommonDialog.showNoCancelable(this@MedicationScheduleReadActivity, R.string.timed_out_scheduled_article_descriptions) {
                                    setResult(310)
                                    finish()
                                }
                                return true
                            }
                            return false
                        }

                        override fun onSuccess(data: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                            this@MedicationScheduleReadActivity.showToast(R.string.scheduled_canceled)
                            // 307 signals that the entry was moved to drafts.
                            setResult(307)
                            finish()
                            return false
                        }
                    })
                }
                .build().show()

        // These events are reported when the dialog opens, whether or not the user confirms.
        reportGaEvent("scheduleDetail", "cancel", "medication", 0)
        reportTiaraEvent("cancel", "click")
    }

    private fun deleteSchedule() {
        CommonDialog.DialogBuilder()
                .with(this)
                .content(R.string.ask_delete_medication_scheduled)
                .cancel(R.string.close)
                .confirm(R.string.delete)
                .onConfirmed {
                    // Only success is handled here (result 308); failures are left to the default
                    // handling in ApiCallback.
                    MyApp.mApiService.scheduled_delete(mArchiveItem.id.toLong()).enqueue(object : ApiCallback<PhotoPrintFailResponse>(this) {
                        override fun onSuccess(data: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                            setResult(308)
                            finish()
                            return false
                        }
                    })
                }
                .build().show()

        reportGaEvent("scheduleDetail", "delete", "medication", 0)
        reportTiaraEvent("delete", "click")
    }


    private fun editSchedule() {
        // Editing is offered only when the scheduled time is after now; otherwise the timed-out
        // dialog returns 310. A missing scheduled date is replaced by the current time and
        // compared against a second current-time value.
        if (DateUtils.isAfter(mArchiveItem.scheduled ?: Date(), Date())) {
            CommonDialog.DialogBuilder()
                    .with(this)
                    .title(R.string.ask_modify_scheduled_article_title)
                    .content(R.string.ask_modify_scheduled_article_descriptions)
                    .cancel(R.string.cancel)
                    .confirm(R.string.modify) {
                        // On confirmation the entry is moved to drafts, and moveToDraftCallback
                        // decides the result.
                        MyApp.mApiService.scheduled_to_draft_create(mArchiveItem.id.toLong()).enqueue(moveToDraftCallback())
                    }
                    .build().show()
        } else {
            CommonDialog.showNoCancelable(this, R.string.timed_out_scheduled_article_descriptions) {
                setResult(310)
                finish()
            }
        }

        reportGaEvent("scheduleDetail", "edit", "medication", 0)
        reportTiaraEvent("edit", "click")
    }

    /**
     * Builds the callback for moving an entry to drafts from editSchedule. On 404 it shows the
     * timed-out dialog and returns 310, and on success it shows the moved-to-draft toast and
     * returns 307.
     */
    private fun moveToDraftCallback(): ApiCallback<PhotoPrintFailResponse> {
        return object : ApiCallback<PhotoPrintFailResponse>(this) {
            override fun onFailure(error: ApiError<PhotoPrintFailResponse>?): Boolean {
                if (error?.code == 404) {
                    CommonDialog.showNoCancelable(this@MedicationScheduleReadActivity, R.string.timed_out_scheduled_article_descriptions) {
                        setResult(310)
                        finish()
                    }
                    return true
                }
                return false
            }

            override fun onSuccess(data: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                this@MedicationScheduleReadActivity.showToast(R.string.schedule_has_been_moved_to_draft)
                setResult(307)
                finish()
                return false
            }

        }
    }

    private fun sendSchedule() {
        // The scheduled date and today's date use the same month-day pattern, so the dialog can
        // show both side by side, for example the planned day next to today.
        val setScheduledDate = DateUtils.format(mArchiveItem.scheduled, getString(R.string.date_Md2))
        val currentDate = DateUtils.format(Calendar.getInstance(), getString(R.string.date_Md2))

        CommonDialog.DialogBuilder()
                .with(this)
                .content(getString(R.string.send_scheduled_medication_one, setScheduledDate, currentDate))
                .cancel(R.string.close)
                .confirm(R.string.send_now) {
                    // The send request carries null as its first argument and the current date
                    // string, then posts to the stored entry's id.
                    val send = ArchiveSend(null, DateUtils.getCurrentDateString())
                    MyApp.mApiService.scheduled_send(mArchiveItem.id.toLong(), send).enqueue(object : ApiCallback<PhotoPrintFailResponse>(this) {
                        override fun onFailure(error: ApiError<PhotoPrintFailResponse>?): Boolean {
                            // Error codes map to distinct results. 400 returns 306 and finishes at
                            // once with no message. 404 shows the retry error in a dialog that
                            // cannot be dismissed, then returns 308. Any other code returns false.
                            when (error?.code) {
                                400 -> {
                                    setResult(306)
                                    finish()
                                    return true
                                }
                                404 -> {
                                    CommonDialog.showNoCancelable(this@MedicationScheduleReadActivity, R.string.error_has_occured_plz_retry) {
                                        setResult(308)
                                        finish()
                                    }
                                    return true
                                }
                                else -> return false
                            }


                        }

                        override fun onSuccess(data: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                            // 301 signals a successful send.
                            setResult(301)
                            finish()
                            return false
                        }
                    })
                }
                .build().show()

        // Like the other actions, these events fire when the dialog is shown rather than on
        // confirmation.
        reportGaEvent("scheduleDetail", "send", "medication", 0)
        reportTiaraEvent("sendNow", "click")
    }
}
