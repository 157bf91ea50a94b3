package board.cache;

/**
 * Per-app key-value storage for flags, counters, tokens and display state that do not belong to a
 * single user's board settings.
 */
public interface AppPreference {
    void clear();

    boolean containUserInfoSid();

    String getAdId();

    int getAlbumCommentTipShowCount();

    /**
     * The argument is returned when no alternative device id has been stored.
     */
    String getAlternativeDeviceId(String str);

    long getAnniversaryPopupTeacherDay();

    String getBoardComment(String str);

    /**
     * The argument is returned when no channel index has been stored.
     */
    int getChannelIndex(int i);

    long getCheckPlayServiceTime();

    long getCheckUpdateCloseDay();

    String getCrId();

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

    int getHadSeenSearchLocation();

    int getHasEnteredMapGuide();

    String getHasShownMealSendPushWhenWritePopup();

    String getInNonSignConfirmPopup();

    String getInOutTimeConfirmPopup();

    long getKeyRemindDialogShowTime();

    /**
     * Stored values are keyed by the long argument, so each id has its own entry.
     */
    String getKeyTodayBirthdayDialogShown(long j);

    String getLastAlarmBottomSheetDialogAutoShowDay();

    long getLastPushTime();

    String getLastSelectedMainTab();

    /**
     * The argument is returned as the latitude when none has been stored; latitude and longitude
     * are kept as longs, not doubles.
     */
    long getLatitude(long j);

    String getLeadFormMoreLink();

    /**
     * The argument is returned as the longitude when none has been stored.
     */
    long getLongitude(long j);

    int getMedicationReportTipShowCount();

    String getNoticeRecentSearchList();

    /**
     * The OAuth token, its expire time and the refresh token are separate entries, so each must be
     * updated on its own when a token changes.
     */
    String getOAuthToken();

    long getOAuthTokenExpireTime();

    String getPushNightOffEndTime();

    String getPushNightOffStartTime();

    int getRateAppLoginCountTag();

    int getRateAppShowCount();

    String getRefreshToken();

    int getReminderShownCount();

    int getResolutionType();

    int getRollbookInterval();

    String getSelectedDomainInfo();

    String getSelectedFontCode();

    String getShowTabBenefitLottie(String str);

    int getShown3GenBoardWriteGuidePopupCount();

    int getShownGrammarDescToastPopupCount();

    int getShownKidsConnectionGuidePopupCount();

    int getShownSavedCountTeacherCheersBanner();

    int getShownWeatherGuideCount();

    /**
     * The argument is returned as the keyboard height when none has been stored.
     */
    float getSoftKeyboardHeight(float f);

    int getSortingType();

    long getTodayShownPodShopUserActiveBadge();

    String getTranslateLang();

    String getUserInfoId();

    String getUserInfoNick();

    /**
     * Versions are stored per font code, so each code keeps its own entry.
     */
    String getVersionForFontCode(String str);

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
     * Shown state and dismissed state are tracked separately for each tips page key.
     */
    boolean isShownTipsPageView(String str);

    boolean isShownTipsPageViewDismiss(String str);

    boolean isTipsASProgSettings();

    boolean isTipsActivitySettings();

    boolean isTranslateOn();

    boolean isUseFullScreenPermissionCall();

    boolean isUseFullScreenPermissionLogin();

    boolean isWifiAlertOn();

    void setAccessPermissionPopupWasShown(boolean z);

    void setAdId(String str);

    void setAgreementLBS(boolean z);

    void setAlbumCommentTipShowCount(int i);

    void setAlternativeDeviceId(String str, String str2);

    void setAnniversaryPopupTeacherDay(long j);

    void setBoardComment(String str, String str2);

    void setChannelIndex(int i);

    void setCheckPlayServiceTime(long j);

    void setCheckUpdateCloseDay(long j);

    void setClickedPointUI(boolean z);

    void setCnerpMenuEnter(boolean z);

    void setConsentFormMenuEnter(boolean z);

    void setCrId(String str);

    void setDatacallConnectingWowToolTip(boolean z);

    void setDatacallTabUserGuide(boolean z);

    void setDeviceInfo(String str);

    void setDontShowAgainDonation(boolean z);

    void setEditedMenuOrderList(String str);

    void setEnterGraduationPopup(boolean z);

    void setEntrancePush(boolean z);

    void setEntryMainDuration(long j);

    void setEntrySplashEndTime(long j);

    void setExtraUserInfoCurrentCenterName(String str);

    void setExtraUserInfoCurrentChildDateBirth(String str);

    void setExtraUserInfoCurrentChildName(String str);

    void setExtraUserInfoName(String str);

    void setExtraUserInfoRoleType(String str);

    void setFirstClickEmoticon(boolean z);

    void setFirstClickFontSetting(boolean z);

