/*
 * Builds the deep-link prefix from a fixed scheme, with the app's package name as host.
 */
package com.zenvitec.buzzad.benefit.util

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import java.util.Locale

object ZenvitecSdkDeeplink {
    const val scheme = "buzzvilsdk"

    /**
     * Use BuzzAdBenefitBase.getInstance().getCore().getApplicationContext().getPackageName() as host
     */
    val host: String
        get() = BuzzAdBenefitBase.getInstance().core.applicationContext.packageName

    /**
     * This is computed once, when the object is first used, so the core must be set up by then;
     * later reads of host do not change it.
     */
    val prefix = String.format(Locale.US, "%s://%s", scheme, host)
}
