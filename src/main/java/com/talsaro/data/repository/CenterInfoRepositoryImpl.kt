/*
 * Answers questions about the currently active center by reading one shared field,
 * ActiveCenterHolder.mNewCenterInfo, which set, clear and setCenterOption write and the other
 * methods read. Each getter turns a missing center or missing field into a fixed fallback instead
 * of null: "", "unknown", "none", -1, false or true depending on the method, so callers must read
 * those values as "not known". Some answers build on others: the language comes from the country
 * code, the academy check from the center type, and the notice-talk check from both the center
 * attributes and the options.
 */
package com.talsaro.data.repository

import com.google.android.gms.maps.model.LatLng
import com.talsaro.data.model.center.CenterAddress
import com.talsaro.data.model.center.CenterHomePage
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import app.config.AppConfig
import app.state.CenterAttributes
import util.StringHelper
import java.util.Locale

class CenterInfoRepositoryImpl : CenterCache {

    override fun clear() {
        // Stores a default CenterModel, not null, so right after clear get() returns a non-null
        // empty model and getAdminList returns one entry.
        ActiveCenterHolder.mNewCenterInfo = kotlin.run { CenterModel() }
    }

    override fun set(item: CenterModel?) {
        ActiveCenterHolder.mNewCenterInfo = item
    }

    override fun get(): CenterModel? {
        return ActiveCenterHolder.mNewCenterInfo
    }

    override fun getActiveCenterNo() : Long {
        // -1 is returned when no center is set or its id is null, so callers must treat -1 as "no
        // center".
        var centerSn = -1L
        ActiveCenterHolder.mNewCenterInfo?.let { it ->
            it.id?.let { id ->
                centerSn = id
            }
        }
        return centerSn
    }

    override fun getAdminList(): ArrayList<CenterModel> {
        val adminList = ArrayList<CenterModel>()

        if (ActiveCenterHolder.mNewCenterInfo != null) {
            // The list holds at most one entry, the active center, and is empty when none is set;
            // a new list is built on each call, so changing it does not touch the shared field.
            adminList.add(ActiveCenterHolder.mNewCenterInfo!!)
        }

        return adminList
    }

    override fun getAttributesCenter(): CenterAttributes {
        // 활성 센터의 종류 정보가 있는 경우 해당 센터 속성값을 반환
        if (ActiveCenterHolder.mNewCenterInfo != null && !StringHelper.isNull(ActiveCenterHolder.mNewCenterInfo?.kind)) {
            return ActiveCenterHolder.mNewCenterInfo!!.attributesCenter
        }

        // 센터 타입을 알 수 없는 경우 기본 센터 속성값을 반환
        return AppConfig.instance.defaultAttributesCenterType

    }

    override fun getCenterAddress(): String {
        return ActiveCenterHolder.mNewCenterInfo?.address?.addr ?: ""
    }

    override fun getCenterAddressModel(): CenterAddress? {
        return ActiveCenterHolder.mNewCenterInfo?.address
    }

    override fun getCenterAddressState(): String {
        return ActiveCenterHolder.mNewCenterInfo?.address?.state ?: ""
    }

    override fun getCenterGPS(): LatLng? {
        val location = ActiveCenterHolder.mNewCenterInfo?.address
        var returnLatLng:LatLng? = null
        // Both coordinates must be present; if either lat or lng is null the result is null rather
        // than a partial point.
        if (location != null) {
            if ( location.lat != null && location.lng != null) {
                returnLatLng = LatLng(location.lat.toDouble(), location.lng.toDouble())
            }
        }

        return returnLatLng
    }

    override fun getCenterHomePage(): CenterHomePage? {
        return ActiveCenterHolder.mNewCenterInfo?.homepage
    }

    override fun getCenterName(): String {
        // takeIf with StringHelper::isNotNull maps a name the helper rejects to "" as well, so a
        // null name and a rejected name read the same.
        return ActiveCenterHolder.mNewCenterInfo?.name?.takeIf (StringHelper::isNotNull) ?: ""
    }

    override fun getCenterOption(): CenterOptionModel {
        // A new default CenterOptionModel is returned when no center or option exists; changes to
        // it do not reach the shared center, so use setCenterOption to store options.
        return ActiveCenterHolder.mNewCenterInfo?.option ?: CenterOptionModel()
    }

