package app.state

/** Tutoring runs one class: roll book, calendar and a simple memo. */
class TutoringAttributes : CenterAttributes(
    attendanceMenu = true,
    calendarMenu = true,
    memoNotiKakaoTalk = true,
    memoSimpleReport = true,
    useSingleClass = true,
    useRenewalEtiquettePopup = true,
    useAttdSetting = true
)
