/*
 * Detail screen for a scheduled album post. It loads the post by wr_id through scheduledRepository
 * on apiCoroutineScope and keeps the returned ArchiveModel, whose scheduled time feeds the date
 * label and the cancel and edit checks. Each API result goes to a handler object that runs on the
 * main dispatcher. Button and menu taps open CommonDialog confirmations, and confirming starts one
 * repository call: cancel and edit both turn the schedule into a draft, delete removes it, and
 * send now sends it. Cancel and edit are offered only while the scheduled time is still ahead;
 * otherwise a non-cancelable notice sets result 310 and closes the screen.
 */
package com.dradalia.talsaro.album

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.ApiResult
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.DeliveredAlbumListActivity
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveSend
import com.dradalia.talsaro.queryPopup
import dialog.CommonDialog
import session.UserSession
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.DateHelper

class AlbumScheduledReadActivity : AlbumBaseActivity() {
    /**
     * Replaced only when a read succeeds. If its scheduled time is null, every reader below falls
     * back to the current time.
     */
    private var archiveItem: ArchiveModel = ArchiveModel()

    /***
     * Sets page info data for Tiara.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo(
            "albumScheduleDetail",
            "album"
        )
    }

    /***
     * Updates UI when opening the detail view.
     */
    override fun updateUI() {
        // Copying the property into a local lets Kotlin smart-cast it to non-null after the check,
        // which it cannot do on the property itself.
        val model = model

        if (model == null ) {
            return
        }

        // Clearing before init keeps a repeated update from stacking the new model's items on top
        // of the old ones.
        adapter?.clear()
        adapter?.init(model)
        // Forces prepareOptionsMenu to run again so menu visibility reflects the new model's
        // authorId.
        invalidateOptionsMenu()

        // The pastAlbum extra defaults to false, so an approved user who opened the screen without
        // that extra gets the edit bar instead of the comment bar.
        if (UserSession.isUserApproved() && !intent.getBooleanExtra(
                "pastAlbum",
                false
            )
        ) {
            binding.layoutComment.root.visibility = View.GONE
            binding.viewEditLayoutShadow.visibility = View.VISIBLE
            binding.layoutEdit.root.visibility = View.VISIBLE
        }
    }

    /***
     * Sets the title bar string for the detail view.
     */
    override fun getTitleResId(): Int {
        return R.string.scheduled_album
    }

    override fun isTitleBarVisible(): Boolean {
        return false
    }

