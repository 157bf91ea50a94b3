package app.state

/**
 * What a kind of center offers: which menus the admin settings list, which extras the memo
 * (report) screen shows and which settings screens apply. The base gives every flag off; each
 * kind of center narrows or widens it, and AppConfig names the default for an unknown kind.
 */
open class CenterAttributes(
    val mealMenu: Boolean = false,
    val medicationMenu: Boolean = false,
    val returnHomeMenu: Boolean = false,
    val attendanceMenu: Boolean = false,
    val calendarMenu: Boolean = false,
    val temperatureMenu: Boolean = false,
    val openBoardMenu: Boolean = false,
    val educationProgram: Boolean = false,
    val schoolBusMenu: Boolean = false,
    val emergencyNoticeMenu: Boolean = false,
    val dataCallMenu: Boolean = false,
    val memoNotiKakaoTalk: Boolean = false,
    val memoLifeRecord: Boolean = false,
    val memoEduMaterial: Boolean = false,
    val memoWeather: Boolean = false,
    val memoSimpleReport: Boolean = false,
    val useSingleClass: Boolean = false,
    val useRenewalEtiquettePopup: Boolean = false,
    val useKeypadSetting: Boolean = false,
    val useGuideReport: Boolean = false,
    val useOnboarding: Boolean = false,
    val useAdminSettingForTeacher: Boolean = false,
    val useWorkTimeSetting: Boolean = false,
    val useHomepageSetting: Boolean = false,
    val useAttdSetting: Boolean = false,
    val useAdmissionManagement: Boolean = false,
    val adminClassNameEdit: Boolean = false,
    /** Whether the children's birthday reminder may be offered for this kind of center. */
    val birthdayRemindDialog: Boolean = false
) {
    fun isEnableToShowRemindDialog(): Boolean = birthdayRemindDialog
}
