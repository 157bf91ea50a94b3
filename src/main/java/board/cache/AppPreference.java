/*
 * Declares a contract for app-wide stored settings, such as tokens, device and user info, push
 * options, badge flags, tip counters and tab or font choices. Values are read through get, is,
 * has, contain or was methods and written by setters, and most getters have a matching setter.
 * Some entries take a key argument (board name, child id, font code or device model), so one
 * method pair covers many stored slots. A few getters take the fallback the caller wants back when
 * nothing is stored. How values are persisted is left to the implementation.
 */
package board.cache;

public interface AppPreference {
    /**
     * Takes no argument, so which of the values below it resets is decided by the implementation;
     * re-read any value you need after calling it rather than relying on a copy taken before.
     */
    void clear();

    /**
     * Only a presence check exists for the user sid: it is written through setUserInfoSid, but
     * this interface has no getter that returns its value.
     */
    boolean containUserInfoSid();

    String getAdId();

    int getAlbumCommentTipShowCount();

    /**
     * Stores one value per model string, so the exact model passed to setAlternativeDeviceId must
     * be passed here to read it back; a different model reads a different slot.
     */
    String getAlternativeDeviceId(String model);

    long getAnniversaryPopupTeacherDay();

    /**
     * Keyed by board name, so each board keeps its own comment text; pair it with setBoardComment
     * using the identical name.
     */
    String getBoardComment(String boardName);

    /**
     * The caller supplies the result used when no index is stored yet, e.g. getChannelIndex(0)
     * yields 0 until setChannelIndex has run.
     */
    int getChannelIndex(int defaultValue);

    long getCheckPlayServiceTime();

    long getCheckUpdateCloseDay();

    String getCrId();

    /**
     * Has no matching setter here, so whatever it returns is produced or stored by the
     * implementation itself.
     */
    String getDeviceIdNew();

    String getDeviceInfo();

    String getEditedMenuOrderList();

    long getEntryMainDuration();

    long getEntrySplashEndTime();

    String getExtraUserInfoCurrentCenterName();

    String getExtraUserInfoCurrentChildDateBirth();

    String getExtraUserInfoCurrentChildName();

    String getExtraUserInfoName();

    String getExtraUserInfoRoleType();

    int getGcmIntentServiceId();

    /**
     * Held as an int rather than a boolean, like getHasEnteredMapGuide, so callers compare it
     * against specific numbers written by setHadSeenSearchLocation.
     */
    int getHadSeenSearchLocation();

    int getHasEnteredMapGuide();

    String getHasShownMealSendPushWhenWritePopup();

    String getInNonSignConfirmPopup();

    String getInOutTimeConfirmPopup();

    long getKeyRemindDialogShowTime();

    /**
     * Keyed by child id, so each child has its own stored string, written by
     * setKeyTodayBirthdayDialogShown with the same id.
     */
    String getKeyTodayBirthdayDialogShown(long childId);

    String getLastAlarmBottomSheetDialogAutoShowDay();

    long getLastPushTime();

    String getLastSelectedMainTab();

    /**
     * Each coordinate getter takes its own default, returned while nothing is stored, and both the
     * getters and setLatitude and setLongitude use long values.
     */
    long getLatitude(long defValue);

    String getLeadFormMoreLink();

    long getLongitude(long defValue);

    int getMedicationReportTipShowCount();

    String getNoticeRecentSearchList();

    String getOAuthToken();

    long getOAuthTokenExpireTime();

    String getPushNightOffEndTime();

    /**
     * The night-off window spans three separate entries: the flag read by isPushNightOff and the
     * start and end times held as strings, each with its own setter.
     */
    String getPushNightOffStartTime();

    int getRateAppLoginCountTag();

    int getRateAppShowCount();

    String getRefreshToken();

    int getReminderShownCount();

    int getResolutionType();

    int getRollbookInterval();

    String getSelectedDomainInfo();

    String getSelectedFontCode();

    /**
     * Unlike most string getters here, this one takes the fallback string to return when none is
     * stored.
     */
    String getShowTabBenefitLottie(String defValue);

    int getShown3GenBoardWriteGuidePopupCount();

    int getShownGrammarDescToastPopupCount();

    int getShownKidsConnectionGuidePopupCount();

    int getShownSavedCountTeacherCheersBanner();

    int getShownWeatherGuideCount();

    /**
     * Returns defaultValue until setSoftKeyboardHeight has written a height.
     */
    float getSoftKeyboardHeight(float defaultValue);

    int getSortingType();

    long getTodayShownPodShopUserActiveBadge();

    String getTranslateLang();

    String getUserInfoId();

    String getUserInfoNick();

    /**
     * Keyed by font code, so each font keeps a separate version string, written by
     * setVersionForFontCode with the same code.
     */
    String getVersionForFontCode(String code);

    boolean hadInvited();

    boolean hadWrittenAlbum();

