/*
 * Shows the children registered in one class's rollbook for one month and lets the user add
 * children from the class enrollment list or remove one. The view model supplies the month, the
 * class id and the create item, and initializeViews ends the screen with RESULT_CANCELED when the
 * month or class is missing. Otherwise the activity sets up the toolbar and asks the view model
 * for the child list, while uiEventCollect passes the view model's event flow to
 * RollBookAddMemberEventCollector along with this activity. The main list adapter, pendingChildIds
 * and pendingDeleteChildId are shared state that applySelectedChildren merges into the view
 * model's create item. initListView must run before onItemClick, updateUIList,
 * updateRegisteredCount or applySelectedChildren, because those use the lateinit adapter and
 * header binding.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import analytics.GoogleAnalyticsTracker
import androidx.activity.viewModels
import com.talsaro.data.model.attendance.AttendanceMember
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassRepositoryImpl
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.talsaro.data.usecase.AttendanceCache
import com.dradalia.talsaro.AppStyles
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.autoattd.SheetDismissListener
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.popup.ChildItem
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import androidx.core.content.ContextCompat
import app.databinding.ClassCheckBindingBase
import app.databinding.RollbookAddMemberBinding
import java.text.DateFormatSymbols
import java.util.Calendar
import javax.inject.Inject
import com.dradalia.talsaro.presentation.popup.ToastPopup
import logging.LazyLogFacade

/**
 * Serves as the click listener for the submit layout and for delete labels in onClick, and as the
 * item listener for the main list in onItemClick; it is also passed to MemberDeleteAdapter.
 */
