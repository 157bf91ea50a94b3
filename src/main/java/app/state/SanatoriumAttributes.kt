package app.state

/** A sanatorium (care home): meals, medication, going home, roll book, calendar and temperature. */
class SanatoriumAttributes : CenterAttributes(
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
