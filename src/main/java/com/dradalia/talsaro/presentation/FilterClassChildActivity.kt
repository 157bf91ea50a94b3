/*
 * Hosts a navigation graph of filter screens and returns the chosen filter to its caller as an
 * activity result. onCreate reads the current filter from the intent extras into public fields. It
 * then picks the graph's start destination from the mode and, for class and child filtering, from
 * the user's role or the center's single-class setting. Screens in the graph can change those
 * fields and show the apply item through setApplyMenu. Pressing apply logs an analytics event and
 * sends the fields back with RESULT_OK, while back with an empty back stack ends with
 * RESULT_CANCELED.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.talsaro.common.ext.safeNavigate
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.NavGraphIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.fragment.FilterSelectDirections
import app.databinding.FragmentContainerToolbarBinding

class FilterClassChildActivity : FilterClassChildActivityBase() {

    private lateinit var host: NavHostFragment
    private lateinit var navController: NavController
    /**
     * This must be assigned before onCreate reaches the mode switch. It and the two repositories
     * below are cast to their concrete implementations there and on apply, so any other
     * implementation fails the cast.
     */
    lateinit var centerInfoRepository: CenterCache
    lateinit var memberInfoRepository: UserSession
    lateinit var roleInfoRepository: UserRoleState
    val binding: FragmentContainerToolbarBinding by lazy {
        FragmentContainerToolbarBinding.inflate(layoutInflater)
    }
    /**
     * Holds -2 when the extra is absent. On apply, the values -1, -99 and positive ids are told
     * apart to choose the analytics label.
     */
    var selectedClass: Long = 0
    var selectedChild: Long = 0
    /**
     * Read by onPrepareOptionsMenu and changed only through setApplyMenu.
     */
    private var applyMenuVisible: Boolean = false
    var isMyPosting: Boolean = false
    var isOnlyVote: Boolean = true
    var isOnlyNotice: Boolean = true
    private var openBoard: Boolean = false
    private var mode: Int = 0

    /**
     * Counts the fragments on the nav host's child back stack, which onBackPressed uses to choose
     * between popping a screen and closing the activity.
     */
    val backStackCount: Int get() = host.childFragmentManager.backStackEntryCount

    override fun onBackPressed() {
        if (backStackCount > 0) {
            navController.popBackStack()
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        host = supportFragmentManager.findFragmentById(binding.mainContainer.id) as NavHostFragment
        val navInflater = host.navController.navInflater
        val graph = navInflater.inflate(NavGraphIds.nav_filter_host)
        navController = host.navController
        val intent = getIntent()
        selectedClass = intent.getLongExtra("SelectedClass", -2L)
        selectedChild = intent.getLongExtra("child", -2L)
        val myPostId = intent.getLongExtra("isMyPosting", -2L)
        // The caller passes an id, not a flag, so any value other than -2 turns isMyPosting on. On
        // apply, the current member's id is sent back in its place.
        isMyPosting = myPostId != -2L
        isOnlyVote = intent.getBooleanExtra("isOnlyVote", true)
        isOnlyNotice = intent.getBooleanExtra("isOnlyNotice", true)
        openBoard = intent.getBooleanExtra("isOpenBoard", false)
        mode = intent.getIntExtra("mode", FILTER_CLASS_CHILD)
        // The all-children mode gets a back icon, and the other modes get a close icon.
        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.edit_filter, ColorResourceIds.tool_bar_font_common, ColorResourceIds.tool_bar_background1, if (mode == FILTER_ALL_CHILDREN) DrawableResourceIds.btn_title_back_xml else DrawableResourceIds.btn_title_close_xml)


        var startDist = 0
        var startArg: Bundle? = null
        when (mode) {
            FILTER_CLASS_CHILD -> {
                // Teachers, and any user in a center set to a single class, skip choosing a class
                // and start at child selection with onlyChild set.
                if ((roleInfoRepository as MyRoleRepositoryImpl).amITeacher() || (centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass) {
                    startDist = ViewIds.filterSelectChildFragment
                    startArg = bundleOf("onlyChild" to true)
                } else if ((roleInfoRepository as MyRoleRepositoryImpl).amINursery()) {
                    startDist = ViewIds.filterSelectClassFragment
                }
            }
            FILTER_CLASS_VOTE -> {
                startArg = bundleOf("isOpenBoard" to openBoard)
                startDist = ViewIds.filterClassVoteFragment
            }
            FILTER_ALL_CHILDREN -> {
                startDist = ViewIds.filterSelectChildWithoutClassFragment
            }
        }
        // When no branch set a destination, no graph is set on the host. For example, this happens
        // in class/child mode for a user who is neither a teacher nor a nursery in a multi-class
        // center.
        if (startDist != 0) {
            graph.setStartDestination(startDist)
            host.navController.setGraph(graph, startArg)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_apply, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(ViewIds.menuApply).isVisible = applyMenuVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            ViewIds.menuApply -> {
                if (mode == FILTER_CLASS_CHILD) {
                    // These are the labels for report filters. A class of -1 means all classes, a
                    // positive class with child -1 means the whole class, and any other positive
                    // class means a single child. The my-writing variants are used when
                    // isMyPosting is on.
                    if (selectedClass == -1L) reportGaEvent("filter", "apply", "report|" + if (isMyPosting) "allMyWriting" else "all", 0)
                    else if (selectedClass > 0 && selectedChild == -1L) reportGaEvent("filter", "apply", "report|" + if (isMyPosting) "classMyWriting" else "class", 0)
                    else if (selectedClass > 0) reportGaEvent("filter", "apply", "report|" + if (isMyPosting) "oneMyWriting" else "one", 0)
                } else if (mode == FILTER_CLASS_VOTE) {
                    // These are the labels for notice filters: -1 means all, -99 means the center
                    // and a positive value means a class, with survey variants when isOnlyVote is
                    // on.
                    if (selectedClass == -1L) reportGaEvent("filter", "apply", "notice|" + if (isOnlyVote) "survey" else "all", 0)
                    else if (selectedClass == -99L) reportGaEvent("filter", "apply", "notice|" + if (isOnlyVote) "centerSurvey" else "center", 0)
                    else if (selectedClass > 0) reportGaEvent("filter", "apply", "notice|" + if (isOnlyVote) "classSurvey" else "class", 0)
                }
                // The extras use the same keys that onCreate reads, so a result can be passed back
                // in as the extras of the next launch.
                val intent = Intent()
                intent.putExtra("child", selectedChild)
                intent.putExtra("SelectedClass", selectedClass)
                intent.putExtra("isMyPosting", if (isMyPosting) (memberInfoRepository as MemberInfoRepositoryImpl).myId else -2L)
                intent.putExtra("isOnlyVote", isOnlyVote)
                intent.putExtra("isOnlyNotice", isOnlyNotice)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        return super.selectOptionsItem(item)
    }

    fun setApplyMenu(isVisible: Boolean) {
        applyMenuVisible = isVisible
        // Makes the framework call onPrepareOptionsMenu again, so the new visibility takes effect.
        invalidateOptionsMenu()
    }

    fun startFilterChildFragment() {
        // Moves from class selection to child selection with its boolean argument set to false.
        navController.safeNavigate(FilterSelectDirections.actionFilterSelectClassFragmentToFilterSelectChildFragment(false))
    }

    companion object {
        const val REQUEST_FILTER_DATA = 5

        /**
         * These are the values of the mode extra, and class/child filtering is the default when
         * the extra is missing.
         */
        const val FILTER_CLASS_CHILD = 6
        const val FILTER_CLASS_VOTE = 7
        const val FILTER_ALL_CHILDREN = 8
    }
}
