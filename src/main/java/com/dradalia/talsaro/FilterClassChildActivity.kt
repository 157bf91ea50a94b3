/*
 * Shows one of several filter screens in a navigation host, chosen by the integer mode in the
 * launching intent. The filter state lives in public fields that start from the intent extras and
 * are sent back as result extras under the same keys when Apply is pressed. Apply stays hidden
 * until setApplyMenu(true) is called. Back first pops nested filter screens and only cancels the
 * activity once none remain.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import cf.FilterClassChildBinding
import com.classnote.android.release.R
import session.UserSession
import uf.FilterSelectClassFragmentDirections

class FilterClassChildActivity : BaseActivity2() {
    /**
     * -2L is the default when an extra is missing. In onOptionsItemSelected, -1L means all classes
     * or all children and -99L means the center.
     */
    var selectedClass = 0L
    var selectedChild = 0L
    var isMyPosting = false
    var isOnlyVote = true
    var isOnlyNotice = true
    private var openBoard = false
    private var applyMenu = false
    private var mode = 0
    private lateinit var host: NavHostFragment
    private lateinit var navController: NavController
    private val bindingLazy = lazy { FilterClassChildBinding.inflate(layoutInflater) }
    val binding: FilterClassChildBinding by bindingLazy

    /**
     * Nested filter screens are popped one at a time. Only when none are left does back return
     * RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (backStackCount > 0)
            navController.popBackStack()
        else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        host = supportFragmentManager.findFragmentById(binding.mainContainer.id) as NavHostFragment
        val inflater = host.navController.navInflater
        // The graph is inflated here rather than attached in the layout, so the start destination
        // can be chosen per mode before setGraph.
        val graph = inflater.inflate(R.navigation.nav_filter_host)
        navController = host.navController

        selectedClass = intent.getLongExtra("SelectedClass", -2L)
        selectedChild = intent.getLongExtra("child", -2L)
        // Any long other than -2L counts as "my postings". On return, myId is sent when this is
        // true and -2L when it is false, so the caller can hand the same value back next time.
        isMyPosting = intent.getLongExtra("isMyPosting", -2L) != -2L
        isOnlyVote = intent.getBooleanExtra("isOnlyVote", true)
        isOnlyNotice = intent.getBooleanExtra("isOnlyNotice", true)
        openBoard = intent.getBooleanExtra("isOpenBoard", false)
        mode = intent.getIntExtra("mode", FILTER_CLASS_CHILD)

        // update toolbar
        val toolbar = binding.includedToolbar.toolbar
        val icon = if (mode == FILTER_ALL_CHILDREN)
            R.drawable.btn_title_back_xml
        else
            R.drawable.btn_title_close_xml

        updateUIToolbar(
            toolbar, R.string.edit_filter,
            R.color.tool_bar_font_common, R.color.tool_bar_background1, icon
        )

        var bundle: Bundle? = null
        val destinationId: Int
        when (mode) {
            FILTER_CLASS_CHILD -> {
                // Teachers and single-class centers go straight to the child list with
                // onlyChild=true. Nursery users start at the class list. Anyone else returns with
                // no graph set, leaving the container empty.
                if (UserSession.amITeacher() || UserSession.attributesCenter.useSingleClass) {
                    destinationId = R.id.filterSelectChildFragment
                    bundle = bundleOf("onlyChild" to true)
                } else if (UserSession.amINursery()) {
                    destinationId = R.id.filterSelectClassFragment
                } else return
            }
            FILTER_CLASS_VOTE -> {
                destinationId = R.id.filterClassVoteFragment
                bundle = bundleOf("isOpenBoard" to openBoard)
            }
            FILTER_ALL_CHILDREN -> {
                destinationId = R.id.filterSelectChildWithoutClassFragment
            }
            else -> return
        }

        graph.startDestination = destinationId
        host.navController.setGraph(graph, bundle)
    }

    /**
     * The action belongs to the class-select screen, so this navigation only works while that
     * screen is the current destination.
     */
    fun startFilterChildFragment() {
        val action = FilterSelectClassFragmentDirections
            .actionFilterSelectClassFragmentToFilterSelectChildFragment(false)
        navController.navigate(action)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_apply, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuApply) {
            val reportAction: String?
            if (mode == FILTER_CLASS_CHILD) {
                // Example: selectedClass=5 with selectedChild=-1 and no "my postings" gives
                // "class", reported as "report|class". selectedClass=0 or -2 matches no case, so
                // no event is sent.
                reportAction = when {
                    selectedClass == -1L -> (if (isMyPosting) "allMyWriting" else "all")
                    selectedClass > 0 && selectedChild == -1L -> (if (isMyPosting) "classMyWriting" else "class")
                    selectedClass > 0 -> (if (isMyPosting) "oneMyWriting" else "one")
                    else -> null
                }

                if (reportAction != null) reportGaEvent("filter", "apply", "report|$reportAction", 0L)
            } else if (mode == FILTER_CLASS_VOTE) {
                // The vote labels use a separate -99L case for the center. For example,
                // selectedClass=-99 with isOnlyVote gives "notice|centerSurvey".
                reportAction = when {
                    selectedClass == -1L -> (if (isOnlyVote) "survey" else "all")
                    selectedClass == -99L -> (if (isOnlyVote) "centerSurvey" else "center")
                    selectedClass > 0 -> if (isOnlyVote) "classSurvey" else "class"
                    else -> null
                }

                if (reportAction != null) reportGaEvent("filter", "apply", "notice|$reportAction", 0L)
            }

            // The result reuses the launch intent's keys, so the caller can pass these extras
            // straight back on the next launch.
            val intent = Intent()
            intent.putExtra("child", selectedChild)
            intent.putExtra("SelectedClass", selectedClass)
            intent.putExtra("isMyPosting", if (isMyPosting) UserSession.myId else -2L)
            intent.putExtra("isOnlyVote", isOnlyVote)
            intent.putExtra("isOnlyNotice", isOnlyNotice)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The super call still runs after Apply has finished the activity.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Apply starts hidden because applyMenu is false.
        menu.findItem(R.id.menuApply).isVisible = applyMenu
        return super.onPrepareOptionsMenu(menu)
    }

    fun setApplyMenu(show: Boolean) {
        applyMenu = show
        // Invalidating the menu makes the system call onPrepareOptionsMenu again, which applies
        // the new visibility.
        invalidateOptionsMenu()
    }

    /**
     * This counts entries on the navigation host's child fragment manager, which holds the filter
     * screens.
     */
    val backStackCount: Int
        get() = host.childFragmentManager.backStackEntryCount

    companion object {
        const val REQUEST_FILTER_DATA = 5
        const val FILTER_ALL_CHILDREN = 8
        const val FILTER_CLASS_CHILD = 6
        const val FILTER_CLASS_VOTE = 7
    }
}
