/*
 * Shows one scheduled open-board post, read back from an archive entry, and lets its owner cancel,
 * modify, delete or send it at once. loadScheduledArticle fetches the entry, keeps it in
 * archiveItem and hands its wrapped OpenBoardModel to setDataModel; the UI, menu and
 * author/receiver bindings then read archiveItem and getDataModel(). Each action asks for
 * confirmation, calls the matching scheduled API, and on success sets a result code and finishes,
 * so the caller can tell from that code what happened. Modify and cancel first check that the
 * scheduled time is still ahead; if it is not, they send no request.
 */
package com.dradalia.talsaro.openboard

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import databinding.ActivityAlbumNormalReadBinding
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView
import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.fragment.showToast
import common.PhotoPrintFailResponse
import session.UserSession
import api.ApiCallback
import api.ApiError
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import retrofit2.Call
import retrofit2.Response
import util.DateHelper
import util.ThumbAdultImageOptions
import java.util.Calendar
import java.util.Date

class OpenBoardScheduledReadActivity : OpenBoardBaseActivity() {
    override val titleResId: Int
        get() = R.string.scheduled_open_board
    override val isCommentAllowed: Boolean
        get() = false

    /**
     * Holds the entry from the last successful loadScheduledArticle; until then it is a
     * default-constructed ArchiveModel, so the menu and author bindings read its defaults.
     */
    private var archiveItem = ArchiveModel()

    private fun showDeleteDialog() {
        DialogBuilder.ConfirmDialogBuilder()
            .with(this)
            .content(R.string.ask_delete_scheduled)
            .cancel(R.string.cancel)
            .confirm(R.string.delete).onConfirmed {
                // Delete goes by the archive entry's own id, not wr_id; createDeleteCallback
                // overrides only success, so ApiCallback's own handling deals with failures.
                MyApp.mApiService.scheduled_delete(archiveItem.id.toLong()).enqueue(createDeleteCallback())
            }
            .build()
            .show()
    }

    private fun showModifyDialog() {
        // The post may go back to drafts only while its scheduled time is still after now; a null
        // schedule is compared as the current time.
        if (DateHelper.isAfter(archiveItem.getScheduled() ?: Date(), Date())) {
            DialogBuilder.ConfirmDialogBuilder()
                .with(this)
                .title(R.string.ask_modify_scheduled_article_title)
                .content(R.string.ask_modify_scheduled_article_descriptions)
                .cancel(R.string.cancel)
                .confirm(R.string.modify).onConfirmed {
                    // Turns the scheduled post into a draft by wr_id; on success the callback
                    // shows a toast and finishes with 307, and on a 404 it shows the timed-out
                    // message.
                    MyApp.mApiService.scheduled_to_draft_create(wr_id).enqueue(createMoveToDraftCallback())
                }
                .build()
                .show()
        } else {
            // The time has passed, so no request is sent and the user can only close the screen
            // with 310, the same code the 404 handlers use.
            DialogBuilder.showNoCancelable(this, R.string.timed_out_scheduled_article_descriptions) {
                setResult(310)
                finish()
            }
        }
    }

    private fun showSendNowDialog() {
        DialogBuilder.ConfirmDialogBuilder()
            .with(this)
            .content(R.string.ask_cancel_scheduled_and_send)
            .cancel(R.string.close)
            .confirm(R.string.send_now).onConfirmed {
                // Sends at once with an empty ArchiveSend body; createSendCallback turns the
                // outcome into result code 301, 306 or 308.
                MyApp.mApiService.scheduled_send(wr_id, ArchiveSend()).enqueue(createSendCallback())
            }
            .build()
            .show()
    }

