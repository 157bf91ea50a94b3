/*
 * Consumes the screen's event flow and turns each event into a call on MainActivity, such as
 * navigation, dialogs, drawer control or adapter updates. Each event type maps to one activity
 * method or adapter change, with its payload fields passed as arguments. The when has no else
 * branch, so a StableConstants subtype not listed here is dropped without any effect.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

internal class MainEventCollector(
    private val activity: MainActivity,
) : FlowCollector<StableConstants> {
    /**
     * Flow collection calls emit sequentially, so each branch finishes in arrival order before the
     * next event is handled.
     */
    override suspend fun emit(value: StableConstants) {
        with(activity) {
            // Smart casts in each branch give typed access to payload fields such as username,
            // role or extrasBundle.
            when (value) {
                is MoveLoginActivity -> moveLoginActivity(value.username, value.extrasBundle)
                is SearchAdminEvent -> moveSearchAdminActivity()
                is ReloadEvent -> reload()
                is UpdateUiEvent -> updateUI()
                is MainRefreshEvent -> refreshMain()
                is MainNoticeEvent -> showMainNotice()
                is SchemeProcessEvent -> processSchemeImpl()
                is InitSideMenuAdapter -> {
                    // Replacing the items alone does not redraw, so notifyDataSetChanged follows
                    // to rebind every row.
                    sideMenuAdapter.init(value.sideMenuItems)
                    sideMenuAdapter.notifyDataSetChanged()
                }
                is DeleteInviteCompleted -> removeInviteCompleted(value.code)
                is PairState -> roleListAdapter.mCurrentPosition = roleListAdapter.getAdapterIndex(value.pair.first, value.pair.second)
                is ShowDeleteRoleDialog -> showDeleteRoleDialog(value.role)
                is ShowTabEvent -> showTab()
                is NotCurrentHomeEvent -> {
                    // Only switches pages when home is not already current, so repeated events do
                    // not move to home again.
                    if (mainBottomNavigationViewController.isNotCurrentHome()) {
                        LazyLogFacade.v(TAG) { "Home 화면으로 이동" }
                        moveFragment(MainActivity.PAGE_HOME)
                    }
                }
                is RoleState -> selectRole(value.role)
                is LandingPopup -> showAdLandingPopup(value.preloadSlideImageModel)
                is AdEndingEvent -> showAdEndingPopup()
                is MyInformationEvent -> openMyInformation()
                is HomeEvent -> showHome()
                is MoveLorsaLioActivity -> moveLorsaLio(value.tabType)
                is OpenDrawerEvent -> openDrawer()
                is CloseDrawer -> closeDrawer(value.value)
                is OpenAddRole -> openAddRole(value.role)
                is DismissDialogEvent -> {
                    // Nulling the field after dismissing makes a second DismissDialogEvent a no-op
                    // through the safe call.
                    messageDialog?.dismiss()
                    messageDialog = null
                }
                is MainDialogEvent -> showDialog()
                is TodayBirthdayDialogState -> showDialogTodayBirthday(value.today, value.profileThumb, value.name)
                is ShowDialogRemindBirthday -> showDialogRemindBirthday(value.dDay)
                is ShowDialogGraduationStoryBook -> showDialogGraduationStoryBook(this, value.enrollmentModel)
                is PartnerListChangedEvent -> mainDataAdapter?.notifyPartnerListChanged()
                is UpdateLorsaLioEvent -> updateLorsaLio()
                is LogoutErrorDialogArgs -> showLogoutErrorDialogForNewAccount(value.extrasBundle)
                is MainEndingEvent -> showMainEndingPopup()
            }
        }
    }
}
