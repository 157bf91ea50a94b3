package app.state

/** A pet kindergarten: meals, medication, going home, roll book, calendar and the memo; no child-only extras (programmes, birthday reminder, life record). */
class PetKindergartenAttributes : CenterAttributes(
    mealMenu = true,
    medicationMenu = true,
    returnHomeMenu = true,
    attendanceMenu = true,
    calendarMenu = true,
    openBoardMenu = true,
    memoNotiKakaoTalk = true,
    memoWeather = true,
    useRenewalEtiquettePopup = true,
    useKeypadSetting = true,
    useAttdSetting = true
)
