/*
 * Shows a list of activities that users can tap to open their reports and, in admin mode, swipe to
 * edit, invite to or delete. For instructors the list is built locally from the session's approved
 * contracts; for everyone else it is fetched from the API, either all pages in a chain or one more
 * page when the list is scrolled to the end. onCreate resolves three flags (isAdmin, modeAdmin,
 * isCallerMe) from the intent and calling activity or from the saved bundle, then calls reloadList
 * and updateUITitle. Every fetch path ends in updateUIList, which feeds the adapter, switches
 * between the list and the empty layout and refreshes the options menu. The settings menu item
 * opens a second instance of this same class in admin mode with request code 5, and that instance
 * finishes back here, which triggers a reload.
 */
package com.dradalia.talsaro.specialactivity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView

import cf.ActivityItemBinding
import cf.ActivityListBinding

import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.afterschool.ActivityList
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.InstructorList
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.facilityadmin.AdminInstructorActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView

import session.UserSession

import androidx.databinding.BindingAdapter

import api.ApiCallback
import api.ApiError

import swipemenu.SwipeMenu
import swipemenu.SwipeMenuCreator
import app.menu3.SwipeMenuItem

import com.dradalia.talsaro.presentation.popup.DialogBuilder

import retrofit2.Call
import retrofit2.Response

import u2.ImageLoader

import common.PhotoPrintFailResponse

import app.prefs.TalsaRoPrefs

import util.ImageOptions
import logging.LogFacade

/**
 * One instance serves as swipe-menu creator, swipe-menu click handler, button click handler and
 * row click handler, so each callback below branches on the view, index or mode flags rather than
 * on separate listener objects.
 */
class ActivityListActivity : BaseActivity2(), SwipeMenuCreator, SwipeMenuListView.OnMenuItemClickListener, View.OnClickListener, AdapterView.OnItemClickListener {
    private lateinit var binding: ActivityListBinding

    /**
     * Page token taken from the last response's next field; null means no further page is known.
     */
    private var nextPage: String? = null
    /**
     * Token already requested, compared with nextPage by the scroll listener so the same page is
     * not requested twice.
     */
    private var previousPage: String? = null
    /**
     * Set to 1 by reloadList and incremented per scroll-triggered load; apiActivityList keeps the
     * scroll position only when it is above 1.
     */
    private var pageNumber = 0
    /**
     * Set by the delete swipe item and read by apiInstructorList and apiActivityDelete; cleared on
     * cancel or after a successful delete so a stale row is not reused.
     */
    private var selectedActivity: ActivityModel? = null

    /**
     * Only the three mode flags are saved; the list itself is not, because onCreate always calls
     * reloadList and so refetches or rebuilds it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isCallerMe", isCallerMe)
        outState.putBoolean("isAdmin", isAdmin)
        outState.putBoolean("isModeAdmin", modeAdmin)
        super.onSaveInstanceState(outState)
    }

    /**
     * Backing list handed to the adapter through setItems in updateUIList; the fetch callbacks
     * clear and append to it in place.
     */
    private val activityList = ArrayList<ActivityModel>()

    private inner class ActivityItemAdapter : BindingAdapter<ActivityItemBinding, ActivityModel>() {
        override fun setupViewBinding(): ActivityItemBinding {
            return ActivityItemBinding.inflate(layoutInflater)
        }

        // A null item leaves the recycled row as it was, because the whole body runs inside
        // item?.apply.
        override fun bindData(binding: ActivityItemBinding, item: ActivityModel?, position: Int) {
            item?.apply {
                // The more icon is shown only in admin mode, the same mode in which updateUITitle
                // unblocks swiping, so the icon appears only when the swipe menu can actually
                // open.
                if (isModeAdmin) {
                    binding.imgMore.visibility = View.VISIBLE
                } else {
                    binding.imgMore.visibility = View.GONE
                }
                binding.lblName.text = name
                ImageLoader.with(binding.root.context)
                    .load(image?.originalImageUrl)
                    .apply(ImageOptions.getDIOThumbPhoto())
                    .into(binding.imgThumb)
            }
        }
    }

