package app.state

/** Home-visit care serves one client group: roll book, calendar, medication and temperature. */
class HomeVisitCareAttributes : CenterAttributes(
    medicationMenu = true,
    attendanceMenu = true,
    calendarMenu = true,
    temperatureMenu = true,
    memoNotiKakaoTalk = true,
    useSingleClass = true,
    useRenewalEtiquettePopup = true
)
