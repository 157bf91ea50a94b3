/*
 * Shows the children registered in one class's roll book for one month, and lets the user add
 * children through a full-screen multi-select dialog or remove one after a delete confirmation.
 * onCreate reads the class id and Calendar from the intent and loads the cached AttendanceMember
 * from AttendanceMemberStore. If that month has no children, it opens the add dialog right away.
 * The add and delete paths both go through updateGatheringData, which rebuilds the shared
 * createMember request from selectedChildIds, the adapter's current rows and deleteChildId.
 * apiMemberAdd, apiMemberUpdate or apiMemberDelete then sends that request. A successful response
 * refreshes the store and the list, sets a result code for the caller, and finishes the screen
 * when the roll book was new or has been emptied.
 */
package com.dradalia.talsaro.rollbook

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import databinding.ActivityRollBookAddMemberBinding
import databinding.ItemRollBookHeaderBinding
import com.bumptech.glide.Glide
import com.classnote.android.release.R
import com.dradalia.talsaro.ActivityHelper
import com.dradalia.talsaro.BaseBindingActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import common.AttendanceMemberStore
import common.ChildMemberTextHelper
import common.StringResourceUtils
import session.UserSession
import callback.ApiCallback
import callback.ApiError
import java.text.Collator
import java.text.DateFormatSymbols
import java.util.Calendar
import com.dradalia.talsaro.presentation.popup.ChildSelectListener
import widget.CheckableChildAdapter
import widget.CommonDialog
import widget.ErrorDialogs
import retrofit2.Call
import retrofit2.Response
import vo.f0_2
import util.DateHelper
import util.ImageOptions
import logging.LogFacade
import analytics.GoogleAnalyticsTracker

