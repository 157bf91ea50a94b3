/*
 * Translates between bottom navigation menu ids and their string labels in both directions. Each
 * result is logged at verbose level under the bottom navigation controller's tag. The two mappings
 * mirror each other, so for each of the seven listed ids, passing the label from getMenuLabel back
 * to getNaviMenuResId returns that id.
 */
package com.dradalia.talsaro.presentation.main

import com.dradalia.talsaro.ViewIds
import logging.LazyLogFacade

object NaviMenuHelper {

    fun getMenuLabel(id: Int): String {
        // An id outside the seven listed yields the else label.
        val label: String = when (id) {
            ViewIds.navi_menu_home -> "home"
            ViewIds.navi_menu_store -> "store"
            ViewIds.navi_menu_mall -> "pod"
            ViewIds.navi_menu_edocs -> "erp"
            ViewIds.navi_menu_news -> "notification"
            ViewIds.navi_menu_kinolink -> "kinolink"
            ViewIds.navi_menu_benefit -> "benefit"
            else -> ""
        }

        LazyLogFacade.v(MainBottomNavigationViewController.TAG) { label }

        return label
    }

    fun getNaviMenuResId(menuLabel: String): Int {
        // Any label not listed yields 0, so callers cannot tell an unknown label apart from a real
        // id by anything but that 0.
        val resId: Int = when (menuLabel) {
            "home" -> ViewIds.navi_menu_home
            "store" -> ViewIds.navi_menu_store
            "pod" -> ViewIds.navi_menu_mall
            "erp" -> ViewIds.navi_menu_edocs
            "notification" -> ViewIds.navi_menu_news
            "kinolink" -> ViewIds.navi_menu_kinolink
            "benefit" -> ViewIds.navi_menu_benefit
            else -> 0
        }

        LazyLogFacade.v(MainBottomNavigationViewController.TAG) {
            "$menuLabel, $resId"
        }

        return resId
    }
}