    boolean hasEnterGraduationPopup();

    boolean hasEnteredGrammarFunction();

    boolean hasEnteredTodayAttendance();

    boolean hasEnteredUnIdentifiedAllSign();

    boolean hasShotNcutPhotoPurchase();

    boolean hasShowGraduationPrecations();

    boolean hasShownImportPollMsg();

    boolean hasShownMediaSelectTip();

    boolean hasShownRecommendSurvey();

    boolean hasShownSimpleReportPopup();

    boolean hasShownUrgentNoticeTooltip();

    boolean hasToShowMainMenuTutorialAnimation();

    boolean hasToShowReminderPopup();

    boolean hasToShowShoppingBoxScrollView();

    boolean hasToShowSimpleReportSnackBar();

    boolean isAccessPermissionPopupWasShown();

    boolean isAgreementLBS();

    boolean isCnerpMenuEnter();

    boolean isConsentFormMenuEnter();

    boolean isDatacallConnectingWowToolTip();

    boolean isDatacallTabUserGuide();

    boolean isDontShowAgainDonation();

    boolean isEntrancePush();

    boolean isFirstClickEmoticon();

    boolean isFirstClickFontSetting();

    boolean isFirstEntryMainMenu();

    boolean isHideBadgeAdminAlarm();

    boolean isHideBadgeAdminAutoAttd();

    boolean isHideBadgeAsk1on1Talk();

    boolean isHideBadgeCenterHomepage();

    boolean isHideBadgeJapanManual();

    boolean isHideBadgeMiscRecommend();

    boolean isHideBadgeWorkTime();

    boolean isKinoLinkExperienceClose();

    boolean isKinoLinkFirstCallMenu();

    boolean isNoticeSearchSaveOnOff();

    boolean isPushNightOff();

    boolean isPushOffNoticeComment();

    boolean isPushOn();

    boolean isPushSoundOn();

    boolean isPushVibrationOn();

    boolean isRateApp();

    boolean isSendAdBlockSlackMessage();

    boolean isShownLorsaLioGuide();

    boolean isShownAttdManTagChildGuide();

    boolean isShownBodyTemperatureRecordUserGuidePopup();

    boolean isShownDocToImgGuide();

    boolean isShownTeacherFontGuidePopup();

    /**
     * Two independent flags exist per board name, one for shown and one for dismissed, and each
     * has its own setter taking the board name first.
     */
    boolean isShownTipsPageView(String boardName);

    boolean isShownTipsPageViewDismiss(String boardName);

    boolean isTipsASProgSettings();

    boolean isTipsActivitySettings();

    boolean isTranslateOn();

    boolean isUseFullScreenPermissionCall();

    boolean isUseFullScreenPermissionLogin();

    boolean isWifiAlertOn();

    void setAccessPermissionPopupWasShown(boolean value);

    void setAdId(String value);

    void setAgreementLBS(boolean value);

    /**
     * Counters like this one have no increment method, so a caller reads with the getter, adds one
     * and writes the sum back, e.g. reading 2 and writing 3.
     */
    void setAlbumCommentTipShowCount(int value);

    /**
     * The argument order is model first, then the value; getAlternativeDeviceId looks it up by
     * that model.
     */
    void setAlternativeDeviceId(String model, String info);

    void setAnniversaryPopupTeacherDay(long value);

    void setBoardComment(String boardName, String comment);

    void setChannelIndex(int newValue);

    void setCheckPlayServiceTime(long value);

    void setCheckUpdateCloseDay(long value);

    /**
     * Read back through wasClickedPointUI rather than through an is or has getter.
     */
    void setClickedPointUI(boolean value);

    void setCnerpMenuEnter(boolean value);

    void setConsentFormMenuEnter(boolean value);

    void setCrId(String value);

    void setDatacallConnectingWowToolTip(boolean value);

    void setDatacallTabUserGuide(boolean value);

    void setDeviceInfo(String info);

    void setDontShowAgainDonation(boolean value);

    void setEditedMenuOrderList(String value);

    /**
     * Read back through hasEnterGraduationPopup.
     */
    void setEnterGraduationPopup(boolean value);

    void setEntrancePush(boolean value);

    void setEntryMainDuration(long value);

    void setEntrySplashEndTime(long value);

    void setExtraUserInfoCurrentCenterName(String value);

    void setExtraUserInfoCurrentChildDateBirth(String value);

    void setExtraUserInfoCurrentChildName(String value);

    void setExtraUserInfoName(String value);

    void setExtraUserInfoRoleType(String value);

    void setFirstClickEmoticon(boolean value);

    void setFirstClickFontSetting(boolean value);

    void setFirstEntryMainMenu(boolean value);

    void setGcmIntentServiceId(int value);

    void setHadInvited(boolean value);

    void setHadSeenSearchLocation(int value);

    void setHasEnteredGrammarFunction(boolean value);

    void setHasEnteredMapGuide(int value);

