/*
 * Turns a list of menu keys into selectable items, marks which ones are required or suggested, and
 * writes the user's final choices into a center's options. getDefaultMenuList builds one unchecked
 * item per key, using the icon and title from findMenuResources. updateMenuState then changes
 * states inside that same map. updateGatheringData reads the resulting states back, sets a fresh
 * option model on the center and returns a summary of labels. The view model holds no state of its
 * own between these steps, so data passes only through the map and list the caller hands from one
 * call to the next.
 */
package com.dradalia.talsaro.presentation.join.selectmenu

import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.meal.MealState
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.join.selectmenu.adapter.MenuModel
import com.dradalia.talsaro.DrawableResourceIds

class JoinSelectMenuViewModel(
    private val centerInfoRepository: CenterCache
) : BaseViewModel() {
    /**
     * The result keeps the order of keys, since LinkedHashMap iterates in insertion order, and a
     * repeated key keeps its first position. A key unknown to findMenuResources still gets an
     * item, with -1 for both resource ids.
     */
    fun getDefaultMenuList(keys: Array<String>): LinkedHashMap<String, MenuModel> {
        val newMenuList: LinkedHashMap<String, MenuModel> = LinkedHashMap()
        keys.forEach { key ->
            val iconResId = findMenuResources(key).first
            val textResId = findMenuResources(key).second
            newMenuList[key] = MenuModel(key, iconResId, textResId)
        }
        return newMenuList
    }

    /**
     * Walks menuList once. For each known key it sets the matching option and, when the item is
     * chosen, appends a fixed label; keys matching no branch are ignored. Options whose key is
     * absent from menuList keep whatever CenterOptionModel() starts with. For example, a checked
     * notice, an unchecked calendar and an essential album give the notice and album labels joined
     * by ", ", and calendar is set to "off".
     */
    fun updateGatheringData(kind: String, mCenterItem: CenterModel, menuList: List<MenuModel>): String {

        val selectedMenuList: MutableList<String> = mutableListOf()
        // A new model is used, so none of the center's previous option values carry over.
        val centerOptionModel: CenterOptionModel = CenterOptionModel()

        // If a key repeats, its last entry decides the option, but its label is added once for
        // each chosen entry.
        for (menu in menuList) {

            // Essential items count as chosen too, so only STATE_UNCHECKED turns a menu off.
            val isChecked: Boolean = (menu.state != MenuModel.MENU_STATE.STATE_UNCHECKED)

            when(menu.key) {
                "notice" -> {
                    // Notice and consent only add a label; they set no option field.
                    if (isChecked) { selectedMenuList.add("공지사항") }
                }
                "calendar" -> {
                    if (isChecked) {
                        // Calendar is stored as a string, "all" when on and "off" when off, unlike
                        // the Boolean options.
                        centerOptionModel.calendar = "all"
                        selectedMenuList.add("일정표")
                    } else {
                        centerOptionModel.calendar = "off"
                    }
                }
                "medication" -> {
                    centerOptionModel.medication = isChecked
                    if (isChecked) { selectedMenuList.add("투약의뢰서") }
                }
                "album" -> {
                    centerOptionModel.album =isChecked
                    if (isChecked) { selectedMenuList.add("앨범") }
                }
                "report" -> {
                    centerOptionModel.report = isChecked
                    if (isChecked) { selectedMenuList.add("알림장") }
                }
                "rollbook" -> {
                    centerOptionModel.attendance = isChecked
                    if (isChecked) { selectedMenuList.add("출석부") }
                }
                "meal" -> {
                    if (isChecked) {
                        // The cast throws if the repository is any other CenterCache
                        // implementation. Which meals are on comes from the default for this kind
                        // and the repository's data.
                        val mealMap = CenterMenuItem().getDefaultMealOptionByCenter(kind, (centerInfoRepository as CenterInfoRepositoryImpl).get()).mealOptionMap
                        centerOptionModel.menu_morning = mealMap[MealState.MORNING] ?: false
                        centerOptionModel.menu_morning_snack = mealMap[MealState.MORNING_SNACK] ?: false
                        centerOptionModel.menu_lunch = mealMap[MealState.LUNCH] ?: false
                        centerOptionModel.menu_afternoon_snack = mealMap[MealState.AFTERNOON_SNACK] ?: false
                        centerOptionModel.menu_dinner = mealMap[MealState.DINNER] ?: false
                        selectedMenuList.add("식단표")
                    } else {
                        // Turning meal off clears all five meal flags, whatever the center kind.
                        centerOptionModel.menu_morning = false
                        centerOptionModel.menu_morning_snack = false
                        centerOptionModel.menu_lunch = false
                        centerOptionModel.menu_afternoon_snack = false
                        centerOptionModel.menu_dinner = false
                    }
                }
                "returnhome" -> {
                    centerOptionModel.return_home = isChecked
                    if (isChecked) { selectedMenuList.add("귀가동의서") }
                }
                "schoolbus" -> {
                    centerOptionModel.use_bus = isChecked
                    if (isChecked) { selectedMenuList.add("안심승하차") }
                }
                "consent" -> {
                    if (isChecked) {
                        selectedMenuList.add("신청·동의서")
                    }
                }
                "temperature" -> {
                    centerOptionModel.temperature = isChecked
                    if (isChecked) { selectedMenuList.add("체온기록") }
                }
                "bbs" -> {
                    centerOptionModel.bbs = isChecked
                    if (isChecked) { selectedMenuList.add("열린소통") }
                }
                "educational" -> {
                    centerOptionModel.activity = isChecked
                    if (isChecked) { selectedMenuList.add("방과후과정") }
                }
                "datacall" -> {
                    centerOptionModel.data_call = isChecked
                    if (isChecked) { selectedMenuList.add("키노링크") }
                }
            }
        }
        // Changes the caller's CenterModel in place; the return value is only the summary text.
        mCenterItem.option = centerOptionModel
        return selectedMenuList.joinToString(", ")
    }

    companion object {
        /**
         * Maps a menu key to its icon and title resource ids by exact string match, so any other
         * key yields (-1, -1).
         */
        fun findMenuResources(menu: String): Pair<Int, Int> {
            return when (menu) {
                "notice" -> Pair(DrawableResourceIds.vic_notice, StringResourceIds.menu_notice)
                "calendar" -> Pair(DrawableResourceIds.vic_calendar, StringResourceIds.menu_calendar)
                "medication" -> Pair(DrawableResourceIds.vic_medication, StringResourceIds.menu_injection)
                "album" -> Pair(DrawableResourceIds.vic_album, StringResourceIds.menu_album)
                "report" -> Pair(DrawableResourceIds.vic_report, StringResourceIds.menu_memo)
                "rollbook" -> Pair(DrawableResourceIds.vic_attendance, StringResourceIds.menu_rollbook)
                "meal" -> Pair(DrawableResourceIds.vic_meal, StringResourceIds.menu_meal)
                "returnhome" -> Pair(DrawableResourceIds.vic_return_home, StringResourceIds.menu_returnhome)
                "schoolbus" -> Pair(DrawableResourceIds.vic_bus, StringResourceIds.menu_school_bus)
                "consent" -> Pair(DrawableResourceIds.vic_consentform_main, StringResourceIds.menu_consent_form)
                "temperature" -> Pair(DrawableResourceIds.vic_thermometer, StringResourceIds.menu_body_temperature_record)
                "bbs" -> Pair(DrawableResourceIds.vic_openboard, StringResourceIds.menu_open_board)
                "educational" -> Pair(DrawableResourceIds.vic_activities, StringResourceIds.menu_activities_kindergarten)
                "datacall" -> Pair(DrawableResourceIds.vic_menu_kinolink, StringResourceIds.menu_data_call)
                else -> Pair(-1, -1)
            }
        }
    }

    /**
     * Changes states inside the given map and also returns its values, so the caller's map and the
     * returned list agree. Only the kind "kindergarten" gets any state changes; for other kinds
     * every item keeps its current state. Keys in either list that are not in the map are skipped.
     */
    fun updateMenuState(kind: String, centerTypeIdx: Int, defaultMenuList: LinkedHashMap<String, MenuModel>): List<MenuModel> {

        val menuEssentialList: List<String> = if(kind=="kindergarten") SelectMenuItems.menuEssentialList as List<String> else emptyList()
        // A centerTypeIdx outside menuRecommendList, such as -1 when no purpose was passed,
        // recommends nothing.
        val menuRecommendList: List<String> = if(kind=="kindergarten") SelectMenuItems.menuRecommendList.getOrNull(centerTypeIdx) as List<String>? ?: emptyList() else emptyList()

        menuEssentialList.forEach { key ->
            val menu = defaultMenuList[key]
            menu?.let {
                // Replacing the value of an existing key keeps that key's position in the
                // LinkedHashMap, so the order from getDefaultMenuList survives.
                defaultMenuList[key] = it.copy(state = MenuModel.MENU_STATE.STATE_ESSENTIAL)
            }
        }
        // This pass runs after the essential pass, so a key in both lists ends up STATE_CHECKED.
        menuRecommendList.forEach { key ->
            val menu = defaultMenuList[key]
            menu?.let {
                defaultMenuList[key] = it.copy(state = MenuModel.MENU_STATE.STATE_CHECKED)
            }
        }
        return defaultMenuList.values.toList()
    }
}
