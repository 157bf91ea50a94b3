/*
 * Admin menu event that carries a single menu item; its text label drops Event.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.dradalia.talsaro.network.model.center.CenterMenuItem

data class UpdateMealEvent(val centerMenuItem: CenterMenuItem): AdminMenuEvent() {
  override fun toString(): String = "UpdateMeal(centerMenuItem=$centerMenuItem)"
}
