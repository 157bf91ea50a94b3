/*
 * Displays one day's roll book as a three-column grid of children backed by RollBookAdapter, and
 * lets a teacher create, edit, sign or delete it; the roll book belongs to one class, or to the
 * whole center when no class number is passed in. Data comes from the server through
 * apiRollbookDayList and onDayListLoaded into the adapter. It goes out to
 * RollbookAttendanceActivity and comes back through onActivityResult, then reaches the server
 * through uploadImagesAndSave and apiCreateRollbook, or through apiDeleteRollbook. The shared
 * state is the calendar day, classId, the mode written only by setMode, the editingAllowed lock
 * and the month's check map; refreshForDate reads that map to choose between writer and detail
 * mode. The adapter keeps a snapshot of the loaded items, so unsaved edits can be detected and
 * only the differences are sent on save.
 */
package com.dradalia.talsaro.rollbook

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cf.ActivityRollbookDetailBinding
import cf.ItemRollbookDetailBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseBindingActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceCheck
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.network.model.attendance.AttendanceRecordList
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap
import com.dradalia.talsaro.network.model.common.CommonClass
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo

import fh.AttendanceDataManager
import ads.request.RemoteConfig
import session.UserSession

import api.ApiCallback
import api.ApiError

import config.ApiSerializeConfig

import analytics.GoogleAnalyticsTracker

import mj.ItemSpaceDecoration

import dialog.AlertDialogBuilder
import dialog.CommonDialog
import oi.ResultListener

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import app.prefs.TalsaRoPrefs

import util.DateHelper
import util.DrawableTintUtils
import logging.LogFacade
import util.StringHelper

import java.text.Collator
import java.util.Calendar

/**
 * Shows the roll book of one day as a grid of children, and lets the user write, edit or delete it.
 *
 * Tapping a child opens [RollbookAttendanceActivity] to edit that child's [Attendance]; the same
 * screen is used to change the attendance of all children at once.
 */
class RollBookDetailActivity : BaseBindingActivity<ActivityRollbookDetailBinding>(), View.OnClickListener {
    /**
     * Which days of the loaded month already have a roll book. It is loaded once in onCreate for
     * the starting date, read by refreshForDate to pick the mode, and flipped by a successful save
     * or delete. It is dereferenced with !!, so it must be loaded before reloadDay runs.
     */
    private var monthlyCheckMap: AttendanceCheckMonthlyMap? = null
    /**
     * Created in onCreate after the saved-state check; every method that reads it assumes onCreate
     * got that far.
     */
    private lateinit var adapter: RollBookAdapter
    /**
     * One of MODE_DETAIL, MODE_WRITER or MODE_CHANGE_ALL, written only by setMode. It decides the
     * title, the menu items, the date arrows, the floating buttons and how results from the
     * attendance screen are handled.
     */
    private var mode: Short = 0
    /**
     * The child last tapped in the grid. It is the same object the adapter holds, so
     * onActivityResult for request 100 can copy the edited attendance into it and a redraw shows
     * the change.
     */
    private var selectedStatus: AttendanceStatus? = null
    /**
     * The day shown. moveDay changes this instance in place, and the adapter was given the same
     * reference when it was built. Most callers dereference it with !!, so it must be set from the
     * "cal" extra.
     */
    private var calendar: Calendar? = null
    /**
     * Class number from the "cs_no" extra. The value -1 means no class: every request then goes to
     * its center-wide endpoint, and the floating request buttons and the unsigned-sign entry are
     * hidden.
     */
    private var classId: Long = 0
    /**
     * Vertical grid with three columns, set in onCreate.
     */
    private var layoutManager: GridLayoutManager? = null

    /*
     * Animation for floating buttons.
     */
    private var rotateBackwardAnim: Animation? = null
    /**
     * Loaded in onCreate. updateUIFloatingButton plays the forward rotation on the close button
     * when the request menu opens and the backward one when it closes; the open and close
     * animations are played on the two request buttons.
     */
    private var rotateForwardAnim: Animation? = null
    private var fabOpenAnim: Animation? = null
    private var fabCloseAnim: Animation? = null

    /**
     * Records for this class and day that have a time but no parent signature, gathered across
     * pages by apiUnidendifiedAllSign. It stays null until the first successful load. A non-empty
     * list shows the sign-all entry and is sent as JSON to RollbookNonCheckedAllSignActivity.
     */
    private var unsignedRecords: ArrayList<AttendanceRecord>? = null

    private var countryCode: String? = null
    /**
     * Set from checkEditingNotAllowed in onDayListLoaded and never set back to false. Once the
     * lock toast has shown after a load, later loads skip that check.
     */
    private var electronicChecked = false
    /**
     * Editing lock for electronic attendance. reloadDay with a request, and onDayListLoaded with
     * updateHashCode, set it back to true. onDayListLoaded clears it when any loaded child has
     * editing_allowed false. confirmBeforeRun and checkEditingNotAllowed read it.
     */
    private var editingAllowed = true

    // Confirm dialog for Korea Nursery Center
    private var confirmDialog: RollbookConfirmDialog? = null

    // Items of the fake attendance statuses.
    private val fakeAttendItemMap: AttendItemMap = RemoteConfig.getInstance().fakeAttendItemMap

    /**
     * Records gathered page by page by apiRequestList for the time or parent-sign request; each
     * first page clears the list before adding.
     */
    var records: ArrayList<AttendanceRecord> = ArrayList()

    /**
     * Looks at the nearest earlier and later days whose status key is 5 or 6 and decides whether
     * the status applies to the given day.
     *
     * @param record the child's attendances of the month.
     * @param day the current day.
     * @return true or false
     */
    private fun shouldApplyAttendance(record: ArrayList<Attendance>, day: Int): Boolean {
        // With no records for the month, nothing constrains the day, so the status applies.
        if (record.isEmpty()) {
            return true
        }
        // Distances to the nearest qualifying earlier and later entries. Both the day and
        // date_attended are compared as days of one month, so any real distance is below 31, and
        // the first qualifying entry on each side always replaces this start value.
        var prev = 31
        var next = 31
        var prevIndex = -1
        var prevType = -1
        var nextIndex = -1
        var nextType = -1
        var attendanceType: Int
        val size: Int = record.size
        var i = 0
        // The distance is checked before the key is read, so entries farther than the best one so
        // far are skipped. The best is replaced only by an entry whose key is 5 or 6. When two
        // entries are equally far, the first one in the list is kept because the test is strict.
        while (i < size) {
            val date: Int = record.get(i).date_attended
            if (date < day && prev > day - date) {
                attendanceType = AttendanceMenu.getKey(record.get(i).status)
                if (attendanceType == 5 || attendanceType == 6) {
                    prev = day - date
                    prevType = attendanceType
                    prevIndex = i
                }
            } else if (date > day && next > date - day) {
                attendanceType = AttendanceMenu.getKey(record.get(i).status)
                if (attendanceType == 5 || attendanceType == 6) {
                    next = date - day
                    nextType = attendanceType
                    nextIndex = i
                }
            }
            i++
        }

        // An earlier qualifying entry decides alone: key 5 applies and key 6 does not. Example:
        // for day 10, with entries on day 7 with key 6 and on day 12 with key 5, the day 7 entry
        // returns false without day 12 being considered.
        if (prevIndex != -1) {
            if (prevType == 5) {
                return true
            } else if (prevType == 6) {
                return false
            }
        }

        // With no earlier entry, the later one decides: no later entry, or one with key 6, means
        // the status applies. Example: day 10 with only a key 5 entry on day 12 passes both checks
        // here and reaches the last line.
        if (nextIndex == -1) {
            return true
        } else if (nextType == 6) {
            return true
        }

        // Reached only when the later entry has key 5, because a found entry has key 5 or 6 and
        // key 6 has already returned; the result here is false.
        return nextType != 5
    }

