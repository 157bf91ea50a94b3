/*
 * Shows a facility's instructors on a two-page pager, with one page for current members and one
 * for pending invitations. onCreate sets up the toolbar, the tab buttons and the pager. It then
 * shows the progress popup and, in one coroutine, loads the center, the instructor list and the
 * invitation list, closing the popup once all three calls return. Responses go to ResponseHandler
 * instances keyed by integers, and failures go to NavigationLambda. The invite menu opens
 * InviteUserActivity through an activity-result launcher, and onPause copies both adapters' counts
 * back into the cached center info.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.talsaro.data.model.invite.InviteModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ActivityList2
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ContractRepository
import com.talsaro.data.repository.InviteService
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.community.navigation.NavigationLambda
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.ActivityBindingBase2
import app.databinding.FragmentListBinding
import java.util.Vector
import kotlinx.coroutines.launch
import util.isNotNull

/**
 * Acts as the click listener for the member and inviting tab buttons, which onCreate registers
 * with this activity.
 */
class AdminInstructorActivity : AdminInstructorActivityBase(), View.OnClickListener {
    /**
     * The repositories are lateinit and are never assigned in this class, so they must be set
     * before onCreate starts the API coroutine and before onPause reads centerInfoRepository.
     * Reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var centerRepository: CenterApi
    lateinit var contractsRepository: ContractRepository
    lateinit var inviteRepository: InviteService
    lateinit var activityModelRepository: ActivityList2
    lateinit var centerInfoRepository: CenterCache
    lateinit var roleInfoRepository: UserRoleState

    var busyFlag = false
    var currentInvitePage = 0
    /**
     * apiInviteList reads only slot 2 of this array, and every slot holds a non-null String.
     */
    val invitePageTokens = arrayOf("", "", "")
    var currentMemberPage = 0
    /**
     * The array type is Array<String?>. Slot 0 starts null, so the first apiInstructorList call
     * sends no "page" entry.
     */
    val instructorPageTokens = arrayOf(null, "", "")

    /**
     * Gives the base class the closure that inflates this screen's binding.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityBindingBase2
        get() = AdminInstructorActivityBindingInflaterClosure

    /**
     * Both adapters are created lazily, on first use.
     */
    val mAdapterMember: MemberListAdapter by lazy { MemberListAdapter(this) }

    val waitingAdapter: InvitingListAdapter by lazy { InvitingListAdapter(this) }

