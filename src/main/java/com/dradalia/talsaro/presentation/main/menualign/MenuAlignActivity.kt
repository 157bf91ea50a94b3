/*
 * Lets the user reorder menu icons by dragging them in a four-column grid. Menus come from the
 * view model's state flow, are sorted by the order saved for the current center, and are wrapped
 * into typed rows for MenuAdapter. MenuItemTouchCallback, attached through ItemTouchHelper, drives
 * the drag. When the user leaves through the home button after changing the list, a dialog can
 * save the adapter's current order through the view model before the screen closes.
 */
package com.dradalia.talsaro.presentation.main.menualign

import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.gson.Gson
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MenuAlignBinding
import javax.inject.Inject
import app.menu2.MenuAdapter
import app.menu2.MenuItemTouchCallback

@AndroidEntryPoint
class MenuAlignActivity : MenuAlignBaseActivity() {

    override val viewModel: MenuAlignViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> MenuAlignBinding
        get() = MenuAlignBinding::inflate

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    // A dragged icon gives a short vibration.
    val menuAdapter by lazy {
        MenuAdapter { viewModel.vibrate() }
    }

    override fun initializeViews() {
        super.initializeViews()
        // Hands the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel

        // The close icon becomes the home button, and its clicks arrive in onOptionsItemSelected
        // as android.R.id.home.
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            "",
            R.color.transparent,
            R.color.transparent,
            R.drawable.vic_round_close
        )

        binding.rvMenuList.adapter = this.menuAdapter
        // Four spans per row; MenuAlignSpanSizeLookup decides how many of the four columns each
        // typed row takes.
        binding.rvMenuList.layoutManager = GridLayoutManager(this, 4).apply {
            spanSizeLookup = MenuAlignSpanSizeLookup(this@MenuAlignActivity)
        }

        // The same lazy adapter instance is used by the touch callback, the grid, and the save
        // path, so dragged changes are what getAlignedMenuList returns.
        ItemTouchHelper(MenuItemTouchCallback(this.menuAdapter)).attachToRecyclerView(binding.rvMenuList)
    }

    override suspend fun viewModelInitialize() {
        super.viewModelInitialize()
        // Each emission rebuilds the whole row list, including the StateFlow's first value, the
        // empty list.
        viewModel.sfMenuList.collect { menuList ->
            setMenuList(alignMenuList(menuList.toMutableList()))
        }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(MenuAlignEventCollector(this@MenuAlignActivity))
    }

    // Reorders the menus by the order saved for the current center; menus not in the saved order go last
    private fun alignMenuList(menuList: MutableList<menu.MenuItem2>): List<menu.MenuItem2> {
        // With no saved order, the list keeps the order the view model delivered.
        val editedMenuOrderString = viewModel.editedMenuOrderString ?: return menuList
        val editedMenuKeyListMap = Gson().fromJson<HashMap<Long, ArrayList<Int>>>(
            editedMenuOrderString,
            EditedMenuKeyListMapType().type
        )
        // Orders are stored per center, so a center with no entry also keeps the delivered order.
        val editedMenuKeyList = editedMenuKeyListMap[roleInfoRepository.centerNo] ?: return menuList
        val alignedList = arrayListOf<menu.MenuItem2>()
        for (key in editedMenuKeyList) {
            // Removing each match from menuList means a key repeated in the saved order is placed
            // only once, and saved keys with no current menu are skipped. Example: menu keys
            // [1,2,3] with saved [3,9,1] give [3,1,2].
            val menuItem = menuList.firstOrNull { it.menuType.key == key }
            if (menuItem != null) {
                alignedList.add(menuItem)
                menuList.remove(menuItem)
            }
        }
        if (menuList.isNotEmpty()) {
            alignedList.addAll(menuList)
        }
        return alignedList
    }

    // View types: 0 = description, 1 = page header placed before every 12 menus, 2 = menu
    private fun setMenuList(menuList: List<menu.MenuItem2>) {
        val itemList = arrayListOf<TypedItem>()
        for (menuItem in menuList) {
            itemList.add(TypedItem(2, menuItem))
        }
        // Page labels are shown only when there are more than 12 menus; otherwise the single
        // header has empty text.
        val hasMultiplePages = itemList.size > 12
        // Pages are walked from last to first so that inserting a header never shifts the insert
        // points still to come. Example: 25 menus give pages 2,1,0, with inserts at 24, 12 and 0.
        // An empty list gives (0-1)/12 = 0, so one blank header is still added.
        for (page in (itemList.size - 1) / 12 downTo 0) {
            itemList.add(
                page * 12,
                TypedItem(1, if (hasMultiplePages) "${page + 1}${getString(R.string.page)}" else "")
            )
        }
        // The description is inserted last, at index 0, so it sits above the first page header.
        itemList.add(0, TypedItem(0, getString(R.string.menu_edit_description)))
        menuAdapter.setMenuList(itemList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // If nothing was changed, the screen closes without a prompt.
                if (this.menuAdapter.isListChanged()) {
                    ConfirmDialogBuilder()
                        .with(this@MenuAlignActivity)
                        .content(R.string.menu_edit_content_changed)
                        .confirm(R.string.save)
                        .onConfirmed {
                            // Saves before finish, so the stored order is in place before the
                            // activity closes.
                            viewModel.saveEditedMenuOrder(menuAdapter.getAlignedMenuList())
                            finish()
                        }
                        .cancel(R.string._no)
                        .onCancelled {
                            // Declining closes the screen and discards the new order.
                            finish()
                        }.build().show()
                } else {
                    finish()
                }
                // Returning true marks the home click as handled here.
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }


    companion object
}
