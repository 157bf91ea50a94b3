/*
 * Routes a tapped admin menu item by position and key name to the view model, a toast or a dialog
 * on AdminMenuActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import app.menu.AdminMenuAdapter
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.center.CenterMenuItem

class MenuItemActionHandler(
    val activity: AdminMenuActivity,
    val userInfo: AdminMenuAdapter
) : (String, Int, CenterMenuItem, (CenterMenuItem) -> Unit) -> Unit {

    override fun invoke(keyname: String, position: Int, item: CenterMenuItem, listener: (CenterMenuItem) -> Unit) {
        // The listener is stored before any branch runs, so later dialog clicks reading
        // onItemUpdate report to this caller.
        this.activity.onItemUpdate = listener
        if (position == 0) {
            this.activity.viewModel.updateListItem(item)
        } else if (position != 1) {
        } else {
            // For teachers only the alert toast appears, whatever the key.
            if (this.userInfo.amITeacher) {
                this.activity.showAlertToast(StringResourceIds.menu_settings_director_only_msg)
            } else if (keyname != "mealphoto") {
                // Keys other than mealphoto and attendance return without action.
                if (keyname != "attendance") {
                    return
                }
                if (this.activity.viewModel.hasPartner) {
                    val message = this.activity.getString(StringResourceIds.center_used_electronic_attendance)
                    this.activity.showToast(message)
                } else {
                    // hasPartner is always false at this call.
                    this.activity.showAttendanceBottomSheet(item, this.activity.viewModel.hasPartner)
                }
            } else {
                this.activity.showMealDialog(item)
            }
        }
    }
}
