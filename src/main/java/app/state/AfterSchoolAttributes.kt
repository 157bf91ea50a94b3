package app.state

/** An after-school activity: roll book, calendar, board and a simple memo. */
class AfterSchoolAttributes : CenterAttributes(
    attendanceMenu = true,
    calendarMenu = true,
    openBoardMenu = true,
    schoolBusMenu = true,
    emergencyNoticeMenu = true,
    memoNotiKakaoTalk = true,
    memoSimpleReport = true,
    useRenewalEtiquettePopup = true,
    useKeypadSetting = true,
    useAttdSetting = true,
    adminClassNameEdit = true
)
