/*
 * Exposes the remote settings as read-only properties and as functions. Every terms and
 * information link takes the service web base as its argument. The defcon getters take a
 * permission level and may return null. getFirebaseRemoteInstanceAsync is the only suspending
 * call.
 */
package app.local

import badge.MainIconBadge
import com.talsaro.domain.model.attendance.AttendItemMap
import app.tablist.DefaultTabListModel
import zenvitec.DefConData
import zenvitec.GenderList

/**
 * The app's remote settings (links, keys, feature switches, defcon notices), injected where the
 * screens read them; com.talsaro.platform.firebase.RemoteConfigRepositoryImpl serves them from
 * Firebase Remote Config.
 */
interface RemoteConfig {
    fun termsLinkPrivacyPolicy(serviceWeb: String): String
    fun termsLinkTermsOfService(serviceWeb: String): String
    fun termsLinkPrivacyAgreement(serviceWeb: String): String
    fun termsLinkPersonalInfo3rdPartyProvision(serviceWeb: String): String
    fun termsLinkLocationTermsOfService(serviceWeb: String): String
    fun termsLinkPrivacyOptionalInfo(serviceWeb: String): String
    fun termsLinkCollectionAndUseOfSensitivityInfo(serviceWeb: String): String
    fun termsLinkEventNotiAndAdvInfoReception(serviceWeb: String): String
    fun informationLinkCenter(serviceWeb: String): String
    fun informationLinkParent(serviceWeb: String): String
    fun homeFaqLink(serviceWeb: String): String
    val gcpMapsV2ApiKey: String
    val fcmServerApiKey: String
    val fcmV1ServiceAccount: String
    val kakaoIConnectLiveSecretKey: String
    val kakaoIConnectLiveServiceId: String
    val zenvitecBirthYear: Int
    val zenvitecGenderList: GenderList
    val slackChatInfo: String
    val slackChatFuncList: List<String>
    val isSimpleReportEnable: Boolean
    /**
     * Levels one to four are separate calls that take the same Int permission argument, each with
     * a nullable DefConData result.
     */
    fun getDefconLevel1Data(permission: Int): DefConData?
    fun getDefconLevel2Data(permission: Int): DefConData?
    fun getDefconLevel3Data(permission: Int): DefConData?
    fun getDefconLevel4Data(permission: Int): DefConData?
    val isAdditionalServiceEnable: Boolean
    /**
     * These switches are Boolean properties, while later ones such as isOpenBoardEnable and
     * getEnableAdropAds are functions, so each switch keeps its own form.
     */
    val isAutoAttdEnable: Boolean
    val isMultiMedicineEnable: Boolean
    val isSmartContractEnable: Boolean
    val isAlbumEnable: Boolean
    suspend fun getFirebaseRemoteInstanceAsync()
    fun getEnableAdropAds(): Boolean
    fun getMainProfilePointBadgeBenefitInduce(): String
    val remoteMainBannerImpWaitMs: Long
    val remoteMainBannerImpViewPercent: Int
    fun getStringSendTypeNowDesc(): String
    fun getStringSendTypeDraftDesc(): String
    fun getReminderDesc(): String
    fun getKbrowserLoaderRequestDelayTimeMs(): Long
    fun getBenefitLandingDelayAlertDuration(): Long
    fun getRemoteMainStoreRefreshTimeMinutes(): Long
    fun getRemoteMainPointShowRate(): Int
    fun getRemoteCountryCode(): String
    /**
     * Both count getters take an Int named defaults from the caller. The other limits, such as
     * getRemoteMainPointShowRate, take no argument.
     */
    fun getCountAttendanceChildTag(defaults: Int): Int
    fun getCountPollItemMax(defaults: Int): Int
    fun isEnableInduceClassNotePopup(): Boolean
    fun getStringEnableScheduled(): String
    fun isGrammarRecommendPopupEnable(): Boolean
    fun isPhotoAttachmentOfPollEnable(): Boolean
    val availableFakeAttendItemKeyList: List<String>
    val fakeAttendItemMap: AttendItemMap
    fun isMedicationPhotoEnable(): Boolean
    /**
     * The default tab model and the badge map below are both nullable, so screens must handle
     * their absence.
     */
    fun getMainDefaultTabModel(): DefaultTabListModel?
    fun getMainIconBadgeMap(): Map<String, MainIconBadge>?
    fun getBannerPhotoSwipeRefreshCount(): Int
    fun getBannerListDaRepeatRefreshCount(): Int
    fun getBannerListDaOperationType(): Int
    fun isOpenBoardEnable(): Boolean
    /**
     * Returns Unit and does not suspend, unlike getFirebaseRemoteInstanceAsync, so the caller gets
     * no signal through this call of when new values arrive.
     */
    fun refreshRemoteConfig()
}