    void setFirstEntryMainMenu(boolean z);

    void setGcmIntentServiceId(int i);

    void setHadInvited(boolean z);

    void setHadSeenSearchLocation(int i);

    void setHasEnteredGrammarFunction(boolean z);

    void setHasEnteredMapGuide(int i);

    void setHasEnteredTodayAttendance(boolean z);

    void setHasEnteredUnIdentifiedAllSign(boolean z);

    void setHasShotNcutPhotoPurchase(boolean z);

    void setHasShownMealSendPushWhenWritePopup(String str);

    void setHasShownUrgentNoticeTooltip(boolean z);

    void setHasToShowMainMenuTutorialAnimation(boolean z);

    void setHasToShowReminderPopup(boolean z);

    void setHasToShowShoppingBoxScrollView(boolean z);

    void setHasToShowSimpleReportSnackBar(boolean z);

    void setHideBadgeAdminAlarm(boolean z);

    void setHideBadgeAdminAutoAttd(boolean z);

    void setHideBadgeAsk1on1Talk(boolean z);

    void setHideBadgeCenterHomepage(boolean z);

    void setHideBadgeJapanManual(boolean z);

    void setHideBadgeMiscRecommend(boolean z);

    void setHideBadgeWorkTime(boolean z);

    void setInNonSignConfirmPopup(String str);

    void setInOutTimeConfirmPopup(String str);

    void setKeyRemindDialogShowTime(long j);

    /**
     * The long argument selects the entry, so writes for different ids do not overwrite each
     * other.
     */
    void setKeyTodayBirthdayDialogShown(long j, String str);

    void setKinoLinkExperienceClose(boolean z);

    void setKinoLinkFirstCallMenu(boolean z);

    void setLastAlarmBottomSheetDialogAutoShowDay(String str);

    void setLastPushTime(long j);

    void setLastSelectedMainTab(String str);

    void setLatitude(long j);

    void setLeadFormMoreLink(String str);

    void setLongitude(long j);

    void setMedicationReportTipShowCount(int i);

    void setNoticeRecentSearchList(String str);

    void setNoticeSearchSaveOnOff(boolean z);

    void setOAuthToken(String str);

    void setOAuthTokenExpireTime(long j);

    void setPushNightOff(boolean z);

    void setPushNightOffEndTime(String str);

    void setPushNightOffStartTime(String str);

    void setPushOffNoticeComment(boolean z);

    void setPushOn(boolean z);

    void setPushSoundOn(boolean z);

    void setPushVibrationOn(boolean z);

    void setRateApp(boolean z);

    void setRateAppLoginCountTag(int i);

    void setRateAppShowCount(int i);

    void setRefreshToken(String str);

    void setReminderShownCount(int i);

    void setResolutionType(int i);

    void setRollbookInterval(int i);

    void setSelectedDomainInfo(String str);

    void setSelectedFontCode(String str);

    void setSendAdBlockSlackMessage(boolean z);

    void setShowGraduationPrecations(boolean z);

    void setShowTabBenefitLottie(String str);

    void setShown3GenBoardWriteGuidePopupCount(int i);

    void setShownLorsaLioGuide(boolean z);

    void setShownAttdManTagChildGuide(boolean z);

    void setShownBodyTemperatureRecordUserGuidePopup(boolean z);

    void setShownDocToImgGuide(boolean z);

    void setShownGrammarDescToastPopupCount(int i);

    void setShownImportPollMsg(boolean z);

    void setShownKidsConnectionGuidePopupCount(int i);

    void setShownMediaSelectTip(boolean z);

    void setShownRecommendSurvey(boolean z);

    void setShownSavedCountTeacherCheersBanner(int i);

    void setShownSimpleReportPopup(boolean z);

    void setShownTeacherFontGuidePopup(boolean z);

    void setShownTipsPageView(String str, boolean z);

    void setShownTipsPageViewDismiss(String str, boolean z);

    void setShownWeatherGuideCount(int i);

    void setSoftKeyboardHeight(float f);

    void setSortingType(int i);

    void setTipsASProgSettings(boolean z);

    void setTipsActivitySettings(boolean z);

    void setTodayShownPodShopUserActiveBadge(long j);

    void setTranslateLang(String str);

    void setTranslateOn(boolean z);

    void setUseFullScreenPermissionCall(boolean z);

    void setUseFullScreenPermissionLogin(boolean z);

    void setUserInfoId(String str);

    void setUserInfoNick(String str);

    /**
     * Written as a string; containUserInfoSid only reports whether a value is present.
     */
    void setUserInfoSid(String str);

    void setVersionForFontCode(String str, String str2);

    void setWifiAlertOn(boolean z);

    void setWrittenAlbum(boolean z);

    boolean wasClickedPointUI();
}