    /***
     * Loads album detail data.
     */
    override fun apiAlbumRead() {
        queryPopup(this@AlbumScheduledReadActivity)


        apiCoroutineScope.launch {

            // The same wr_id is used by the read, cancel, edit and send calls; delete converts it
            // to Long.
            val result = scheduledRepository.getScheduledRead(wr_id)


            if (result is ApiResult.Success) {
                // The archive keeps the scheduled time that the cancel and edit checks read.
                (result.body as ArchiveModel?)?.let { archiveItem = it }
                // The handler object is the block passed to withContext, so it runs on the main
                // thread. archiveItem is set just before, so anything the handler triggers already
                // sees the new scheduled time.
                withContext(Dispatchers.Main, OnApiAlbumReadSuccess(result, this@AlbumScheduledReadActivity))

            }

            // Success and Failure are tested separately, so a result of any other ApiResult type
            // causes nothing.
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, OnApiAlbumReadFailure(result, this@AlbumScheduledReadActivity))


            }

        }
    }

    /***
     * Shows the scheduled time on the date label.
     */
    override fun bindDateLabel(view: TextView?) {
        val cal = Calendar.getInstance()
        // With no scheduled time the label shows the current moment rather than failing.
        cal.time = this.archiveItem!!.scheduled ?: Date()

        view?.run {
            text = DateHelper.getDateStringOnScheduledDetailArticle(view.context, cal)
            setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.text_draft_schedule_time
                )
            )
        }

    }

    /***
     * A data setup before loading the list.
     *  Sets up parameters for calling APIs if loadContentList() was called.
     * @param page
     */
    override fun loadContentList(page: String?) {
        // Only present values are sent. For example, page "2", classId 5 and childId 0 give
        // {page=2, cls=5}, since ids of zero or below are left out.
        val urlParams = HashMap<String, String>()
        page?.let { urlParams["page"] = it }
        if (classId > 0) {
            urlParams["cls"] = classId.toString()
        }

        if (childId > 0) {
            urlParams["child"] = childId.toString()
        }

        // centerId 가 있다면.. 넣어준다..
        if (UserSession.amIParent()) {
            val myRole = UserSession.myRole
            // A centerNo of -1 is treated as no center, so nothing is added for it.
            if (myRole != null && myRole.centerNo != -1L) {
                urlParams["center"] = myRole.centerNo.toString()
                // The center is put in first and then removed when shouldSkipCenter() says so.
                // Either way, non-parents never send it.
                if (shouldSkipCenter()) {
                    urlParams.remove("center")
                }
            }
        }

        apiCoroutineScope.launch {
            // The second argument asks for both album and album_comment entries in one list call.
            val result = scheduledRepository.getScheduledList(urlParams, "album,album_comment")


            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, OnLoadContentListSuccess(result, this@AlbumScheduledReadActivity))

            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, OnLoadContentListFailure(result, this@AlbumScheduledReadActivity))


            }
        }
    }

    /***
     * Asks whether to cancel the scheduled album, or tells that the scheduled time has passed.
     */
    private fun showCancelScheduledDialog() {

        // The dialog is offered only while DateHelper.isAfter reports the scheduled time as later
        // than now.
        if (DateHelper.isAfter(this.archiveItem!!.scheduled ?: Date(), Date())) {

            CommonDialog.DialogBuilder()
                .with(this)
                .title(R.string.ask_cancel_scheduled)
                .content(R.string.ask_cancel_scheduled_desc)
                .cancel(R.string.close)
                .confirm(R.string.scheduled_cancel)
                .onConfirmed(){ _: String? -> onConfirmCancel() }
                .build()
                .show()

            // These events are reported when the dialog opens, before the user confirms or closes
            // it.
            reportGaEvent("scheduleDetail", "cancel", "album", 0L)
            reportTiaraEvent("cancel", "click")
        } else {
            CommonDialog.showNoCancelable(this@AlbumScheduledReadActivity, R.string.timed_out_scheduled_article_descriptions){
                // Result code 310 is handed to the caller before the screen finishes.
                setResult(310)
                finish()
            }
        }
    }

    /**
     * Makes the same scheduledToDraftCreate call as onConfirmModify; only the success and failure
     * handlers differ.
     */
    private fun onConfirmCancel() {


        apiCoroutineScope.launch {
            val result = scheduledRepository.scheduledToDraftCreate(wr_id)

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, OnConfirmCancelSuccess(result, this@AlbumScheduledReadActivity))

            }
            if (result is ApiResult.Failure) {

                withContext(Dispatchers.Main, OnConfirmCancelFailure(result, this@AlbumScheduledReadActivity))
            }

        }
    }

    /***
     * Shows a delete dialog when Delete menu is tapped.
     *
     */
    private fun showDeleteDialog() {
        // Unlike cancel and edit, delete has no scheduled-time gate and opens at any time.
        CommonDialog.DialogBuilder()
            .with(this)
            .content(R.string.ask_delete_scheduled)
            .cancel(R.string.cancel)
            .confirm(R.string.delete)
            .onConfirmed(){ _: String? -> onConfirmDelete() }
            .build()
            .show()

        reportGaEvent("scheduleDetail", "delete", "album", 0L)
        reportTiaraEvent("delete", "click")
    }

    /***
     * Handles the edit and delete menu items.
     * @param item
     * @return
     */
    override fun handleOptionsItem(item: MenuItem): Boolean {
        // Returns true only for the edit and delete ids, so other menu items are left to other
        // handlers.
        when (item.itemId) {
            R.id.menu_delete -> {
                showDeleteDialog()
            }
            R.id.menu_edit -> {
                showEditDialog()
            }
            else -> return false
        }
        return true
    }

    /***
     * Shows 'Edit' and 'Delete' only to nursery staff or the article's writer.
     * @param menu
     */
    override fun prepareOptionsMenu(menu: Menu?) {
        // Nursery users always see the items; anyone else sees them only when a model is loaded
        // and its authorId equals their own id.
        val isVisible =
            UserSession.amINursery() || (model != null && model?.authorId == UserSession.getMyId())
        if (menu != null) {
            // Relabels the edit item with the modify string each time the menu is prepared.
            menu.findItem(R.id.menu_edit).setTitle(R.string.modify)
            menu.findItem(R.id.menu_edit).setVisible(isVisible)
            menu.findItem(R.id.menu_delete).isVisible = isVisible
        }
    }

    /***
     * Deletes the scheduled album once the user confirmed it.
     */
    private fun onConfirmDelete() {


        apiCoroutineScope.launch {
            // Delete uses wr_id, like the other calls on this screen.
            val result = scheduledRepository.scheduledDelete(wr_id.toLong())


            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, OnConfirmDeleteSuccess(result, this@AlbumScheduledReadActivity))
            }
        }
    }


    /**
     * Uses the same time gate and 310 timeout path as showCancelScheduledDialog, but confirming
     * leads to onConfirmModify.
     */
    private fun showEditDialog() {

        if (DateHelper.isAfter(this.archiveItem!!.scheduled ?: Date(), Date())) {

            CommonDialog.DialogBuilder()
                .with(this)
                .title(R.string.ask_modify_scheduled_article_title)
                .content(R.string.ask_modify_scheduled_article_descriptions)
                .cancel(R.string.cancel)
                .confirm(R.string.modify)
                .onConfirmed(){ _: String? -> onConfirmModify() }
                .build()
                .show()


            reportGaEvent("scheduleDetail", "edit", "album", 0L)
            reportTiaraEvent("edit", "click")
        } else {
            CommonDialog.showNoCancelable(this@AlbumScheduledReadActivity, R.string.timed_out_scheduled_article_descriptions){
                setResult(310)
                finish()
            }
        }
    }

    private fun onConfirmModify() {

        apiCoroutineScope.launch {
            // Editing first turns the scheduled post back into a draft; ModifyDraftSuccessHandler
            // receives that result.
            val result = scheduledRepository.scheduledToDraftCreate(wr_id)

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, ModifyDraftSuccessHandler(result, this@AlbumScheduledReadActivity))
            }

            if (result is ApiResult.Failure) {


                withContext(Dispatchers.Main, OnModifyFailure(result, this@AlbumScheduledReadActivity))
            }

        }
    }

    /**
     * Opened from btnEnd. It has no time check, unlike cancel and edit.
     */
    private fun showSendNowDialog() {
        CommonDialog.DialogBuilder()
            .with(this)
            .content(R.string.ask_cancel_scheduled_and_send)
            .cancel(R.string.close)
            .confirm(R.string.send_now)
            .onConfirmed(){ _: String? -> this.onConfirmSend() }
            .build()
            .show()

        reportGaEvent("scheduleDetail", "send", "album", 0L)
        reportTiaraEvent("sendNow", "click")
    }

    private fun onConfirmSend() {

        apiCoroutineScope.launch {
            // A default ArchiveSend carries no fields set here to the send call.
            val draftsSendParam = ArchiveSend()
            val result = scheduledRepository.scheduledSend(wr_id, draftsSendParam)

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main, SendSuccessHandler(result, this@AlbumScheduledReadActivity))
            }

            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main, SendFailureHandler(result, this@AlbumScheduledReadActivity))
            }


        }
    }

    override fun onClick(v: View) {
        // The base class handles its own views first; the ids below add this screen's actions.
        super.onClick(v)
        when (v.id) {
            R.id.btnStart -> {
                showCancelScheduledDialog()
            }
            R.id.btnEnd -> {
                showSendNowDialog()
            }
            R.id.layoutSelectedKids -> {
                val intent = Intent(this, DeliveredAlbumListActivity::class.java)
                // A missing model or child list becomes an empty LongArray, so
                // DeliveredAlbumListActivity always receives the extra.
                intent.putExtra("children", (model?.children ?: ArrayList()).toLongArray())
                startActivity(intent)
            }
        }
    }
}
