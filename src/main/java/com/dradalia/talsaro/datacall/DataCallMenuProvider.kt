/*
 * Adds the settings menu for the data-call fragment and routes its settings item to the fragment's
 * vSetting view.
 */
package com.dradalia.talsaro.datacall

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ViewIds

class DataCallMenuProvider(
  private val fragment: MainDataCallFragment,
) : MenuProvider {
  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    menuInflater.inflate(MenuIds.menu_setting, menu)
  }

  /**
   * performClick runs the vSetting view's own click handler. Returning false for other items
   * leaves them to other handlers.
   */
  override fun onMenuItemSelected(menuItem: MenuItem): Boolean = if (menuItem.itemId == ViewIds.menu_settings) {
    fragment.binding.vSetting.performClick()
    true
  } else {
    false
  }
}