class RollBookAddMemberActivity : BaseBindingActivity<ActivityRollBookAddMemberBinding>(), View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Class id from the "cls" extra. A value of -1 means the extra was missing, and onCreate then
     * finishes with RESULT_CANCELED.
     */
    var mSelectedClass: Long = -1
    /**
     * Month whose roll book is being edited, from the "cal" extra. It keys every
     * AttendanceMemberStore lookup and supplies the year and month to the update and delete calls.
     */
    var mCalendar: Calendar? = null
    /**
     * True when the roll book had no children at launch. In that case, cancelling the first
     * selection closes the screen, and a successful add or update finishes it.
     */
    var isNewPost: Boolean = false

    /**
     * Cached member for this class and month. It is re-read before a delete confirmation and
     * replaced after each API success. It decides between the update and create endpoints and
     * filters out children who are already registered.
     */
    private var currentMember: AttendanceMember? = null
    private lateinit var childListAdapter: ChildListAdapter
    /**
     * Request body reused for every call. updateGatheringData overwrites its children, month and
     * class each time before anything is sent.
     */
    private val createMember = AttendanceCreateMember()
    /**
     * Ids picked in the select dialog. onCompleted fills it, updateGatheringData merges it into
     * createMember and then clears it.
     */
    private val selectedChildIds = ArrayList<Long>()
    /**
     * Child waiting to be deleted, or -1 when none is. It is set by the delete label, reset on
     * cancel, and reset again after updateGatheringData has removed it from the request.
     */
    private var deleteChildId: Long = -1L
    /**
     * Header row of the main list, showing the class name and the registered count.
     */
    private lateinit var listHeaderBinding: ItemRollBookHeaderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutSubmit.setOnClickListener(this)
        mSelectedClass = this.intent.getLongExtra("cls", -1)
        mCalendar = intent.getSerializableExtra("cal") as Calendar?
        if (mCalendar == null || mSelectedClass == -1L) {
            LogFacade.i(TAG, getString(R.string.error_occurred))
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        // The title uses the month name from DateFormatSymbols for the default locale, indexed by
        // Calendar.MONTH, which counts from 0 for January.
        updateUIToolbar(binding.includedToolbar.toolbar, getString(R.string.rollbook_member_list_title, DateFormatSymbols().months[mCalendar!![Calendar.MONTH]]), R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        LogFacade.i(TAG, "cal=" + DateHelper.format(mCalendar, R.string.dateformat_iso_8601_yyyyMM))
        // The next line dereferences this result with !!, so a null member from the store would
        // throw here.
        currentMember = AttendanceMemberStore.getAttendanceMember(mCalendar, mSelectedClass)
        // A null list and an empty list both count as a new roll book.
        isNewPost = currentMember!!.children == null || currentMember!!.children.isEmpty()
        binding.lblAddChild.text = StringResourceUtils.getStringSA(R.string.add_child2, true)
        if (isNewPost) {
            //출석부가 비어있으면 자녀추가팝업을 보여준다
            showAddMemberPopup()
        } else {
            GoogleAnalyticsTracker.trackEvent("attendance", "view", "attendanceChildList")
        }
        // The list and its header are built even while the popup is open. This way
        // childListAdapter and listHeaderBinding exist before the dialog callback or any API
        // response touches them.
        initListView()
    }

    /**
     * Turns the stored children into EnrollmentModel rows, sorts them by name and attaches them
     * under the header. orEmpty() lets a new roll book produce an empty list instead of failing.
     */
    private fun initListView() {
        val childList = ArrayList<EnrollmentModel>()
        val attendanceMember = AttendanceMemberStore.getAttendanceMember(mCalendar, mSelectedClass)
        for (child in attendanceMember.children.orEmpty()) {
            val childItem = EnrollmentModel()
            childItem.child = child.id
            childItem.child_name = child.name
            childItem.child_picture = child.picture
            childItem.parent_name = child.parent_name
            childItem.belong_to_class = mSelectedClass
            childList.add(childItem)
        }

        childList.sortWith { arg0, arg1 -> compareByChildName(arg0, arg1) }
        childListAdapter = ChildListAdapter(this, false)
        // selectedChildIds is passed as the checked ids, but nothing has been selected yet at this
        // point.
        childListAdapter.setData(childList, selectedChildIds, null, false)

        listHeaderBinding = ItemRollBookHeaderBinding.inflate(layoutInflater)
        // This list is not selectable, so the header's check-all and expand icons are hidden.
        listHeaderBinding.imgCheckAll.visibility = View.GONE
        listHeaderBinding.imgExpanded.visibility = View.GONE
        listHeaderBinding.lblClass.text = UserSession.getNewClassName(mSelectedClass)

        val divColor = ColorDrawable(getCompatColor(R.color.list_divider))
        binding.list.setDivider(divColor)
        binding.list.dividerHeight = 1
        // The header is added before the adapter, which shifts every row position by one.
        // onItemClick compensates for that shift.
        binding.list.addHeaderView(listHeaderBinding.root)
        binding.list.adapter = childListAdapter
        binding.list.onItemClickListener = this

        updateUIMemberCount()
    }

    /**
     * Handles two kinds of click. The submit layout opens the add popup. A row's delete label,
     * whose tag holds its adapter item (set in ChildListAdapter.getView), starts a delete
     * confirmation.
     */
    override fun onClick(v: View) {
        if (v === binding.layoutSubmit) {
            GoogleAnalyticsTracker.trackEvent("attendanceChildList", "click", "addChild")
            showAddMemberPopup()
            return
        }

        when (v.id) {
            R.id.lblDelete -> {
                // A tag of any other type makes the click do nothing.
                val item = v.tag as? CheckableChildAdapter.Item ?: return
                deleteChildId = item.childId
                // The member is re-read so that the size check in onConfirmed sees the latest
                // stored children.
                currentMember = AttendanceMemberStore.getAttendanceMember(mCalendar, mSelectedClass)
                val msg = getString(R.string.delete_rollbook_member_confirm_msg, item.lblName)
                CommonDialog.DialogBuilder().with(this)
                        .delete()
                        .title(R.string.rollbook)
                        .content(msg)
                        .onConfirmed {
                            // Builds the request as every row id except deleteChildId.
                            updateGatheringData()
                            // Removing the last child would empty the roll book, so the month's
                            // entry is deleted instead of updated. For example, 3 children lead to
                            // an update carrying 2 ids, while 1 child leads to the delete call.
                            if (currentMember!!.children.size == 1) {
                                //All children will be deleted
                                apiMemberDelete()
                            } else {
                                //Only the selected child will be deleted
                                apiMemberUpdate()
                            }
                        }.onCancelled {
                            // Clearing the id keeps a cancelled delete out of the next request.
                            deleteChildId = -1
                        }.build().show()
            }
        }
    }

    /**
     * Toggles the tapped row and refreshes the count. For example, the first child row arrives as
     * position 1 and maps to adapter index 0.
     */
    override fun onItemClick(arg0: AdapterView<*>?, arg1: View, position: Int, id: Long) {
        // Position 0 is the list header
        childListAdapter.onClick(position - 1)

        updateUIMemberCount()
    }

    /**
     * Collects candidates for the select dialog: enrollments in this class that are approved and
     * not yet in currentMember. It then opens the dialog with a listener that sends the chosen
     * ids.
     */
    fun showAddMemberPopup() {
        val childLists = arrayListOf<EnrollmentModel>()
        for (child in UserSession.mEnrollmentList) {
            if (child.belong_to_class != mSelectedClass || isChildInAttendance(child.child) || !child.isApproved) {
                continue
            }
            childLists.add(child)
        }
        // With no candidates, only a toast appears and no dialog opens. For a new roll book the
        // screen stays open.
        if (childLists.size == 0) {
            showAlertToast(R.string.all_kids_already_registered_)
            return
        }

        val className = UserSession.getNewClassName(mSelectedClass)
        val selectListener = object : ChildSelectListener<Long>() {
            // The dialog's confirm button already refuses an empty selection, so the early return
            // is only a guard.
            override fun onCompleted(childIdList: ArrayList<Long>) {
                if (childIdList.isEmpty())
                    return
                selectedChildIds.clear()
                selectedChildIds.addAll(childIdList)

                ActivityHelper.queryPopup(this@RollBookAddMemberActivity, 2301)
                // This must run after selectedChildIds is filled, because it merges those ids with
                // the existing rows into createMember and then clears them.
                updateGatheringData()

                val currentChildren = currentMember?.children
                // Existing children mean the month already has an entry, so the update endpoint is
                // used. Otherwise the entry is created.
                if (currentMember != null && currentChildren != null && currentChildren.isNotEmpty()) {
                    apiMemberUpdate()
                } else {
                    apiMemberAdd()
                }
            }

            // Cancelling a new roll book with nothing selected returns RESULT_CANCELED and closes
            // the screen. An existing roll book stays open. isBackPressed does not affect this.
            override fun onCancelled(isBackPressed: Boolean) {
                if (isNewPost && selectedChildIds.size < 1) {
                    setResult(RESULT_CANCELED)
                    finish()
                }
            }
        }

        // The month index is passed only for the dialog's title text.
        showChildSelectDialog(className, childLists, null, selectListener, mCalendar!!.get(Calendar.MONTH))
        GoogleAnalyticsTracker.trackEvent("attendanceChildList", "view", "childSelect")
    }

    /**
     * Rebuilds the main list from the store after an API success, sorted the same way as
     * initListView, with no ids checked.
     */
    fun updateUIList() {
        val childList = ArrayList<EnrollmentModel>()
        val attendanceMember = AttendanceMemberStore.getAttendanceMember(mCalendar, mSelectedClass)
        for (child in attendanceMember.children) {
            val childItem = EnrollmentModel()
            childItem.child = child.id
            childItem.child_name = child.name
            childItem.child_picture = child.picture
            childItem.parent_name = child.parent_name
            childItem.belong_to_class = mSelectedClass
            childList.add(childItem)
        }
        childList.sortWith { arg0, arg1 -> compareByChildNameForList(arg0, arg1) }
        val size = childList.size
        // An empty result keeps the adapter's previous rows. It only shows a toast and logs the
        // enrollment and child list sizes.
        if (size == 0) {
            showAlertToast(R.string.all_kids_already_registered_)
            LogFacade.i(TAG, "enollsize=" + UserSession.mEnrollmentList.size + " childslit=" + UserSession.mChildList.size)
        } else {
            for (i in 0 until size) {
                LogFacade.i(TAG, "pos=" + childList[i].child_name)
            }

            // Old rows are cleared before the new data is set, and notifyDataSetChanged redraws
            // the list.
            childListAdapter.clear()
            childListAdapter.setData(childList, null, null, false)
            childListAdapter.notifyDataSetChanged()
        }
    }

    fun updateUIMemberCount() {
        // adapter.count excludes the header view, so the label counts only children.
        listHeaderBinding.lblCount.text = MyApp.get().getString(R.string.rollbook_registered_in_attendance, childListAdapter.count)
    }

    /**
     * Show select multiple child popup
     * @param className Class name
     * @param childList Enrollments list
     * @param currentChildIds Selected child id list
     * @param selectListener Selected listener
     * @param selectedMonth currently selected month
     */
    private fun showChildSelectDialog(className: String, childList: ArrayList<EnrollmentModel>, currentChildIds: ArrayList<Long>?, selectListener: ChildSelectListener<Long>?, selectedMonth: Int) {
        val dialog = Dialog(this, R.style.Theme_Dialog_Nude)
        val viewRoot = layoutInflater.inflate(R.layout.dialog_teacher_select_child, null)
        val listView: ListView = viewRoot.findViewById(R.id.list1)
        // This adapter shows check marks instead of delete labels. It holds the dialog's own
        // selection, separate from the main list.
        val adapter = AddMemberAdapter(this, false)

        val header = layoutInflater.inflate(R.layout.item_expandablelist_rollbook_header, null)
        header.findViewById<View>(R.id.imgExpanded).visibility = View.GONE
        val lblHeaderTitle = header.findViewById<TextView>(R.id.lblHeaderTitle)
        lblHeaderTitle.text = getString(R.string.rollbook_select_child_popup_title, DateFormatSymbols().months[selectedMonth])
        val lblCount = header.findViewById<TextView>(R.id.lblCount)
        header.findViewById<TextView>(R.id.lblClass).setText(R.string.select_all)
        ChildMemberTextHelper.getInstance().changeTextChildToMember(lblHeaderTitle)

        val btnMore = header.findViewById<View>(R.id.btnMore)
        val imgCheck = header.findViewById<ImageView>(R.id.imgCheck)
        // The tag holds the select-all state as a Boolean, which toggleCheckAll reads. It starts
        // as false and is synced with the adapter after setData.
        imgCheck.tag = false
        btnMore.setOnClickListener { toggleCheckAll(imgCheck, adapter, lblCount, this) }

        listView.divider = ColorDrawable(ContextCompat.getColor(this, R.color.list_divider))
        listView.dividerHeight = 1
        listView.addHeaderView(header)
        listView.adapter = adapter
        // pos includes the header row. onChildItemClicked subtracts one from it.
        listView.setOnItemClickListener { _, _, pos, _ -> onChildItemClicked(adapter, imgCheck, lblCount, this, pos) }

        val btnOk = viewRoot.findViewById<TextView>(R.id.btnOk)
        // Both buttons carry the dialog in their tag so that the companion handlers, which have no
        // field for it, can dismiss it.
        btnOk.tag = dialog
        btnOk.setOnClickListener { v -> onDialogConfirm(adapter, this, selectListener, v) }

        val btnCancel = viewRoot.findViewById<TextView>(R.id.btnCancel)
        btnCancel.tag = dialog
        btnCancel.setOnClickListener { v -> onDialogCancel(selectListener, v) }

        val lblTitle = viewRoot.findViewById<TextView>(R.id.lblTitle)
        lblTitle.text = toCapWords(R.string.select_kid)
        ChildMemberTextHelper.getInstance().changeTextChildToMember(lblTitle)
        dialog.setContentView(viewRoot)
        dialog.setCancelable(true)
        // The back key cancels the dialog and reaches onCancelDismiss. Touches outside it do not
        // cancel it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { d -> onCancelDismiss(selectListener, d) }

        // Stretches the dialog window to the full screen width and height and hides the status
        // bar.
        dialog.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        lblTitle.text = toCapWords(R.string.select_kid)
        ChildMemberTextHelper.getInstance().changeTextChildToMember(lblTitle)

        dialog.setContentView(viewRoot)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { d -> onCancelDismiss(selectListener, d) }

        dialog.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
            it.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Sorts before setData so the dialog lists names in collator order.
        childList.sortWith { arg0, arg1 -> compareByChildNameForDialog(arg0, arg1) }
        adapter.setData(childList, currentChildIds, null, false)

        // The header's check state and the "x of all selected" label are taken from the adapter
        // after its data is set, so they match any preselected ids.
        val checkedAll = adapter.isCheckedAll
        imgCheck.isSelected = checkedAll
        imgCheck.tag = checkedAll
        lblCount.text = getString(R.string.x_kids_of_all_selected, adapter.selectedCount)
        ChildMemberTextHelper.getInstance().changeTextChildToMember(lblCount)

        dialog.show()
    }

    /**
     * Builds the request as the newly selected ids plus every id in the main list, minus
     * deleteChildId. For example, rows 101 and 102 with 103 selected give [103, 101, 102].
     * Deleting 102 with nothing selected gives [101].
     */
    private fun updateGatheringData() {
        // A fresh list is assigned, so nothing from a previous request carries over.
        createMember.children = arrayListOf()
        createMember.children.clear()
        if (selectedChildIds.isNotEmpty())
            createMember.children.addAll(selectedChildIds)

        for (i in 0 until childListAdapter.count) {
            val item = childListAdapter.getItem(i)
            // Every row is expected to be non-null. A null row would throw at the !!.
            createMember.children.add(item!!.childId)
        }
        if (deleteChildId != -1L) {
            // Removes the first matching id, then resets the marker so that a later add does not
            // drop this child again.
            createMember.children.remove(deleteChildId)
            deleteChildId = -1L
        }
        createMember.setDateMonth(mCalendar)
        createMember.attend_class = mSelectedClass

        // After an add, the new children come back as rows from the response. Clearing the
        // selection stops them from being sent twice in the next request.
        selectedChildIds.clear()
    }

    companion object {

        /**
         * Flips the Boolean stored in the check icon's tag, applies the new value to every row,
         * and updates the selected-count label.
         */
        private fun toggleCheckAll(imgCheck: ImageView, adapter: AddMemberAdapter, lblCount: TextView, activity: Activity) {
            // The cast relies on showChildSelectDialog having stored a Boolean in this tag before
            // any click.
            val currentStatus = imgCheck.tag as Boolean
            val newStatus = !currentStatus
            if (newStatus) {
                adapter.setCheckedAll(true)
            } else {
                adapter.setCheckedAll(false)
            }
            imgCheck.isSelected = newStatus
            imgCheck.tag = newStatus
            lblCount.text = activity.getString(R.string.x_kids_of_all_selected, adapter.selectedCount)
            ChildMemberTextHelper.getInstance().changeTextChildToMember(lblCount)
        }

        /**
         * Toggles one dialog row. Because rows can be checked one by one, the select-all icon is
         * then re-derived from the adapter instead of being flipped.
         */
        private fun onChildItemClicked(adapter: AddMemberAdapter, imgCheck: ImageView, lblCount: TextView, activity: Activity, pos: Int) {
            // Position 0 is the list header
            adapter.onClick(pos - 1)
            val checkedAll = adapter.isCheckedAll
            imgCheck.isSelected = checkedAll
            imgCheck.tag = checkedAll
            lblCount.text = activity.getString(R.string.x_kids_of_all_selected, adapter.selectedCount)
            ChildMemberTextHelper.getInstance().changeTextChildToMember(lblCount)
        }

        /**
         * An empty selection shows an error and leaves the dialog open. Otherwise the dialog is
         * dismissed before the listener receives the ids.
         */
        private fun onDialogConfirm(adapter: AddMemberAdapter, activity: Activity, selectListener: ChildSelectListener<Long>?, v: View) {
            if (adapter.selectedIdList.isEmpty()) {
                ErrorDialogs.show(activity, R.string.select_kid_please, 2)
                return
            }
            val dialog = v.tag as? Dialog
            dialog?.dismiss()
            if (selectListener != null)
                selectListener.onCompleted(adapter.selectedIdList)
        }

        /**
         * The cancel button reports isBackPressed as true, while a system cancel through
         * onCancelDismiss reports false.
         */
        private fun onDialogCancel(selectListener: ChildSelectListener<Long>?, v: View) {
            val dialog = v.tag as? Dialog
            dialog?.dismiss()
            selectListener?.onCancelled(true)
        }

        /**
         * Compare by child name
         * @return -1 when either model or its trimmed name is missing, otherwise the collator result
         */
        private fun compareByChildName(arg0: EnrollmentModel?, arg1: EnrollmentModel?): Int {
            arg0 ?: return -1

            arg1 ?: return -1

            // The trim lambda drops every character at or below a space, so a name made only of
            // whitespace counts as missing and the method returns -1.
            if (arg0.child_name?.trim { it <= ' ' }.isNullOrEmpty() || arg1.child_name?.trim { it <= ' ' }.isNullOrEmpty())
                return -1

            return Collator.getInstance().compare(arg0.child_name, arg1.child_name)
        }

        /**
         * Applies the same null and blank-name rules to the rows in the select dialog.
         */
        private fun compareByChildNameForDialog(arg0: EnrollmentModel?, arg1: EnrollmentModel?): Int {
            arg0 ?: return -1
            arg1 ?: return -1
            if (arg0.child_name?.trim { it <= ' ' }.isNullOrEmpty() || arg1.child_name?.trim { it <= ' ' }.isNullOrEmpty())
                return -1

            return Collator.getInstance().compare(arg0.child_name, arg1.child_name)
        }

        /**
         * Applies the same null and blank-name rules to the list that updateUIList rebuilds.
         */
        private fun compareByChildNameForList(arg0: EnrollmentModel?, arg1: EnrollmentModel?): Int {
            arg0 ?: return -1
            arg1 ?: return -1
            if (arg0.child_name?.trim { it <= ' ' }.isNullOrEmpty() || arg1.child_name?.trim { it <= ' ' }.isNullOrEmpty())
                return -1

            return Collator.getInstance().compare(arg0.child_name, arg1.child_name)
        }

        /**
         * Runs when the dialog is cancelled by the back key. The DialogInterface argument is not
         * used.
         */
        private fun onCancelDismiss(selectListener: ChildSelectListener<Long>?, dialog: DialogInterface) {
            if (selectListener != null)
                selectListener.onCancelled(false)
        }
    }

    /**
     * Sends createMember to the create endpoint for a roll book that has no children yet. On
     * success it updates the store, the list and the result.
     */
    fun apiMemberAdd() {
        MyApp.mApiService.attendance_book_create(createMember).enqueue(object : ApiCallback<AttendanceMember>(this@RollBookAddMemberActivity) {

            override fun onSuccess(member: AttendanceMember?, res: Response<AttendanceMember>, call: Call<AttendanceMember>): Boolean {

                if (member != null) {
                    // Compares the response size with the rows currently shown. For example, 2
                    // rows and 3 returned children give the registered toast with 3. An equal or
                    // smaller count gives the deleted toast.
                    if (childListAdapter.count < member.children.size) {//추가됨새로 map구성등록
                        val msg = getString(R.string.kids_registered_in_rollbook, member.children.size)
                        ActivityHelper.showToast(this@RollBookAddMemberActivity, msg, Toast.LENGTH_LONG)
                    } else {
                        ActivityHelper.showToast(this@RollBookAddMemberActivity, R.string.kid_in_rollbook_deleted, Toast.LENGTH_LONG)
                    }

                    //Update current attendance member map with response value
                    currentMember = AttendanceMemberStore.updateAttendanceMember(member)

                    updateUIList()
                    updateUIMemberCount()
                }
                // 304 is set whether or not a body arrived. A new roll book then closes the
                // screen. finish() does not return early, so closeProgress still runs.
                setResult(304)
                if (isNewPost)
                    finish()
                closeProgress()
                return false
            }

            // On failure only the progress indicator is closed. selectedChildIds was already
            // cleared in updateGatheringData.
            override fun onFailure(error: ApiError<AttendanceMember>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Sends the full, rebuilt child list for this class, year and month. Success is handled the
     * same way as in apiMemberAdd.
     */
    fun apiMemberUpdate() {
        MyApp.mApiService.attendance_book_update(mSelectedClass, DateHelper.getYear(mCalendar!!), DateHelper.getMonth(mCalendar!!), createMember).enqueue(object : ApiCallback<AttendanceMember>(this@RollBookAddMemberActivity) {

            override fun onSuccess(member: AttendanceMember?, res: Response<AttendanceMember>, call: Call<AttendanceMember>): Boolean {

                if (member != null) {
                    // Growth in the child count means children were added. Otherwise, as after a
                    // delete confirmation, the deleted toast is shown.
                    if (childListAdapter.count < member.children.size) {//추가됨새로 map구성등록
                        val msg = getString(R.string.kids_registered_in_rollbook, member.children.size)
                        ActivityHelper.showToast(this@RollBookAddMemberActivity, msg, Toast.LENGTH_LONG)
                    } else {
                        ActivityHelper.showToast(this@RollBookAddMemberActivity, R.string.kid_in_rollbook_deleted, Toast.LENGTH_LONG)
                    }
                    //Update current attendance member map with response value
                    currentMember = AttendanceMemberStore.updateAttendanceMember(member)

                    updateUIList()
                    updateUIMemberCount()
                }

                // 304 is set whether or not a body arrived. If the roll book was new, the screen
                // closes.
                setResult(304)
                if (isNewPost)
                    finish()
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<AttendanceMember>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Removes the whole month's entry for this class. It is used when the last remaining child is
     * deleted.
     */
    fun apiMemberDelete() {
        MyApp.mApiService.attendance_book_delete(mSelectedClass, DateHelper.getYear(mCalendar!!), DateHelper.getMonth(mCalendar!!)).enqueue(object : ApiCallback<f0_2>(this@RollBookAddMemberActivity) {

            override fun onSuccess(body: f0_2?, res: Response<f0_2>, call: Call<f0_2>): Boolean {

                // The cached entry is dropped first, so the following lookup reflects the removal.
                AttendanceMemberStore.removeAttendanceMember(mCalendar, mSelectedClass)

                currentMember = AttendanceMemberStore.getAttendanceMember(mCalendar, mSelectedClass)

                ActivityHelper.showToast(this@RollBookAddMemberActivity, R.string.kid_in_rollbook_deleted, Toast.LENGTH_LONG)

                // The roll book is now empty, so the screen returns RESULT_OK and closes.
                setResult(RESULT_OK)
                finish()
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<f0_2>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Rows for the main list. It is an inner class so that each delete label can use the activity
     * as its click listener.
     */
    private inner class ChildListAdapter constructor(var activity: Activity, enableCheckBox: Boolean) : CheckableChildAdapter(activity, enableCheckBox) {

        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            var convertView = view
            // Caches each child view in the row's tags, keyed by view id, so that recycled rows
            // skip findViewById.
            if (convertView == null) {
                convertView = activity.layoutInflater.inflate(R.layout.item_rollbook_add_member, parent, false)
                convertView!!.setTag(R.id.layoutDelivered, convertView.findViewById<View>(R.id.layoutDelivered))
                convertView.setTag(R.id.lblName, convertView.findViewById<View>(R.id.lblName))
                convertView.setTag(R.id.imgCheck, convertView.findViewById<View>(R.id.imgCheck))
                convertView.setTag(R.id.imgKidPhoto, convertView.findViewById<View>(R.id.imgKidPhoto))
                convertView.setTag(R.id.lblDelete, convertView.findViewById<View>(R.id.lblDelete))
            }
            val src = getItem(position)
            if (src != null) {
                val imgKidPhoto = convertView!!.getTag(R.id.imgKidPhoto) as ImageView
                val lblName = convertView.getTag(R.id.lblName) as TextView
                val lblDelete = convertView.getTag(R.id.lblDelete) as TextView
                val imgCheck = convertView.getTag(R.id.imgCheck) as ImageView
                Glide.with(convertView.context).load(src.thumb).apply(ImageOptions.getDIOThumbChild()).into(imgKidPhoto)
                lblName.text = src.lblName

                imgCheck.isSelected = src.isChecked
                lblDelete.visibility = View.VISIBLE
                // The item in the tag is what onClick reads to find which child to delete.
                lblDelete.setOnClickListener(this@RollBookAddMemberActivity)
                lblDelete.tag = src
                // The check mark is hidden because this list only offers deletion.
                imgCheck.visibility = View.GONE
            }

            return convertView!!
        }
    }

    /**
     * Rows for the select dialog. They show a check mark that reflects each item's checked state
     * and no delete label.
     */
    private class AddMemberAdapter constructor(var activity: Activity, enableCheckBox: Boolean) : CheckableChildAdapter(activity, enableCheckBox) {

        override fun getView(position: Int, view: View?, parent: ViewGroup?): View {
            var convertView = view
            if (convertView == null) {
                convertView = activity.layoutInflater.inflate(R.layout.item_rollbook_add_member, parent, false)
                convertView!!.setTag(R.id.layoutDelivered, convertView.findViewById<View>(R.id.layoutDelivered))
                convertView.setTag(R.id.lblName, convertView.findViewById<View>(R.id.lblName))
                convertView.setTag(R.id.imgCheck, convertView.findViewById<View>(R.id.imgCheck))
                convertView.setTag(R.id.imgKidPhoto, convertView.findViewById<View>(R.id.imgKidPhoto))
                convertView.setTag(R.id.lblDelete, convertView.findViewById<View>(R.id.lblDelete))
            }
            val src = getItem(position)
            if (src != null) {
                val imgKidPhoto = convertView!!.getTag(R.id.imgKidPhoto) as ImageView
                val lblName = convertView.getTag(R.id.lblName) as TextView
                val lblDelete = convertView.getTag(R.id.lblDelete) as TextView
                val imgCheck = convertView.getTag(R.id.imgCheck) as ImageView
                Glide.with(convertView.context).load(src.thumb).apply(ImageOptions.getDIOThumbChild()).into(imgKidPhoto)
                lblName.text = src.lblName

                imgCheck.isSelected = src.isChecked
                // The delete label is hidden so rows here can only be checked.
                lblDelete.visibility = View.GONE
                imgCheck.visibility = View.VISIBLE
            }

            return convertView!!
        }
    }

    /**
     * Scans currentMember's children for a matching id. A null children list returns false.
     */
    private fun isChildInAttendance(childId: Long): Boolean {
        if (currentMember!!.children == null) {
            return false
        }
        for (child in currentMember!!.children) {
            if (child.id == childId) {
                return true
            }
        }
        return false
    }

}
