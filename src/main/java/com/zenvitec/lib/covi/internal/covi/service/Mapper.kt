/*
 * Translates between the domain model and the VAST SDK: play mode and gender to SDK request codes,
 * a loaded VastAd to a VideoAd, and SDK errors to domain exceptions.
 */
package com.zenvitec.lib.covi.internal.covi.service

import ad.vast.model.VastAd
import ad.vast.model.VastAdError
import com.zenvitec.lib.covi.internal.domain.model.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.model.VideoAdInvalidParameterException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdNoFillException
import com.zenvitec.lib.covi.internal.domain.model.VideoAdUnknownException

class Mapper {
    fun map(autoPlay: AutoPlay): String {
        return when (autoPlay) {
            AutoPlay.ENABLED -> "atp"
            // ON_WIFI is sent as ctp, the same as DISABLED, so the SDK has no Wi-Fi case.
            AutoPlay.DISABLED, AutoPlay.ON_WIFI -> "ctp"
        }
    }

    /**
     * Only four native item fields are copied; the full VastAd stays in VastAdRepository.
     */
    fun map(vastAd: VastAd): VideoAd = VideoAd(
        title = vastAd.nativeItem.title,
        description = vastAd.nativeItem.bodyCopy,
        callToAction = vastAd.nativeItem.landingTitle,
        iconUrl = vastAd.nativeItem.logo
    )

    fun map(adError: VastAdError): Throwable {
        val message = "${adError.errorCode}: ${adError.errorMessage}"
        // Codes E001 to E004 become invalid-parameter errors and E100 no-fill; any other code
        // becomes unknown. For example, code E100 with message m gives
        // VideoAdNoFillException("E100: m").
        return when (adError.errorCode) {
            "E001", "E002", "E003", "E004" -> VideoAdInvalidParameterException(message)
            "E100" -> VideoAdNoFillException(message)
            else -> VideoAdUnknownException(message)
        }
    }

    fun map(gender: LoadVideoAdParams.Gender): String {
        return when (gender) {
            LoadVideoAdParams.Gender.MALE -> "M"
            LoadVideoAdParams.Gender.FEMALE -> "F"
        }
    }
}
