/*
 * Screen where a center admin manages children, with three swipeable pages: approved children (0),
 * children waiting for approval (1) and parent invitations (2). Each page is loaded 20 at a time
 * and filtered by the class in selectedClassId. onCreate settles the role and the class filter,
 * then fetches the four lists one after another inside a single coroutine between queryPopup and
 * closeProgress. Clicks open class pickers or switch pages. Helper classes built with this
 * activity receive the results and read or change the shared state: pageNumbers, initialPages, the
 * three tab indices and selectedClassId.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import app.talsaro.facade.SettingsRepository
import com.talsaro.data.repository.InviteService
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.community.navigation.NavigationLambda
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import app.databinding.AdminBabyActivityBinding
import app.databinding.FragmentListBinding
import kotlinx.coroutines.launch
import util.StringHelper
import java.util.Vector
import javax.inject.Inject

/**
 * One onClick serves the filter button, the three tab buttons and the per-row buttons. The per-row
 * buttons are matched by view id because they are not fields of binding.
 */
class AdminBabyActivity : AdminBabyActivityBase(), View.OnClickListener {

    /**
     * All injected fields are lateinit, so reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var centerRepository: CenterApi

    @Inject
    lateinit var childRepository: ChildService

    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var classRepository: ClassService

    @Inject
    lateinit var enrollmentRepository: EnrollmentRepository

    @Inject
    lateinit var inviteRepository: InviteService

    @Inject
    lateinit var loginUseCase: SettingsRepository

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var roleUseCase: RoleUseCase

    /**
     * Assigned only in onCreate, so reloadPages or reLoadPageNotification must not run before
     * onCreate has built the pages.
     */
    lateinit var mPageAdapter: PageAdapter