    private var adapter = ActivityItemAdapter()
    private var isAdmin = false
    private var modeAdmin = false
    private var isCallerMe = false

    // Admin mode applies only to admins that requested it
    val isModeAdmin: Boolean
        get() = isAdmin && modeAdmin

    /**
     * With isClick true (the settings menu item) this starts a new admin-mode instance of this
     * class for request 5; because that child is started for result by this class, its isCallerMe
     * becomes true. With false (after request 4 returns), an admin-mode instance finishes back to
     * its caller, and a normal one only refreshes its title.
     */
    private fun openSettingsOrFinish(isClick: Boolean) {
        if (isClick) {
            val intent = Intent(this@ActivityListActivity, ActivityListActivity::class.java)
            intent.putExtra("isModeAdmin", true)
            startActivityForResult(intent, 5)
        } else {
            if (isModeAdmin) {
                finish()
            } else {
                updateUITitle()
            }
        }
    }

    /**
     * The cancel action clears selectedActivity, and the confirm action runs the delete for
     * whichever row is still selected.
     */
    private fun showDeleteConfirm() {
        DialogBuilder.ConfirmDialogBuilder()
            .with(this@ActivityListActivity)
            .warning()
            .title(R.string.activity_manage_delete_title)
            .content(R.string.activity_manage_delete_message)
            .cancel(R.string.cancel) { selectedActivity = null }
            .confirm(R.string.delete) { apiActivityDelete() }
            .build()
            .show()
    }

    /**
     * Resets paging and clears the cached session list before reloading. Instructors get a list
     * built only from contracts that are approved, have an activity id and have a name that is not
     * blank after trimming, with no network call; all other users fetch every page through
     * apiActivityListAll.
     */
    private fun reloadList() {
        pageNumber = 1
        previousPage = null
        nextPage = null
        activityList.clear()
        UserSession.mActivityModelList = null
        if (UserSession.amIInstructor()) {
            activityList.clear()
            adapter.notifyDataSetInvalidated()
            UserSession.mContractList?.forEach {
                // The trim predicate strips every char at or below a space, so a name of three
                // spaces trims to an empty string and that contract is skipped.
                if (it.is_approved == true
                    && it.activity != null
                    && !it.activity_name?.trim { ch -> ch <= ' ' }.isNullOrEmpty()
                ) {
                    val model = ActivityModel().apply {
                        id = it.activity
                        name = it.activity_name
                        image = it.activity_image
                    }
                    activityList.add(model)
                }
            }
            updateUIList()
        } else {
            apiActivityListAll()
        }
    }

    /**
     * Central UI refresh that every load path calls once the list has changed, so any new loading
     * path must end here to keep visibility and the menu consistent.
     */
    private fun updateUIList() {

        adapter.setItems(activityList)
        adapter.notifyDataSetChanged()
        // With an empty list, an admin-mode instance opened by this class finishes so that its
        // parent reloads on request 5. Any other admin-mode instance shows the empty layout
        // without the settings bar. An admin outside admin mode sees the empty layout, and any
        // other user gets a coming-soon dialog whose confirm button closes the screen.
        if (activityList.isEmpty()) {
            if (isModeAdmin) {
                if (isCallerMe) {
                    finish()
                } else {
                    binding.SwipeRefresh.visibility = View.GONE
                    binding.layoutActivityEmpty.visibility = View.VISIBLE
                    binding.layoutSettings.visibility = View.GONE
                }
            } else {
                if (isAdmin) {
                    binding.SwipeRefresh.visibility = View.GONE
                    binding.layoutActivityEmpty.visibility = View.VISIBLE
                } else {
                    DialogBuilder.ConfirmDialogBuilder()
                        .with(this@ActivityListActivity)
                        .title(actionBarTitle)
                        .content(R.string.coming_soon_3)
                        .confirm(R.string.confirm) { finish() }
                        .build().show()
                }
            }
        } else {
            if (isModeAdmin) {
                binding.layoutSettings.visibility = View.VISIBLE
            }
            binding.SwipeRefresh.visibility = View.VISIBLE
            binding.layoutActivityEmpty.visibility = View.GONE
        }
        // Needed because onPrepareOptionsMenu shows the settings item only for a non-empty list,
        // so a change in emptiness must rebuild the menu.
        invalidateOptionsMenu()
    }

