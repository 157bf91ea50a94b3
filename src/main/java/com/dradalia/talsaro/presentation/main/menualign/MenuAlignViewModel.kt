/*
 * Loads the menus once, when the view model is created, and exposes the saved order JSON for the
 * screen to sort them. saveEditedMenuOrder reads the stored map, replaces only the current
 * center's entry with the given menus' keys, and writes the whole map back, so other centers'
 * orders are kept. vibrate provides the drag feedback.
 */
package com.dradalia.talsaro.presentation.main.menualign

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.domain.usecase.MainIconUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import haptic.HapticService
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import menu.MenuItem2
import board.cache.AppPreference

@HiltViewModel
class MenuAlignViewModel @Inject constructor(
    private val menuIconUseCase: MainIconUseCase,
    private val appPreference: AppPreference,
    private val roleInfoRepository: UserRoleState,
    private val hapticService: HapticService
) : BaseViewModel() {

    /**
     * Starts as an empty list, which the screen receives before the loaded menus.
     */
    val sfMenuList = MutableStateFlow(emptyList<MenuItem2>())

    /**
     * Read from preferences on every access, so it reflects the latest saved order.
     */
    val editedMenuOrderString: String?
        get() = appPreference.editedMenuOrderList

    init {
        // Runs once per view model instance, which outlives configuration changes, so a rotation
        // does not reload the menus.
        apiCoroutineScope.launch {
            menuIconUseCase.getMenus()
                .collect(MenuListStateCollector(this@MenuAlignViewModel))
        }
    }

    fun onSaveAndExit() {
        fireEvent(MenuAlignDefaultModule.INSTANCE)
    }

    fun saveEditedMenuOrder(editedMenuList: List<MenuItem2>) {
        // With nothing stored yet, it starts from an empty map.
        val editedMenuKeyListMap = editedMenuOrderString?.let {
            Gson().fromJson<HashMap<Long, ArrayList<Int>>>(it, EditedMenuKeyListMapType().type)
        } ?: hashMapOf()
        val menuKeyList = editedMenuList.map { it.menuType.key }
        val gson = Gson()

        // Only the current center's entry changes. Example: stored {5:[3,1]}, center 7, keys [2,4]
        // give {5:[3,1],7:[2,4]}.
        editedMenuKeyListMap[roleInfoRepository.centerNo] = ArrayList(menuKeyList)
        val json = gson.toJson(
            editedMenuKeyListMap,
            object : TypeToken<Map<Long, ArrayList<Int>>>() {}.type
        )
        // The preference is written only when serialization returned a value.
        if (null != json)
            appPreference.editedMenuOrderList = json
    }

    fun vibrate() {
        hapticService.vibrate(10)
    }
}
