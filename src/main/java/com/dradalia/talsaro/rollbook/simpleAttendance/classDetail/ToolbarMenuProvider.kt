/*
 * Adds the class detail toolbar menu and handles its statistics and settings items by navigating
 * to those screens. It passes the fragment's class name, class id and current date. Returning true
 * marks an item as handled; false leaves other items to other handlers.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ViewIds

class ToolbarMenuProvider(
    private val fragment: SimpleAttdClassDetailFragment
) : MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        return menuInflater.inflate(MenuIds.menu_simple_attd_class_detail, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            ViewIds.menu_statistics -> {
                // sfCurrentDate must hold a Long, or the cast in the argument list throws before
                // navigation.
                fragment.findNavController().safeNavigate(
                    ClassDetailActions.actionToStatistics(
                        fragment.classInfo.className,
                        fragment.classInfo.classId,
                        fragment.viewModel.sfCurrentDate.value as Long
                    )
                )
                true
            }

            ViewIds.menu_settings -> {
                fragment.findNavController().safeNavigate(
                    ClassDetailActions.actionToSettings(
                        fragment.classInfo.classId,
                        fragment.classInfo.className,
                        fragment.viewModel.sfCurrentDate.value as Long
                    )
                )
                true
            }

            else -> false
        }
    }
}