    /**
     * Applies the mode to the screen: swiping is unblocked and the settings bar shown only in
     * admin mode, and the title switches between the settings and plain wording, with the
     * kindergarten variant chosen by a case-insensitive match on the nursery kind.
     */
    private fun updateUITitle() {
        var strTitle: String?
        if (isModeAdmin) {
            // The guide overlay appears at most once: only when the preference flag is still false
            // and this instance was opened by this class, and the flag is committed at once so
            // later openings skip it.
            if (!TalsaRoPrefs.getInstance().getBoolean("tipsActivitySettings", false) && isCallerMe) {
                val params = findViewById<View>(R.id.layoutSettingsDummy).layoutParams
                // measure(0, 0) passes unspecified measure specs, so the settings bar reports its
                // natural height, which the dummy view's height is then set to.
                binding.layoutSettings.measure(0, 0)
                params.height = binding.layoutSettings.measuredHeight
                LogFacade.v(TAG, "params.height:" + params.height)
                binding.layoutGuide.visibility = View.VISIBLE
                binding.layoutGuide.setOnClickListener(this@ActivityListActivity)
                TalsaRoPrefs.getInstance().putBoolean("tipsActivitySettings", true)
                TalsaRoPrefs.getInstance().commit()
            } else {
                binding.layoutGuide.visibility = View.GONE
            }
            binding.listView.setBlockSwipe(false)
            binding.layoutSettings.visibility = View.VISIBLE
            strTitle = if ("kindergarten".equals(UserSession.getMyNurseryKind(), ignoreCase = true)) {
                toCapWords(R.string.activities_kindergarten_setting)
            } else {
                toCapWords(R.string.activities_setting)
            }
        } else {
            binding.listView.setBlockSwipe(true)
            binding.layoutSettings.visibility = View.GONE
            strTitle = if ("kindergarten".equals(UserSession.getMyNurseryKind(), ignoreCase = true)) {
                toCapWords(R.string.activities_kindergarten)
            } else {
                toCapWords(R.string.activities)
            }
        }
        setActionBarTitle(strTitle)
        invalidateOptionsMenu()
    }

    /**
     * Deletes the selected activity by its id converted to Long. On success the row is removed
     * from activityList by equality and the screen is refreshed, which can finish an admin-mode
     * instance opened by this class if the list becomes empty.
     */
    fun apiActivityDelete() {
        if (selectedActivity != null && selectedActivity!!.id != null) {
            queryPopup()
            MyApp.mApiService.activity_delete(selectedActivity!!.id!!.toLong()).enqueue(object :
                ApiCallback<PhotoPrintFailResponse>(this@ActivityListActivity) {
                override fun onSuccess(
                    data: PhotoPrintFailResponse?,
                    res: Response<PhotoPrintFailResponse>,
                    call: Call<PhotoPrintFailResponse>
                ): Boolean {
                    closeProgress()
                    activityList.remove(selectedActivity)
                    selectedActivity = null
                    adapter.notifyDataSetChanged()
                    updateUIList()
                    return false
                }

                override fun onFailure(error: ApiError<PhotoPrintFailResponse>): Boolean {
                    closeProgress()
                    return false
                }
            })
        }
    }

