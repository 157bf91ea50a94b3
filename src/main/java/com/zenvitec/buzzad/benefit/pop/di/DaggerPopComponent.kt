package com.zenvitec.buzzad.benefit.pop.di

import android.content.Context
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import retrofit2.Retrofit

/**
 * The pop unit's graph factory, in the form BuzzAdBenefitPopProvider calls it. The pop module is
 * not part of this app (see pop.BuildConfig): the provider checks for it first and fails, so the
 * graph built here holds only what it is given.
 */
object DaggerPopComponent {
    @JvmStatic
    fun factory(): Factory = Factory()

    class Factory {
        fun create(
            context: Context,
            unitId: String,
            appId: String,
            authManager: AuthManager,
            isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
            popConfig: PopConfigInternal,
            buzzAdBenefitConfig: BuzzBenefitConfig,
            privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            retrofit: Retrofit,
        ): PopComponent = object : PopComponent {}
    }
}