    /**
     * Set in onCreate, so refreshPages must not run before onCreate.
     */
    lateinit var mPageAdapter: ViewListPagerAdapter
    /**
     * Both launchers are registered during construction, because registerForActivityResult must be
     * called before the activity is started. Each one passes its own integer to
     * AdminInstructorResultHandler: 0 for invites and 1 for approvals. The request-status callback
     * in onCreate uses 2.
     */
    private val inviteLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AdminInstructorResultHandler(this@AdminInstructorActivity, 0)
    )
    val approvalLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AdminInstructorResultHandler(this@AdminInstructorActivity, 1)
    )

    /**
     * Taps are ignored while the activity is finishing or the progress popup is up. The view is
     * compared with the binding's buttons, and any other view does nothing.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) return
        when (v) {
            binding.includedActivityFragmentLayout.btnMember ->
                binding.includedActivityFragmentLayout.pager.currentItem = MEMBER_PAGE_INDEX

            binding.includedActivityFragmentLayout.btnInviting ->
                binding.includedActivityFragmentLayout.pager.currentItem = INVITING_PAGE_INDEX
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(StringResourceIds.admin_manage_instructor_title),
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )
        // Hiding the approval button leaves only two tabs, which matches the two pager pages.
        binding.includedActivityFragmentLayout.btnApproval.visibility = View.GONE
        binding.includedActivityFragmentLayout.btnMember.setOnClickListener(this@AdminInstructorActivity)
        binding.includedActivityFragmentLayout.btnInviting.setOnClickListener(this@AdminInstructorActivity)
        currentInvitePage = 0
        currentMemberPage = 0
        // If mRequestStatus is null, the safe call skips registering the completion callback.
        mRequestStatus?.setCompleteCallback(
            AdminInstructorResultHandler(this@AdminInstructorActivity, 2),
            800,
            2700,
            1200
        )
        // Two separate inflations give two distinct root views. Their order in the list puts the
        // member page at index 0 and the inviting page at index 1, matching the companion
        // constants.
        val firstBinding = FragmentListBinding.inflate(layoutInflater)
        val secondBinding = FragmentListBinding.inflate(layoutInflater)
        val pageItems = Vector<View>(
            listOf(
                firstBinding.root,
                secondBinding.root
            )
        )
        mPageAdapter = ViewListPagerAdapter(this@AdminInstructorActivity, pageItems)
        binding.includedActivityFragmentLayout.pager.adapter = mPageAdapter
        binding.includedActivityFragmentLayout.indicator.setFades(false)
        binding.includedActivityFragmentLayout.indicator.setSelectedColor(getCompatColor(ResourceIds2.essential_tab_indicator))
        // Binds the indicator to the pager after the pager has its adapter. Page changes are then
        // reported to AdminInstructorPageChangeListener.
        binding.includedActivityFragmentLayout.indicator.setViewPager(binding.includedActivityFragmentLayout.pager)
        binding.includedActivityFragmentLayout.indicator.setOnPageChangeListener(
            AdminInstructorPageChangeListener(this@AdminInstructorActivity)
        )
        // The three suspend calls run one after another, so closeProgress runs only once all three
        // have returned. The progress popup also blocks tab clicks in onClick until then.
        queryPopup()
        apiCoroutineScope.launch {
            apiCenterList()
            apiInstructorList()
            apiInviteList()
            closeProgress()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_admin_instructor, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * If the cached center info is null, nothing is written. For example, 3 member rows and 2
     * pending rows give approved_teachers = 3 and waiting_teachers = 2.
     */
    final override fun onPause() {
        centerInfoRepository.get()?.apply {
            approved_teachers = mAdapterMember.count
            waiting_teachers = waitingAdapter.count
        }
        super.onPause()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    fun refreshPages() {
        // Passes POSITION_NONE (-2); the returned position is not used.
        mPageAdapter.getItemPosition(-2)
        mPageAdapter.notifyDataSetChanged()
    }

    /**
     * When the invite item is chosen and the activity list is empty, a confirm dialog is shown
     * instead of the invite screen, and the item is still consumed. Otherwise InviteUserActivity
     * starts with mode 2 and its result goes to handler 0. Any other item falls through to the
     * base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menu_invite) {
            if (activityModelRepository.isEmpty()) {
                ConfirmDialogBuilder()
                    .with(this@AdminInstructorActivity)
                    .title(StringResourceIds.notification)
                    .content(StringResourceIds.register_class_for_inviting_teachers)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.confirm_yes)
                    .onConfirmed { ResponseHandler(this@AdminInstructorActivity, 3).invoke(it) }
                    .cancelOnTouchOutside(false)
                    .build().show()
                return true
            }
            val intent = Intent(this@AdminInstructorActivity, InviteUserActivity::class.java)
            intent.putExtra("mode", 2)
            inviteLauncher.launch(intent)
            return true
        }
        return super.selectOptionsItem(item)
    }

    companion object {
        @JvmField
        var MEMBER_PAGE_INDEX = 0

        @JvmField
        var INVITING_PAGE_INDEX = 1
    }

    /**
     * Looks up the center number from the role state. Success goes to ResponseHandler 2 and
     * failure goes to NavigationLambda 13.
     */
    internal suspend fun apiCenterList() {
        val centerNo = roleInfoRepository.getCenterNo()
        centerRepository.getCenter(centerNo)
            .onSuccess(ResponseHandler(this@AdminInstructorActivity, 2))
            .onFailure(NavigationLambda(13))
    }

    /**
     * A "page" query entry is added only when slot 0 of instructorPageTokens is non-null. Results
     * go to handler 4 and failures go to NavigationLambda 14.
     */
    internal suspend fun apiInstructorList() {
        val queryMap = HashMap<String, String>()
        val currentPageToken = instructorPageTokens[0]
        if (currentPageToken != null) {
            queryMap["page"] = currentPageToken
        }
        val centerNo = roleInfoRepository.getCenterNo()
        contractsRepository.getInstructorListInCenter(centerNo, queryMap)
            .onSuccess(ResponseHandler(this@AdminInstructorActivity, 4))
            .onFailure(NavigationLambda(14))
    }

    /**
     * Not a suspend function: it shows the progress popup, launches the create closure in
     * apiCoroutineScope and returns at once.
     */
    fun apiInviteCreate(model: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch(block = AdminInstructorActivityApiInviteCreateClosure(model, this@AdminInstructorActivity))
    }

    /**
     * Requests instructor invitations 10 per page, and adds a "page" entry from slot 2 only when
     * isNotNull accepts it. Results go to handler 5 and failures go to NavigationLambda 15.
     */
    internal suspend fun apiInviteList() {
        val queryMap = HashMap<String, String>()
        queryMap["page_size"] = "10"
        queryMap["type"] = "instructor"
        val currentPageToken = invitePageTokens[2]
        if (currentPageToken.isNotNull()) {
            queryMap["page"] = currentPageToken
        }
        val centerNo = roleInfoRepository.getCenterNo()
        centerRepository.getCenterInvitations(centerNo, queryMap)
            .onSuccess(ResponseHandler(this@AdminInstructorActivity, 5))
            .onFailure(NavigationLambda(15))
    }

    /**
     * Follows the same pattern as apiInviteCreate: it shows the progress popup, then launches the
     * remove closure for the given invite without waiting for it.
     */
    fun apiUserInviteRemove(model: InviteModel) {
        queryPopup()
        apiCoroutineScope.launch(block = AdminInstructorActivityApiUserInviteRemoveClosure(model, this@AdminInstructorActivity))
    }
}
