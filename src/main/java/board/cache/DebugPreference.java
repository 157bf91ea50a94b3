/*
 * Declares a contract for developer switches and override values: mostly boolean toggles with
 * setters, a few int and string overrides, and a generic boolean lookup by key. Several int
 * getters take an int argument that their setters lack, and the contract does not say what that
 * argument does.
 */
package board.cache;

public interface DebugPreference {
    /**
     * Looks up a boolean by an arbitrary key string, unlike the named accessors below, which each
     * cover one fixed entry.
     */
    boolean getBoolean(String str);

    String getCustomDomainInfo();

    String getDevelopHostAds();

    int getRepeatBannerCount();

    int getRequiredDeviceLoginCount();

    int getServerResponseErrorCode();

    int getTeachersDayEndDay(int i);

    int getTeachersDayMonth(int i);

    int getTeachersDayStartDay(int i);

    /**
     * Works alongside the separate switch read by isTokenExpiresInOn and written by
     * setTokenExpiresInOn.
     */
    int getTokenExpiresInSeconds(int i);

    int getWebViewBridgeInterfaceTestType();

    boolean isAdOnClick();

    boolean isAdOnDebugView();

    boolean isAdOnImp();

    boolean isAdOnNoShow();

    boolean isAdOnView();

    boolean isAdReqInfo();

    boolean isAdType();

    boolean isBodyTemperatureInfoSend();

    boolean isCookieClearToast();

    boolean isDebug();

    boolean isEventClickLog();

    boolean isGaEvent();

    boolean isGaPageView();

    boolean isIgnoreCheckDomain();

    boolean isIgnoreRateAppDialogIsShown();

    boolean isIgnoreUploadedVideo();

    boolean isRateAppDialogConditionToast();

    boolean isTiaraEvent();

    boolean isTiaraPage();

    boolean isTokenExpiresInOn();

    void setAdOnClick(boolean z);

    void setAdOnDebugView(boolean z);

    void setAdOnImp(boolean z);

    void setAdOnNoShow(boolean z);

    void setAdOnView(boolean z);

    void setAdReqInfo(boolean z);

    void setAdType(boolean z);

    void setBodyTemperatureInfoSend(boolean z);

    void setCookieClearToast(boolean z);

    void setCustomDomainInfo(String str);

    void setDebug(boolean z);

    void setDevelopHostAds(String str);

    void setEventClickLog(boolean z);

    void setGaEvent(boolean z);

    void setGaPageView(boolean z);

    void setIgnoreCheckDomain(boolean z);

    void setIgnoreRateAppDialogIsShown(boolean z);

    void setIgnoreUploadedVideo(boolean z);

    void setRateAppDialogConditionToast(boolean z);

    void setRepeatBannerCount(int i);

    void setRequiredDeviceLoginCount(int i);

    /**
     * Takes a boxed Integer while the getter returns a primitive int, so the implementation must
     * deal with a null argument before getServerResponseErrorCode can return it.
     */
    void setServerResponseErrorCode(Integer num);

    void setTeachersDayEndDay(int i);

    void setTeachersDayMonth(int i);

    void setTeachersDayStartDay(int i);

    void setTiaraEvent(boolean z);

    void setTiaraPage(boolean z);

    void setTokenExpiresInOn(boolean z);

    void setTokenExpiresInSeconds(int i);

    void setWebViewBridgeInterfaceTestType(int i);
}