    override fun getCenterType(): String {
        // Computes the same value as getMyNurseryKind; the "unknown" fallback makes
        // hasCenterTypeAcademy return false.
        return ActiveCenterHolder.mNewCenterInfo?.kind?.takeIf (StringHelper::isNotNull) ?: "unknown"
    }

    override fun getMyCenterPhoneNumber(): String {
        return ActiveCenterHolder.mNewCenterInfo?.phone?.takeIf (StringHelper::isNotNull) ?: ""
    }

    override fun getMyNurseryCountry(): String {
        // The code is lower-cased, e.g. "KR" becomes "kr"; "none" is the sentinel that
        // getMyNurseryLanguage checks for.
        return ActiveCenterHolder.mNewCenterInfo?.
        address?.
        country_code?.
        takeIf (StringHelper::isNotNull)?.
        lowercase()
            ?: "none"
    }

    override fun getMyNurseryKind(): String {
        return ActiveCenterHolder.mNewCenterInfo?.kind?.takeIf (StringHelper::isNotNull) ?: "unknown"
    }

    override fun getMyNurseryLanguage(): String {

        val countryCode = getMyNurseryCountry()

        if ("none" == countryCode) {
            return ""
        }

        var nurseryLanguageCode = ""
        // Returns the language of the first available locale whose country matches, ignoring case;
        // e.g. "kr" matches a locale with country "KR" and gives "ko". When several languages
        // share a country, the result depends on the order getAvailableLocales returns, and a
        // country with no match gives "".
        for(locale in Locale.getAvailableLocales()) {
            // ko - ko
            if (countryCode.equals(locale.country, true)) {
                nurseryLanguageCode = locale.language
                break
            }
        }
        return nurseryLanguageCode
    }

    override fun getMyNurseryTel(): String {
        return ActiveCenterHolder.mNewCenterInfo?.phone?.takeIf (StringHelper::isNotNull) ?: ""
    }

    override fun hasCenterTypeAcademy(): Boolean {
        return hasCenterTypeAcademy(getCenterType())
    }

    override fun hasCenterTypeAcademy(centerType: String?): Boolean {

        // Only these four exact lower-case strings count; the match is case-sensitive, and null
        // gives false.
        val bRet =
        when (centerType) {
            "academy", "school", "tutoring", "after_school" -> true
            else -> false
        }
        return bRet
    }

    override fun isAllowedOptionAlbumComment(): Boolean {
        // The two comment options default to true when no center is loaded, while the attendance,
        // absence and center-type flags below default to false.
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isAllowedOptionAlbumComment ?: true
        return isOption
    }

    override fun isAllowedOptionReportComment(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isAllowedOptionReportComment ?: true
        return isOption
    }

    override fun isAllowedToUseElectronicAttendance(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isAllowedToUseElectronicAttendance ?: false
        return isOption
    }

    override fun isAllowedToUseFakeAbsent(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isAllowedToUseFakeAbsent ?: false
        return isOption
    }

    override fun isCenterHomePagePost(): Boolean {
        return ActiveCenterHolder.mNewCenterInfo?.option?.is_homepage_on ?: false
    }

    override fun isCenterTypeKindergarten(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isKindergartenCenter ?: false
        return isOption
    }

    override fun isCenterTypePetKindergarten(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isPetKindergartenCenter ?: false
        return isOption
    }

    override fun isCenterUseNoticeTalk(): Boolean {
        // Both flags must be true; the attributes fall back to the app default when the kind is
        // blank, and the options fall back to a default model when no center is set.
        return getAttributesCenter().memoNotiKakaoTalk && getCenterOption().isNoticeTalk
    }

    override fun isCenterWeatherOption(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.option?.report_weather ?: false
        return isOption
    }

    override fun isJapanCenter(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isJapanCenter ?: false
        return isOption
    }

    override fun isKoreaCenter(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isKoreaCenter ?: false
        return isOption
    }

    override fun isKoreaNurseryCenter(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isKoreaNurseryCenter ?: false
        return isOption
    }

    override fun isNurseryCenter(): Boolean {
        val isOption = ActiveCenterHolder.mNewCenterInfo?.isNurseryCenter ?: false
        return isOption
    }

    override fun setCenterOption(option: CenterOptionModel) {
        // Does nothing when no center is set, because the option lives only inside the shared
        // center model.
        ActiveCenterHolder.mNewCenterInfo?.setOption(option)
    }

}
