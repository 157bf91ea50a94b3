/*
 * Shows a center's education activities in a swipe-menu list and lets users with an admin role
 * add, edit, invite to or delete them. reloadList resets paging and the shared activities list. It
 * then either fills the list straight from approved contracts (instructors) or starts a coroutine
 * load. updateListState pushes the list into the adapter and decides whether to show the list, the
 * empty layout, the settings bar or a closing dialog. Admin mode is a second copy of this same
 * screen, started for result by switchMode(true), where a row tap opens its swipe menu; outside
 * admin mode a row tap opens the topic list.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ActivityList2
import com.talsaro.data.repository.ActivityListStore
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.AfterSchoolRepositoryImpl
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ContractCache
import com.talsaro.data.repository.ContractRepository
import com.talsaro.data.repository.ContractRepositoryImpl
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.AlbumArchiveListCompanion
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.AppPreference
import app.menu3.PopupMenu2
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuCreator
import app.menu3.SwipeMenuItem
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView

/**
 * Acts as its own swipe menu creator, swipe button listener, click listener and row click
 * listener, so all list events land in the methods below once onCreate registers it.
 */
class EducationListActivity :
    EducationListActivityBase(),
    SwipeMenuCreator,
    SwipeMenuListView.OnMenuItemClickListener,
    View.OnClickListener,
    AdapterView.OnItemClickListener {

    companion object {
        /**
         * Delegates intent building to EducationListCompanion, passing the requested admin mode
         * along.
         */
        fun newIntent(context: Context, isModeAdmin: Boolean): Intent = EducationListCompanion().newIntent(context, isModeAdmin)
    }

    /**
     * True when another instance of this class started this screen for result, which makes this
     * the admin-mode copy; it then finishes when its list becomes empty, and only this copy can
     * show the settings guide.
     */
    var isCallerMe: Boolean = false
    /**
     * Set on first creation for nursery or teacher roles, and restored from saved state
     * afterwards.
     */
    var isAdmin: Boolean = false
    /**
     * Requested admin mode from the intent extra; it has no effect unless isAdmin is also true
     * (see isModeAdmin).
     */
    var modeAdmin: Boolean = false

    lateinit var appPreference: AppPreference
    lateinit var activityModelRepository: ActivityList2
    lateinit var afterSchoolRepository: AfterSchoolRepository
    lateinit var centerInfoRepository: CenterCache
    lateinit var roleInfoRepository: UserRoleState
    lateinit var binding: AlbumArchiveListCompanion
    lateinit var contractsRepository: ContractRepository
    lateinit var contractModelRepository: ContractCache

    /**
     * Paging state: reloadList resets pageKey and cursor to null and pageIndex to 1, and a
     * non-null pageKey is sent as the "page" query parameter.
     */
    var pageKey: String? = null
    var cursor: String? = null
    var pageIndex = 0
    /**
     * Row picked through the delete swipe action; cancelling the delete dialog clears it.
     */
    var selectedActivity: ActivityModel? = null

    /**
     * Created lazily on first access, which happens in onCreate when the list view is wired.
     */
    val adapter: EducationListAdapter by lazy {
        EducationListAdapter(this@EducationListActivity)
    }

    /**
     * EducationListListener takes the results: a created activity opens its report list, and the
     * list reloads when that report list or the admin-mode copy closes, however they close. An
     * edit reloads the list and refreshes the menu only on RESULT_OK.
     */
    private val manageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), EducationListListener(this, 1)
    )

    /**
     * Used for edits started from the swipe menu, which pass the row's model as JSON; the add
     * buttons open the same screen without extras through manageLauncher.
     */
    private val manageFromMenuLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            reloadList()
            invalidateOptionsMenu()
        }
    }

    val inviteLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), EducationListListener(this, 3)
    )

    /**
     * Launched by switchMode(true) to open the admin-mode copy of this screen.
     */
    private val modeAdminLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), EducationListListener(this, 0)
    )

    /**
     * Example: isAdmin false and modeAdmin true give false, so a user without an admin role never
     * enters admin mode even when the extra is set.
     */
    val isModeAdmin: Boolean
        get() {
            return if (!isAdmin) false else modeAdmin
        }

    /**
     * Working list shared by reloadList, updateListState and onPrepareOptionsMenu.
     */
    val activities = arrayListOf<ActivityModel>()

    /**
     * Requests one page of activities for the center number of the current role; success and
     * failure both call updateListState, so the views are updated even when the request fails.
     */
    internal suspend fun apiActivityList() {
        val map = HashMap<String, String>()
        pageKey?.also { map["page"] = it }
        (afterSchoolRepository as AfterSchoolRepositoryImpl)
            .getActivityList((roleInfoRepository as MyRoleRepositoryImpl).centerNo, map)
            .onSuccess { updateListState() }
            .onFailure { updateListState() }
    }

    /**
     * Sends the same request as apiActivityList but passes the result to
     * EducationListActivityApiActivityListAllClosure2 instead of chaining success and failure
     * handlers.
     */
    internal suspend fun apiActivityListAll() {
        val map = HashMap<String, String>()
        pageKey?.also { map["page"] = it }
        (afterSchoolRepository as AfterSchoolRepositoryImpl).getActivityList(
            (roleInfoRepository as MyRoleRepositoryImpl).centerNo,
            map,
            EducationListActivityApiActivityListAllClosure2(this)
        )
    }

    internal fun getActivityList() {
        apiCoroutineScope.launch(block = EducationListActivityGetActivityListClosure(this))
    }

    /**
     * Asks for confirmation first: confirming launches the delete closure on apiCoroutineScope,
     * and cancelling drops selectedActivity.
     */
    internal fun showDialogDeleteConfirm() {
        ConfirmDialogBuilder().with(this).delete()
            .title(R.string.activity_manage_delete_title)
            .content(R.string.activity_manage_delete_message)
            .onConfirmed { apiCoroutineScope.launch(block = EducationListActivityApiActivityDeleteClosure(this)) }
            .onCancelled { selectedActivity = null }
            .build()
            .show()
    }

    override fun getTrackScreenName(): String {
        // Fixed screen name reported for tracking.
        return "교육프로그램_목록"
    }

    /**
     * Back first dismisses a visible guide overlay; only the next press leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.layoutGuide.visibility == View.VISIBLE) {
            binding.layoutGuide.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        // A tap does nothing while the screen is finishing or a progress indicator is showing.
        if (isFinishing || isProgressShowing()) return
        if (v == binding.btnAddActivity || v == binding.btnAddActivityEmpty) {
            // No extra is attached here, which is what separates creating an activity from editing
            // one (the edit path adds jsonActivityModel).
            val intent: Intent = Intent(this, EducationManageActivity::class.java)
            manageLauncher.launch(intent)

            // Closes any open swipe menu so no row stays slid open.
            binding.listView.smoothCloseOpenedMenu()
            return
        }

        if (v == binding.btnManageInstructor) {
            startActivity(Intent(this, AdminInstructorActivity::class.java))
            binding.listView.smoothCloseOpenedMenu()
            return
        }

        // updateSettingsView sets this listener on the guide overlay; a tap on the overlay hides
        // it.
        if (v == binding.layoutGuide) {
            binding.layoutGuide.visibility = View.GONE
            return
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlbumArchiveListCompanion.inflate(layoutInflater)
        setContentView(binding.root)
        // Skips the rest of setup if the activity is already finishing after super.onCreate.
        if (isFinishing) return

        // view event
        binding.btnAddActivityEmpty.setOnClickListener(this)
        binding.btnAddActivity.setOnClickListener(this)
        binding.btnManageInstructor.setOnClickListener(this)

        // toolbar
        binding.includedToolbar.toolbar.also {
            updateUIToolbar(
                it,
                "",
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_back_xml
            )
        }


        binding.also { binder ->
            binder.layoutActivityEmpty.visibility = View.GONE
            binder.layoutGuide.visibility = View.GONE
            // Pull-to-refresh runs the full reload, which starts again from the first page.
            binder.SwipeRefresh.setOnRefreshListener { reloadList() }
            binder.listView.also { list ->
                list.setAdapter(adapter)
                list.setOnScrollListener(EducationListScrollListener(this))
                // swipe menu
                list.setOnSwipeListener(EducationListSwipeListener(this))
                list.setOnItemClickListener(this)
                // Each row's swipe menu is built in create and its buttons are handled in
                // onMenuItemClick.
                list.setMenuCreator(this)
                list.setOnMenuItemClickListener(this)
            }
        }
        // user role check
        if (savedInstanceState == null) {
            // callingActivity is only set when this screen was started for result; after a plain
            // startActivity it is null, lastActivity becomes empty and isCallerMe is false.
            val lastActivity = callingActivity?.className ?: ""
            (activityModelRepository as ActivityListStore).clear()
            isCallerMe = lastActivity == this.componentName.className
            // Nursery and teacher roles count as admin, and only they can turn on admin mode
            // through the extra.
            val isAmI: Boolean = (roleInfoRepository as MyRoleRepositoryImpl).amINursery() || (roleInfoRepository as MyRoleRepositoryImpl).amITeacher()
            if (isAmI) {
                isAdmin = true
                modeAdmin = intent.getBooleanExtra("isModeAdmin", false)
            }
        } else {
            // On recreation the flags come back as saved by onSaveInstanceState instead of being
            // derived again from the caller and the role.
            isCallerMe = savedInstanceState.getBoolean("isCallerMe", false)
            isAdmin = savedInstanceState.getBoolean("isAdmin")
            modeAdmin = savedInstanceState.getBoolean("isModeAdmin")
        }
        // data loading
        this@EducationListActivity.reloadList()
        // settings panel
        updateSettingsView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_activity_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun create(menu: PopupMenu2?, position: Int) {
        if (menu == null || position < 0) return

        // Buttons are added in the order edit, invite, delete, and that order is the index
        // onMenuItemClick switches on: a tap on the third button arrives as index 2, which
        // deletes.
        LazyLogFacade.v(TAG) { "create position: $position" }

        // 변경
        SwipeMenuItem(this@EducationListActivity).also { menuItem ->
            menuItem.background = ColorDrawable(getCompatColor(R.color.activity_swipe_menuitem_change))
            menuItem.icon = getCompatDrawable(R.drawable.icon_change_w)
            menuItem.setTitle(R.string.afterschool_activity_submenu_edit)
            // Width, height, text color and text size come from the list view's own settings, so
            // all three buttons match.
            menuItem.width = binding.listView.menuItemWidth
            menuItem.height = binding.listView.menuItemHeight
            menuItem.titleColor = binding.listView.menuItemTextColor
            menuItem.titleSize = binding.listView.menuItemTextSizeSp
            menu.addMenuItem(menuItem)
        }

        // 초대
        SwipeMenuItem(this@EducationListActivity).also { menuItem ->
            menuItem.background = ColorDrawable(getCompatColor(R.color.activity_swipe_menuitem_invite))
            menuItem.icon = getCompatDrawable(R.drawable.icon_invite_w)
            menuItem.setTitle(R.string.afterschool_activity_submenu_invite)
            menuItem.width = binding.listView.menuItemWidth
            menuItem.height = binding.listView.menuItemHeight
            menuItem.titleColor = binding.listView.menuItemTextColor
            menuItem.titleSize = binding.listView.menuItemTextSizeSp
            menu.addMenuItem(menuItem)
        }

        // 삭제
        SwipeMenuItem(this@EducationListActivity).also { menuItem ->
            menuItem.background = ColorDrawable(getCompatColor(R.color.activity_swipe_menuitem_delete))
            menuItem.icon = getCompatDrawable(R.drawable.icon_delete_w)
            menuItem.setTitle(R.string.afterschool_activity_submenu_delete)
            menuItem.width = binding.listView.menuItemWidth
            menuItem.height = binding.listView.menuItemHeight
            menuItem.titleColor = binding.listView.menuItemTextColor
            menuItem.titleSize = binding.listView.menuItemTextSizeSp
            menu.addMenuItem(menuItem) // Add menuItem 3.
        }

    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        LazyLogFacade.v(TAG) { "onItemClick position: $position" }

        // In admin mode a tap only slides the row's swipe menu open; the detail screen opens only
        // outside admin mode.
        if (isModeAdmin) {
            LazyLogFacade.v(TAG) { "open swipe menu, isModeAdmin: $isModeAdmin" }
            binding.listView.smoothOpenMenu(position)
        } else {
            (adapter.getItem(position) as ActivityModel?)?.also { input ->
                reportGaEvent("ActivityDetail", "Click", CurrentUserHolder.whoAmI(), 0L)
                // to detail
                val intent = Intent(this, EducationTopicListActivity::class.java)
                // The row's model goes to EducationTopicListActivity as JSON under
                // jsonActivityModel.
                intent.putExtra("jsonActivityModel", CommonClass.toJson(input))
                startActivity(intent)
            }
        }
    }

    override fun onMenuItemClick(position: Int, menu: PopupMenu2, index: Int): Boolean {
        LazyLogFacade.v(TAG) { "onMenuItemClick position: $position" }

        // Each branch reads its row from the adapter and does nothing when that row is null.
        when (index) {
            // delete
            2 -> {
                // the data
                selectedActivity = adapter.getItem(position) as ActivityModel?
                selectedActivity?.also { input ->
                    input.id?.also {
                        // With a null id nothing is launched, but selectedActivity still holds the
                        // row.
                        apiCoroutineScope.launch(block = EducationListActivityApiInstructorListClosure(this))
                    }
                }
            }
            // invite
            1 -> {
                // the data
                (adapter.getItem(position) as ActivityModel?)?.also { input ->
                    // to manage list
                    val intent = Intent(this@EducationListActivity, InviteUserActivity::class.java)
                    intent.putExtra("mode", 2)
                    intent.putExtra("jsonActivityModel", CommonClass.toJson(input))
                    // Started without a result callback, so returning from the invite screen does
                    // not reload this list.
                    startActivity(intent)
                }
            }
            // change
            0 -> {
                // input data
                (adapter.getItem(position) as ActivityModel?)?.also { input ->
                    // to manage info
                    val intent = Intent(this@EducationListActivity, EducationManageActivity::class.java)
                    intent.putExtra("jsonActivityModel", CommonClass.toJson(input))
                    // The result comes back to manageFromMenuLauncher.
                    manageFromMenuLauncher.launch(intent)
                }
            }
        }
        return false
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // settings menu
        if (menu.findItem(R.id.menu_settings) != null) {
            // Settings shows only for an admin who is not in admin mode and has at least one
            // activity: isAdmin true, modeAdmin false and 3 activities show it, and the same flags
            // with 0 activities hide it.
            menu.findItem(R.id.menu_settings)?.isVisible = !isModeAdmin && isAdmin && activities.isNotEmpty()
        }
        return super.onPrepareOptionsMenu(menu)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        // The raw modeAdmin is saved, not isModeAdmin, under the same key as the intent extra;
        // after restore, isModeAdmin is combined with isAdmin again.
        outState.putBoolean("isCallerMe", isCallerMe)
        outState.putBoolean("isAdmin", isAdmin)
        outState.putBoolean("isModeAdmin", modeAdmin)
        super.onSaveInstanceState(outState)
    }

    fun switchMode(t: Boolean) {
        // true opens a new admin-mode copy for result; false closes that copy, or in the normal
        // screen only reapplies the settings view.
        if (t) {
            val intent = Intent(this@EducationListActivity, EducationListActivity::class.java)
            intent.putExtra("isModeAdmin", true)
            modeAdminLauncher.launch(intent)
        } else {
            if (isModeAdmin) {
                finish()
            } else {
                updateSettingsView()
            }
        }
    }

    fun reloadList() {
        // list
        pageIndex = 1
        cursor = null
        pageKey = null
        activities.clear()
        // repository
        (activityModelRepository as ActivityListStore).clear()
        // read
        val isIt: Boolean = (roleInfoRepository as MyRoleRepositoryImpl).amIInstructor()
        // Instructors read approved activities from the contract cache at once, with no network
        // call; other roles load through EducationListActivityReloadListClosure2 on
        // apiCoroutineScope.
        when (isIt) {
            true -> {
                activities.clear()
                // Tells the list its data is gone before the cache is copied in; if the cache
                // holds no approved list, activities stays empty and updateListState takes the
                // empty branch.
                adapter.notifyDataSetInvalidated()
                (contractModelRepository as ContractRepositoryImpl).approvedActivities?.also { root ->
                    activities.addAll(root.filterNotNull())
                }
                // view
                updateListState()
            }
            false -> {
                apiCoroutineScope.launch(block = EducationListActivityReloadListClosure2(this))
            }
        }
    }

    fun updateListState() {
        // the adapter model
        adapter.setItems(activities)
        adapter.notifyDataSetChanged()
        // With an empty list, the admin-mode copy started by this screen finishes so the screen
        // under it can reload, other admin-mode screens and admins see the empty layout, and users
        // without an admin role get a dialog whose confirm closes the screen.
        if (activities.isEmpty()) {
            if (isModeAdmin) {
                if (isCallerMe) {
                    finish()
                } else {
                    binding.also { binder ->
                        binder.SwipeRefresh.visibility = View.GONE
                        binder.layoutActivityEmpty.visibility = View.VISIBLE
                        binder.layoutSettings.visibility = View.GONE
                    }
                }
            } else {
                if (isAdmin) {
                    binding.also { binder ->
                        binder.SwipeRefresh.visibility = View.GONE
                        binder.layoutActivityEmpty.visibility = View.VISIBLE
                    }
                } else {
                    ConfirmDialogBuilder().with(this)
                        .title(getActionBarTitle())
                        .content(R.string.coming_soon_3)
                        .confirm(R.string.confirm) { finish() }
                        .build()
                        .show()
                }
            }
        } else {
            // With data, admin mode also shows the settings bar, which one of the empty branches
            // hides.
            if (isModeAdmin) {
                binding.layoutSettings.visibility = View.VISIBLE
            }
            binding.also { binder ->
                binder.SwipeRefresh.visibility = View.VISIBLE
                binder.layoutActivityEmpty.visibility = View.GONE
            }
        }
        // 설정
        invalidateOptionsMenu()
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // While finishing or busy, every item is swallowed by returning true.
        if (isFinishing || isProgressShowing()) return true
        when (item.itemId) {
            android.R.id.home -> finish()
            // Settings opens the admin-mode copy through switchMode(true).
            R.id.menu_settings -> switchMode(true)
            else -> return super.selectOptionsItem(item)
        }
        return true
    }

    fun updateSettingsView() {
        // view mode
        val title: String
        if (isModeAdmin) {
            // The guide shows at most once: only in the admin-mode copy (isCallerMe) and only
            // while the tips preference is unset, and showing it sets that preference.
            when (appPreference.isTipsActivitySettings || isCallerMe.not()) {
                true -> {
                    binding.layoutGuide.visibility = View.GONE
                }
                false -> {
                    // gesture tip with settings icon
                    val params: ViewGroup.LayoutParams = findViewById<View>(R.id.layoutSettingsDummy).layoutParams
                    // measure(0, 0) asks for the unconstrained size, so the dummy view takes the
                    // settings bar's natural height.
                    binding.layoutSettings.measure(0, 0)
                    params.height = binding.layoutSettings.measuredHeight
                    LazyLogFacade.v(TAG) { "layoutSettingsDummy height: ${params.height}" }
                    // show the guide
                    binding.layoutGuide.visibility = View.VISIBLE
                    binding.layoutGuide.setOnClickListener(this@EducationListActivity)
                    appPreference.isTipsActivitySettings = true
                }
            }
            // Swipe menus work only in admin mode; the other branch blocks them.
            binding.listView.setBlockSwipe(false)
            binding.layoutSettings.visibility = View.VISIBLE
            // A center whose nursery kind equals "kindergarten", in any letter case, gets the
            // kindergarten title strings.
            title = if ("kindergarten".equals((centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryKind(), ignoreCase = true)) {
                toCapWords(R.string.activities_kindergarten_setting)
            } else {
                toCapWords(R.string.activities_setting)
            }
        } else {
            binding.also { binder ->
                binder.listView.setBlockSwipe(true)
                binder.layoutSettings.visibility = View.GONE
            }
            title = if ("kindergarten".equals((centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryKind(), ignoreCase = true)) {
                toCapWords(R.string.activities_kindergarten)
            } else {
                toCapWords(R.string.activities)
            }
        }
        // Title and options menu are refreshed in both modes.
        setActionBarTitle(title)
        invalidateOptionsMenu()
    }
}
