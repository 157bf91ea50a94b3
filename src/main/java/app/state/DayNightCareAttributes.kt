package app.state

/** Day and night care: the same care menus as a sanatorium. */
class DayNightCareAttributes : CenterAttributes(
    mealMenu = true,
    medicationMenu = true,
    returnHomeMenu = true,
    attendanceMenu = true,
    calendarMenu = true,
    temperatureMenu = true,
    emergencyNoticeMenu = true,
    memoNotiKakaoTalk = true,
    memoWeather = true,
    useRenewalEtiquettePopup = true,
    useAttdSetting = true
)