    /**
     * Counts items whose status string is null or blank after trimming. The check fails, with a
     * toast, only when that count equals the item count, so an empty adapter fails too: 0 items
     * and 0 blank ones.
     */
    fun validateValues(): Boolean {
        val size: Int = adapter.getItemCount()
        var emptyCount = 0
        for (index in 0 until size) {
            val status: AttendanceStatus? = adapter.getItem(index)
            if (status != null) {
                val strStatus: String? = status.getStatus()
                if (strStatus?.trim { it <= ' ' }.isNullOrEmpty()) {
                    emptyCount++
                }
            }
        }
        if (adapter.getItemCount() == emptyCount) {
            showAlertToast(R.string.rollbook_select_status)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        countryCode = UserSession.getCountryCode()

        // Animations for the floating request menu, loaded with the application context.
        rotateBackwardAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_backward_pre)
        rotateForwardAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_forward_pre)
        fabOpenAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_open)
        fabCloseAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.fab_close)

        binding.fltAlarm.setOnClickListener(this)
        binding.fltClose.setOnClickListener(this)
        binding.lblAttendance.setOnClickListener(this)
        binding.layoutCreate.setOnClickListener(this)
        binding.fltRequestTime.setOnClickListener(this)
        binding.fltParentSign.setOnClickListener(this)
        binding.layoutFloatingWrite.setOnClickListener(this)
        binding.layoutUnIdentifiedSign.setOnClickListener(this)
        binding.imgPrev.setOnClickListener(this)
        binding.imgNext.setOnClickListener(this)

        // When the system recreates this screen from saved state, it closes instead of restoring,
        // so on that path the adapter, calendar and check map are never set up.
        if (savedInstanceState != null) {
            finish()
            return
        }

        // The caller must pass the day as a Calendar under "cal". Anything else leaves calendar
        // null, and the check map load below dereferences it with !!.
        val data = intent.getSerializableExtra("cal")
        calendar = if (data is Calendar) data else null
        // A missing "cs_no" gives -1, the center-wide case.
        classId = intent.getLongExtra("cs_no", -1)

        layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        // The adapter calls this on every notifyDataSetChanged. Each data update therefore
        // refreshes the title, the date bar, the empty view and the menu, and collapses the
        // floating request menu.
        adapter = RollBookAdapter(calendar, object : OnDataChangedListener {
            override fun onDataChanged() {
                updateUITitle()
                updateUIDate()
                updateEmptyView()
                updateUIFloatingButton(false)
            }
        })
        // Tapping a child passes that child's name, birth date, parent, link data and tag code to
        // RollbookAttendanceActivity with request code 100. The attendance travels as JSON and is
        // left out when the child has none.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                val item = adapter.getItem(position)
                if (item != null) {
                    // Only taps in writer and detail mode are tracked; taps in change-all mode are
                    // not.
                    if (mode == MODE_WRITER || mode == MODE_DETAIL) {
                        GoogleAnalyticsTracker.trackEvent("attendanceWrite", "click", "byChild")
                    }
                    selectedStatus = item
                    val intent = Intent(
                        this@RollBookDetailActivity,
                        RollbookAttendanceActivity::class.java
                    )
                    intent.putExtra("cal", calendar)
                    intent.putExtra("childName", item.name)
                    val attendance = item.attendance
                    if (attendance != null) {
                        intent.putExtra("jsonAttendance", attendance.toJson())
                    }
                    intent.putExtra("date_birth", item.date_birth)
                    intent.putExtra("parent_name", item.parent_name)
                    intent.putExtra("linked", item.linked)
                    intent.putExtra("linked_name", item.linked_name)
                    intent.putExtra("code", item.getTagCode())
                    startActivityForResult(intent, 100)
                }
            }
        })

        // Build the list
        binding.recyclerview.setLayoutManager(layoutManager)
        binding.recyclerview.setAdapter(adapter)
        // The grid's size does not depend on its content, and a thin spacing decoration separates
        // the cells.
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.addItemDecoration(ItemSpaceDecoration(0, 1, 0, 1))

        // Must come before reloadDay, because refreshForDate reads the map with !!.
        monthlyCheckMap = AttendanceDataManager.getCheckAttendanceMap(calendar!!)
        // An "isFloating" value of true opens an unchecked day straight in writer mode; otherwise
        // the day opens in detail mode. isRequest false keeps editingAllowed as it is.
        reloadDay(intent.getBooleanExtra("isFloating", false), false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_rollbook_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Delete and save both pass through confirmBeforeRun, which asks the user first when
        // electronic attendance editing is locked.
        return when (id) {
            R.id.menu_delete -> {
                confirmBeforeRun(Runnable { showDeleteConfirm() })
                true
            }
            R.id.menu_finish -> {
                confirmBeforeRun(Runnable { uploadImagesAndSave() })
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Writer and change-all modes show only Save, and only when there are children. Detail
        // mode shows only Delete, also only when there are children. Example: detail mode with 0
        // items hides both.
        val emptyRollbook = adapter.getItemCount() < 1

        if (mode == MODE_WRITER || mode == MODE_CHANGE_ALL) {
            val menuFinish: MenuItem? = menu.findItem(R.id.menu_finish)
            menuFinish?.setVisible(!emptyRollbook)

            val menuDelete = menu.findItem(R.id.menu_delete)
            menuDelete?.setVisible(false)
        } else {
            val menuFinish: MenuItem? = menu.findItem(R.id.menu_finish)
            menuFinish?.setVisible(false)

            val menuDelete = menu.findItem(R.id.menu_delete)
            if (menuDelete != null) {
                if (emptyRollbook) {
                    menuDelete.setVisible(false)
                } else {
                    menuDelete.setVisible(true)
                    menuDelete.setEnabled(true)
                }
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Uploads the signatures not sent yet, retrying up to three times, and then saves the roll book.
     */
    private fun uploadImagesAndSave() {
        // Progress is closed by the failure branch below or by the callbacks of apiCreateRollbook.
        queryPopup(-1)

        uploadImages(getNotSentImageList(),
            object : iKageResponse<ArrayList<ImageInfo>, ImageInfo> {

                // Kept in this callback object, which is passed again as this on retry, so the
                // count survives retries. The first and second failures retry and the third gives
                // up, which makes at most three upload attempts.
                private var maxRetryCount: Int = 0

                override fun onProgressUpdate(item: ImageInfo?, hasError: Boolean) {
                }

                override fun success(response: ArrayList<ImageInfo>?) {
                    val target: ArrayList<AttendanceStatus> = ArrayList()
                    // The current items, with their attendance, are sent along with the adapter's
                    // snapshot, so that only the differences reach the server.
                    collectStatuses(target, false)
                    apiCreateRollbook(target, adapter.originalDataList)
                }

                override fun fail(exception: KageException) {
                    // On each failure the list is rebuilt from the signatures that still lack an
                    // access_key, so it reflects the current items rather than the first list.
                    val list: ArrayList<ImageInfo> = getNotSentImageList()
                    if (++maxRetryCount < 3) {
                        uploadImages(list, this)
                    } else {
                        showToast(R.string.failed_upload_image)
                        closeProgress()
                        // Redraws the grid after giving up, once progress is closed.
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Uploads the given images and reports to the callback; reports success at once if there are none.
     */
    private fun uploadImages(images: ArrayList<ImageInfo>, callback: iKageResponse<ArrayList<ImageInfo>, ImageInfo>) {
        // An empty list skips the upload and reports success with that empty list, so saving goes
        // on at once.
        if (!images.isEmpty()) {
            MyApp.mKage.uploadImage(images, object : iKageResponse<ArrayList<ImageInfo>, ImageInfo> {
                override fun onProgressUpdate(item: ImageInfo?, hasError: Boolean) {
                    // Each progress report redraws the grid.
                    adapter.notifyDataSetChanged()
                }

                override fun success(response: ArrayList<ImageInfo>?) {
                    // Passes on the list it was given, not the server's response list.
                    callback.success(images)
                }

                override fun fail(exception: KageException) {
                    callback.fail(exception)
                }
            })
            adapter.notifyDataSetChanged()
        } else {
            callback.success(images)
        }
    }

    /**
     * Fills the given list with the current items of the adapter.
     *
     * @param target the list to fill.
     * @param idOnly true to add only the child ids without attendance.
     */
    private fun collectStatuses(target: ArrayList<AttendanceStatus>?, idOnly: Boolean) {
        val list = target ?: ArrayList()
        // The list is cleared first, so it holds only the items from this call.
        list.clear()
        for (index in 0 until adapter.getItemCount()) {
            var item: AttendanceStatus? = adapter.getItem(index)
            if (item != null) {
                // For deletion only the child id is needed, so each item is replaced by a new
                // AttendanceStatus with that id and a null attendance.
                if (idOnly) {
                    item = AttendanceStatus(item.id, null)
                }
                list.add(item)
            }
        }
    }

    /**
     * Show a delete confirm dialog, if user continues the delete operation, all items with in this
     * roll book will also be deleted.
     */
    private fun showDeleteConfirm() {
        val contentResId: Int
        // Korea nursery centers using electronic attendance get a different message; both messages
        // are formatted with the shown day.
        if (UserSession.isKoreaNurseryCenter() && UserSession.isAllowedToUseElectronicAttendance()) {
            contentResId = R.string.delete_attendance_confirm_msg_new_eletronic_attd
        } else {
            contentResId = R.string.delete_attendance_confirm_msg_new
        }

        val delDialog = CommonDialog.DialogBuilder()
            .with(this)
            .title(toCapWords(R.string.rollbook))
            .content(getString(contentResId, DateHelper.format(calendar, getString(R.string.date_long_Md))))
            .cancel(R.string.cancel_no)
            .confirm(R.string.delete)
            .onConfirmed {
                // The ids of every child currently shown are sent for deletion.
                val target: ArrayList<AttendanceStatus> = ArrayList()
                collectStatuses(target, true)
                apiDeleteRollbook(target)
            }
            .build()
        delDialog.show()
    }

    private fun onModeChanged(newMode: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result of 201 from a child screen is passed up to the caller and this screen finishes;
        // the request handling below still runs.
        if (resultCode == 201) {
            setResult(201)
            finish()
        }
        // Code 100 is one child from a grid tap, 101 is the apply-to-all screen and REQ_SIGN_ALL
        // is the sign-all screen. The result data is read for all three under "jsonAttendance".
        when (requestCode) {
            100,
            101,
            REQ_SIGN_ALL
            -> {
                if (data != null) {
                    try {
                        // A missing "jsonAttendance" extra gives null, which for request 100
                        // clears the tapped child's attendance.
                        val attendance = if (data.hasExtra("jsonAttendance")) CommonClass.fromJSon(
                            Attendance::class.java, data.getStringExtra("jsonAttendance")
                        ) else null
                        if (attendance != null) {
                            // Missing time sources are set to 0 before the attendance is used
                            // anywhere below.
                            if (attendance.in_time_source == null) {
                                attendance.in_time_source = 0
                            }
                            if (attendance.out_time_source == null) {
                                attendance.out_time_source = 0
                            }
                        }
                        when (requestCode) {
                            // Sign-all uploads the returned signature first and calls apiAllSign
                            // only with the uploaded image info. Without an attendance or a
                            // signature, nothing happens.
                            REQ_SIGN_ALL -> if (attendance != null && attendance.signature != null) {
                                queryPopup(-1)
                                MyApp.mKage.uploadImage(attendance.signature,
                                    object : iKageResponse<ImageInfo, ImageInfo> {
                                        override fun onProgressUpdate(item: ImageInfo?, hasError: Boolean) {
                                        }

                                        override fun success(imageInfo: ImageInfo?) {
                                            if (imageInfo != null) {
                                                apiAllSign(imageInfo)
                                            }
                                        }

                                        override fun fail(exception: KageException) {
                                            showToast(exception.message!!)
                                            closeProgress()
                                        }
                                    })
                            }
                            100 -> {
                                // Copies field by field into the tapped child's existing
                                // Attendance, creating one if needed, so any field not listed here
                                // keeps its value.
                                val s = selectedStatus
                                if (s != null) {
                                    if (attendance == null) {
                                        s.attendance = null
                                    } else {
                                        if (s.attendance == null) {
                                            s.attendance = Attendance()
                                        }
                                        s.attendance.out_time = attendance.out_time
                                        s.attendance.in_time = attendance.in_time
                                        s.attendance.signature = attendance.signature
                                        s.attendance.date_attended = attendance.date_attended
                                        s.attendance.allow_sign = attendance.allow_sign
                                        s.attendance.description = attendance.description
                                        s.attendance.status = attendance.status
                                        s.attendance.in_time_source = attendance.in_time_source
                                        s.attendance.out_time_source = attendance.out_time_source
                                    }
                                }
                                adapter.notifyDataSetChanged()

                                // In detail mode the first real edit switches to change-all mode.
                                // The return skips the lock check at the end, which setMode
                                // already runs for change-all mode.
                                if (mode == MODE_DETAIL) {
                                    if (adapter.isChangedHashCode) {
                                        setMode(MODE_CHANGE_ALL)
                                        return
                                    }
                                } else if (mode == MODE_CHANGE_ALL) {
                                    if (adapter.isChangedHashCode) {
                                        GoogleAnalyticsTracker.trackEvent(
                                            "attendance",
                                            "view",
                                            "attendanceEdit"
                                        )
                                    }
                                }
                            }
                            101 -> {
                                // Builds a status for every child of the day carrying the returned
                                // attendance, with no month check, then merges it. The merge
                                // leaves out children with a signature and children whose original
                                // item had a status.
                                val target: ArrayList<AttendanceStatus> = buildStatusList(attendance, false)
                                adapter.updateDataForChangeAll(target)

                                if (mode == MODE_DETAIL) {
                                    if (adapter.isChangedHashCode) {
                                        setMode(MODE_CHANGE_ALL)
                                        return
                                    }
                                } else if (mode == MODE_CHANGE_ALL) {
                                    if (adapter.isChangedHashCode) {
                                        GoogleAnalyticsTracker.trackEvent(
                                            "attendance",
                                            "view",
                                            "attendanceEdit"
                                        )
                                    }
                                }
                            }
                            else -> {}
                        }
                    } catch (exception: Exception) {
                        // A parse or copy error is printed and the grid keeps its current state.
                        exception.printStackTrace()
                    }
                }
            }
            else -> {}
        }
        // After any result, warns again if editing is locked in writer or change-all mode.
        checkEditingNotAllowed()
    }

    /**
     * Builds a status for every child of the day with a copy of the given [Attendance].
     *
     * @param response the [Attendance] base for creating new list
     * @param shouldRemove true to leave out children for whom [shouldApplyAttendance] is false,
     * false to skip the check.
     * @return an array list of which all of the members have same [Attendance]
     * at every entry.
     */
    private fun buildStatusList(response: Attendance?, shouldRemove: Boolean): ArrayList<AttendanceStatus> {
        val target = ArrayList<AttendanceStatus>()
        // The day of the month, used by the shouldApplyAttendance check.
        val day: Int = calendar!!.get(Calendar.DAY_OF_MONTH)
        // Children come from AttendanceDataManager's data for this day and class, sorted by name.
        // The list therefore covers the whole class even when the adapter is empty.
        val response_members = AttendanceDataManager.getAttendanceMember(calendar, classId)
        response_members.sortByChildName()
        for (ai in response_members.children) {
            val status = AttendanceStatus()
            status.id = ai.id
            status.name = ai.name
            status.picture = ai.picture
            status.parent_name = ai.parent_name
            status.date_birth = ai.date_birth
            status.tags = ai.tags // Tags must be copied.

            //for link setting
            status.linked = ai.linked
            status.linked_name = ai.linked_name

            // A null response gives every child a null attendance.
            if (response == null) {
                status.attendance = null
            } else {
                // A placeholder; each branch below replaces it.
                status.attendance = Attendance("", "")
                // A blank status also gives a null attendance, since there is nothing to apply.
                if (!response.status?.trim { it <= ' ' }.isNullOrEmpty()) {
                    // With shouldRemove, a child whose month record rules the day out gets a null
                    // attendance, and every other child gets response.clone().
                    if (shouldRemove) {
                        val record = ai.attendances
                        if (!shouldApplyAttendance(record, day)) {
                            status.attendance = null
                        } else {
                            status.attendance = response.clone() as Attendance
                        }
                    } else {
                        status.attendance = response.clone() as Attendance
                    }
                } else {
                    status.attendance = null
                }
            }
            target.add(status)
        }
        return target
    }

    /**
     * Shows toast for result
     *
     * @param infoList updated information list
     * @param message the message shown when nothing failed
     * @return true if it succeeds at all, or false if at least one entry is failed.
     */
    private fun showUpdateResult(infoList: ArrayList<AttendanceStatus>, message: String): Boolean {
        // Counts failed entries and keeps the name of the failed entry with the largest id.
        // Example: failures with ids 4 and 9 report the name for id 9 with a count of 2.
        var failed = 0
        var failName: String? = null
        var failObjId = -1L

        for (status in infoList) {
            if (status.isUpdateFail()) {
                failed++
                if (status.id > failObjId) {
                    failName = status.name
                    failObjId = status.id
                }
            }
        }

        // Any failure replaces the success toast with the failure dialog.
        val result = failed < 1
        if (result) {
            showToast(message, 1, 0)
        } else {
            showModifyFailMessage(failName, failed)
        }

        return result
    }

    override fun onBackPressed() {
        // The first back press only closes an open floating request menu.
        if (binding.layoutFloatingWrite.isShown()) {
            updateUIFloatingButton(false)
            return
        }
        // When nothing has changed since the loaded snapshot, back leaves at once.
        if (!adapter.isChangedHashCode) {
            super.onBackPressed()
            return
        }

        val dialog = CommonDialog.DialogBuilder()
            .with(this)
            .title(R.string.rollbook)
            .content(R.string.cancel_editing_confirm_msg)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm)
            .onConfirmed {
                // After confirmation, a day that had nothing loaded is left. Otherwise the day is
                // reloaded, which replaces the edited items with the server's and resets the
                // editing lock.
                if (adapter.getOriginalItemCount() < 1) {
                    super@RollBookDetailActivity.onBackPressed()
                } else {
                    reloadDay(false, true)
                }
            }
            .build()
        dialog.show()
    }

    override fun onClick(v: View) {
        val view1 = binding.layoutCreate
        // Writing is refused for a date after today: the create button is grayed and a toast
        // explains. Otherwise writer mode starts.
        if (v == view1) {
            GoogleAnalyticsTracker.trackEvent("attendanceDetail", "click", "writeAttendance")
            val isFuture = DateHelper.isDateAfterToday(calendar!!)
            updateCreateLayoutColor(isFuture)
            if (isFuture) {
                showAlertToast(R.string.rollbook_not_available_future_time)
            } else {
                setMode(MODE_WRITER)
            }
        } else if (v == binding.imgNext) {
            // The arrows move one day; updateUIDate disables them on the month's first and last
            // day.
            moveDay(1)
        } else if (v == binding.imgPrev) {
            moveDay(-1)
        } else if (v == binding.fltAlarm || v == binding.fltClose) {
            // The alarm button opens the request menu and the close button closes it.
            updateUIFloatingButton(v == binding.fltAlarm)
        } else if (v == binding.lblAttendance) {
            // Opens the attendance screen in apply-to-all mode and tells it whether this is a new
            // roll book; its result comes back as request 101.
            val ra = Intent(
                this@RollBookDetailActivity,
                RollbookAttendanceActivity::class.java
            )
            ra.putExtra("cal", calendar)
            ra.putExtra("isAllChange", true)
            ra.putExtra("isWriteMode", mode == MODE_WRITER)
            startActivityForResult(ra, 101)

            GoogleAnalyticsTracker.trackEvent(
                if (mode == MODE_WRITER) "attendanceWrite" else "attendanceDetail",
                "click",
                "applyAll"
            )
        } else if (v == binding.fltRequestTime) {
            // Loads the records to request and then shows the notice popup; the menu closes at
            // once.
            apiRequestList(RECORDS_REQUEST_TIME)
            updateUIFloatingButton(false)

            GoogleAnalyticsTracker.trackEvent("attendanceDetail", "click", "timeRequest")
        } else if (v == binding.fltParentSign) {
            apiRequestList(RECORDS_REQUEST_PARENT_SIGN)
            updateUIFloatingButton(false)

            GoogleAnalyticsTracker.trackEvent("attendanceDetail", "click", "signatureRequest")
        } else if (v == binding.layoutFloatingWrite) {
            updateUIFloatingButton(false)
        } else if (v == binding.layoutUnIdentifiedSign) {
            // The sign-all entry does nothing until unsigned records have been loaded.
            if (unsignedRecords != null && !unsignedRecords.isNullOrEmpty()) {
                // The explanation dialog shows only until the user confirms it once; the stored
                // flag then sends later taps straight to the sign-all screen. Both paths pass the
                // unsigned records as JSON with request code REQ_SIGN_ALL.
                if (!TalsaRoPrefs.getInstance().getBoolean(
                        "hasEnteredUnIdentifiedAllSign",
                        false
                    )
                ) {
                    val dialog = CommonDialog.DialogBuilder()
                        .with(this)
                        .title(R.string.rollbook_unidentified_all_sign)
                        .content(R.string.rollbook_unidendified_all_sign_desc)
                        .confirm(R.string.confirm)
                        .onConfirmed {
                            TalsaRoPrefs.getInstance()
                                .putBoolean("hasEnteredUnIdentifiedAllSign", true)
                                .commit()

                            val i = Intent(
                                this@RollBookDetailActivity,
                                RollbookNonCheckedAllSignActivity::class.java
                            )
                            i.putExtra(
                                "data",
                                CommonClass.toArrayJson(unsignedRecords)
                            )
                            startActivityForResult(i, REQ_SIGN_ALL)
                        }
                        .build()
                    dialog.show()
                } else {
                    val i = Intent(this, RollbookNonCheckedAllSignActivity::class.java)
                    i.putExtra("data", CommonClass.toArrayJson(unsignedRecords))
                    startActivityForResult(i, REQ_SIGN_ALL)
                }
                GoogleAnalyticsTracker.trackEvent("attendanceDetail", "click", "signAll")
            }
        }
    }

    /**
     * View holder for one child in the grid.
     */
    inner class AttendanceViewHolder(var binding: ItemRollbookDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // click
        private var onClickListener: View.OnClickListener? = null

        init {
            // The whole cell is the click target. It forwards to the listener set in
            // onCreateViewHolder, which must be set before the first click.
            binding.rollbookDetailConstraintLayout.setOnClickListener { view ->
                onClickListener!!.onClick(view)
            }
        }

        /**
         * Set [View.OnClickListener] for current view
         */
        fun setOnClickListener(listener: View.OnClickListener?) {
            onClickListener = listener
        }

        /**
         * Set time color
         */
        fun setLblTextColor(isUpdateFail: Boolean) {
            // Both branches set a color, because holders are reused and a highlight left over from
            // another child would otherwise stay. A failed update turns the time labels and their
            // source labels to the highlight color.
            if (isUpdateFail) {
                val highlightColor: Int = ContextCompat.getColor(
                    this@RollBookDetailActivity,
                    R.color.kidsnotered
                )
                binding.lblInTime.setTextColor(highlightColor)
                binding.lblOutTime.setTextColor(highlightColor)
            } else {
                val mainTextColor =
                    ContextCompat.getColorStateList(
                        this@RollBookDetailActivity,
                        R.color.selector_attendance_profile_text
                    )
                binding.lblInTime.setTextColor(mainTextColor)
                binding.lblOutTime.setTextColor(mainTextColor)
            }

            if (isUpdateFail) {
                val highlightColor: Int = ContextCompat.getColor(
                    this@RollBookDetailActivity,
                    R.color.kidsnotered
                )
                binding.lblInTimeDetail.setTextColor(highlightColor)
                binding.lblOutTimeDetail.setTextColor(highlightColor)
            } else {
                val subTextColor =
                    ContextCompat.getColorStateList(
                        this@RollBookDetailActivity,
                        R.color.selector_attendance_profile_sub_text
                    )
                binding.lblInTimeDetail.setTextColor(subTextColor)
                binding.lblOutTimeDetail.setTextColor(subTextColor)
            }
        }
    }

    /**
     * The roll book grid adapter, one [AttendanceStatus] per child.
     */
    inner class RollBookAdapter(
        private val date: Calendar?, listener: OnDataChangedListener?
    ) :
        RecyclerView.Adapter<AttendanceViewHolder>() {
        /**
         * The list shown and edited. Edits from the attendance screen change these objects
         * directly.
         */
        private val items = ArrayList<AttendanceStatus>()

        /**
         * Initial data. Used to compare after editing is finished to determine if there is any change.
         */
        private val originalItems = ArrayList<AttendanceStatus>()

        private val requestOptions: RequestOptions

        /**
         * The hash string of the current state.
         */
        private var dataHash: String? = null

        /**
         * a on item click listener
         */
        private var itemClickListener: OnItemClickListener? = null

        /**
         * a on data changed listener (internal usage)
         */
        private val dataChangedListener: OnDataChangedListener?

        init {
            this.dataChangedListener = listener

            // Built once: the profile placeholder also serves as the error image, every disk cache
            // strategy is used, and a rounded-corner transform is applied.
            requestOptions = RequestOptions()
                .placeholder(R.drawable.kn_profile_kids_240_n)
                .error(R.drawable.kn_profile_kids_240_n)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(1000)))

            // Only onChanged is overridden, so only notifyDataSetChanged calls reach the
            // activity's listener; every update path in this adapter uses that call.
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    if (dataChangedListener != null) {
                        dataChangedListener.onDataChanged()
                    }
                }
            })
        }

        /**
         * Text of the parent confirmation, or "-" when there is none to show.
         */
        private fun getConfirmText(item: AttendanceStatus?): String {
            // Shows a confirmation text only when the status passes isParentConfirmMarkCondition
            // and both the in and out times are present. A signature selects the confirmed text,
            // and no signature the missing one. Anything else, including a null item, gives "-".
            if (item != null) {
                val status: String = item.getStatus()
                if (AttendanceMenu.isParentConfirmMarkCondition(status) &&
                    !item.getInTime()?.trim { it <= ' ' }.isNullOrEmpty() &&
                    !item.getOutTime()?.trim { it <= ' ' }.isNullOrEmpty()
                ) {
                    return if (item.getSignature() != null) {
                        getString(R.string.rollbook_attendance_confirm_sign_ok)
                    } else {
                        getString(R.string.rollbook_attendance_confirm_sign_none)
                    }
                }
            }
            return "-"
        }

        /**
         * Initialize data after loading.
         *
         * @param updateHashCode update hash code flag.
         */
        fun dataInit(updateHashCode: Boolean) {
            // With updateHashCode, the current items become the new baseline that
            // isChangedHashCode compares with, and originalItems becomes a copy of them.
            if (updateHashCode) {
                updateDataHash()
            }
            notifyDataSetChanged()
        }

        /**
         * set and update hash string of [dataHash], and keep a copy of the items as the originals.
         */
        private fun updateDataHash() {
            // The baseline is the string form of the hash of the items' JSON. Each original is
            // rebuilt by serializing the item and parsing it back, so originalItems holds
            // separately parsed objects rather than the instances in items.
            this.dataHash = CommonClass.toArrayJson(items).hashCode().toString()
            LogFacade.d(TAG, ">>>>>> hashCode:" + this.dataHash)

            originalItems.clear()
            for (data: AttendanceStatus in items) {
                val object_s: String? = data.toJson()
                originalItems.add(CommonClass.fromJSon(AttendanceStatus::class.java, object_s))
            }
        }

        val isChangedHashCode: Boolean
            /**
             * Check if data status was changed
             *
             * @return true if data is changed
             */
            get() {
                // Before any baseline has been taken, nothing counts as changed.
                if (dataHash == null) {
                    return false
                }

                // Compares the hash of the current JSON with the baseline. An edit that is undone
                // gives the same JSON and counts as unchanged, while any field that serializes
                // differently counts as a change.
                val currentHashCode = CommonClass.toArrayJson(items).hashCode()
                    .toString()
                LogFacade.d(TAG, "hashCode:$dataHash")
                LogFacade.d(TAG, "currentHashCode:$currentHashCode")

                return dataHash != currentHashCode
            }

        /**
         * Update data from result list.
         *
         * @param data The new [AttendanceStatus] list.
         */
        fun setData(data: ArrayList<AttendanceStatus>?) {
            // Null or empty data clears the list. A new baseline is still taken and the grid
            // redrawn, so the empty view appears.
            val target = ArrayList<AttendanceStatus>()
            if (data != null && !data.isEmpty()) {
                target.addAll(data)
                // Children with blank names are placed first.
                target.sortWith(Comparator { o1: AttendanceStatus?, o2: AttendanceStatus? ->
                    val blank1 = o1 == null || o1.name?.trim { it <= ' ' }.isNullOrEmpty()
                    val blank2 = o2 == null || o2.name?.trim { it <= ' ' }.isNullOrEmpty()
                    if (blank1 || blank2) return@Comparator if (blank1 && blank2) 0 else if (blank1) -1 else 1
                    Collator.getInstance().compare(o1!!.name, o2!!.name)
                })
            }
            items.clear()
            if (target.isNotEmpty()) {
                items.addAll(target)
            }
            // Every setData takes a new baseline, so loaded data never counts as an edit.
            dataInit(true)
        }

        /**
         * Shows the time source after the time, or clears it when there is no time.
         *
         * @param target the TextView to be updated.
         * @param time the time to be updated.
         * @param source the time source to be updated.
         */
        fun updateTimeDetail(target: TextView, time: String?, source: Attendance.TimeSource?) {
            // Only a non-blank time gets a source label. A missing source shows " -", and a blank
            // time clears the label.
            if (!time?.trim { it <= ' ' }.isNullOrEmpty()) {
                if (source == null) {
                    target.text = " -"
                } else {
                    target.text = " " + getString(source.resShortIndex)
                }
            } else {
                target.text = ""
            }
        }

        /**
         * convert child's information and roll book details to UI objects.
         *
         * @param holder the [AttendanceViewHolder] attached to current item.
         * @param position the visible adapter position to be updated.
         */
        override fun onBindViewHolder(holder: AttendanceViewHolder, position: Int) {
            // Resets the in-time label, which the fake-attendance branch limits to one ellipsized
            // line, because holders are reused.
            holder.binding.lblInTime.setMaxLines(Int.MAX_VALUE)
            holder.binding.lblInTime.setEllipsize(null)
            val item = getItem(position)
            if (item != null) {
                holder.setLblTextColor(item.isUpdateFail())

                if (item.picture != null) {
                    // Loads the thumbnail as a bitmap with a cross-fade and the adapter's options;
                    // without a picture, the default profile drawable is set directly.
                    Glide.with(applicationContext)
                        .asBitmap()
                        .load(item.picture.getThumbnailUrl())
                        .transition(BitmapTransitionOptions.withCrossFade())
                        .apply(requestOptions)
                        .into(holder.binding.imgProfile)
                } else {
                    holder.binding.imgProfile.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.binding.imgProfile.getContext(), R.drawable.kn_profile_kids_240_n
                        )
                    )
                }

                // for link
                if (UserSession.isAllowedToUseElectronicAttendance() && UserSession.isKoreaNurseryCenter()) {
                    // The link icon is shown only for Korea nursery centers using electronic
                    // attendance. A linked child gets the link icon and any other child the
                    // link-off icon, each with its own tint.
                    holder.binding.linkImageView.setVisibility(View.VISIBLE)
                    holder.binding.linkImageView.setImageDrawable(
                        if (item.linked) DrawableTintUtils.getDrawableWithTint(
                            getResources(),
                            R.drawable.vic_round_link,
                            R.color.gray_5
                        ) else DrawableTintUtils.getDrawableWithTint(
                            getResources(),
                            R.drawable.vic_round_link_off,
                            R.color.kidsnotered
                        )
                    )
                } else {
                    holder.binding.linkImageView.setVisibility(View.GONE)
                }

                if (!item.name?.trim { it <= ' ' }.isNullOrEmpty()) {
                    holder.binding.lblName.setText(item.name)
                } else {
                    holder.binding.lblName.setText("")
                }

                // The ISO birth date is reformatted for display; a blank date gives an empty
                // label.
                val birthDateStr =
                    (if (!item.date_birth?.trim { it <= ' ' }.isNullOrEmpty()) DateHelper.format(
                        item.date_birth,
                        getString(R.string.dateformat_iso_8601_yyyyMMdd),
                        getString(R.string.dateformat_yyyyMd4)
                    ) else "")
                holder.binding.birthDate.setText(birthDateStr)

                // All time, source and confirmation labels are reset to their defaults before the
                // item fills them, again because holders are reused.
                updateTimeDetail(holder.binding.lblInTimeDetail, null, null)
                updateTimeDetail(holder.binding.lblOutTimeDetail, null, null)

                holder.binding.lblInTime.setText("-")
                holder.binding.lblOutTime.setText("-")
                holder.binding.lblConfirm.setText("-")

                // Without an attendance, the status label is hidden and the times stay "-".
                if (item.attendance != null) {
                    holder.binding.lblAttendanceStatus.setText("-")
                    if (!item.getStatus()?.trim { it <= ' ' }.isNullOrEmpty()) {
                        holder.binding.lblAttendanceStatus.setText(AttendanceMenu.getString(item.getStatus()))
                        holder.binding.lblAttendanceStatus.setVisibility(View.VISIBLE)
                        holder.binding.lblAttendanceStatus.setCompoundDrawablesWithIntrinsicBounds(
                            AttendanceMenu.getDrawable(
                                item.getStatus(),
                                1, 3
                            ), null, null, null
                        )
                    } else {
                        // A blank status hides the label but keeps its space.
                        holder.binding.lblAttendanceStatus.setVisibility(View.INVISIBLE)
                    }

                    // For a fake attendance status, show its reason in the time field instead of the times.
                    if (AttendanceMenu.isPresentForFakeAttend(fakeAttendItemMap, item.getStatus())) {
                        holder.binding.lblInTime.setMaxLines(1)
                        holder.binding.lblInTime.setEllipsize(TextUtils.TruncateAt.END)
                        holder.binding.lblInTime.setText(
                            AttendanceMenu.getFakeAttendReason(
                                fakeAttendItemMap,
                                item.getStatus()
                            )
                        )
                        holder.binding.lblOutTime.setText("")

                        // Clear the time source views.
                        holder.binding.lblInTimeDetail.setText("")
                        holder.binding.lblOutTimeDetail.setText("")
                    } else {
                        // Times are shown in AM/PM form. The source label is filled only for Korea
                        // nursery centers using electronic attendance.
                        if (!item.getInTime()?.trim { it <= ' ' }.isNullOrEmpty()) {
                            val mappedInTime: String? = item.getAmPmTime(item.getInTime())
                            holder.binding.lblInTime.setText(mappedInTime)
                            // Show the time source for Korea nursery centers using electronic attendance.
                            if (UserSession.isKoreaNurseryCenter() && UserSession.isAllowedToUseElectronicAttendance()) {
                                updateTimeDetail(
                                    holder.binding.lblInTimeDetail,
                                    mappedInTime,
                                    item.attendance.getInTimeSource()
                                )
                            }
                        }

                        if (!item.getOutTime()?.trim { it <= ' ' }.isNullOrEmpty()) {
                            val mappedOutTime: String? = item.getAmPmTime(item.getOutTime())
                            holder.binding.lblOutTime.setText(mappedOutTime)
                            // Show the time source for Korea nursery centers using electronic attendance.
                            if (UserSession.isKoreaNurseryCenter() && UserSession.isAllowedToUseElectronicAttendance()) {
                                updateTimeDetail(
                                    holder.binding.lblOutTimeDetail,
                                    mappedOutTime,
                                    item.attendance.getOutTimeSource()
                                )
                            }
                        }
                    }

                    val confirmResult: String = getConfirmText(item)
                    if (confirmResult.trim { it <= ' ' }.isNotEmpty()) {
                        holder.binding.lblConfirm.setText(confirmResult)
                    }
                } else {
                    holder.binding.lblAttendanceStatus.setVisibility(View.INVISIBLE)
                }
            }

            // Parent sign text is hidden for Korea nursery centers.
            if (UserSession.isKoreaNurseryCenter()) {
                holder.binding.lblConfirm.setVisibility(View.INVISIBLE)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceViewHolder {
            // The click reads bindingAdapterPosition at the moment it happens, so it matches the
            // current list even after changes. A holder not bound to a position gives -1, for
            // which getItem returns null and the activity's listener does nothing.
            val holder = AttendanceViewHolder(ItemRollbookDetailBinding.inflate(layoutInflater))
            // click
            holder.setOnClickListener(View.OnClickListener {
                itemClickListener!!.onItemClick(holder.bindingAdapterPosition)
            })

            return holder
        }

        /**
         * Gets the item at the given position.
         *
         * @param position the position of the item.
         * @return the item.
         */
        fun getItem(position: Int): AttendanceStatus? {
            // Out-of-range positions give null instead of throwing.
            return if (position < items.size && position >= 0) items.get(position) else null
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Returns originalItems itself, not a copy, so a later baseline changes what a holder of
         * this list sees.
         */
        val originalDataList: List<AttendanceStatus>
            /**
             * Returns list of original roll book items.
             *
             * @return list of original roll book items.
             */
            get() = originalItems

        /**
         * Returns count of original roll book items.
         *
         * @return count of original roll book items.
         */
        fun getOriginalItemCount(): Int {
            return originalItems.size
        }

        /**
         * Sets a click callback [OnItemClickListener] for all list items.
         *
         * @param listener the callback that will be invoked.
         */
        fun setOnItemClickListener(listener: OnItemClickListener?) {
            this.itemClickListener = listener
        }

        /**
         * Merges the records into the items, as a change for all children.
         *
         * @param data the records.
         */
        fun updateDataForChangeAll(data: ArrayList<AttendanceStatus>?) {
            // Apply-to-all merge: a record without attendance clears the child's attendance, the
            // description is overwritten, and children whose original item had a status are left
            // out.
            mergeStatuses(data, true, true, true)
        }

        /**
         * Merges "recent" records into the items.
         *
         * @param data the records.
         */
        fun updateDataForRecent(data: ArrayList<AttendanceStatus>?) {
            // Merge after a server load or save: records without attendance are ignored, the
            // description is kept, and every child without a signature may be updated.
            mergeStatuses(data, false, false, false)
        }

        /**
         * Merges the attendance of the given records into the items with the same child id.
         *
         * @param data the records.
         * @param includeAll true to also clear the attendance of an item whose record has none.
         * @param overwriteReason true to overwrite user reason field.
         * @param updateAll true to skip children who already had a status originally.
         */
        private fun mergeStatuses(
            data: ArrayList<AttendanceStatus>?,
            includeAll: Boolean,
            overwriteReason: Boolean,
            updateAll: Boolean
        ) {
            // With nothing to merge, the list and the view stay as they are.
            if (data == null || data.size < 1) {
                return
            }
            // Sorting a copy does not affect the matching, which goes by id. It only sets the
            // order used when the list was empty.
            val target = ArrayList(data)
            target.sortWith(Comparator { o1: AttendanceStatus?, o2: AttendanceStatus? ->
                val blank1 = o1 == null || o1.name?.trim { it <= ' ' }.isNullOrEmpty()
                val blank2 = o2 == null || o2.name?.trim { it <= ' ' }.isNullOrEmpty()
                if (blank1 || blank2) return@Comparator if (blank1 && blank2) 0 else if (blank1) -1 else 1
                Collator.getInstance().compare(o1!!.name, o2!!.name)
            })
            var itemData: AttendanceStatus
            for (status: AttendanceStatus in target) {
                // Records without an id cannot be matched and are skipped.
                if (status.id == null) {
                    continue
                }
                // A linear search by id, so each record costs one pass over the items.
                for (item: AttendanceStatus in items) {
                    // Find index by child id.
                    if (item.id == null || item.id != status.id) {
                        continue
                    }

                    // Should not update if child has signature.
                    if (!item.getSignatureUrl()?.trim { it <= ' ' }.isNullOrEmpty()) {
                        break
                    }

                    // Should not update if the child already had a status.
                    if (updateAll && hasSignedRecord(status.id)) {
                        break
                    }

                    itemData = status
                    // With includeAll, a record without attendance clears the child's attendance,
                    // and nothing else is copied.
                    if (itemData.attendance == null && includeAll) {
                        item.attendance = null
                        break
                    }
                    // Only has_updated, the status, the times, the time sources and, when asked,
                    // the description are copied; the signature and other fields of the item stay.
                    item.has_updated = itemData.has_updated
                    if (itemData.attendance != null) {
                        if (item.attendance == null) {
                            item.attendance = Attendance()
                        }
                        item.attendance.status = itemData.attendance.status
                        item.attendance.in_time = itemData.attendance.in_time
                        item.attendance.in_time_source = itemData.attendance.in_time_source
                        item.attendance.out_time = itemData.attendance.out_time
                        item.attendance.out_time_source = itemData.attendance.out_time_source
                        // Override server reason field if it is for a single item change, not affecting all.
                        if (overwriteReason) {
                            item.attendance.description = itemData.attendance.description
                        }
                    }
                }

                // When the list is still empty, the whole sorted record list becomes the items.
                // After that it is no longer empty, so this adds at most once.
                if (items.isEmpty()) {
                    items.addAll(target)
                }
            }
            // Keeps the old baseline, so merged values count as edits against the loaded snapshot.
            dataInit(false)
        }

        /**
         * Whether the original item with the given child id had a status.
         */
        private fun hasSignedRecord(id: Long): Boolean {
            // Looks the id up in the snapshot. An unknown id gives false, and a found one gives
            // true when its original status is not blank.
            var status: AttendanceStatus? = null
            for (current in originalItems) {
                if (current.id == null) {
                    continue
                }
                if (id == current.id) {
                    status = current
                    break
                }
            }
            if (status == null) {
                return false
            }
            val attendanceStatus = status.getStatus()
            return !attendanceStatus?.trim { it <= ' ' }.isNullOrEmpty()
        }
    }

    /**
     * Runs the given action; when electronic attendance editing is not allowed, asks for
     * confirmation first.
     *
     * @param runnable the action to run.
     */
    private fun confirmBeforeRun(runnable: Runnable) {
        // Runs the action at once unless all three hold: electronic attendance is allowed, the
        // center is a Korea nursery center, and editing is locked.
        if (!UserSession.isAllowedToUseElectronicAttendance() || !UserSession.isKoreaNurseryCenter() || editingAllowed) {
            runnable.run()
            return
        }

        // The dialog is created once and reused. Its handlers and date are set again on each call,
        // so the latest action is the one that runs.
        if (confirmDialog == null) {
            confirmDialog = RollbookConfirmDialog(this)
        }
        confirmDialog!!.setOnConfirmClick(DismissDialogAction(runnable, this))
        confirmDialog!!.setOnCancelClick {
            // Cancel dismisses the dialog only while the activity is not finishing.
            if (!isFinishing) {
                confirmDialog!!.dismiss()
            }
        }
        confirmDialog!!.setDate(calendar!!)
        confirmDialog!!.show()
    }

    /**
     * the interface for handling item click.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * the interface handling data changes
     */
    interface OnDataChangedListener {
        fun onDataChanged()
    }

    /**
     * Sees if the given date is the last day of this month.
     *
     * @return true - last day of this month, false
     */
    fun isEndDay(date: Calendar?): Boolean {
        // A null date gives false. Example: February 29 in a leap year has an actual maximum of
        // 29, so it counts as the last day.
        if (date == null) {
            return false
        }
        val day = date.get(Calendar.DAY_OF_MONTH)
        val maxOfDay = date.getActualMaximum(Calendar.DATE)
        return maxOfDay == day
    }

    val isShownFloatingButton: Boolean
        /**
         * Whether float button(alarm) is showing or not.
         *
         * @return true to show.
         */
        get() {
            // Builds the current calendar from the year-month format, moves it back one month, and
            // checks that the shown day lies between that and the current time.
            val DATE_FORMAT = getString(R.string.dateformat_iso_8601_yyyyMM)
            val now: Calendar = DateHelper.getCurrentCalendar(DATE_FORMAT)
            now.add(Calendar.MONTH, -1)
            return DateHelper.isBetweenDate(calendar, now, Calendar.getInstance(), true)
        }

    private fun isNotElectronicAttendance(): Boolean {
        return !UserSession.isAllowedToUseElectronicAttendance()
    }

    private fun setMode(m: Short) {
        mode = m

        onModeChanged(m.toInt())

        // Writer mode first warns if editing is locked. It then fills every child with a default
        // status from AttendanceMenu: 2 when electronic attendance is allowed, otherwise 0.
        // Children left out by the month check get no attendance.
        if (mode == MODE_WRITER) {
            checkEditingNotAllowed()

            val newStatus = if (UserSession.isAllowedToUseElectronicAttendance()) 2 else 0
            // Update the entire list with the given values
            adapter.updateDataForChangeAll(
                buildStatusesForAll(
                    AttendanceMenu.getStatus(newStatus),
                    ""
                )
            )

            // Offer to load the most recent checked day if there is one.
            if (isNotElectronicAttendance() && findRecentCheckedDay(calendar) != -1) {
                showLoadRecentPopup()
            } else if (newStatus == 0) {
                showToast(R.string.rollbook_default_value_present)
            } else if (newStatus == 2) {
                showToast(R.string.rollbook_default_value_absence)
            }

            // Then loads the day from the server and merges it over the defaults. The third
            // argument resets the editing lock before the load result is checked.
            apiRollbookDayList(calendar, true, true)
        } else if (mode == MODE_CHANGE_ALL) {
            checkEditingNotAllowed()
        }

        // Every mode change closes the floating menu and refreshes the title, the menu and the
        // date bar.
        updateUIFloatingButton(false)
        updateUITitle()
        updateUIDate()

        // Hidden on each mode change; apiUnidendifiedAllSign shows it again after a load that
        // finds unsigned records.
        binding.layoutUnIdentifiedSign.setVisibility(View.GONE)

        GoogleAnalyticsTracker.trackEvent(
            "attendance", "view",
            if (mode == MODE_DETAIL) "attendanceDetail" else if (mode == MODE_CHANGE_ALL) "attendanceEdit" else "attendanceWrite"
        )
    }

    /**
     * In the 'writer' or 'change all' mode with electronic attendance for Korea, checks
     * [editingAllowed]; if editing is not allowed, shows an alert toast and returns true.
     *
     * @return true if editing is not allowed, false otherwise.
     */
    private fun checkEditingNotAllowed(): Boolean {
        // Only writer and change-all modes can be locked; detail mode never reports a lock.
        if (mode != MODE_WRITER && mode != MODE_CHANGE_ALL) {
            return false
        }

        if (UserSession.isAllowedToUseElectronicAttendance() && UserSession.isKoreaNurseryCenter()) {
            if (!editingAllowed) {
                showAlertToast(R.string.rollbook_attendance_editing_not_allowed)
                return true
            }
        }
        return false
    }

    /**
     * Build the whole [AttendanceStatus] for every child.
     *
     * @param attendanceStatus attendance status of target status.
     * @param memo the description.
     * @return the new build [ArrayList] of [AttendanceStatus].
     * always returns not-null, but can be empty.
     */
    private fun buildStatusesForAll(attendanceStatus: String?, memo: String): ArrayList<AttendanceStatus> {
        // When the in and out times may not be changed, the defaults from DateHelper are filled
        // in; otherwise they stay null.
        val editable = UserSession.isAllowedToChangeInAndOutTime()
        val s = if (!editable) DateHelper.getRollbookLocalInTime() else null
        val o = if (!editable) DateHelper.getRollbookLocalOutTime() else null
        val response = Attendance(attendanceStatus, memo, s, o)
        // The month check is applied here, so some children may get no attendance.
        return buildStatusList(response, true)
    }

    /**
     * Asks whether to load the attendance of the most recent checked day.
     */
    private fun showLoadRecentPopup() {
        GoogleAnalyticsTracker.trackEvent("popup", "view", "attendanceWrite|import")

        // The popup is a custom view; its confirm and cancel labels each dismiss the dialog after
        // their own handling.
        val view = View.inflate(this, R.layout.layout_rollbook_load_recent_popup, null)
        val builder = AlertDialogBuilder(this)
        builder.setView(view)
        val dialog = builder.create()
        (view.findViewById<View?>(R.id.lblConfirm) as TextView).setOnClickListener { view1 ->
            onLoadRecentConfirm(this, dialog, view1)
        }
        (view.findViewById<View?>(R.id.lblCancel) as TextView).setOnClickListener { view1 ->
            onLoadRecentCancel(this, dialog, view1)
        }
        dialog.show()
    }

    /**
     * Callback for approving load-recent popup.
     *
     * @param view the [View] clicked.
     */
    private fun onLoadRecentConfirm(context: RollBookDetailActivity, dialog: Dialog, view: View?) {
        if (context.isFinishing()) {
            return
        }

        GoogleAnalyticsTracker.trackEvent("popup", "import", "attendanceWrite|import")

        // The recent day is found again, and a copy of calendar is moved to it, so the shown day
        // stays the same. That day's roll book is then merged into the current list without
        // resetting the editing lock.
        val recentDay: Int = context.findRecentCheckedDay(calendar)
        val data: Calendar = calendar!!.clone() as Calendar
        data.set(Calendar.DAY_OF_MONTH, recentDay)
        apiRollbookDayList(data, true, false)

        dialog.dismiss()
    }

    /**
     * Callback for denying load-recent popup.
     *
     * @param view the [View] clicked.
     */
    private fun onLoadRecentCancel(context: RollBookDetailActivity, dialog: Dialog, view: View?) {
        if (context.isFinishing()) {
            return
        }

        GoogleAnalyticsTracker.trackEvent("popup", "cancel", "attendanceWrite|import")

        dialog.dismiss()
    }

    /**
     * Shows the in/out time request notice once a day, then continues with the callback.
     */
    private fun showInOutTimeConfirmPopup(activity: Activity?, callback: ResultListener?) {
        if (activity != null && !activity.isFinishing) {
            // The date of the last confirmation is kept in preferences as yyyy-MM-dd. When
            // DateHelper.isBefore says it is not before the current date, the popup is skipped and
            // the callback continues at once.
            val shownDate = DateHelper.getCalendar(
                TalsaRoPrefs.getInstance().getString("inOutTimeConfirmPopup", ""),
                "yyyy-MM-dd"
            )
            if (shownDate != null && !DateHelper.isBefore(shownDate, "yyyy-MM-dd")) {
                callback?.onCompleted("")
            } else {
                val builder = AlertDialogBuilder(activity)
                builder.setTitle(R.string.rollbook_request_in_out_title)
                builder.setMessage(R.string.rollbook_alarm_in_out_time_desc)
                // Confirming continues first and then stores today, so the notice is not shown
                // again the same day. Cancelling reports onCancelled(false) and stores nothing.
                builder.setPositiveButton(R.string.confirm) { dialog, _ ->
                    callback?.onCompleted("")
                    TalsaRoPrefs.getInstance()
                        .putString("inOutTimeConfirmPopup", DateHelper.getCurrentDateString())
                        .commit()
                    dialog.dismiss()
                }
                builder.setOnCancelListener {
                    callback?.onCancelled(false)
                }
                builder.show()
            }
        }
    }

    /**
     * Shows the parent sign request notice once a day, then continues with the callback.
     */
    private fun showNonSignConfirmPopup(activity: Activity?, callback: ResultListener?) {
        if (activity != null && !activity.isFinishing) {
            // Same flow as the time notice, but with its own preference key, so the two notices
            // are tracked separately.
            val shownDate = DateHelper.getCalendar(
                TalsaRoPrefs.getInstance().getString("inNonSignConfirmPopup", ""),
                "yyyy-MM-dd"
            )
            if (shownDate != null && !DateHelper.isBefore(shownDate, "yyyy-MM-dd")) {
                callback?.onCompleted("")
            } else {
                val builder = AlertDialogBuilder(activity)
                builder.setTitle(R.string.rollbook_request_parent_sign_title)
                builder.setMessage(R.string.rollbook_alarm_non_sign_desc)
                builder.setPositiveButton(R.string.confirm) { dialog, _ ->
                    callback?.onCompleted("")
                    TalsaRoPrefs.getInstance()
                        .putString("inNonSignConfirmPopup", DateHelper.getCurrentDateString())
                        .commit()
                    dialog.dismiss()
                }
                builder.setOnCancelListener {
                    callback?.onCancelled(false)
                }
                builder.show()
            }
        }
    }

    private fun checkPopupThen(activity: Activity?, requestType: Int, callback: ResultListener?) {
        // Any type other than RECORDS_REQUEST_TIME gets the parent-sign notice.
        if (requestType == RECORDS_REQUEST_TIME) {
            showInOutTimeConfirmPopup(activity, callback)
        } else {
            showNonSignConfirmPopup(activity, callback)
        }
    }

    fun updateUITitle() {
        // Writer and change-all modes get a close icon and a New or Edit title; detail mode gets a
        // back icon.
        val navIcon: Int
        val title: String?
        if (mode == MODE_WRITER || mode == MODE_CHANGE_ALL) {
            if (mode == MODE_WRITER) {
                title = toCapWords(R.string.rollbook_new)
            } else {
                title = toCapWords(R.string.rollbook_edit)
            }
            navIcon = R.drawable.btn_title_close_xml
        } else {
            title = toCapWords(R.string.rollbook_details)
            navIcon = R.drawable.btn_title_back_xml
        }
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            navIcon
        )
        // Makes onPrepareOptionsMenu run again for the new mode.
        invalidateOptionsMenu()
    }

    fun updateUIDate() {
        if (calendar == null) {
            return
        }
        // The day arrows exist only in detail mode and are disabled on the first and last day, so
        // moveDay stays inside the month whose check map was loaded in onCreate.
        val enabled = mode == MODE_DETAIL

        binding.imgPrev.setVisibility(if (enabled) View.VISIBLE else View.GONE)
        binding.imgNext.setVisibility(if (enabled) View.VISIBLE else View.GONE)

        if (enabled) {
            binding.imgPrev.setEnabled(true)
            binding.imgNext.setEnabled(true)
            if (1 == DateHelper.getDay(calendar!!)) {
                binding.imgPrev.setEnabled(false)
            }
            if (isEndDay(calendar)) {
                binding.imgNext.setEnabled(false)
            }
        }

        binding.lblDate.setText(
            DateHelper.format(calendar, getString(R.string.dateformat_yyyyMd4))
        )
    }

    fun updateUIFloatingButton(isShow: Boolean) {
        val enabled: Boolean = mode == MODE_DETAIL
        val hasItems: Boolean = adapter.getItemCount() >= 1

        // The request menu is hidden outside detail mode, on an empty day, for Korea nursery
        // centers and in the center-wide case.
        if (!enabled || !hasItems || UserSession.isKoreaNurseryCenter() || classId == -1L) {
            binding.fltAlarm.setVisibility(View.GONE)
            binding.layoutFloatingWrite.setVisibility(View.GONE)
            return
        }
        // Shown only for dates within the last month.
        val isAble: Boolean = this.isShownFloatingButton
        if (isAble) {
            binding.fltAlarm.setVisibility(View.VISIBLE)

            // Animates only when the requested state differs from what is shown, so repeated calls
            // with the same flag change nothing visible.
            if (isShow != binding.layoutFloatingWrite.isShown()) {
                if (isShow) {
                    binding.fltAlarm.setVisibility(View.GONE)
                    binding.layoutFloatingWrite.setVisibility(View.VISIBLE)
                    binding.fltClose.startAnimation(rotateForwardAnim)
                    binding.fltParentSign.startAnimation(fabOpenAnim)
                    binding.fltRequestTime.startAnimation(fabOpenAnim)
                } else {
                    binding.fltAlarm.setVisibility(View.VISIBLE)
                    binding.layoutFloatingWrite.setVisibility(View.GONE)
                    binding.fltClose.startAnimation(rotateBackwardAnim)
                    binding.fltParentSign.startAnimation(fabCloseAnim)
                    binding.fltRequestTime.startAnimation(fabCloseAnim)
                }
            }
        } else {
            binding.fltAlarm.setVisibility(View.GONE)
            binding.layoutFloatingWrite.setVisibility(View.GONE)
        }
    }

    /**
     * Executes an API to create a batch roll book request.
     *
     * @param target The new roll book list.
     */
    fun apiCreateRollbook(target: ArrayList<AttendanceStatus>, originals: List<AttendanceStatus>) {
        val callback = object : ApiCallback<ArrayList<AttendanceStatus>>(this) {
            override fun onSuccess(
                response: ArrayList<AttendanceStatus>?,
                res: Response<ArrayList<AttendanceStatus>>,
                call: Call<ArrayList<AttendanceStatus>>
            ): Boolean {
                // On success the day is marked checked, the cached day status is updated, and the
                // server's records are merged into the grid.
                closeProgress()
                // Update attendance status for current month.
                monthlyCheckMap!!.updateCheckedDay(calendar, true)

                // Update day status for the updated child.
                AttendanceDataManager.updateAttendanceDayStatus(calendar, classId, response)

                // Notify new data.
                adapter.updateDataForRecent(response)
                // The saved state becomes the new baseline, so a back press no longer asks to
                // discard changes.
                adapter.dataInit(true)
                // Switches to detail mode without reloading the day.
                refreshForDate(false, true, true)

                if (response != null) {
                    showUpdateResult(response, getString(R.string.rollbook_data_saved))
                }

                // RESULT_OK tells the caller the day changed.
                setResult(RESULT_OK)

                return true
            }

            override fun onFailure(error: ApiError<ArrayList<AttendanceStatus>>): Boolean {
                closeProgress()
                return false
            }
        }

        LogFacade.i(TAG, "[devtag]create json=" + CommonClass.toArrayJson(target))
        // The payload can hold null values under these names, such as a null attendance for a
        // deleted entry; the names are registered with ApiSerializeConfig before the request.
        ApiSerializeConfig.addSerializeNullMembers(
            "in_time",
            "out_time",
            "signature",
            "attendance"
        )
        val cs_no: Long = classId
        // Without a class, the center-wide endpoint gets the date and the payload in a body. With
        // a class, the year, month and day go as separate arguments.
        if (cs_no == -1L) {
            val body: HashMap<String, Any?> = HashMap<String, Any?>()
            body.put(
                "date_attended",
                DateHelper.format(calendar, R.string.dateformat_iso_8601_yyyyMMdd)
            )
            body.put("data", buildAttendanceMapList(target, originals))
            MyApp.mApiService.attendance_check_mapList_for_all_class(UserSession.getCenterNo(), body)
                .enqueue(callback)
        } else {
            MyApp.mApiService.attendance_check_mapList(
                cs_no, DateHelper.getYear(calendar!!),
                DateHelper.getMonth(calendar!!), DateHelper.getDay(calendar!!),
                buildAttendanceMapList(target, originals)
            ).enqueue(callback)
        }
    }

    /**
     * Build the payload structure of attendance check.
     *
     * @param target the target list what user wants to change.
     * @param originals the original list before the target list was changed.
     * @return the [ArrayList] what contains [HashMap]s of [AttendanceStatus].
     */
    private fun buildAttendanceMapList(
        target: ArrayList<AttendanceStatus>,
        originals: List<AttendanceStatus>
    ): ArrayList<HashMap<String, Any?>> {
        val payload = ArrayList<HashMap<String, Any?>>()
        var targetInfo: AttendanceStatus
        var originalInfo: AttendanceStatus?
        for (targetStatus: AttendanceStatus in target) {
            targetInfo = targetStatus
            originalInfo = null
            // For each child, the original is found with isEqualId; a child missing from the
            // snapshot is treated as having no original.
            for (status: AttendanceStatus in originals) {
                if (targetInfo.isEqualId(status)) {
                    originalInfo = status
                    break
                }
            }
            val source = HashMap<String, Any?>()
            val attend = targetInfo.attendance
            val originalAttend = if (originalInfo == null) null else originalInfo.attendance
            // A child without attendance is sent only when the original had one, as its id with a
            // null attendance. A child that had none before is left out.
            if (attend == null) {
                //The deletion request is still delivered if the original had a value
                if (originalAttend != null) {
                    source.put("id", targetInfo.id)
                    source.put("attendance", null)
                }
            } else {
                val map = HashMap<String, Any?>()
                // The attendance writes its fields relative to the original, and a map left empty
                // means the child is not sent. Example: if A's map stays empty, B was cleared and
                // C is newly marked, the payload holds entries for B and C only.
                attend.buildMapForAttendanceCheckTeacher(map, originalAttend)
                if (!map.isEmpty()) {
                    source.put("id", targetInfo.id)
                    source.put("attendance", map)
                }
            }
            if (!source.isEmpty()) {
                payload.add(source)
            }
        }
        return payload
    }

    /**
     * Executes an API to delete roll book request.
     *
     * @param target The array list of [AttendanceStatus] to delete.
     */
    fun apiDeleteRollbook(target: ArrayList<AttendanceStatus>) {
        queryPopup(2305)

        // Without a class, the center-wide endpoint gets the date and the list of child ids, and
        // its success is always treated as a full deletion.
        if (classId == -1L) {
            val callback1 = object : ApiCallback<ResponseBody>(this) {
                override fun onSuccess(
                    body: ResponseBody?,
                    response: Response<ResponseBody>,
                    call: Call<ResponseBody>
                ): Boolean {
                    val success = true

                    doAfterApiDeleteRollbookOnSuccess(null, success)

                    return true
                }

                override fun onFailure(error: ApiError<ResponseBody>): Boolean {
                    closeProgress()
                    return false
                }
            }

            val target2: ArrayList<Long> = ArrayList<Long>()
            val body: HashMap<String, Any?> = HashMap<String, Any?>()

            for (status: AttendanceStatus in target) {
                target2.add(status.id)
            }

            body.put(
                "date_attended",
                DateHelper.format(calendar, R.string.dateformat_iso_8601_yyyyMMdd)
            )
            // The child_id key is left out when there are no children.
            if (!target2.isEmpty()) {
                body.put("child_id", target2)
            }
            MyApp.mApiService.attendance_check(UserSession.getCenterNo(), body).enqueue(callback1)
        } else {
            // With a class, the id-only statuses go to the class endpoint, and success depends on
            // no returned entry reporting an update failure.
            val callback2 = object : ApiCallback<ArrayList<AttendanceStatus>>(this) {
                override fun onSuccess(
                    response: ArrayList<AttendanceStatus>?,
                    res: Response<ArrayList<AttendanceStatus>>,
                    call: Call<ArrayList<AttendanceStatus>>
                ): Boolean {
                    var success = false

                    if (response != null) {
                        success = showUpdateResult(response, getString(R.string.has_been_deleted))
                    }

                    doAfterApiDeleteRollbookOnSuccess(response, success)

                    return true
                }

                override fun onFailure(error: ApiError<ArrayList<AttendanceStatus>>): Boolean {
                    closeProgress()
                    return false
                }
            }

            ApiSerializeConfig.addSerializeNullMembers("attendance")

            MyApp.mApiService.attendance_check(
                classId, DateHelper.getYear(calendar!!),
                DateHelper.getMonth(calendar!!),
                DateHelper.getDay(calendar!!), target
            ).enqueue(callback2)
        }
    }

    fun doAfterApiDeleteRollbookOnSuccess(response: ArrayList<AttendanceStatus>?, success: Boolean) {
        // On full success the day is unmarked in the month map and the grid is emptied, which
        // shows the empty view. Otherwise the returned records replace the grid and the screen
        // switches to detail mode without reloading.
        if (success) {
            // Reset attendance status for current month.
            monthlyCheckMap!!.updateCheckedDay(calendar, false)

            adapter.setData(null)
        } else {
            // Notify new data.
            adapter.setData(response)

            // Update the attendance
            refreshForDate(false, true, true)
        }

        // Either way the caller is told the day changed, and progress is closed last.
        setResult(RESULT_OK)

        closeProgress()
    }

    /**
     * When the given day is today, finds the most recent earlier day of the month that has content.
     *
     * @return the day of month, or -1 if there is none.
     */
    private fun findRecentCheckedDay(calendar: Calendar?): Int {
        // Only today can borrow from an earlier day. The map is keyed by day number as text; the
        // walk goes from the day before down to day 1 and returns the first day with content.
        // Example: on the 15th, with "12" empty and "9" having content, it returns 9. Any other
        // date gives -1.
        val attendanceMap: MutableMap<String?, AttendanceCheck?> = AttendanceDataManager.getCheckAttendanceMap(
            calendar!!
        )
        if (!attendanceMap.isEmpty() && DateHelper.isToday(calendar)) {
            val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
            var i = day - 1
            while (i > 0) {
                val status = i.toString()
                if (attendanceMap.containsKey(status)) {
                    val check = attendanceMap.get(status)
                    if (check != null && check.has_content) {
                        return i
                    }
                }
                i--
            }
        }
        return -1
    }

    /**
     * Move day
     *
     * @param move The offset move.
     */
    private fun moveDay(move: Int) {
        // Changes the shared calendar in place, then reloads with a request, which resets the
        // editing lock.
        calendar!!.add(Calendar.DAY_OF_MONTH, move)
        // reload
        reloadDay(false, true)
        // update button
        updateUIFloatingButton(false)
    }

    /**
     * Reloads the current day.
     *
     * @param isFloat the float
     * @param isRequest the request flag.
     */
    private fun reloadDay(isFloat: Boolean, isRequest: Boolean) {
        // A requested reload gives the new day a fresh editing lock.
        if (isRequest) {
            editingAllowed = true
        }
        this.refreshForDate(isFloat, isRequest, false)
    }

    /**
     * Sets the mode by whether the day is checked, and loads the day unless told not to.
     *
     * @param isFloat show floating
     * @param isRequested the is requested
     * @param isIgnoreAutoLoading true to skip loading the day.
     */
    private fun refreshForDate(isFloat: Boolean, isRequested: Boolean, isIgnoreAutoLoading: Boolean) {
        // An unchecked day opens in writer mode when floating was asked for, otherwise in detail
        // mode with an empty grid. A checked day opens in detail mode and is loaded unless told
        // not to; when a class is set, the unsigned records are loaded as well.
        if (!monthlyCheckMap!!.isCheckedDay(calendar)) {
            if (isFloat) {
                setMode(MODE_WRITER)
            } else {
                setMode(MODE_DETAIL)
                adapter.setData(null)
            }
        } else {
            setMode(MODE_DETAIL)
            if (!isIgnoreAutoLoading) {
                apiRollbookDayList(
                    calendar, false, isRequested
                )
                if (classId != -1L) {
                    apiUnidendifiedAllSign()
                }
            }
        }
    }

    /**
     * Loads the roll book of the given date.
     *
     * @param date the date
     */
    fun apiRollbookDayList(date: Calendar?, isAllChange: Boolean, updateHashCode: Boolean) {
        val param: HashMap<String, Any?> = HashMap<String, Any?>()

        val callback = object : ApiCallback<ArrayList<AttendanceStatus>>(this) {
            override fun onSuccess(
                content: ArrayList<AttendanceStatus>?,
                res: Response<ArrayList<AttendanceStatus>>,
                call: Call<ArrayList<AttendanceStatus>>
            ): Boolean {
                // A non-null body goes to onDayListLoaded, which merges when isAllChange is set
                // and replaces the list otherwise.
                return content?.let { onDayListLoaded(it, isAllChange, updateHashCode) } ?: false
            }

            override fun onFailure(error: ApiError<ArrayList<AttendanceStatus>>): Boolean {
                closeProgress()
                return false
            }
        }

        param.put(
            "date_attended",
            DateHelper.format(date, R.string.dateformat_iso_8601_yyyyMMdd)
        )
        // Without a class, the whole center's day is requested; otherwise only this class's.
        if (classId == -1L) {
            MyApp.mApiService.attendance_checkList_day_for_all_class(UserSession.getCenterNo(), param)
                .enqueue(callback)
        } else {
            MyApp.mApiService.attendance_checkList_day_for_one_class(UserSession.getCenterNo(), classId, param)
                .enqueue(callback)
        }
    }

    /**
     * Loads the records that have a time but no parent signature.
     */
    fun apiUnidendifiedAllSign() {
        queryPopup(-1)

        val param: HashMap<String, Any?> = HashMap<String, Any?>()

        val callback = object : ApiCallback<AttendanceRecordList>(this) {
            override fun onSuccess(
                content: AttendanceRecordList?,
                res: Response<AttendanceRecordList>,
                call: Call<AttendanceRecordList>
            ): Boolean {
                if (content != null) {
                    // Created on the first successful response.
                    if (unsignedRecords == null) unsignedRecords = ArrayList<AttendanceRecord>()

                    /*
                     * Remove all items fetched from the previous loading,
                     * If the requested page is first page.
                     */
                    if (content.previous < 1) {
                        unsignedRecords!!.clear()
                    }

                    if (content.results != null) {
                        unsignedRecords!!.addAll(content.results)
                    }

                    // Paging reuses this callback and the same param map with the next page
                    // number, so results keep adding up until next is 0 or less.
                    if (content.next > 0) {
                        // Request the next page.
                        param.put("page", content.next)
                        MyApp.mApiService.attendance_request_list(param).enqueue(this)
                        return true
                    }

                    // Show the all-sign entry when there are unsigned records.
                    if (!unsignedRecords!!.isEmpty() && !UserSession.isKoreaNurseryCenter() && classId != -1L) {
                        binding.layoutUnIdentifiedSign.setVisibility(View.VISIBLE)
                    }
                }

                closeProgress()

                return false
            }

            override fun onFailure(error: ApiError<AttendanceRecordList>): Boolean {
                closeProgress()
                return false
            }
        }

        param.put("class_id", classId)
        param.put("date", DateHelper.format(calendar, R.string.dateformat_iso_8601_yyyyMMdd))
        // Filters for records of this class and day that have a time but no signature, up to 500
        // per page.
        param.put("time__isnull", "False")
        param.put("signature__isnull", "True")
        param.put("page", 1)
        param.put("page_size", 500)
        MyApp.mApiService.attendance_request_list(param).enqueue(callback)
    }

    /**
     * Loads the records to request, then shows the request popup.
     *
     * @param requestType - the request type, 1 for checkin/out time, 2 for parent signature
     */
    fun apiRequestList(requestType: Int) {
        queryPopup(-1)

        val param: HashMap<String, Any?> = HashMap<String, Any?>()

        val callback = object : ApiCallback<AttendanceRecordList>(this) {
            override fun onSuccess(
                content: AttendanceRecordList?,
                res: Response<AttendanceRecordList>,
                call: Call<AttendanceRecordList>
            ): Boolean {
                if (content != null) {
                    /*
                     * Remove all items fetched from the previous loading,
                     * If the requested page is first page.
                     */
                    if (content.previous < 1) {
                        records.clear()
                    }

                    if (content.results != null) {
                        records.addAll(content.results)
                    }

                    if (content.next > 0) {
                        // Request the next page.
                        param.put("page", content.next)
                        MyApp.mApiService.attendance_request_list(param).enqueue(this)
                        return true
                    }

                    /*
                     * If there is no record to request, just show a toast that said so.
                     */
                    if (records.isEmpty()) {
                        // With nothing to request, a toast says so for the chosen type and no
                        // popup appears.
                        val message =
                            if (requestType == RECORDS_REQUEST_TIME) getString(R.string.rollbook_there_is_no_request_alarm) else getString(
                                R.string.rollbook_there_is_no_request_sign
                            )
                        showAlertToast(message)
                        closeProgress()
                        return false
                    }

                    // Show the confirm popup first, and then start the request.
                    checkPopupThen(this@RollBookDetailActivity, requestType, StartRequestCallback(this@RollBookDetailActivity, requestType))
                }
                // Progress closes after the notice popup has been shown or skipped; the request
                // itself is left to StartRequestCallback.
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<AttendanceRecordList>): Boolean {
                // A failed load shows the same message as an empty result.
                showAlertToast(if (requestType == RECORDS_REQUEST_TIME) getString(R.string.rollbook_there_is_no_request_alarm) else getString(
                    R.string.rollbook_there_is_no_request_sign
                ))
                closeProgress()
                return false
            }
        }

        param.put("class_id", classId)
        param.put("date", DateHelper.format(calendar, R.string.dateformat_iso_8601_yyyyMMdd))
        // By default, records without a time are requested. For the parent-sign type the filter
        // flips to records with a time and no signature. Example: type 2 sends time__isnull
        // "False" and signature__isnull "True".
        param.put("time__isnull", "True")
        param.put("page", 1)
        param.put("page_size", 500)

        if (requestType == RECORDS_REQUEST_PARENT_SIGN) {
            param.put("time__isnull", "False")
            param.put("signature__isnull", "True")
        }
        MyApp.mApiService.attendance_request_list(param).enqueue(callback)
    }

    /**
     * Executes an API to sign all.
     *
     * @param signature The [ImageInfo] .
     */
    fun apiAllSign(signature: ImageInfo) {
        LogFacade.i(TAG, "json=" + signature.toJson())
        val body: HashMap<String, Any?> = HashMap<String, Any?>()
        body.put("signature", signature)
        val callback = object : ApiCallback<ResponseBody>(this) {
            override fun onSuccess(
                body: ResponseBody?,
                response: Response<ResponseBody>,
                call: Call<ResponseBody>
            ): Boolean {
                // After signing all, the screen closes with RESULT_OK.
                setResult(RESULT_OK)
                finish()
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<ResponseBody>): Boolean {
                closeProgress()
                return false
            }
        }
        MyApp.mApiService.attendance_sign_all(
            body, classId,
            DateHelper.format(calendar, R.string.dateformat_iso_8601_yyyyMMdd)
        ).enqueue(callback)
    }

    /**
     * Shows a popup that shows which child's attendance for the given date was updated.
     *
     * @param child Name of the child whose updated.
     * @param count Number of items failed.
     */
    private fun showModifyFailMessage(child: String?, count: Int) {
        var msgChild = ""
        // With more than one failure, the message names one child and counts the others. Example:
        // 3 failures name one child plus 2 more.
        msgChild = if (count > 1) {
            getString(R.string.rollbook_attendance_modify_fail_child_one_more, child, count - 1)
        } else {
            getString(R.string.rollbook_attendance_modify_fail_child_one, child)
        }
        val msg = getString(R.string.rollbook_attendance_modify_fail_desc, msgChild)
        val spannableMsg = StringHelper.makeSpannableString(
            this,
            msg, 1
        )

        val contentTextView = TextView(this)
        contentTextView.setTextColor(ContextCompat.getColor(this, R.color.gray_7))
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        contentTextView.text = spannableMsg

        val updateFailDialog = CommonDialog.DialogBuilder()
            .with(this)
            .title(R.string.rollbook_attendance_modify_fail_title)
            .contentView(contentTextView)
            .confirm(R.string.confirm_ok)
            .build()
        updateFailDialog.show()
    }

    /**
     * When a record is fetched from the server, this method checks whether editing is allowed by
     * others and then merges or sets the data.
     *
     * @param data the loaded records.
     * @param isAllChange true to merge, false to replace the data.
     * @param updateHashCode true to reset the editing permission first.
     * @return always false.
     */
    private fun onDayListLoaded(data: ArrayList<AttendanceStatus>, isAllChange: Boolean, updateHashCode: Boolean): Boolean {
        // With updateHashCode, the lock is reset before checking. A single loaded child with
        // editing_allowed false locks the whole day.
        if (updateHashCode) {
            editingAllowed = true
        }
        for (status: AttendanceStatus in data) {
            if (!status.editing_allowed) {
                editingAllowed = false
                break
            }
        }
        // Only check whether if editing is allowed by others in 'electronic attendance' scope.
        if (!electronicChecked) {
            electronicChecked = checkEditingNotAllowed()
        }

        // Merging keeps the current items, such as writer defaults, and updates them from the
        // server. Replacing sets a new list and a new baseline.
        if (isAllChange) {
            adapter.updateDataForRecent(data)
        } else {
            adapter.setData(data)
        }

        closeProgress()
        return false
    }

    private fun updateEmptyView() {
        // An empty day hides the grid, shows the create prompt colored by whether the day is in
        // the future, and refreshes the menu.
        if (adapter.getItemCount() < 1) {
            binding.recyclerview.setVisibility(View.GONE)
            binding.layoutNoAttendance.setVisibility(View.VISIBLE)
            updateCreateLayoutColor(DateHelper.isDateAfterToday(calendar!!))
            GoogleAnalyticsTracker.trackEvent("attendanceDetail", "view", "attendanceEmpty")
        } else {
            binding.recyclerview.setVisibility(View.VISIBLE)
            binding.layoutNoAttendance.setVisibility(View.GONE)
        }

        invalidateOptionsMenu()
    }

    /**
     * Change the color of 'create' text if the given date's after-today.
     *
     * @param isFuture the given date is a future.
     */
    private fun updateCreateLayoutColor(isFuture: Boolean) {
        if (isFuture) {
            binding.layoutCreate.setBackgroundColor(getCompatColor(R.color.gray_4))
        } else {
            binding.layoutCreate.setBackgroundColor(getCompatColor(R.color.color_essential))
        }
    }

    /**
     * Retrieves signatures which have not been uploaded.
     *
     * @return the [ArrayList].
     */
    @Suppress("UNCHECKED_CAST")
    fun getNotSentImageList(): ArrayList<ImageInfo> {
        // Collects each item's signature whose access_key is null or blank; uploadImagesAndSave
        // sends these before saving.
        val result = ArrayList<FileBase>()
        val size: Int = adapter.getItemCount()
        var item: AttendanceStatus?
        var signObj: FileBase
        for (i in 0 until size) {
            item = adapter.getItem(i)
            if (item != null &&
                item.getSignature() != null
            ) {
                signObj = item.getSignature()
                if (signObj.access_key?.trim { it <= ' ' }.isNullOrEmpty()) {
                    result.add(signObj)
                }
            }
        }
        LogFacade.v(TAG, "getNotSentImageList:" + result.size)
        // The cast is unchecked: generic types are erased at runtime, so the elements are not
        // verified here.
        return result as ArrayList<ImageInfo>
    }

    /**
     * Iterate the entire day records, see if non-sign row exists in it.
     *
     * @param calendar the day.
     * @return true if any non-sign row contains in the collection.
     */
    fun hasNonParentSign(calendar: Calendar?): Boolean {
        // Reads the cached members for the day and this class.
        val list = AttendanceDataManager.getAttendanceMember(calendar, classId)
        return list.hasNonParentSign()
    }

    companion object {
        // the mode of the this activity.
        const val MODE_DETAIL = 0.toShort()
        /**
         * Mode values stored in mode; setMode is the only writer.
         */
        const val MODE_WRITER = 1.toShort()
        const val MODE_CHANGE_ALL = 2.toShort()

        /**
         * Request code for the sign-all screen, used alongside 100 and 101 for single and all
         * edits.
         */
        private const val REQ_SIGN_ALL = 102

        // Request types of the floating buttons.
        private const val RECORDS_REQUEST_TIME = 1
        /**
         * requestType values for apiRequestList and checkPopupThen.
         */
        private const val RECORDS_REQUEST_PARENT_SIGN = 2
    }
}
