/*
 * Adds the child-detail options menu to the fragment and sends its single handled item to the
 * fragment's delete confirmation dialog.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.dradalia.talsaro.R

class FragmentMenuProvider(
    val fragment: SimpleAttdChildDetailFragment
): MenuProvider {
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_simple_attd_child_detail, menu)
    }

    /**
     * Returning true marks the click as consumed; false lets other menu handlers or the host
     * process the item.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.menu_refresh -> {
                fragment.showDeleteConfirmDialog();true
            }
            else -> false
        }
    }

}
