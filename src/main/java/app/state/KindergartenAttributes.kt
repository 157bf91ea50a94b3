package app.state

/** A kindergarten runs the same childcare menus as a nursery. */
class KindergartenAttributes : CenterAttributes(
    mealMenu = true,
    medicationMenu = true,
    returnHomeMenu = true,
    attendanceMenu = true,
    calendarMenu = true,
    temperatureMenu = true,
    openBoardMenu = true,
    educationProgram = true,
    schoolBusMenu = true,
    emergencyNoticeMenu = true,
    dataCallMenu = true,
    memoNotiKakaoTalk = true,
    memoLifeRecord = true,
    memoEduMaterial = true,
    memoWeather = true,
    useRenewalEtiquettePopup = true,
    useKeypadSetting = true,
    useGuideReport = true,
    useOnboarding = true,
    useAdminSettingForTeacher = true,
    useWorkTimeSetting = true,
    useHomepageSetting = true,
    useAttdSetting = true,
    useAdmissionManagement = true,
    birthdayRemindDialog = true
)
