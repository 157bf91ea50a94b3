package app.state

/** A school: roll book, calendar, board and a simple memo; classes may be renamed by the admin. */
class SchoolAttributes : CenterAttributes(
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