    /**
     * The adapters are created on first access with this activity as their argument; the member
     * adapter is reached from outside through memberAdapter.
     */
    val mAdapterApproval: ApprovalAdapter by lazy { ApprovalAdapter(this) }
    private val mAdapterMember: MemberAdapter by lazy { MemberAdapter(this) }
    val mAdapterInviting: InvitingAdapter by lazy { InvitingAdapter(this) }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. On RESULT_OK it moves to the invitations page and reloads that page
     * from its first page.
     */
    private val inviteUserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            currentTab = 2
            pendingTab = 2
            binding.includedActivityFragmentLayout.pager.currentItem = 2
            lastTab = 0
            // Resets the invitation counters, so if the user had paged to 3, the refetch sends
            // page=1.
            pageNumbers[2] = 1
            initialPages[2] = 1
            queryPopup()
            // closeProgress runs only after apiInviteList returns, so the popup shown by
            // queryPopup stays up for the whole request.
            apiCoroutineScope.launch {
                apiInviteList()
                closeProgress()
            }
        }
    }

    /**
     * Public so other classes can launch screens whose OK result should rebind all pages.
     */
    val reloadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            reloadPages()
        }
    }

    /**
     * Tab indices below follow the page order built in onCreate: 0 approved, 1 waiting, 2
     * invitations.
     */
    var loaded = false
    var currentTab = 0
    var pendingTab = 0

    /**
     * CLASS_ID_ALL (-1) means no filter, so the list requests send no "cls" parameter.
     */
    var selectedClassId = CLASS_ID_ALL

    // Page counters per tab: 0 = approved children, 1 = waiting children, 2 = invitations
    val pageNumbers: IntArray = intArrayOf(1, 1, 1)
    /**
     * Kept in parallel with pageNumbers, one entry per tab.
     */
    val initialPages: IntArray = intArrayOf(1, 1, 1)

    var lastTab = 0

    override val bindingInflater: (LayoutInflater) -> AdminBabyActivityBinding
        get() = AdminBabyActivityBindingInflaterClosure

    /**
     * The caller always receives RESULT_OK when the user leaves by back.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // Ignores taps while a request's progress popup is showing or the activity is closing, so
        // no dialog opens in the middle of a load.
        if (isFinishing || isProgressShowing()) {
            return
        }
        // The filter dialog puts "all classes" at index 0 with CLASS_ID_ALL and shifts the real
        // classes up by one. With classes 10 and 20 and selectedClassId 20, classIds is [-1, 10,
        // 20] and selectIndex is 2. A null class entry leaves a null name and id 0.
        if (v === binding.btnSelectClass) {
            val classCount = classListRepository.size()
            val names = arrayOfNulls<String>(classCount + 1)
            var selectIndex = 0
            val classIds = LongArray(classCount + 1)
            names[0] = getString(StringResourceIds.view_all_class)
            classIds[0] = CLASS_ID_ALL

            for (index in 0 until classCount) {
                val classModel = classListRepository.get(index)
                classModel?.run {
                    names[index + 1] = name
                    classIds[index + 1] = id.toLong()
                    if (selectedClassId != CLASS_ID_ALL && selectedClassId == classIds[index + 1]) {
                        selectIndex = index + 1
                    }
                }
            }

            // The id and name arrays are passed side by side, so the chosen index maps to the same
            // position in both.
            DialogBuilder(this).run {
                setTitle(StringResourceIds.select_class)
                setSingleChoiceItems(
                    names as Array<CharSequence>,
                    selectIndex,
                    ActivityDialogClickListener(this@AdminBabyActivity, classIds, names, 0),
                )
                show()
            }
        } else if (v.id == ViewIds.btnApprovalClass) {
            // A null name array means there are no classes, so a toast is shown and no dialog is
            // opened. Otherwise the clicked Button is handed to the listener.
            val classValues = classListRepository.getClassNameArray()
            if (classValues == null) {
                showAlertToast(StringResourceIds.no_class)
                return
            }

            val button = v as Button
            DialogBuilder(this).run {
                setTitle(StringResourceIds.select_class)
                setItems(
                    classValues as Array<CharSequence>,
                    ClassPickerClickListener(this@AdminBabyActivity, button, 0),
                )
                show()
            }
        } else if (v.id == ViewIds.btnMemberClass) {
            // This picker has no "all" entry. checkedIndex stays -1 when the enrollment's
            // belongToClass matches no class, so nothing is preselected. The row's tag must be an
            // EnrollmentModel, or the cast throws.
            val classCount = classListRepository.size()
            if (classCount == 0) {
                showAlertToast(StringResourceIds.no_class)
                return
            }

            val enrollment = v.tag as EnrollmentModel
            val names = arrayOfNulls<String>(classCount)
            var checkedIndex = -1
            val classIds = LongArray(classCount)

            for (index in 0 until classCount) {
                val classModel = classListRepository.get(index)
                classModel?.run {
                    names[index] = name
                    classIds[index] = id.toLong()
                    if (classIds[index] == enrollment.belongToClass) {
                        checkedIndex = index
                    }
                }
            }

            DialogBuilder(this).run {
                setTitle(StringResourceIds.select_class)
                // The choice list has no listener of its own; only the confirm button's listener
                // receives the enrollment and the arrays.
                setSingleChoiceItems(names as Array<CharSequence>, checkedIndex, null)
                setPositiveButton(
                    StringResourceIds.confirm,
                    ClassMoveDialogClickListener(this@AdminBabyActivity, enrollment, classIds, names as Array<String>, 0),
                )
                setNegativeButton(StringResourceIds.cancel, null)
                show()
            }
        } else if (v === binding.includedActivityFragmentLayout.btnApproval) {
            // The tab buttons map to pager pages: approval to 1, member to 0, inviting to 2.
            binding.includedActivityFragmentLayout.pager.setCurrentItem(1)
        } else if (v === binding.includedActivityFragmentLayout.btnMember) {
            binding.includedActivityFragmentLayout.pager.currentItem = 0
        } else if (v === binding.includedActivityFragmentLayout.btnInviting) {
            binding.includedActivityFragmentLayout.pager.currentItem = 2
        } else if (v.id == ViewIds.btnMoveClass) {
            // One event is reported when the action is tapped and another once the popup is shown.
            reportGaEvent("adminBaby", "click", "editChildAssociation", 0L)

            val dialogLayout =
                layoutInflater.inflate(LayoutResourceIds.dialog_management_classes_copy_paste, null)
            val dialogBuilder = DialogBuilder(this).apply {
                setView(dialogLayout)
            }

            dialogLayout.findViewById<TextView>(ViewIds.lblChildMove)
                ?.let { label ->
                    label.text = AcademyTextUtil.changeTextChildToMember(label.text)
                }
            dialogLayout.findViewById<TextView>(ViewIds.lblLeaveChild)
                ?.let { label ->
                    label.text = AcademyTextUtil.getAcademyText(StringResourceIds.leave_the_child)
                }
            dialogLayout.findViewById<TextView>(ViewIds.lblLeaveChild)
                ?.let { label ->
                    label.text = AcademyTextUtil.getAcademyText(StringResourceIds.leave_the_child_desc)
                }

            // The dialog can be cancelled with back but not by touching outside it. The row
            // listeners are attached after show, using the created dialog.
            val dialog = dialogBuilder.create().apply {
                setCancelable(true)
                setCanceledOnTouchOutside(false)
                show()
            }

            // Each row gets the same dialog with its own code: move 2, add 0, graduation 1. The
            // close label uses AdminDialogClickListener with code 0.
            dialogLayout.findViewById<LinearLayout>(ViewIds.layoutMoveClass)
                ?.setOnClickListener(LayoutClickListener(this, dialog, 2))
            dialogLayout.findViewById<LinearLayout>(ViewIds.layoutAddClass)
                ?.setOnClickListener(LayoutClickListener(this, dialog, 0))
            dialogLayout.findViewById<LinearLayout>(ViewIds.layoutGraduation)
                ?.setOnClickListener(LayoutClickListener(this, dialog, 1))
            dialogLayout.findViewById<TextView>(ViewIds.lblClose)
                ?.setOnClickListener(AdminDialogClickListener(dialog, 0))

            reportGaEvent("popup", "view", "editChildAssociation", 0L)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val toolBar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolBar,
            StringHelper.toCapWords(AcademyTextUtil.getAcademyText(StringResourceIds.admin_manage_baby_title)),
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml,
        )

        binding.btnSelectClass.setOnClickListener(this)
        binding.includedActivityFragmentLayout.btnApproval.setOnClickListener(this)
        binding.includedActivityFragmentLayout.btnMember.setOnClickListener(this)
        binding.includedActivityFragmentLayout.btnInviting.setOnClickListener(this)
        // All three tab trackers start on DEFAULT_TAB (0, approved children).
        lastTab = DEFAULT_TAB
        pendingTab = DEFAULT_TAB
        currentTab = DEFAULT_TAB
        val bundle = intent.extras

        // Only a launch from a notification switches role. The class comes as class_id from the
        // alarm list and as belong_to_class from a push; the center and class ids fall back to
        // DEFAULT_NO (-1) when their extras are absent, and when no matching role is found the
        // role stays unchanged.
        if (bundle != null && bundle.containsKey("notification_id")) {
            val pushCenterNo = if (bundle.containsKey("center_id")) bundle.getLong("center_id") else DEFAULT_NO
            val pushClassNo = if (bundle.containsKey("class_id")) bundle.getLong("class_id") else bundle.getLong("belong_to_class", DEFAULT_NO)
            val selectRole = roleUseCase.findRole(pushCenterNo, pushClassNo)
            if (selectRole != null) {
                roleUseCase.setSelectRole(selectRole)
                memberInfoRepository.clearUserNicknameKey()
                // The role change runs in the background; the nickname key is cleared first.
                apiCoroutineScope.launch(block = AdminBabyActivityChangeRoleClosure1x1(this))
            }
        }

        // reloadPages is registered as the completion callback for the four listed codes. If
        // mRequestStatus is null, nothing is registered.
        mRequestStatus?.setCompleteCallback(
            {
                reloadPages()
            },
            600, 606, 1200, 2100,
        )

        // A nursery admin takes the class from the "cs_no" extra, default -1. The button label
        // changes only when that id is not -1 and its name is non-empty.
        if (roleInfoRepository.amINursery()) {
            selectedClassId = getIntent().getLongExtra("cs_no", -1)
            var className = classListRepository.getNewClassName(selectedClassId)
            if (className?.isEmpty() == true || selectedClassId == -1L) {
                className = null
            }
            if (className != null) {
                binding.btnSelectClass.setText(className)
            }
        }
        // Checked after the nursery branch, so if both roles hold, the teacher's own class wins.
        if (roleInfoRepository.amITeacher()) {
            selectedClassId = roleInfoRepository.myClassNo
            binding.btnSelectClass.setText(roleInfoRepository.myClassName)
        }

        // A teacher in an academy-type center cannot change the class filter.
        if (roleInfoRepository.amITeacher() && centerInfoRepository.hasCenterTypeAcademy()) {
            binding.btnSelectClass.isEnabled = false
        }

        // Single-class centers hide the filter entirely.
        if (centerInfoRepository.attributesCenter.useSingleClass) {
            binding.layoutClassFilter.visibility = View.GONE
        } else {
            binding.layoutClassFilter.visibility = View.VISIBLE
        }

        // The four fetches run one after another, and progress closes only after the class list
        // returns.
        queryPopup()

        apiCoroutineScope.launch {
            apiChildList()
            apiChildWaitList()
            apiInviteList()
            apiClassList()
            closeProgress()
        }

        // The order pages are added in fixes the indices 0, 1 and 2 used by pageNumbers, the tab
        // buttons and the launchers.
        val includedMemberList = FragmentListBinding.inflate(layoutInflater)
        val includedApprovalList = FragmentListBinding.inflate(layoutInflater)
        val includedInvitingList = FragmentListBinding.inflate(layoutInflater)
        val pageList = Vector<View>()
        pageList.add(includedMemberList.root)
        pageList.add(includedApprovalList.root)
        pageList.add(includedInvitingList.root)
        mPageAdapter = PageAdapter(this, this, pageList)
        binding.includedActivityFragmentLayout.pager.adapter = mPageAdapter
        binding.includedActivityFragmentLayout.indicator.setFades(false)
        binding.includedActivityFragmentLayout.indicator.setSelectedColor(
            getCompatColor(ColorResourceIds.essential_tab_indicator),
        )
        binding.includedActivityFragmentLayout.indicator.setViewPager(binding.includedActivityFragmentLayout.pager)
        binding.includedActivityFragmentLayout.indicator.setOnPageChangeListener(AdminBabyPageChangeListener(this))

        // The "target" extra picks the starting page, ignoring case: child_accept selects 0,
        // child_join selects 1, and any other value keeps page 0. It is applied after the adapter
        // is set, because the pager cannot select a page without one.
        val launchTarget = intent.getStringExtra("target")
        if (StringHelper.isNotNull(launchTarget)) {
            if (CHILD_ACCEPT.equals(launchTarget, ignoreCase = true)) {
                binding.includedActivityFragmentLayout.pager.currentItem = 0
            } else if (CHILD_JOIN.equals(launchTarget, ignoreCase = true)) {
                binding.includedActivityFragmentLayout.pager.currentItem = 1
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_admin_baby, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    val memberAdapter: MemberAdapter
        get() = mAdapterMember

    /**
     * Forces the pager to rebind its pages; reLoadPageNotification makes the same two calls.
     */
    fun reloadPages() {
        mPageAdapter.getItemPosition(-2)
        mPageAdapter.notifyDataSetChanged()
    }

    fun reLoadPageNotification() {
        mPageAdapter.getItemPosition(-2)
        mPageAdapter.notifyDataSetChanged()
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // With no classes, a confirm dialog is shown whose yes button runs AdminBabyCallback code
        // 7. Otherwise InviteUserActivity opens in mode 1 through inviteUserLauncher. The item
        // counts as handled in both cases.
        if (item.itemId == ViewIds.menu_invite) {
            if (classListRepository.isEmpty()) {
                ConfirmDialogBuilder().with(this)
                    .title(StringResourceIds.notification)
                    .content(StringResourceIds.register_class_for_inviting_parents)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_yes) { AdminBabyCallback(this, 7).invoke(it) }
                    .cancelOnTouchOutside(false)
                    .build()
                    .show()
            } else {
                val inviteIntent = Intent(this, InviteUserActivity::class.java)
                inviteIntent.putExtra("mode", 1)
                inviteUserLauncher.launch(inviteIntent)
            }
            return true
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Example: filter 10 on page 2 sends page_size=20, page=2, is_approved=True and cls=10 for the
     * center in roleInfoRepository. Success goes to AdminBabyCallback code 6 and failure to
     * NavigationLambda 11.
     */
    internal suspend fun apiChildList() {
        val queryMap = hashMapOf<String, String>().apply {
            this["page_size"] = "20"
            this["page"] = pageNumbers[0].toString()
            this["is_approved"] = "True"
            if (selectedClassId != CLASS_ID_ALL) {
                this["cls"] = selectedClassId.toString()
            }
        }
        childRepository.getChildListInCenter(
            roleInfoRepository.centerNo,
            queryMap,
        ).onSuccess(AdminBabyCallback(this, 6)).onFailure(NavigationLambda(11))
    }

    /**
     * Same query shape as apiChildList but with is_waiting and the waiting counter pageNumbers[1].
     * Results go to codes 5 and 10.
     */
    internal suspend fun apiChildWaitList() {
        val queryMap = hashMapOf<String, String>().apply {
            this["page_size"] = "20"
            this["page"] = pageNumbers[1].toString()
            this["is_waiting"] = "True"
            if (selectedClassId != CLASS_ID_ALL) {
                this["cls"] = selectedClassId.toString()
            }
        }
        childRepository.getChildListInCenter(
            roleInfoRepository.centerNo,
            queryMap,
        ).onSuccess(AdminBabyCallback(this, 5)).onFailure(NavigationLambda(10))
    }

    internal suspend fun apiClassList() {
        // The class list is delivered to the closure rather than returned.
        classRepository.fetchClassList(AdminBabyActivityApiClassListClosure2(this))
    }

    /**
     * Not suspending: it shows progress and launches the create request, then returns at once.
     */
    fun apiInviteCreate(invite: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch(block = AdminBabyActivityApiInviteCreateClosure(invite, this))
    }

    /**
     * Requests only parent invitations, paged by pageNumbers[2], with results to codes 4 and 9.
     */
    internal suspend fun apiInviteList() {
        val queryMap = hashMapOf<String, String>().apply {
            this["page_size"] = "20"
            this["page"] = pageNumbers[2].toString()
            this["type"] = "parent"
            if (selectedClassId != CLASS_ID_ALL) {
                this["cls"] = selectedClassId.toString()
            }
        }
        centerRepository.getCenterInvitations(
            roleInfoRepository.centerNo,
            queryMap,
        ).onSuccess(AdminBabyCallback(this, 4)).onFailure(NavigationLambda(9))
    }

    /**
     * Like apiInviteCreate, it returns before the removal request finishes.
     */
    fun apiUserInviteRemove(invite: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch(block = AdminBabyActivityApiUserInviteRemoveClosure(invite, this))
    }

    /**
     * Shares the approved counter pageNumbers[0] with apiChildList but asks for 10 per page and
     * reports to codes 8 and 12.
     */
    internal suspend fun getChildListInCenter() {
        val queryMap = hashMapOf<String, String>().apply {
            this["page_size"] = "10"
            this["page"] = pageNumbers[0].toString()
            this["is_approved"] = "True"
            if (selectedClassId != CLASS_ID_ALL) {
                this["cls"] = selectedClassId.toString()
            }
        }
        childRepository.getChildListInCenter(roleInfoRepository.centerNo, queryMap)
            .onSuccess(AdminBabyCallback(this, 8))
            .onFailure(NavigationLambda(12))
    }

    /**
     * CLASS_ID_ALL and DEFAULT_NO are both -1: one marks the unfiltered list, the other a missing
     * notification extra.
     */
    companion object {
        fun newIntent(context: Context): Intent = AdminBabyActivityCompanion.newIntent(context)
        const val MODE_MOVE_CLASSES = 100

        private const val CLASS_ID_ALL: Long = -1
        private const val DEFAULT_NO: Long = -1
        private const val DEFAULT_TAB = 0
        private const val CHILD_ACCEPT = "child_accept"
        private const val CHILD_JOIN = "child_join"
    }
}
