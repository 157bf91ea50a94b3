package app.talsaro.facade

import menu.MenuItem2

/**
 * The side menu's items for the current role.
 */
interface SideMenuProvider {

    fun getSideMenuItems(): List<MenuItem2>
}
