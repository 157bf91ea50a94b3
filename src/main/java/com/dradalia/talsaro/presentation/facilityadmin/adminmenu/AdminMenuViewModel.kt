/*
 * View model for an admin settings screen that turns a center's cached options into a list of
 * on/off menu items, reacts to taps on them, and turns the toggled list back into an option model.
 * createItemList fills menuItems from the cache and feature flags and posts it to the view.
 * updateListItem changes items in place or asks the view for more input through events.
 * updateGatheringData then copies menuItems into gatheringModel.option, and isChanged compares
 * that option with the cache, so it must run after updateGatheringData. menuItems, gatheringModel
 * and partnerCount are state shared across these calls.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

import com.talsaro.data.model.center.CenterScheduledCount
import app.config.AppConfig
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.VersionManager
import com.talsaro.data.model.center.CenterMealOption
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.meal.MealState
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.EAttendanceService
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch
import app.local.RemoteConfig
import java.util.Locale

/**
 * Takes its repositories, remote config and use case through the constructor; network work runs on
 * the inherited apiCoroutineScope and UI changes go out through fireEvent.
 */
class AdminMenuViewModel(
    val eAttdRepository: EAttendanceService,
    val centerRepository: CenterApi,
    val remoteConfig: RemoteConfig,
    val memberInfoRepository: UserSession,
    val centerInfoRepository: CenterCache,
    val allInfoUseCase: ChildUseCase,
    val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    /**
     * Stays null until something assigns it; only hasPartner reads it here.
     */
    var partnerCount: Long? = null

    /**
     * True only for a known count other than one. For example, 2 gives true, while 1 or null gives
     * false; the attendance item copies this value.
     */
    val hasPartner get() = partnerCount != null && partnerCount != 1L

    /**
     * Its option is replaced by updateGatheringData and read by isChanged as the edited state.
     */
    val gatheringModel = CenterModel()

    /**
     * Holds -1 until init copies the center number from the role state.
     */
    var centerNo: Long = -1

    /**
     * Shared between building, tapping and gathering; createItemList appends to it without
     * clearing it first.
     */
    val menuItems = arrayListOf<CenterMenuItem>()

    init {
        // The center number is copied before the coroutine starts, so it is already set when the
        // closure, which gets this view model, runs.
        centerNo = roleInfoRepository.centerNo
        apiCoroutineScope.launch(block = AdminMenuViewModelClosure(this))
    }

    // Builds the menu list from the center's current options and the features enabled for it
    internal fun createItemList() {
        // With no cached center or no option, it returns before adding anything and fires no
        // refresh event.
        val centerOption = centerInfoRepository.get()?.option ?: return
        // The report item is the only one added with no feature check, so it always comes first.
        menuItems.add(CenterMenuItem().apply {
            setTitle(getString(R.string.memo))
            setDesc(getString(R.string.menu_settings_menu_desc))
            setIcon(R.drawable.vic_report)
            setKeyname("report")
            setOnoff(centerOption.getReport())
        })
        // The album item appears only when remote config enables it; its switch mirrors the
        // center's album option.
        if (remoteConfig.isAlbumEnable) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.album))
                setDesc(getString(R.string.menu_settings_album_desc))
                setIcon(R.drawable.vic_album)
                setKeyname("album")
                setOnoff(centerOption.getAlbum())
            })
        }
        // The meal item copies the five per-meal flags into a map, so that one meal can be edited
        // alone. updateGatheringData reads this map back by MealState.
        if (centerInfoRepository.attributesCenter.mealMenu) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.meal))
                setDesc(getString(R.string.menu_settings_meal_desc))
                setIcon(R.drawable.vic_meal)
                setKeyname("mealphoto")
                setOnoff(centerOption.isMenuOn())
                val mealOption = CenterMealOption()
                mealOption.mealOptionMap[MealState.MORNING] = centerOption.menu_morning
                mealOption.mealOptionMap[MealState.MORNING_SNACK] = centerOption.menu_morning_snack
                mealOption.mealOptionMap[MealState.LUNCH] = centerOption.menu_lunch
                mealOption.mealOptionMap[MealState.AFTERNOON_SNACK] = centerOption.menu_afternoon_snack
                mealOption.mealOptionMap[MealState.DINNER] = centerOption.menu_dinner
                setCenterMealOption(mealOption)
            })
        }
        if (centerInfoRepository.attributesCenter.medicationMenu) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.injection))
                setDesc(getString(R.string.menu_settings_inject_desc))
                setIcon(R.drawable.vic_medication)
                setKeyname("inject")
                setOnoff(centerOption.getMedication())
            })
        }
        if (centerInfoRepository.attributesCenter.returnHomeMenu) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.returnhome))
                setDesc(AcademyTextUtil.changeTextChildToMember(getString(R.string.menu_settings_return_desc)))
                setIcon(R.drawable.vic_return_home)
                setKeyname("gohome")
                setOnoff(centerOption.getReturnHome())
            })
        }
        // Besides its switch, the attendance item carries the simple-attendance flag and the
        // partner flag. updateListItem uses the partner flag for the bottom sheet.
        if (centerInfoRepository.attributesCenter.attendanceMenu) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.rollbook))
                setDesc(AcademyTextUtil.changeTextChildToMember(getString(R.string.menu_settings_rollbook_desc)))
                setIcon(R.drawable.vic_attendance)
                setKeyname("attendance")
                setOnoff(centerOption.getAttendance())
                isSimpleAttendance = centerOption.getSimpleAttendance()
                hasPartner = this@AdminMenuViewModel.hasPartner
            })
        }
        // An exact, case-sensitive match on "kr"; any other value, including null, means not
        // Korea.
        val isKorea = "kr" == centerInfoRepository.myNurseryCountry
        // Data call needs three things together: app type 1, a Korean center and the data-call
        // attribute.
        if (AppConfig.instance.appType == 1 && isKorea &&
            centerInfoRepository.attributesCenter.dataCallMenu
        ) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.data_call))
                setDesc(getString(R.string.menu_settings_datacall_desc))
                setIcon(R.drawable.vic_menu_kinolink)
                setKeyname("datacall")
                setOnoff(centerOption.getDataCall())
            })
        }
        if (centerInfoRepository.attributesCenter.calendarMenu) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.calendar))
                setDesc(getString(R.string.menu_settings_calendar_desc))
                setIcon(R.drawable.vic_calendar)
                setKeyname("calendar")
                setOnoff(centerOption.isCalenderOn())
                setValue(centerOption.calendar)
            })
        }
        if (centerInfoRepository.attributesCenter.temperatureMenu) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.body_temperature_record))
                setDesc(getString(R.string.body_temperature_record_desc))
                setIcon(R.drawable.vic_thermometer)
                setKeyname("temperature")
                setOnoff(centerOption.getTemperature())
            })
        }
        // Open board is left out for trial members even when remote config and the center
        // attribute allow it.
        if (remoteConfig.isOpenBoardEnable() && !memberInfoRepository.isTrial &&
            centerInfoRepository.attributesCenter.openBoardMenu
        ) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.open_board))
                setDesc(getString(R.string.menu_open_board_desc))
                setIcon(R.drawable.vic_openboard)
                setKeyname("bbs")
                setOnoff(centerOption.getOpenBoard())
                setValue(centerOption.calendar)
            })
        }
        // Korea gets the education and bus items. Because of the else-if, the emergency notice
        // item can only appear for a non-Korean center whose country code matches "jp".
        if (isKorea) {
            if (centerInfoRepository.attributesCenter.educationProgram) {
                menuItems.add(CenterMenuItem().apply {
                    // The nursery kind is matched without regard to case, so "Kindergarten" also
                    // picks the kindergarten title.
                    if ("kindergarten".equals(centerInfoRepository.myNurseryKind, ignoreCase = true)) {
                        setTitle(getString(R.string.activities_kindergarten))
                    } else {
                        setTitle(getString(R.string.activities))
                    }
                    setDesc(getString(R.string.menu_activities_programs_desc))
                    setIcon(R.drawable.vic_activities)
                    setKeyname("educational")
                    setOnoff(centerOption.getActivity())
                })
            }
            if (centerInfoRepository.attributesCenter.schoolBusMenu) {
                menuItems.add(CenterMenuItem().apply {
                    setTitle(getString(R.string.school_bus))
                    setDesc(getString(R.string.school_bus_description))
                    setIcon(R.drawable.vic_bus)
                    setKeyname("schoolbus")
                    setOnoff(centerOption.useBus)
                })
            }
        } else if (allInfoUseCase.isEqualCountryCode("jp") &&
            centerInfoRepository.attributesCenter.emergencyNoticeMenu
        ) {
            menuItems.add(CenterMenuItem().apply {
                setTitle(getString(R.string.urgent_notice))
                setDesc(getString(R.string.urgent_notice_menu_detail))
                setIcon(R.drawable.vic_emergency)
                setKeyname("urgentnotice")
                setOnoff(centerOption.getUseAlert())
            })
        }
        // The event carries the same list instance that later calls change in place.
        fireEvent(RefreshMenuListEvent(menuItems))
    }

    /**
     * Teacher status decides whether taps in updateListItem may change anything.
     */
    fun amITeacher() = roleInfoRepository.amITeacher()

    /**
     * The callback goes into the launched closure together with this view model; updateListItem
     * uses it before switching some items off.
     */
    fun requestGetCenterScheduledCount(successCallback: (count: CenterScheduledCount) -> Unit) {
        apiCoroutineScope.launch(block = AdminMenuViewModelRequestGetCenterScheduledCountClosure(this, successCallback))
    }

    /**
     * If either the cached option or the gathered option is missing, it returns false. Otherwise
     * it reports a change when any field whose new value is not null differs from the cache.
     */
    fun isChanged(): Boolean {
        val oldCenterInfo = centerInfoRepository.get()?.option ?: return false
        val newCenterInfo = gatheringModel.option ?: return false
        return with(oldCenterInfo) {
            report.isDifferent(newCenterInfo.report) || album.isDifferent(newCenterInfo.album) ||
                    menu_morning.isDifferent(newCenterInfo.menu_morning) ||
                    menu_morning_snack.isDifferent(newCenterInfo.menu_morning_snack) ||
                    menu_lunch.isDifferent(newCenterInfo.menu_lunch) ||
                    menu_afternoon_snack.isDifferent(newCenterInfo.menu_afternoon_snack) ||
                    menu_dinner.isDifferent(newCenterInfo.menu_dinner) ||
                    medication.isDifferent(newCenterInfo.medication) ||
                    return_home.isDifferent(newCenterInfo.return_home) ||
                    attendance.isDifferent(newCenterInfo.attendance) ||
                    simple_attendance.isDifferent(newCenterInfo.simple_attendance) ||
                    calendar.isDifferent(newCenterInfo.calendar) ||
                    temperature.isDifferent(newCenterInfo.temperature) || bbs.isDifferent(newCenterInfo.bbs) ||
                    activity.isDifferent(newCenterInfo.activity) || use_alert.isDifferent(newCenterInfo.use_alert) ||
                    data_call.isDifferent(newCenterInfo.data_call) || useBus.isDifferent(newCenterInfo.useBus)
        }
    }

    /**
     * A null new value never counts as a change, and strings are compared without regard to case.
     * For example, "ON" against "on" is not different, and null against "off" is different.
     */
    private fun String?.isDifferent(otherValue: String?) =
            otherValue != null && !equals(otherValue, true)

    /**
     * A null new value means no change, while a null old value against a set new value counts as a
     * change. For example, null against true gives true.
     */
    private fun Boolean?.isDifferent(otherValue: Boolean?) =
            otherValue != null && this != otherValue

    fun requestCenterUpdate() {
        // The loading indicator starts before the update coroutine is launched.
        loadingStart(-1)
        apiCoroutineScope.launch(block = AdminMenuViewModelRequestCenterUpdateClosure(this))
    }

    /**
     * Fires the retry event only for a teacher; for anyone else it does nothing.
     */
    fun showAccessDeniedToast() {
        if (roleInfoRepository.amITeacher()) {
            fireEvent(MenuRetryEvent)
        }
    }

    fun updateGatheringData() {
        // requestInit runs before the empty check, so with no items gatheringModel is reset but
        // its option is not assigned.
        gatheringModel.requestInit()
        val centerOptionModel = CenterOptionModel()
        if (menuItems.size == 0) return
        menuItems.forEach {
            val isChecked = it.isOnoff
            // Keys are lowercased with the default locale before matching. Unmatched keys are
            // skipped, and options with no item keep CenterOptionModel's defaults.
            when (it.keyname.lowercase(Locale.getDefault())) {
                "gohome" -> centerOptionModel.return_home = isChecked
                "inject" -> centerOptionModel.medication = isChecked
                "report" -> centerOptionModel.report = isChecked
                "educational" -> centerOptionModel.activity = isChecked
                "calendar" -> centerOptionModel.calendar = if (isChecked) it.value else "off"
                "urgentnotice" -> centerOptionModel.use_alert = isChecked
                "bbs" -> centerOptionModel.bbs = isChecked
                "album" -> centerOptionModel.album = isChecked
                "schoolbus" -> centerOptionModel.useBus = isChecked
                "temperature" -> centerOptionModel.temperature = isChecked
                "datacall" -> centerOptionModel.data_call = isChecked
                "attendance" -> {
                    centerOptionModel.attendance = isChecked
                    val simpleAttendance = it.isSimpleAttendance
                    // A null simple-attendance flag becomes false, so the field is always set when
                    // attendance is present.
                    if (simpleAttendance == null) centerOptionModel.simple_attendance = false
                    else centerOptionModel.simple_attendance = simpleAttendance
                }

                "mealphoto" -> {
                    // Each meal is on only when the meal item is on and that meal's map entry is
                    // exactly true. For example, if the item is on, LUNCH is true and DINNER is
                    // missing, then lunch is true and dinner is false.
                    centerOptionModel.menu_morning =
                            isChecked && it.centerMealOption?.mealOptionMap?.get(MealState.MORNING) == true
                    centerOptionModel.menu_morning_snack =
                            isChecked && it.centerMealOption?.mealOptionMap?.get(MealState.MORNING_SNACK) == true
                    centerOptionModel.menu_lunch =
                            isChecked && it.centerMealOption?.mealOptionMap?.get(MealState.LUNCH) == true
                    centerOptionModel.menu_afternoon_snack =
                            isChecked && it.centerMealOption?.mealOptionMap?.get(MealState.AFTERNOON_SNACK) == true
                    centerOptionModel.menu_dinner =
                            isChecked && it.centerMealOption?.mealOptionMap?.get(MealState.DINNER) == true
                }
            }
        }
        // Assigned after the loop, so isChanged sees the whole gathered set at once.
        gatheringModel.option = centerOptionModel
    }

    fun updateListItem(item: CenterMenuItem) {
        // Teachers cannot change items; the tap becomes the retry event instead. Keys here are
        // matched as written, without the lowercasing used in updateGatheringData.
        if (amITeacher()) {
            showAccessDeniedToast()
            return
        }
        when (item.keyname) {
            "report" -> {
                // Switching report off first asks for the scheduled count, passing a listener with
                // this item and its own index. Switching it on flips the item at once.
                if (item.isOnoff) requestGetCenterScheduledCount(
                    AdminMenuItemClickListener(this, item, 0)
                )
                else {
                    item.isOnoff = !item.isOnoff
                    fireEvent(UpdateItemEvent(item))
                }
            }

            "album" -> {
                // Album follows the same pattern as report, with its own index.
                if (item.isOnoff) requestGetCenterScheduledCount(
                    AdminMenuItemClickListener(this, item, 1)
                )
                else {
                    item.isOnoff = !item.isOnoff
                    fireEvent(UpdateItemEvent(item))
                }
            }

            "inject" -> {
                // Medication follows the same pattern, with its own index.
                if (item.isOnoff) requestGetCenterScheduledCount(
                    AdminMenuItemClickListener(this, item, 2)
                )
                else {
                    item.isOnoff = !item.isOnoff
                    fireEvent(UpdateItemEvent(item))
                }
            }

            "bbs" -> {
                // The open board follows the same pattern, with its own index.
                if (item.isOnoff) requestGetCenterScheduledCount(
                    AdminMenuItemClickListener(this, item, 3)
                )
                else {
                    item.isOnoff = !item.isOnoff
                    fireEvent(UpdateItemEvent(item))
                }
            }

            "mealphoto" -> {
                // Switching meals off flips the item directly. Switching them on asks the view to
                // choose meals, so the item is not flipped here.
                if (item.isOnoff) {
                    item.isOnoff = !item.isOnoff
                    fireEvent(UpdateItemEvent(item))
                } else fireEvent(UpdateMealEvent(item))
            }

            "calendar" -> {
                // A null or "off" value counts as off and opens calendar selection. Otherwise it
                // is turned off by setting both the switch and the value to "off", which
                // updateGatheringData sends as "off".
                if (item.value == null || item.value == "off") fireEvent(UpdateCalendarEvent(item))
                else {
                    item.isOnoff = false
                    item.value = "off"
                    fireEvent(UpdateItemEvent(item))
                }
            }

            "attendance" -> {
                // Flips directly when the item is on or when the keypad-menu flag is exactly
                // false. A null app config fails the comparison, so an off item then opens the
                // bottom sheet with hasPartner.
                if (item.isOnoff || VersionManager.appConfig?.attendanceKeyPadMenuShow == false) {
                    item.isOnoff = !item.isOnoff
                    fireEvent(UpdateItemEvent(item))
                } else {
                    fireEvent(ShowAttendanceBottomSheetEvent(item, hasPartner))
                }
            }

            else -> {
                // Every other key, such as gohome, is a plain toggle followed by an item refresh.
                item.isOnoff = !item.isOnoff
                fireEvent(UpdateItemEvent(item))
            }
        }
    }
}