class RollBookAddMemberActivity :
    RollBookAddMemberActivityBase<RollbookAddMemberBinding, RollBookAddMemberViewModel>(),
    View.OnClickListener,
    AdapterView.OnItemClickListener {
    /**
     * Header row of the main list, set in initListView; updateRegisteredCount writes into it, so
     * calling that earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var listHeaderBinding: ClassCheckBindingBase
    /**
     * Adapter for the children registered in the rollbook, replaced on each initListView call;
     * showChildSelectDialog declares a local of the same name that shadows this field.
     */
    private lateinit var childListAdapter: MemberDeleteAdapter
    override val viewModel: RollBookAddMemberViewModel by viewModels()
    override val bindingInflater: (LayoutInflater) -> RollbookAddMemberBinding
        get() = RollbookAddMemberBinding::inflate

    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var enrollmentListRepository: EnrollmentListStore

    @Inject
    lateinit var rollbookManager: AttendanceCache

    override fun initializeViews() {
        // A null calendar or a class id of -1 means the view model has no month or class to show,
        // so the screen closes before any view is touched.
        if (viewModel.calendar == null || viewModel.selectedClass == -1L) {
            LazyLogFacade.w(TAG) { "not enough parameters! finish activity" }
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        with(binding) {
            layoutSubmit.setOnClickListener(this@RollBookAddMemberActivity)

            val toolbar = binding.includedToolbar.toolbar
            // Calendar.MONTH is zero-based, and so is DateFormatSymbols().months in the default
            // locale; MONTH 2 gives "March" under an English locale.
            val monthName = DateFormatSymbols().months[viewModel.calendar!!.get(Calendar.MONTH)]
            updateUIToolbar(
                toolbar,
                getString(StringResourceIds.rollbook_member_list_title, monthName),
                ResourceIds2.tool_bar_font_common,
                ResourceIds2.tool_bar_background1,
                DrawableResourceIds.btn_title_back_xml,
            )

            LazyLogFacade.i(TAG) {
                "selectedClass:${viewModel.selectedClass}"
            }

            viewModel.initAttendanceMember()

            lblAddChild.text = AcademyTextUtil.changeTextChildToMember(getString(StringResourceIds.add_child2))

            // A new post opens the selection dialog at once; otherwise only a view event is logged
            // to analytics.
            if (viewModel.isNewPost) {
                showChildSelectDialog()
            } else {
                GoogleAnalyticsTracker.trackEvent(
                    "attendance",
                    "view",
                    "attendanceChildList"
                )
            }

            viewModel.getChildList()
        }
    }

    override fun initializeData() {
        // All data setup is left to the view model; the views are built in initializeViews.
        viewModel.init()
    }


    override fun onClick(v: View) {
        // The submit layout is matched by view identity, while delete labels are matched by id
        // because each list row has its own label.
        when {
            v == binding.layoutSubmit -> {
                GoogleAnalyticsTracker.trackEvent(
                    "attendanceChildList",
                    "click",
                    "addChild"
                )

                showChildSelectDialog()
            }
            v.id == ViewIds.lblDelete -> {
                // A delete label whose tag is not a ChildItem is ignored, and no dialog opens.
                val child = v.tag as? ChildItem

                if (child != null) {
                    // The id is only recorded here; the confirm (RollBookAddMemberCallback2 case 0)
                    // drops it in applySelectedChildren and sends the change, and cancelling resets
                    // it to -1 so a later apply removes nothing.
                    pendingDeleteChildId = child.childId

                    viewModel.initAttendanceMember()

                    val lblName = child.lblName

                    // The child's name fills the placeholder in the confirm message.
                    val message = getString(StringResourceIds.delete_rollbook_member_confirm_msg, lblName)
                    ConfirmDialogBuilder()
                        .with(this)
                        .delete()
                        .title(StringResourceIds.rollbook)
                        .content(message)
                        .onConfirmed(RollBookAddMemberCallback2(this@RollBookAddMemberActivity, 0))
                        .onCancelled(RollBookAddMemberCallback2(this@RollBookAddMemberActivity, 1))
                        .build()
                        .show()
                }
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // the first row of the list is the header view
        childListAdapter.onClick(position - 1)
        // The count is refreshed after the adapter handles the tap, so the header shows the
        // adapter's new row count.
        updateRegisteredCount()
    }

    /**
     * Builds the main list from the given enrollments, with pendingChildIds passed as the
     * adapter's second data argument.
     */
    fun initListView(list: ArrayList<EnrollmentModel>) {
        childListAdapter = MemberDeleteAdapter(this, this, false)
        childListAdapter.setData(list, pendingChildIds, null, false)

        listHeaderBinding = ClassCheckBindingBase.inflate(layoutInflater)
        // In this header the check-all and expand icons are hidden, and only the class name and
        // the registered count are shown.
        listHeaderBinding.imgCheckAll.visibility = View.GONE
        listHeaderBinding.imgExpanded.visibility = View.GONE
        listHeaderBinding.lblClass.text =
            classListRepository.getNewClassName(viewModel.selectedClass)

        val listView = binding.list
        listView.divider = ColorDrawable(getCompatColor(ResourceIds2.list_divider))
        // The divider height is given in pixels, not dp.
        listView.dividerHeight = 1
        listView.addHeaderView(listHeaderBinding.root)
        listView.adapter = childListAdapter
        listView.onItemClickListener = this
        updateRegisteredCount()
    }

    fun memberAdd(member: AttendanceMember) {
        // The adapter count is read before updateUIList refreshes the adapter, so it is the old
        // row count. With 3 rows and a member of 5 children the toast says 5 are registered; with
        // 5 rows and a member of 5 or fewer, the deleted toast is shown.
        if (childListAdapter.count < member.children.size) {
            val message = getString(StringResourceIds.kids_registered_in_rollbook, member.children.size)
            showToast(message, 1)
        } else {
            showToast(StringResourceIds.kid_in_rollbook_deleted, 1)
        }
        updateUIList()
        updateRegisteredCount()
        // The result code 304 is set here instead of RESULT_OK; memberDelete sets RESULT_OK.
        setResult(304)
        if (viewModel.isNewPost) {
            // A new post closes the screen right after the add, since the dialog was its only
            // purpose.
            finish()
        }
    }

    fun memberDelete() {
        // Shows a fixed toast without checking counts, then reloads the list from the cache.
        showToast(StringResourceIds.kid_in_rollbook_deleted, 1)
        updateUIList()
        updateRegisteredCount()
        setResult(RESULT_OK)
    }

    fun memberUpdate(member: AttendanceMember) {
        // Uses the same count comparison as memberAdd but never finishes the screen, even for a
        // new post.
        if (childListAdapter.count < member.children.size) {
            val message = getString(StringResourceIds.kids_registered_in_rollbook, member.children.size)
            showToast(message, 1)
        } else {
            showToast(StringResourceIds.kid_in_rollbook_deleted, 1)
        }
        updateUIList()
        updateRegisteredCount()
        setResult(304)
    }

    fun showChildSelectDialog() {
        val items = ArrayList<EnrollmentModel>()
        // The injected store must be an EnrollmentListStoreImpl, because this cast throws
        // ClassCastException for any other implementation; a null list leaves items empty.
        val _eventItems: List<EnrollmentModel>? =
            (enrollmentListRepository as EnrollmentListStoreImpl).getList(viewModel.selectedClass)

        // children already registered in the rollbook are left out
        if (_eventItems != null) {
            items.addAll(_eventItems.filter { !viewModel.isAlreadyAdded(it.child) })
        }
        // When every enrolled child is already in the rollbook, an alert toast is shown and no
        // dialog is built.
        if (items.size == 0) {
            showAlertToast(StringResourceIds.all_kids_already_registered_)
            return
        }

        // One callback instance receives the OK selection, the cancel button and the back-key
        // cancel.
        val clickListener = RollBookAddMemberCallback(this)

        val month = viewModel.calendar!!.get(Calendar.MONTH)

        val dialog: Dialog = LifecycleDialog2(this@RollBookAddMemberActivity, AppStyles.Theme_Dialog_Nude)
        val dialogView = layoutInflater.inflate(LayoutResourceIds.dialog_teacher_select_child, null)

        val listViewChild = dialogView.findViewById<ListView>(ViewIds.list1)
        val childListAdapter =
            MemberListAdapter(
                this@RollBookAddMemberActivity,
                false
            )
        val header = layoutInflater.inflate(LayoutResourceIds.item_expandablelist_rollbook_header, null)
        header.findViewById<View>(ViewIds.imgExpanded).visibility = View.GONE
        header.findViewById<TextView>(ViewIds.lblHeaderTitle).text =
            AcademyTextUtil.changeTextChildToMember(
                StringResourceIds.rollbook_select_child_popup_title,
                DateFormatSymbols().months[month]
            )
        val lblCount = header.findViewById<TextView>(ViewIds.lblCount)
        header.findViewById<TextView>(ViewIds.lblClass).setText(StringResourceIds.select_all)
        val btnMore =
            header.findViewById<View>(ViewIds.btnMore)

        val imgCheck = header.findViewById<ImageView>(ViewIds.imgCheck)

        // The tag starts false to match an unselected check image, so the first tap on btnMore
        // selects all.
        imgCheck.setTag(false)
        btnMore.setOnClickListener {
            // The tag holds the current all-selected state; writing it back keeps the next tap
            // toggling from the state just applied.
            val allSelected = !(imgCheck.tag as Boolean)
            childListAdapter.setCheckedAll(allSelected)
            imgCheck.isSelected = allSelected
            imgCheck.tag = allSelected
            lblCount.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.x_kids_of_all_selected, childListAdapter.getSelectedCount())
        }

        listViewChild.divider = ColorDrawable(ContextCompat.getColor(this, ResourceIds2.list_divider))
        listViewChild.setDividerHeight(1)
        listViewChild.addHeaderView(header)
        listViewChild.adapter = childListAdapter
        // Row taps are handled by SheetDismissListener, which is given the adapter, the check
        // image and the count label so the header can follow single-row selection.
        listViewChild.onItemClickListener = SheetDismissListener(
            childListAdapter, imgCheck, 4, lblCount
        )
        val btnOk = dialogView.findViewById<TextView>(ViewIds.btnOk)
        btnOk.tag = dialog
        btnOk.setOnClickListener { v ->
            // With nothing selected, a toast is shown and the dialog stays open; otherwise the
            // dialog in the button's tag is dismissed and the selection completes.
            if (childListAdapter.getSelectedIdList().isEmpty()) {
                ToastPopup.Companion.show(this, StringResourceIds.select_kid_please, 2)
            } else {
                (v.tag as? Dialog)?.dismiss()
                // The selected ids are read a second time here, after the dismiss, and that list
                // goes to the callback.
                clickListener.onCompleted(childListAdapter.getSelectedIdList())
            }
        }
        val btnCancel = dialogView.findViewById<TextView>(ViewIds.btnCancel)
        btnCancel.tag = dialog
        // The cancel button's tag holds the dialog, which is passed to ClickListenerAdapter.
        btnCancel.setOnClickListener(ClickListenerAdapter(clickListener, 0))
        val lblTitle = dialogView.findViewById<TextView>(ViewIds.lblTitle)
        lblTitle.text = AcademyTextUtil.changeTextChildToMember(
            toCapWords(StringResourceIds.select_kid)
        )

        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        // Setting this to false stops a touch outside from closing the full-screen dialog.
        dialog.setCanceledOnTouchOutside(false)

        // The dialog cancels only by the back key (not by a touch outside).
        dialog.setOnCancelListener { clickListener.onCancelled(isTouchedOut = false) }
        // Both dimensions fill the screen, and FLAG_FULLSCREEN also hides the status bar while the
        // dialog is shown.
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT

        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            layoutParams.width = width
            layoutParams.height = height
            window.attributes = layoutParams
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        lblTitle.text = AcademyTextUtil.changeTextChildToMember(
            toCapWords(StringResourceIds.select_kid)
        )

        dialog.setContentView(dialogView)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)

        // This second registration replaces the one above.
        // The dialog cancels only by the back key (not by a touch outside).
        dialog.setOnCancelListener { clickListener.onCancelled(isTouchedOut = false) }

        val window1 = dialog.window
        if (window1 != null) {
            val layoutParams = window1.attributes
            layoutParams.width = width
            layoutParams.height = height
            window1.attributes = layoutParams
            window1.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // The candidates are sorted before they reach the adapter, so rows appear in comparator
        // order; the main list is sorted with a different comparator argument.
        items.sortWith(
            RollbookSortComparator(
                1
            )
        )

        childListAdapter.setData(
            items,
            null,
            null,
            false
        )

        // The check image and its tag start from the adapter's all-checked state, so the first
        // btnMore tap toggles from what the adapter reports.
        var isAllChecked = childListAdapter.isCheckedAll
        imgCheck.setSelected(isAllChecked)
        imgCheck.setTag(isAllChecked)

        // The count label is filled before showing, so it is correct before any tap.
        lblCount.text = AcademyTextUtil.changeTextChildToMember(
            StringResourceIds.x_kids_of_all_selected,
            childListAdapter.getSelectedCount()
        )

        dialog.show()

        GoogleAnalyticsTracker.trackEvent(
            "attendanceChildList",
            "view",
            "childSelect"
        )
    }

    override suspend fun uiEventCollect() {
        // collect suspends for as long as the flow is active, so this call does not return while
        // events are being handled.
        viewModel.uiEvent.collect(RollBookAddMemberEventCollector(this))
    }

    /**
     * Rebuilds the main list from the attendance cache for the current month and class, not from
     * the view model's list.
     */
    fun updateUIList() {
        val items = ArrayList<EnrollmentModel>()
        // calendar!! throws if the month is unset; initializeViews has already closed the screen
        // in that case.
        val itemMap =
            rollbookManager.getAttendanceMember(
                viewModel.calendar!!,
                viewModel.selectedClass
            )

        val children = itemMap.children
        for (e in children) {
            // Only the id, name, picture and parent name are copied; belongToClass is set to the
            // current class for every row.
            val model = EnrollmentModel()
            model.child = e.id
            model.childName = e.name
            model.childPicture = e.picture
            model.parentName = e.parent_name
            model.belongToClass = viewModel.selectedClass
            items.add(model)
        }

        items.sortWith(
            RollbookSortComparator(
                0
            )
        )

        LazyLogFacade.v(TAG) { "children added: " + items.joinToString() }

        // The adapter is cleared before setData and notified afterward so the ListView redraws
        // with the new rows.
        childListAdapter.clear()
        childListAdapter.setData(
            items,
            null,
            null,
            false
        )
        childListAdapter.notifyDataSetChanged()
    }

    @JvmField var pendingDeleteChildId: Long = -1
    /**
     * Ids kept outside the adapter; initListView gives them to the adapter, and
     * applySelectedChildren adds them to the create item and then clears them.
     */
    val pendingChildIds = arrayListOf<Long>()

    /**
     * Fills the create item with a fresh child id list, placing pending ids first and then each
     * adapter row. With pending [7], rows [3, 5] and pending delete 5, the result is [7, 3].
     */
    fun applySelectedChildren() {
        val item = viewModel.attendanceCreateItem

        item.children = arrayListOf()
        item.children.clear()

        if (pendingChildIds.isNotEmpty()) {
            item.children.addAll(pendingChildIds)
        }

        for (i in 0 until childListAdapter.count) {
            val child = childListAdapter.getItem(i)

            // getItem returns a nullable value, and the !! throws if any row up to count has no
            // item.
            item.children.add(child!!.childId)
        }

        // a child pending deletion is dropped from the list
        if (pendingDeleteChildId != -1L) {
            // remove drops only the first matching id, so an id present both in pendingChildIds
            // and in the adapter stays in the list once.
            item.children.remove(pendingDeleteChildId)
            pendingDeleteChildId = -1
        }

        // The month and class are set on every apply, so the item always names the screen's
        // current month and class.
        item.setDateMonth(viewModel.calendar)
        item.attend_class = viewModel.selectedClass

        // Clearing after the copy keeps the next apply from adding the same ids again.
        pendingChildIds.clear()
    }

    fun updateRegisteredCount() {
        // The adapter count leaves out the ListView header, so it counts children only.
        listHeaderBinding.lblCount.text =
            getString(
                StringResourceIds.rollbook_registered_in_attendance,
                childListAdapter.count
            )
    }
}