    /**
     * Loads one page, used by the scroll listener for infinite scrolling; without a page token the
     * request goes out with no page option, which gives the first page.
     */
    fun apiActivityList() {
        queryPopup()

        val options = HashMap<String, String>()
        if (nextPage != null) {
            options["page"] = nextPage!!
        }
        val centerNo = UserSession.getCenterNo()
        MyApp.mApiService.activity_list(centerNo, options).enqueue(object :
            ApiCallback<ActivityList>(this@ActivityListActivity) {
            override fun onSuccess(
                data: ActivityList?,
                res: Response<ActivityList>,
                call: Call<ActivityList>
            ): Boolean {
                if (data != null) {
                    // Captured before the append so the view can return to where the user was
                    // reading once the new rows are in.
                    val position = binding.listView.lastVisiblePosition
                    nextPage = data.next
                    // A null previous marks the first page, so the list is replaced rather than
                    // appended to.
                    if (data.previous == null) {
                        activityList.clear()
                        adapter.notifyDataSetInvalidated()
                    }
                    activityList.addAll(data.results)
                    updateUIList()
                    // Example: on page 3 with the last visible row at 19, the list scrolls back to
                    // 19 after the append; after a reload, where pageNumber is 1, it scrolls to
                    // the top.
                    binding.listView.smoothScrollToPosition(if (pageNumber > 1) position else 0)

                    if (binding.SwipeRefresh.isRefreshing) {
                        binding.SwipeRefresh.isRefreshing = false
                    }
                }
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<ActivityList>): Boolean {
                binding.SwipeRefresh.isRefreshing = false
                closeProgress()
                return false
            }
        })
    }

    /**
     * Fetches every page by calling itself from onSuccess while the response has a next token,
     * appending each page to activityList. Example with three pages: the first response has a null
     * previous, so the list is cleared and page 1 added; the next two calls add pages 2 and 3; the
     * third response has a null next, so the UI is refreshed, the pull-to-refresh spinner stopped
     * and the full list published to UserSession.
     */
    fun apiActivityListAll() {
        queryPopup()

        val options = HashMap<String, String>()
        if (nextPage != null) {
            options["page"] = nextPage!!
        }
        val centerNo = UserSession.getCenterNo()
        MyApp.mApiService.activity_list(centerNo, options).enqueue(object :
            ApiCallback<ActivityList>(this@ActivityListActivity) {
            override fun onSuccess(
                data: ActivityList?,
                res: Response<ActivityList>,
                call: Call<ActivityList>
            ): Boolean {
                LogFacade.v(TAG, "API_ACTIVITY_LIST_ALL - onSuccess, activityList.previous:" + data?.previous + ", activityList.next:" + data?.next)
                if (data != null) {
                    // Records the token that was just requested; after the last page nextPage is
                    // null, so the scroll listener will not request anything more.
                    previousPage = nextPage
                    nextPage = data.next
                    if (data.previous == null) {
                        activityList.clear()
                        adapter.notifyDataSetInvalidated()
                    }
                    activityList.addAll(data.results)
                    if (nextPage != null) {
                        apiActivityListAll()
                        // Returns right after chaining the next request, so the UI update and
                        // progress handling below run only after the final page.
                        return true
                    } else {
                        updateUIList()

                        if (binding.SwipeRefresh.isRefreshing) {
                            binding.SwipeRefresh.isRefreshing = false
                        }
                        UserSession.mActivityModelList = activityList
                    }
                }
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<ActivityList>): Boolean {
                binding.SwipeRefresh.isRefreshing = false
                closeProgress()
                return false
            }
        })
    }

