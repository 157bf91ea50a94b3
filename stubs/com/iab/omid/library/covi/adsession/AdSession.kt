// Stand-in for the IAB Open Measurement SDK's Covi build (com.iab.omid.library.covi.adsession; not
// the real library, which no registry serves): a session holds its configuration, context and
// registered ad view, and starts and finishes without measuring or reporting anything.
package com.iab.omid.library.covi.adsession

import android.view.View
import java.net.URL

/**
 * Only VIDEO is defined here; the OM SDK also has native display, HTML display, audio and
 * JavaScript-defined creatives.
 */
enum class CreativeType { VIDEO }

/**
 * Only VIEWABLE is defined here; the OM SDK offers more impression types.
 */
enum class ImpressionType { VIEWABLE }

/**
 * Only NATIVE is defined here; the OM SDK's Owner also has JAVASCRIPT and NONE.
 */
enum class Owner { NATIVE }

class Partner private constructor(val name: String, val version: String) {
    companion object {
        @JvmStatic
        fun createPartner(name: String, version: String): Partner = Partner(name, version)
    }
}

class VerificationScriptResource private constructor(
    val vendorKey: String?,
    val resourceUrl: URL,
    val verificationParameters: String?,
) {
    companion object {
        @JvmStatic
        fun createVerificationScriptResourceWithoutParameters(resourceUrl: URL): VerificationScriptResource =
            VerificationScriptResource(null, resourceUrl, null)

        @JvmStatic
        fun createVerificationScriptResourceWithParameters(
            vendorKey: String,
            resourceUrl: URL,
            verificationParameters: String,
        ): VerificationScriptResource = VerificationScriptResource(vendorKey, resourceUrl, verificationParameters)
    }
}

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner,
    val isolateVerificationScripts: Boolean,
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner,
            isolateVerificationScripts: Boolean,
        ): AdSessionConfiguration = AdSessionConfiguration(
            creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts
        )
    }
}

class AdSessionContext private constructor(
    val partner: Partner,
    val omidJsScriptContent: String,
    val verificationScriptResources: List<VerificationScriptResource>,
    val contentUrl: String?,
    val customReferenceData: String?,
) {
    companion object {
        @JvmStatic
        fun createNativeAdSessionContext(
            partner: Partner,
            omidJsScriptContent: String,
            verificationScriptResources: List<VerificationScriptResource>,
            contentUrl: String?,
            customReferenceData: String?,
        ): AdSessionContext = AdSessionContext(
            partner, omidJsScriptContent, verificationScriptResources, contentUrl, customReferenceData
        )
    }
}

class AdSession private constructor(
    val configuration: AdSessionConfiguration,
    val context: AdSessionContext,
) {
    var adView: View? = null
        private set
    var isStarted = false
        private set

    fun registerAdView(adView: View?) {
        this.adView = adView
    }

    fun start() {
        isStarted = true
    }

    fun finish() {
        isStarted = false
        adView = null
    }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext): AdSession =
            AdSession(configuration, context)
    }
}

/** The session's ad events; the loaded event is accepted and dropped. */
class AdEvents private constructor(val adSession: AdSession) {
    fun loaded(vastProperties: com.iab.omid.library.covi.adsession.media.VastProperties) {
    }

    companion object {
        /**
         * Unlike the OM SDK, this does not refuse a second AdEvents for the same session.
         */
        @JvmStatic
        fun createAdEvents(adSession: AdSession?): AdEvents = AdEvents(requireNotNull(adSession))
    }
}
