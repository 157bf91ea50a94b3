/*
 * Shows a facility admin's teachers on a three-page pager: two pages come from the center's
 * teacher endpoint (one filtered by is_approved, one by is_waiting) and one from the center's
 * teacher invitations, each requested 20 at a time for the center number from roleInfoRepository.
 * onCreate builds the pages and the tab indicator, may select a role from notification extras,
 * then requests all three lists in one coroutine and calls closeProgress afterwards. Successes go
 * to TeacherListResultHandler instances built on this activity, and failures go to
 * NavigationLambda. Menu and click handlers open the invite screen, class pickers and page
 * switches, and onPause copies the adapters' counts into the cached center.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ActivityAdminTeacherBinding
import app.databinding.FragmentListBinding
import app.talsaro.facade.SettingsRepository
import com.talsaro.data.model.employments.EmploymentModel
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EmploymentRepository
import com.talsaro.data.repository.InviteService
import com.talsaro.data.repository.TeacherRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.community.navigation.NavigationLambda
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.launch
import util.StringHelper
import java.util.HashMap
import java.util.Vector

class AdminTeacherActivity : AdminTeacherActivityBase(), View.OnClickListener {
    /**
     * These lateinit dependencies are never assigned in this class, so they must be set before
     * onCreate runs. Reading one earlier throws UninitializedPropertyAccessException, because
     * onCreate and the list requests use roleUseCase, memberInfoRepository, teacherRepository and
     * the others.
     */
    lateinit var teacherRepository: TeacherRepository
    lateinit var inviteRepository: InviteService
    lateinit var employmentRepository: EmploymentRepository
    lateinit var centerRepository: CenterApi
    lateinit var classListRepository: ClassRepository
    lateinit var loginUseCase: SettingsRepository
    lateinit var roleUseCase: RoleUseCase
    /**
     * Assigned only in onCreate, so refreshPages must not run before the pager is built.
     */
    lateinit var pageAdapter: AdminTeacherPagerAdapter
    lateinit var roleInfoRepository : UserRoleState
    lateinit var memberInfoRepository : UserSession
    lateinit var centerInfoRepository: CenterCache

    /**
     * Supplies the view-binding inflater that the base class uses to create binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityAdminTeacherBinding
        get() = AdminTeacherActivityBindingInflaterClosure

    /**
     * Passed to mRequestStatus in onCreate as its completion callback, so the pager is redrawn
     * when that callback fires.
     */
    fun refreshPages() {
        pageAdapter.getItemPosition(PagerAdapter.POSITION_NONE)
        pageAdapter.notifyDataSetChanged()
    }

    /**
     * These three counters are reset to 0 in onCreate each time the activity is created.
     */
    var invitingPage = 0
    var approvalPage = 0
    var memberPage = 0
    /**
     * One paging token per request, with the same index order: 0 for apiTeacherList, 1 for
     * apiTeacherWaitList and 2 for apiInviteList. A token is sent as the page parameter only when
     * StringHelper.isNotNull accepts it.
     */
    val pageTokens = arrayOf("", "", "")
    val pageTokensAlt = arrayOf("", "", "")
    var hasLoaded = false
    /**
     * The adapters are lazy, so each is built on first access to value. onPause forces creation of
     * the two teacher adapters even if no list has used them yet.
     */
    val waitingAdapter = lazy { TeacherMemberAdapter(this) }
    val memberAdapter = lazy { TeacherListAdapter(this) }
    val invitingAdapter = lazy { AdminTeacherInviteAdapter(this) }

    /**
     * queryPopup runs before the closure is launched on apiCoroutineScope, and the model is handed
     * to that closure.
     */
    fun apiInviteCreate(model: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch(block = AdminTeacherActivityApiInviteCreateClosure(model, this))
    }

    fun apiUserInviteRemove(model: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch(block = AdminTeacherActivityApiUserInviteRemoveClosure(model, this))
    }

    /**
     * Requests 20 approved teachers for the selected center and passes the result to handler code
     * 6. On failure, NavigationLambda(18) runs.
     */
    internal suspend fun apiTeacherList() {
        val map = HashMap<String, String>()
        map["page_size"] = "20"
        map["is_approved"] = "True"
        if (StringHelper.isNotNull(pageTokens[0])) {
            map["page"] = pageTokens[0]
        }
        teacherRepository.getTeacherListInCenter(roleInfoRepository.getCenterNo(), map)
            .onSuccess(TeacherListResultHandler(this, 6))
            .onFailure(NavigationLambda(18))
    }

    /**
     * Same endpoint as apiTeacherList, but filtered by is_waiting and paged with pageTokens[1].
     * The result goes to handler code 4, and NavigationLambda(16) runs on failure.
     */
    internal suspend fun apiTeacherWaitList() {
        val map = HashMap<String, String>()
        map["is_waiting"] = "True"
        if (StringHelper.isNotNull(pageTokens[1])) {
            map["page"] = pageTokens[1].toString()
        }
        map["page_size"] = "20"
        teacherRepository.getTeacherListInCenter(roleInfoRepository.getCenterNo(), map)
            .onSuccess(TeacherListResultHandler(this, 4))
            .onFailure(NavigationLambda(16))
    }

    /**
     * Uses centerRepository instead of teacherRepository, asking only for invitations of type
     * teacher. The result goes to handler code 3, and NavigationLambda(17) runs on failure.
     */
    internal suspend fun apiInviteList() {
        val map = HashMap<String, String>()
        map["page_size"] = "20"
        map["type"] = "teacher"
        if (StringHelper.isNotNull(pageTokens[2])) {
            map["page"] = pageTokens[2].toString()
        }
        centerRepository.getCenterInvitations(roleInfoRepository.getCenterNo(), map)
            .onSuccess(TeacherListResultHandler(this, 3))
            .onFailure(NavigationLambda(17))
    }

    override fun onBackPressed() {
        // The result is set before super, which finishes the activity, so the caller always
        // receives RESULT_OK on back.
        setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Teachers can be invited only when at least one class exists. With no classes, a confirm
        // dialog is shown whose yes button runs handler code 5. Otherwise the invite screen is
        // started through inviteLauncher, so its result comes back to AdminTeacherResultHandler
        // code 0.
        if (item.getItemId() == ViewIds.menu_invite) {
            if(classListRepository.isEmpty()){
                ConfirmDialogBuilder().with(this)
                    .title(StringResourceIds.notification)
                    .content(StringResourceIds.register_class_for_inviting_teachers)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_yes, TeacherListResultHandler(this, 5))
                    .cancelOnTouchOutside(false).build().show()
            }
            else {
                val intent = Intent(this, InviteUserActivity::class.java)
                intent.putExtra("mode", 0)
                inviteLauncher.launch(intent)
            }
        } else {
            // Items other than invite go to the base class, whose return value is passed through.
            // The handled invite item returns true.
            return super.selectOptionsItem(item)
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.admin_manage_teacher_title),
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )

        binding.includedActivityFragmentLayout.btnApproval.setOnClickListener(this)
        binding.includedActivityFragmentLayout.btnMember.setOnClickListener(this)
        binding.includedActivityFragmentLayout.btnInviting.setOnClickListener(this)

        invitingPage = 0
        approvalPage = 0
        memberPage = 0

        // Nothing is registered when mRequestStatus is null.
        mRequestStatus?.let {
            it.setCompleteCallback(
                { refreshPages() },
                306,
                307,
                1200
            )
        }

        val extras = getIntent().getExtras();
        if(extras != null)
        {
            if(extras.containsKey("notification_id"))
            {
                // The class comes as class_id from the alarm list and as class_in_charge from a
                // push. getLong returns 0 for a missing key, so a notification without these ids
                // looks up the role for ids 0.
                val center_id = extras!!.getLong("center_id")
                val class_id = extras!!.getLong(if (extras.containsKey("class_id")) "class_id" else "class_in_charge")

                // The role switch happens only when findRole matches the center and class ids. The
                // nickname key is cleared before the role-change closure is launched.
                val role = roleUseCase.findRole(center_id, class_id)
                if(role != null) {
                    roleUseCase.setSelectRole(role)
                    memberInfoRepository.clearUserNicknameKey();
                    apiCoroutineScope.launch(block = AdminTeacherActivityChangeRoleClosure1x1(this))
                }

            }

        }

        val approvalListView = FragmentListBinding.inflate(layoutInflater)
        val memberListView = FragmentListBinding.inflate(layoutInflater)
        val invitingListView = FragmentListBinding.inflate(layoutInflater)

        // The order of the Vector fixes the pager positions 0, 1 and 2 that the tab buttons and
        // the target extra refer to.
        val list = Vector<View>()
        list.add(approvalListView.root)
        list.add(memberListView.root)
        list.add(invitingListView.root)

        pageAdapter = AdminTeacherPagerAdapter(this, this, list)
        val viewPager = binding.includedActivityFragmentLayout.pager
        viewPager.adapter = pageAdapter
        binding.includedActivityFragmentLayout.indicator.setFades(false)
        binding.includedActivityFragmentLayout.indicator.setSelectedColor(getCompatColor(ResourceIds2.essential_tab_indicator))
        binding.includedActivityFragmentLayout.indicator.setViewPager(binding.includedActivityFragmentLayout.pager)
        // The indicator is bound to the same pager the adapter was set on, and tab changes go to
        // AdminTeacherTabListener.
        binding.includedActivityFragmentLayout.indicator.setOnPageChangeListener(AdminTeacherTabListener(this))

        // A matching target, compared without case, opens on page 0 for teacher_accept and page 1
        // for teacher_join. Any other value stays on the default page.
        val target = intent.getStringExtra("target")
        if (StringHelper.isNotNull(target)) {
            if (target.equals("teacher_accept", ignoreCase = true)) {
                binding.includedActivityFragmentLayout.pager.setCurrentItem(0)
            } else if (target.equals("teacher_join", ignoreCase = true)) {
                binding.includedActivityFragmentLayout.pager.setCurrentItem(1)
            }
        }

        queryPopup()

        // The three requests are called one after another in a single coroutine. closeProgress
        // runs only after apiInviteList returns, and it pairs with the queryPopup just above.
        apiCoroutineScope.launch {
            apiTeacherList()
            apiTeacherWaitList()
            apiInviteList()

            closeProgress()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(MenuIds.menu_admin_teacher, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onClick(view: View) {
        // Taps are ignored while the activity is finishing or a progress dialog is showing.
        if (isFinishing() || isProgressShowing())
            return

        if (view.getId() == ViewIds.btnApprovalClass) {
            val classNameArray = classListRepository.getClassNameArray()
            // A null name array means there are no classes, so a toast is shown instead of the
            // picker. The chosen item goes to ClassPickerClickListener along with the tapped
            // button.
            if (classNameArray == null) {
                showAlertToast(StringResourceIds.no_class)
                return
            }
            val button = view as Button
            val builder = DialogBuilder(this)
            builder.setTitle(StringResourceIds.select_class)
            builder.setItems(classNameArray as Array<CharSequence>, ClassPickerClickListener(this, button, 1))
            builder.show()
            return
        } else if (view.getId() == ViewIds.btnMemberClass) {
            val classCount = classListRepository.size()
            if (classCount == 0) {
                showAlertToast(StringResourceIds.no_class)
                return
            }

            // This button's tag must hold an EmploymentModel, or the cast throws
            // ClassCastException.
            val employment = view.tag as EmploymentModel
            val classNames = arrayOfNulls<String>(classCount)
            val classIds = LongArray(classCount)
            var preSelCls = -1
            // Names and ids share indices with the choice list. A null class leaves a null name
            // and id 0 at its index. preSelCls marks the class the employee already has: for ids
            // 3, 7 and 9 with class in charge 7, it becomes 1. If no id matches it stays -1, and
            // no item starts checked.
            for (i in 0..classCount - 1) {
                val `_class` = classListRepository[i]
                if (`_class` == null)
                    continue
                classNames[i] = `_class`.name
                classIds[i] = `_class`.id.toLong()
                if (classIds[i] == employment.getClassInCharge())
                    preSelCls = i
            }

            val builder = DialogBuilder(this)
            builder.setTitle(StringResourceIds.select_class)
            builder.setSingleChoiceItems(classNames as Array<CharSequence>, preSelCls, null)
            // The single-choice list has no listener of its own. Confirm hands the employment
            // together with the parallel id and name arrays to ClassMoveDialogClickListener.
            builder.setPositiveButton(
                StringResourceIds.confirm,
                ClassMoveDialogClickListener(
                    employment,
                    this,
                    classIds,
                    classNames as Array<String>,
                    1
                )
            )
            builder.setNegativeButton(StringResourceIds.cancel, null)

            builder.show()
            return
        } else if (view === binding.includedActivityFragmentLayout.btnApproval) {
            // The tab buttons map to pager pages: btnApproval to page 1, btnMember to page 0 and
            // btnInviting to page 2.
            binding.includedActivityFragmentLayout.pager.setCurrentItem(1)
        } else if (view === binding.includedActivityFragmentLayout.btnMember) {
            binding.includedActivityFragmentLayout.pager.setCurrentItem(0)
        } else if (view === binding.includedActivityFragmentLayout.btnInviting) {
            binding.includedActivityFragmentLayout.pager.setCurrentItem(2)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // The counts come from the adapters' getCount, so they reflect the rows loaded so far. If
        // no center is cached, nothing is written.
        val center = centerInfoRepository.get()

        if (center != null) {
            center.approved_teachers = memberAdapter.value.getCount()
            center.waiting_teachers = waitingAdapter.value.getCount()
        }

        super.onPause()

    }
    /**
     * The launchers are registered as property initializers so they exist before the activity is
     * started. Registering later would throw. The invite screen's result reloads the lists; the
     * teacher detail's result is passed up on 201 and otherwise clears and reloads them.
     */
    val inviteLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AdminTeacherResultHandler(this, 0)
    )

    val refreshLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AdminTeacherResultHandler(this, 1)
    )


    companion object {

        // Builds the intent for this screen through AdminTeacherIntentHelper.
        fun newIntent(context: Context): Intent = AdminTeacherIntentHelper().newIntent(context)

    }
}
