package ads

import android.content.Context
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub

/**
 * Opens the benefit SDK's hub on its default page, once the user is logged in to the SDK.
 */
object BenefitHubLauncher {
    fun launchDefaultPage(context: Context) {
        BuzzBenefitHub.show(context)
    }
}
