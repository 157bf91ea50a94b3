package app.state

/** An academy (private school): roll book, calendar, board, bus and a simple memo; classes may be renamed by the admin. */
class AcademyAttributes : CenterAttributes(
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
