package app.state

/** A nursery (daycare) runs every childcare menu: meals, medication, going home, roll book, temperature, programmes and the bus. */
class NurseryAttributes : CenterAttributes(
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