    void setHasEnteredTodayAttendance(boolean value);

    void setHasEnteredUnIdentifiedAllSign(boolean value);

    void setHasShotNcutPhotoPurchase(boolean value);

    /**
     * Stored as a string, so getHasShownMealSendPushWhenWritePopup returns whatever string was
     * last written here.
     */
    void setHasShownMealSendPushWhenWritePopup(String value);

    void setHasShownUrgentNoticeTooltip(boolean value);

    void setHasToShowMainMenuTutorialAnimation(boolean value);

    void setHasToShowReminderPopup(boolean value);

    void setHasToShowShoppingBoxScrollView(boolean value);

    void setHasToShowSimpleReportSnackBar(boolean value);

    void setHideBadgeAdminAlarm(boolean value);

    void setHideBadgeAdminAutoAttd(boolean value);

    void setHideBadgeAsk1on1Talk(boolean value);

    void setHideBadgeCenterHomepage(boolean value);

    void setHideBadgeJapanManual(boolean value);

    void setHideBadgeMiscRecommend(boolean value);

    void setHideBadgeWorkTime(boolean value);

    void setInNonSignConfirmPopup(String value);

    void setInOutTimeConfirmPopup(String value);

    void setKeyRemindDialogShowTime(long value);

    /**
     * Child id comes first, then the value; read it back with getKeyTodayBirthdayDialogShown using
     * the same id.
     */
    void setKeyTodayBirthdayDialogShown(long childId, String value);

    void setKinoLinkExperienceClose(boolean value);

    void setKinoLinkFirstCallMenu(boolean value);

    void setLastAlarmBottomSheetDialogAutoShowDay(String value);

    void setLastPushTime(long value);

    void setLastSelectedMainTab(String value);

    void setLatitude(long value);

    void setLeadFormMoreLink(String value);

    void setLongitude(long value);

    void setMedicationReportTipShowCount(int value);

    void setNoticeRecentSearchList(String value);

    void setNoticeSearchSaveOnOff(boolean value);

    /**
     * The access token, its expiry time and the refresh token are set by separate calls, and
     * nothing in this contract ties them together, so a caller renewing tokens writes each one.
     */
    void setOAuthToken(String token);

    void setOAuthTokenExpireTime(long value);

    void setPushNightOff(boolean value);

    void setPushNightOffEndTime(String value);

    void setPushNightOffStartTime(String value);

    void setPushOffNoticeComment(boolean value);

    void setPushOn(boolean value);

    void setPushSoundOn(boolean value);

    void setPushVibrationOn(boolean value);

    void setRateApp(boolean value);

    void setRateAppLoginCountTag(int value);

    void setRateAppShowCount(int value);

    void setRefreshToken(String token);

    void setReminderShownCount(int value);

    void setResolutionType(int value);

    void setRollbookInterval(int value);

    void setSelectedDomainInfo(String value);

    void setSelectedFontCode(String value);

    void setSendAdBlockSlackMessage(boolean value);

    void setShowGraduationPrecations(boolean value);

    void setShowTabBenefitLottie(String value);

    void setShown3GenBoardWriteGuidePopupCount(int value);

    void setShownLorsaLioGuide(boolean value);

    void setShownAttdManTagChildGuide(boolean value);

    void setShownBodyTemperatureRecordUserGuidePopup(boolean value);

    void setShownDocToImgGuide(boolean value);

    void setShownGrammarDescToastPopupCount(int value);

    void setShownImportPollMsg(boolean value);

    void setShownKidsConnectionGuidePopupCount(int value);

    void setShownMediaSelectTip(boolean value);

    void setShownRecommendSurvey(boolean value);

    void setShownSavedCountTeacherCheersBanner(int value);

    void setShownSimpleReportPopup(boolean value);

    void setShownTeacherFontGuidePopup(boolean value);

    void setShownTipsPageView(String boardName, boolean value);

    void setShownTipsPageViewDismiss(String boardName, boolean value);

    void setShownWeatherGuideCount(int value);

    void setSoftKeyboardHeight(float value);

    void setSortingType(int value);

    void setTipsASProgSettings(boolean value);

    void setTipsActivitySettings(boolean value);

    void setTodayShownPodShopUserActiveBadge(long value);

    void setTranslateLang(String value);

    void setTranslateOn(boolean value);

    void setUseFullScreenPermissionCall(boolean value);

    void setUseFullScreenPermissionLogin(boolean value);

    void setUserInfoId(String value);

    void setUserInfoNick(String value);

    /**
     * Nothing in this interface returns the value written here; containUserInfoSid only reports
     * whether one is present.
     */
    void setUserInfoSid(String value);

    void setVersionForFontCode(String code, String version);

    void setWifiAlertOn(boolean value);

    void setWrittenAlbum(boolean value);

    /**
     * Reads the flag written by setClickedPointUI.
     */
    boolean wasClickedPointUI();
}