    /**
     * Only edit and delete are handled; any other item returns false to mark it as not handled
     * here.
     */
    override fun handleMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit -> {
                showModifyDialog()
                return true
            }
            R.id.menu_delete -> {
                showDeleteDialog()
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun updateMenuItems(menu: Menu?) {
        val author = archiveItem.author
        // Because && binds tighter than ||, the nursery role is enough on its own; otherwise the
        // author must be non-null and have the current user's id.
        val ownerOrAdmin = UserSession.amINursery() || author != null && UserSession.getMyId() == author.id

        menu?.apply {
            findItem(R.id.menu_edit).apply {
                setTitle(R.string.modify)
                isVisible = ownerOrAdmin
            }
            findItem(R.id.menu_delete).apply {
                isVisible = ownerOrAdmin
            }
        }
    }

    override fun bindReceiverText(tv: TextView?) {
        val classes = ArrayList<Long>()

        // Center posts show the all-receivers text and skip the class lookup.
        if (getDataModel()?.isCenterPost == true) {
            tv?.text = getString(R.string.open_board_receiver_all_type)
        } else {
            // A non-null cls is used alone; classes_to is read only when cls is null.
            if (getDataModel()?.cls != null) {
                classes.add(getDataModel()!!.cls)
            } else if (getDataModel() != null && getDataModel()?.classes_to != null) {
                classes.addAll(getDataModel()!!.classes_to)
            }

            // Each match overwrites the text, so the last matching class is shown: for classes [3,
            // 5] with both known, 5's name wins. With no match the text is left unchanged.
            for (classId in classes) {
                for (c in UserSession.mNewClassList) {
                    if (classId == c.id) {
                        tv?.text = c.name
                    }
                }
            }
        }
    }

    override fun bindAuthorInfo(writerTv: TextView?, writerIv: NetworkCustomRoundedImageView?, dateTv: TextView?) {
        writerTv?.text = archiveItem.getAuthorName()
        val profiolePicUrl = archiveItem.getAuthorPictureThumbnail()
        val author = archiveItem.author
        // Only parent authors get the child thumbnail options; every other type, and a null
        // author, gets the adult ones.
        if (author != null && author.type.equals("parent")) {
            val imgOpt = ThumbAdultImageOptions.dIOThumbChild3
            writerIv?.setImageUrl(profiolePicUrl, imgOpt)
        } else {
            val imgOpt = ThumbAdultImageOptions.dIOThumbAdult3
            writerIv?.setImageUrl(profiolePicUrl, imgOpt)
        }

        val target = Calendar.getInstance()
        // The date shown is the scheduled send time, in the draft-schedule colour; a null schedule
        // falls back to now.
        target.setTime(archiveItem.getScheduled() ?: Date())
        if (dateTv != null) {
            dateTv.text = DateHelper.getDateStringOnScheduledDetailArticle(dateTv.context, target)
            dateTv.setTextColor(ContextCompat.getColor(dateTv.context, R.color.text_draft_schedule_time))
        }
    }

    override fun onClick(v: View) {
        // After the base handling, btnStart leads to the cancel dialog and btnEnd to the send-now
        // dialog.
        super.onClick(v)
        when (v.id) {
            R.id.btnStart -> {
                showCancelScheduledDialog()
            }
            R.id.btnEnd -> {
                showSendNowDialog()
            }
        }
    }

    /**
     * Uses the same draft-creation call as modify, with the same time check; only the callback
     * differs, by its success toast.
     */
    protected fun showCancelScheduledDialog() {
        if (DateHelper.isAfter(archiveItem.getScheduled() ?: Date(), Date())) {
            DialogBuilder.ConfirmDialogBuilder()
                .with(this)
                .title(R.string.ask_cancel_scheduled)
                .content(R.string.ask_cancel_scheduled_desc)
                .cancel(R.string.close)
                .confirm(R.string.scheduled_cancel).onConfirmed {
                    MyApp.mApiService.scheduled_to_draft_create(wr_id).enqueue(createCancelCallback())
                }
                .build()
                .show()
        } else {
            DialogBuilder.showNoCancelable(this, R.string.timed_out_scheduled_article_descriptions) {
                setResult(310)
                finish()
            }
        }
    }

    override fun updateUI() {
        val model = getDataModel() ?: return

        // Clears before init so that a reload does not keep content from the previous model.
        getContentViewIns()?.clear()
        getContentViewIns()?.init(model)
        invalidateOptionsMenu()
        getToolbar()?.setTitle(R.string.scheduled_open_board)

        invalidateOptionsMenu()

        // For approved users the comment bar is hidden and the edit bar is shown instead, which
        // fits isCommentAllowed being false.
        if (UserSession.isUserApproved()) {
            (binding as ActivityAlbumNormalReadBinding).layoutComment.root.visibility = View.GONE
            (binding as ActivityAlbumNormalReadBinding).viewEditLayoutShadow.visibility = View.VISIBLE
            (binding as ActivityAlbumNormalReadBinding).layoutEdit.root.visibility = View.VISIBLE
        }
    }

    override fun loadScheduledArticle() {
        queryPopup()
        // Shows the progress popup and then reads the entry by wr_id; until this succeeds,
        // archiveItem and the data model stay at their defaults.
        MyApp.mApiService.scheduled_read(wr_id).enqueue(object : ApiCallback<ArchiveModel>(this) {
            override fun onSuccess(result: ArchiveModel?, response: Response<ArchiveModel>?, call: Call<ArchiveModel>): Boolean {
                // Expects a non-null result whose archive object is an OpenBoardModel; otherwise
                // the !! or the cast throws.
                archiveItem = result!!
                setDataModel(archiveItem.getArchiveObject() as OpenBoardModel)
                (binding as ActivityAlbumNormalReadBinding).SwipeRefresh.isRefreshing = false
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<ArchiveModel>?): Boolean {
                return handleLoadFailure(error)
            }
        })
    }

    /**
     * Success and a 404 both end the screen, with 307 and 310; any other error returns false to
     * ApiCallback.
     */
    private fun createCancelCallback(): ApiCallback<PhotoPrintFailResponse> {
        return object : ApiCallback<PhotoPrintFailResponse>(this) {
            override fun onSuccess(result: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                this@OpenBoardScheduledReadActivity.showToast(R.string.scheduled_canceled)
                setResult(307)
                finish()
                return false
            }

            override fun onFailure(error: ApiError<PhotoPrintFailResponse>?): Boolean {
                // A 404 is shown as the timed-out message, and closing it finishes with 310.
                if (error != null && error.code == 404) {
                    DialogBuilder.showNoCancelable(this@OpenBoardScheduledReadActivity, R.string.timed_out_scheduled_article_descriptions) {
                        setResult(310)
                        finish()
                    }
                    return true
                }
                return false
            }
        }
    }

    private fun createDeleteCallback(): ApiCallback<PhotoPrintFailResponse> {
        return object : ApiCallback<PhotoPrintFailResponse>(this) {
            override fun onSuccess(result: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                // 308 tells the caller that the post was deleted.
                setResult(308)
                finish()
                return false
            }
        }
    }

    private fun createMoveToDraftCallback(): ApiCallback<PhotoPrintFailResponse> {
        return object : ApiCallback<PhotoPrintFailResponse>(this) {
            override fun onSuccess(result: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                this@OpenBoardScheduledReadActivity.showToast(R.string.schedule_has_been_moved_to_draft)
                setResult(307)
                finish()
                return false
            }

            override fun onFailure(error: ApiError<PhotoPrintFailResponse>?): Boolean {
                if (error != null && error.code == 404) {
                    DialogBuilder.showNoCancelable(this@OpenBoardScheduledReadActivity, R.string.timed_out_scheduled_article_descriptions) {
                        setResult(310)
                        finish()
                    }
                    return true
                }
                return false
            }
        }
    }

    private fun createSendCallback(): ApiCallback<PhotoPrintFailResponse> {
        return object : ApiCallback<PhotoPrintFailResponse>(this) {
            override fun onSuccess(result: PhotoPrintFailResponse?, response: Response<PhotoPrintFailResponse>?, call: Call<PhotoPrintFailResponse>?): Boolean {
                setResult(301)
                finish()
                return false
            }

            override fun onFailure(error: ApiError<PhotoPrintFailResponse>?): Boolean {
                // A 400 closes at once with 306 and no dialog; a 404 shows a retry error and
                // closes with 308, the same code as a delete; other errors return false.
                if (error != null && error.code == 400) {
                    setResult(306)
                    finish()
                    return true
                } else if (error != null && error.code == 404) {
                    DialogBuilder.showNoCancelable(this@OpenBoardScheduledReadActivity, R.string.error_has_occured_plz_retry) {
                        setResult(308)
                        finish()
                    }
                    return true
                }
                return false
            }
        }
    }
}
