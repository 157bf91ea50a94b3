/*
 * Admin menu event that carries a list of center menu items.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.dradalia.talsaro.network.model.center.CenterMenuItem

data class RefreshMenuListEvent(val menuList: List<CenterMenuItem>): AdminMenuEvent() {
  /**
   * The log text uses the RefreshAdapter label, not the class name.
   */
  override fun toString(): String = "RefreshAdapter(menuList=$menuList)"
}
