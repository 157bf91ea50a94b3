package app.talsaro.facade

import menu.MenuItem2

/**
 * The main screen's side menu items for the current app type and role.
 */
interface SideMenuProvider {

    fun getSideMenuItems(): List<MenuItem2>
}
