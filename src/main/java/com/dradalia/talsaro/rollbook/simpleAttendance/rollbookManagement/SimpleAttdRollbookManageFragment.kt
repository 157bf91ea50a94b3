/*
 * Manages which children belong to a class's attendance rollbook for the class and date passed in
 * the navigation arguments. onCreateView copies those arguments into the view model.
 * initializeListener then collects its date and child-list flows to refresh the book and keep the
 * toolbar's child count current. The add menu item only asks the view model for the filtered
 * enrollment list. The result comes back through onUiEvent as ShowAddDialog, which chooses between
 * two toasts and the add dialog, while ShowToast reports additions or a deletion.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import analytics.GoogleAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.SimpleAttdRollbookManageBinding
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd.SimpleAttdRollbookAddChildDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SimpleAttdRollbookManageFragment :
    SimpleAttdRollbookManageFragmentBase<SimpleAttdRollbookManageBinding, SimpleAttdRollbookManageViewModel>() {
    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does and not the
     * activity.
     */
    override val viewModel: SimpleAttdRollbookManageViewModel by viewModels()
    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.menu_simple_attd_rollbook_manage, menu)
    }
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SimpleAttdRollbookManageBinding = SimpleAttdRollbookManageBinding::inflate
    override fun getScreenName(): String = "출석부_설정_출결명단관리"

    /**
    ==================================================================================================================================
    THIS STUFF
    ================================================================================================================================== */
    val mArgs: SimpleAttdRollbookManageFragmentArgs by navArgs()
    /**
     * These are lazy so the navigation arguments are read only on first use, once the fragment has
     * its arguments, and then kept for the fragment's lifetime.
     */
    val className by lazy { mArgs.className }
    val classId by lazy { mArgs.classId }
    val date by lazy { mArgs.date }
    /**
     * One adapter instance serves the list, the toolbar count and the empty checks in onUiEvent,
     * so all three see the same items.
     */
    val rollbookManageAdapter by lazy { SimpleAttdChildListAdapter(RollbookActionHandler(this, 1)) }

    /**
    ==================================================================================================================================
    ON CREATE
    ================================================================================================================================== */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Class name, date and id are pushed into the view model here, before super.onCreateView
        // is called.
        viewModel.apply {
            sfClassName.value = className
            sfCurrentDate.value = date
            this.classId = this@SimpleAttdRollbookManageFragment.classId
        }

        // Sets the title without a count. The child-list collector in initializeListener replaces
        // it with the counted title.
        updateToolbar(getString(StringResourceIds.keypad_attendance_list_management), null, null, null)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Each inner launch is a child of mainCoroutineScope and keeps collecting until that scope is
     * cancelled.
     */
    override fun initializeListener() {
        super.initializeListener()
        mainCoroutineScope.launch {
            // The month from the nav args loads that month's book.
            launch { viewModel.sfCurrentDate.collect(RollbookRefreshCollector(this@SimpleAttdRollbookManageFragment)) }
            launch { viewModel.sfChildList.collect(SimpleAttdChildCountCollector(this@SimpleAttdRollbookManageFragment)) }
            launch {
                viewModel.sfChildList.collect {
                    // Starting a separate job per emission keeps the delay from suspending the
                    // collector. Two quick emissions therefore give two toolbar updates, each
                    // reading itemCount after its own wait.
                    mainCoroutineScope.launch {
                        // Waits briefly so the adapter has the new list before its itemCount is
                        // read. The count comes from the adapter, not from the emitted list, so a
                        // slower adapter update would show a stale count. (The toolbar takes no
                        // subtitle, so the count follows the title.)
                        delay(100)
                        updateToolbar(
                            getString(StringResourceIds.keypad_attendance_list_management) + " " + getString(
                                StringResourceIds.child_count_s,
                                rollbookManageAdapter.itemCount
                            ), null, null, null
                        )
                    }
                }
            }
        }
    }

    /**
     * The data-binding variable and the adapter are set after the base views are initialized.
     */
    override fun initializeViews() {
        super.initializeViews()
        binding.apply {
            viewModel = this@SimpleAttdRollbookManageFragment.viewModel
            rvChildList.adapter = rollbookManageAdapter
        }
    }

    /**
    ==================================================================================================================================
    TOOLBAR MENUS
    ================================================================================================================================== */
    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        // Only menu_add is consumed; any other item returns false and is left to other handlers.
        var consumed = false
        when (menuItem.itemId) {

            // This does not open the dialog. The dialog is shown in onUiEvent when a
            // ShowAddDialog arrives.
            ViewIds.menu_add -> {
                viewModel.filteredEnrollmentChildList()
                consumed = true
            }
        }

        return consumed
    }

    override suspend fun onUiEvent(event: StableConstants) {
        when (event) {
            is ShowAddDialog -> {
                val enrollmentList = event.enrollmentList
                // The branch order matters. An empty rollbook with no enrollable children shows
                // the no-registered-kids toast. A non-empty rollbook with no enrollable children
                // means everyone is already in it. Any enrollable child opens the dialog.
                if (rollbookManageAdapter.itemCount == 0 && enrollmentList.isEmpty()) {
                    showToast(StringResourceIds.no_registered_kids)
                } else if (enrollmentList.isEmpty()) {
                    viewModel.showAlertToast(StringResourceIds.all_kids_already_registered_)
                } else {
                    GoogleAnalyticsTracker.reportEvent("출석부_설정_출결명단관리", "출석부_설정_출결명단관리_추가")
                    // The dialog leaves closing to its caller: it closes once the picked children are sent.
                    lateinit var dialog: SimpleAttdRollbookAddChildDialog
                    // dialog is declared lateinit so the callback can refer to it. The callback
                    // runs only after show, when the variable has been assigned.
                    dialog = SimpleAttdRollbookAddChildDialog(requireContext(), 0, enrollmentList) { selectedList ->
                        RollbookActionHandler(this, 0).invoke(selectedList)
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }

            is ShowToast -> {
                // A non-null count formats the added message, so a count of 3 gives the registered
                // text with 3. A null count means a child was deleted.
                val text = event.count
                    ?.let { getString(StringResourceIds.kids_registered_in_rollbook, it) }
                    ?: getString(StringResourceIds.kid_in_rollbook_deleted)
                showToast(text, 1)
            }
        }
    }

}
