package com.talsaro.data.repository

import com.talsaro.data.model.center.CenterModel
import util.StringHelper
import java.util.Locale

/**
 * Holds the basic info of the active center
 */
object ActiveCenterHolder {

    /**
     * Nursery/Center basic info
     */
    private var activeCenter: CenterModel? = CenterModel()

    /**
     * Active center no.
     */
    val activeCenterNo: Long
        // -1 stands for "no active center" because the holder can be cleared to null through
        // mNewCenterInfo.
        get() = activeCenter?.id ?: -1

    /**
     * Active center name.
     */
    val centerName: String
        get() = activeCenter?.name?.takeIf { StringHelper.isNotNull(it) } ?: ""

    /**
     * Null is accepted and makes every getter return its fallback value.
     */
    internal var mNewCenterInfo: CenterModel?
        get() = activeCenter
        set(newCenterInfo) {
            activeCenter = newCenterInfo
        }

    /**
     * Get country code(ISO) of center with fail-safe code
     */
    fun getMyNurseryCountry(): String {
        // default country code if error occurred
        val defaultCountryCode = "none"

        // Country codes are lowercased so callers can compare against fixed lowercase values;
        // blank or missing codes fall back to "none".
        return activeCenter?.address?.country_code?.takeIf { StringHelper.isNotNull(it) }?.lowercase()
            ?: defaultCountryCode
    }

    fun getMyNurseryKind(): String {
        // default center kind if none is set
        val defaultCenterKind = "unknown"

        return activeCenter?.kind?.takeIf { StringHelper.isNotNull(it) } ?: defaultCenterKind
    }

    /**
     * Get language code of center country
     * @return language code of country set to center default
     */
    fun getMyNurseryLanguage(): String {
        // country code of center, or fail-safe value
        val codeAtLeast: String = getMyNurseryCountry()

        // if fail-safe code returned, return fail-safe value
        if (codeAtLeast == "none") {
            // "none" is the fallback from getMyNurseryCountry, so no locale lookup is attempted
            // for it.
            return ""
        }

        // if country code exists, find and return country's language code
        Locale.getAvailableLocales().forEach { locales ->
            if (codeAtLeast.equals(other = locales.country, ignoreCase = true)) {
                // The first available locale whose country matches wins, so a country with several
                // languages yields whichever the platform lists first.
                return locales.language
            }
        }

        // No installed locale matched the country code.
        return ""
    }

    fun isAllowedToUseElectronicAttendance(): Boolean {
        return activeCenter?.isAllowedToUseElectronicAttendance() ?: false
    }

    fun isJapanCenter(): Boolean {
        return activeCenter?.isJapanCenter() ?: false
    }

    fun isKoreaCenter(): Boolean {
        return activeCenter?.isKoreaCenter() ?: false
    }

}
