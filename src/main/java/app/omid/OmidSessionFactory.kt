/*
 * Builds an Open Measurement native ad session for one VAST verification entry. Each call
 * overwrites the object's three fields with the entry's script URL, vendor and parameters,
 * activates the SDK with the application context and loads the service script. It then wraps a
 * single verification resource, a viewable-impression configuration and a native session context
 * into the returned AdSession.
 */
package app.omid

import ad.vast.model.Verification2
import android.content.Context
import com.iab.omid.library.covi.Omid
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.AdSessionConfiguration
import com.iab.omid.library.covi.adsession.AdSessionContext
import com.iab.omid.library.covi.adsession.CreativeType
import com.iab.omid.library.covi.adsession.ImpressionType
import com.iab.omid.library.covi.adsession.Owner
import com.iab.omid.library.covi.adsession.Partner
import com.iab.omid.library.covi.adsession.VerificationScriptResource
import java.net.MalformedURLException
import java.net.URL

object OmidSessionFactory {
    private var verificationUrl: String = ""
    private var vendorKey: String = ""
    private var verificationParameters: String = ""

    /**
     * URL() throws MalformedURLException for a bad script URL, and it reaches the caller
     * unchanged.
     */
    @Throws(MalformedURLException::class)
    fun getNativeAdSession(
        context: Context,
        customReferenceData: String?,
        creativeType: CreativeType,
        verification: Verification2,
    ): AdSession {
        verificationUrl = verification.javascriptResourceUrl
        vendorKey = verification.vendor
        verificationParameters = verification.verificationParameters

        Omid.activate(context.applicationContext)
        val omidJs = OmidScriptLoader.getOmidJs(context)

        val partner = Partner.createPartner(
            "Covi",
            "1.0.1",
        )

        // An empty parameter string selects the resource form that takes only the URL. Otherwise
        // the vendor key and parameters are attached.
        val verificationScriptResource = if (verificationParameters.isEmpty()) {
            VerificationScriptResource.createVerificationScriptResourceWithoutParameters(
                URL(verificationUrl),
            )
        } else {
            VerificationScriptResource.createVerificationScriptResourceWithParameters(
                vendorKey,
                URL(verificationUrl),
                verificationParameters
            )
        }
        val verificationScriptResourceList = listOf(verificationScriptResource)

        // Both Owner.NATIVE arguments name the impression owner and media-events owner, and false
        // leaves verification scripts unisolated.
        val adSessionConfig = AdSessionConfiguration.createAdSessionConfiguration(
            creativeType,
            ImpressionType.VIEWABLE,
            Owner.NATIVE,
            Owner.NATIVE,
            false,
        )

        // The null argument is the content URL. customReferenceData is passed through and may also
        // be null.
        val adSessionContext = AdSessionContext.createNativeAdSessionContext(
            partner,
            omidJs,
            verificationScriptResourceList,
            null,
            customReferenceData
        )

        return AdSession.createAdSession(adSessionConfig, adSessionContext)
    }
}