    /**
     * Guard step before deletion: it requests the instructors linked to the selected activity and
     * allows the delete confirmation only when that list is empty or missing; otherwise it shows a
     * toast and the delete is not offered.
     */
    fun apiInstructorList() {
        if (selectedActivity != null && selectedActivity!!.id != null) {
            queryPopup()

            val options = HashMap<String, String>()
            options["activity"] = selectedActivity!!.id.toString()
            val centerNo = UserSession.getCenterNo()
            MyApp.mApiService.instructor_list_in_center(centerNo, options).enqueue(object :
                ApiCallback<InstructorList>(this@ActivityListActivity) {
                override fun onSuccess(
                    data: InstructorList?,
                    res: Response<InstructorList>,
                    call: Call<InstructorList>
                ): Boolean {
                    closeProgress()

                    // A null response or null results counts as zero instructors, so the
                    // confirmation dialog is shown.
                    if ((data?.results?.size ?: 0) < 1) {
                        showDeleteConfirm()
                    } else {
                        showAlertToast(R.string.activity_manage_delete_err_not_empty)
                    }
                    return false
                }

                override fun onFailure(error: ApiError<InstructorList>): Boolean {
                    closeProgress()
                    return false
                }
            })
        }
    }

    /**
     * Request codes used by this class: 0 creates an activity, 1 edits one, 4 opens the report
     * list after a creation, and 5 runs the admin-mode instance of this class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // After a successful creation the returned JSON is appended to the session
                    // cache, which starts from activityList if it is null, and the new activity's
                    // report list opens as request 4 with isCreatedActivity set.
                    if (data?.hasExtra("jsonActivityModel") == true) {
                        val jsonActivityModel = data.getStringExtra("jsonActivityModel")
                        // Parsing is skipped when the JSON is missing or only whitespace and
                        // control chars, but the report list is still opened with the same extra.
                        if (!jsonActivityModel?.trim { it <= ' ' }.isNullOrEmpty()) {
                            val item = CommonClass.fromJSon(ActivityModel::class.java, jsonActivityModel)
                            if (UserSession.mActivityModelList == null) {
                                UserSession.mActivityModelList = activityList
                            }
                            UserSession.mActivityModelList!!.add(item)
                        }
                        val intent = Intent(this@ActivityListActivity, ActivityReportListActivity::class.java)
                        intent.putExtra("jsonActivityModel", data.getStringExtra("jsonActivityModel"))
                        intent.putExtra("isCreatedActivity", true)
                        startActivityForResult(intent, 4)
                    }
                }
            }
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Edit results reload only on RESULT_OK, so a cancelled edit leaves the list
                    // as it was.
                    reloadList()
                }
            }
            4 -> {
                // An admin-mode instance finishes here and its parent then reloads on request 5; a
                // normal instance reloads itself.
                openSettingsOrFinish(false)
                if (!isModeAdmin) {
                    reloadList()
                }
            }
            5 -> {
                reloadList()
            }
        }
    }

    /**
     * Builds three swipe items in a fixed order: edit, invite, delete. onMenuItemClick matches on
     * the positions 0, 1 and 2, so any reordering here must be mirrored there. Each item is sized
     * and styled from the list view's menu properties so that all three match.
     */
    override fun create(menu: SwipeMenu?, position: Int) {
        if (menu == null || position < 0) {
            return
        }
        LogFacade.v(TAG, "SwipeMenu create, position:$position")
        var menuItem: SwipeMenuItem

        // create "edit" item
        menuItem = SwipeMenuItem(this@ActivityListActivity)
        menuItem.background = ColorDrawable(getCompatColor(R.color.activity_swipe_menuitem_change))
        menuItem.icon = getCompatDrawable(R.drawable.icon_change_w)
        menuItem.setTitle(R.string.afterschool_activity_submenu_edit)
        menuItem.width = binding.listView.menuItemWidth
        menuItem.height = binding.listView.menuItemHeight
        menuItem.titleColor = binding.listView.menuItemTextColor
        menuItem.titleSize = binding.listView.menuItemTextSizeSp
        menu.addMenuItem(menuItem)
        // create "invite" item
        menuItem = SwipeMenuItem(this@ActivityListActivity)
        menuItem.background = ColorDrawable(getCompatColor(R.color.activity_swipe_menuitem_invite))
        menuItem.icon = getCompatDrawable(R.drawable.icon_invite_w)
        menuItem.setTitle(R.string.afterschool_activity_submenu_invite)
        menuItem.width = binding.listView.menuItemWidth
        menuItem.height = binding.listView.menuItemHeight
        menuItem.titleColor = binding.listView.menuItemTextColor
        menuItem.titleSize = binding.listView.menuItemTextSizeSp
        menu.addMenuItem(menuItem)
        // create "delete" item
        menuItem = SwipeMenuItem(this@ActivityListActivity)
        menuItem.background = ColorDrawable(getCompatColor(R.color.activity_swipe_menuitem_delete))
        menuItem.icon = getCompatDrawable(R.drawable.icon_delete_w)
        menuItem.setTitle(R.string.afterschool_activity_submenu_delete)
        menuItem.width = binding.listView.menuItemWidth
        menuItem.height = binding.listView.menuItemHeight
        menuItem.titleColor = binding.listView.menuItemTextColor
        menuItem.titleSize = binding.listView.menuItemTextSizeSp
        menu.addMenuItem(menuItem)
    }

