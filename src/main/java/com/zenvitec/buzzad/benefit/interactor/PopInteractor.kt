/*
 * Gates access to the optional pop module. Each method first checks, by loading two classes,
 * whether the module is present; when it is not, the method returns null or false, or does
 * nothing. getPopProvider reads the provider from the shared injection map, so it returns null
 * until initPopProvider has stored one there.
 */
package com.zenvitec.buzzad.benefit.interactor

import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitPopProvider
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.pop.BuildConfig
import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.dagger.base.Injection
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal object PopInteractor {
    const val TAG = "PopInteractor"

    @JvmStatic
    fun getPopProvider(): BuzzAdBenefitPopProvider? {
        return if (isPopIntegrated()) {
            Injection.providerMap["BuzzAdBenefit-pop"] as BuzzAdBenefitPopProvider?
        } else {
            null
        }
    }

    @JvmStatic
    fun hasPopConfig(config: BuzzBenefitConfig): Boolean {
        return if (isPopIntegrated()) {
            // True only when the config holds a unit config of the pop config type.
            config.getUnitConfig(PopConfigInternal::class.java) != null
        } else {
            false
        }
    }

    @JvmStatic
    fun initPopProvider(buzzAdBenefitProvider: BuzzAdBenefitProvider) {
        if (isPopIntegrated()) {
            val provider = BuzzAdBenefitPopProvider(buzzAdBenefitProvider)
            Injection.providerMap["BuzzAdBenefit-pop"] = provider
        }
    }

    @JvmStatic
    fun isPopIntegrated(): Boolean {
        // Any Throwable from loading either class counts as not integrated and is logged at debug
        // level.
        return try {
            Class.forName(BuildConfig::class.java.name)
            Class.forName(BuzzPopInternal::class.java.name)
            true
        } catch (ignore: Throwable) {
            BuzzLog.d(TAG, "Pop is not integrated.")
            false
        }
    }
}