    /**
     * Clicks are ignored while the screen is finishing or a progress indicator is showing, so a
     * second create request cannot start during a call. Both add buttons open the manage screen
     * with no JSON extra for request 0.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing) {
            return
        }
        if (v === binding.btnAddActivityEmpty) {
            val intent = Intent(this@ActivityListActivity, ActivityManageActivity::class.java)
            startActivityForResult(intent, 0)
            binding.listView.smoothCloseOpenedMenu()
        } else if (v === binding.btnAddActivity) {
            val intent = Intent(this@ActivityListActivity, ActivityManageActivity::class.java)
            startActivityForResult(intent, 0)
            binding.listView.smoothCloseOpenedMenu()
        } else if (v === binding.btnManageInstructor) {
            val intent = Intent(this@ActivityListActivity, AdminInstructorActivity::class.java)
            startActivity(intent)
            binding.listView.smoothCloseOpenedMenu()
        } else if (v === binding.layoutGuide) {
            binding.layoutGuide.visibility = View.GONE
        }
    }

    private fun checkInstructorsForDelete() {
        apiInstructorList()
    }

    /**
     * Setup order matters: listeners and the adapter are attached before the mode flags are
     * resolved, and reloadList runs only after the flags are set because updateUIList reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returns early when the activity is already finishing at this point, so no listeners are
        // attached and no load starts.
        if (isFinishing) {
            return
        }
        binding.btnAddActivityEmpty.setOnClickListener(this)
        binding.btnAddActivity.setOnClickListener(this)
        binding.btnManageInstructor.setOnClickListener(this)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, "", R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        binding.layoutActivityEmpty.visibility = View.GONE
        binding.layoutGuide.visibility = View.GONE
        binding.SwipeRefresh.setOnRefreshListener { reloadList() }
        binding.listView.setAdapter(adapter)
        binding.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                if (view == null || !view.isShown) return
                // Example: with 20 rows in the adapter and the last visible position at 19, 19 + 1
                // >= 20 triggers a load once scrolling stops, provided a next token exists and has
                // not already been requested.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && view.lastVisiblePosition + 1 >= adapter.count
                    && nextPage != null
                    && nextPage != previousPage
                ) {
                    // previousPage is updated before the request starts, so repeated idle events
                    // while the page loads cannot request it again.
                    previousPage = nextPage
                    pageNumber++
                    apiActivityList()
                }
            }
        })
        binding.listView.setOnSwipeListener(object : SwipeMenuListView.OnSwipeListener {
            // Pull-to-refresh is disabled during a row swipe and re-enabled when it ends, so a
            // horizontal swipe cannot also start a refresh.
            override fun onSwipeStart(position: Int) {
                binding.SwipeRefresh.isEnabled = false
            }

            override fun onSwipeEnd(position: Int) {
                binding.SwipeRefresh.isEnabled = true
            }
        })
        binding.listView.setOnItemClickListener(this)
        binding.listView.setMenuCreator(this)
        binding.listView.setOnMenuItemClickListener(this)
        // On a fresh start, isCallerMe is true only when this class itself started this instance
        // for a result; the caller is empty when the instance was started without a result. Only
        // nursery or teacher users become admins, and only they read the isModeAdmin extra.
        if (savedInstanceState == null) {
            val callingActivity = callingActivity
            var callingActivityCaller = ""
            if (callingActivity != null) {
                callingActivityCaller = callingActivity.className
            }
            UserSession.mActivityModelList = null
            isCallerMe = callingActivityCaller == componentName.className
            if ((UserSession.amINursery() || UserSession.amITeacher())) {
                isAdmin = true
                modeAdmin = intent.getBooleanExtra("isModeAdmin", false)
            }
        } else {
            // A restored instance takes its flags from the bundle written by onSaveInstanceState
            // instead of the caller and intent.
            isCallerMe = savedInstanceState.getBoolean("isCallerMe", false)
            isAdmin = savedInstanceState.getBoolean("isAdmin")
            modeAdmin = savedInstanceState.getBoolean("isModeAdmin")
        }
        reloadList()
        updateUITitle()
    }

    /**
     * Back first dismisses the guide overlay if it is visible, and only a second press leaves the
     * screen.
     */
    public override fun onBackPressed() {
        if (binding.layoutGuide.visibility == View.VISIBLE) {
            binding.layoutGuide.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_activity_list, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (isFinishing || isProgressShowing) {
            return true
        }
        // Home finishes the screen directly, and the settings item opens the admin-mode instance.
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.menu_settings -> {
                openSettingsOrFinish(true)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(R.id.menu_settings)
        // The settings entry is shown only to an admin who is not already in admin mode and has at
        // least one activity, so an admin-mode instance never opens another one.
        menuItem?.isVisible = !isModeAdmin && isAdmin && activityList.isNotEmpty()

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * In admin mode a tap opens the row's swipe menu instead of navigating. Otherwise a click
     * event is reported and the activity's report list opens with the item as JSON.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        LogFacade.v(TAG, "SwipeMenu onItemClick, position:$position")
        if (isModeAdmin) {
            LogFacade.v(TAG, "SwipeMenu onItemClick, childCount:" + binding.listView.childCount)
            binding.listView.smoothOpenMenu(position)
        } else {
            val item = adapter.getItem(position)

            if (item != null) {
                reportGaEvent("ActivityDetail", "Click", UserSession.whoAmI(), 0)
                val intent = Intent(this@ActivityListActivity, ActivityReportListActivity::class.java)
                intent.putExtra("jsonActivityModel", CommonClass.toJson(item))
                startActivity(intent)
            }
        }
    }

    /**
     * The index is the item's position as added in create: 0 edits through request 1, which
     * reloads on RESULT_OK; 1 opens the invite screen with mode 2; 2 stores the row and starts the
     * instructor check, which must pass before the delete confirmation appears.
     */
    override fun onMenuItemClick(position: Int, menu: SwipeMenu, index: Int): Boolean {
        LogFacade.v(TAG, "SwipeMenu onMenuItemClick, position:$position")
        when (index) {
            0 -> {
                val item = adapter.getItem(position)

                if (item != null) {
                    val intent = Intent(this, ActivityManageActivity::class.java)
                    intent.putExtra("jsonActivityModel", CommonClass.toJson(item))
                    startActivityForResult(intent, 1)
                }
            }
            1 -> {
                val item = adapter.getItem(position)

                if (item != null) {
                    val intent = Intent(this, InviteUserActivity::class.java)
                    intent.putExtra("mode", 2)
                    intent.putExtra("jsonActivityModel", CommonClass.toJson(item))
                    startActivity(intent)
                }
            }
            2 -> {
                selectedActivity = adapter.getItem(position)
                if (selectedActivity != null) {
                    checkInstructorsForDelete()
                }
            }
        }
        return false
    }

    companion object
}
