/*
 * Builds the pop feature's Dagger component from objects held by the main SDK component, giving
 * the pop graph the same app id, auth manager, policy use cases, config and Retrofit. One overload
 * finds the pop config in the main config by class and the other takes it from the caller. Both
 * require the pop module to be integrated, and both read the main component through the shared
 * provider, which must already have created it.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.interactor.PopInteractor
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.di.DaggerPopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider

internal class BuzzAdBenefitPopProvider constructor(
    private val buzzAdBenefitProvider: BuzzAdBenefitProvider
) : PopComponentProvider {

    /**
     * Throws IllegalStateException when the pop module is not integrated, or when the main config
     * has no unit config of type PopConfigInternal.
     */
    override fun getPopComponent(context: Context, unitId: String): PopComponent {
        if (PopInteractor.isPopIntegrated().not()) {
            throw IllegalStateException("Needed to integrate pop module")
        }

        // buzzAdBenefitComponent is a lateinit property, so this throws
        // UninitializedPropertyAccessException if createBuzzAdBenefitComponent has not been called
        // yet.
        val buzzAdBenefitComponent = buzzAdBenefitProvider.buzzAdBenefitComponent
        val buzzAdBenefitConfig = buzzAdBenefitComponent.buzzAdBenefitConfig
        val popConfig = buzzAdBenefitConfig.getUnitConfig(PopConfigInternal::class.java)
            ?: throw IllegalStateException("Pop config must be set")

        // A new pop component is built on every call. Nothing here caches it, so repeated calls
        // give separate graphs.
        return DaggerPopComponent
            .factory()
            .create(
                context = context,
                unitId = unitId,
                appId = buzzAdBenefitComponent.appId,
                authManager = buzzAdBenefitComponent.authManager,
                isRestrictedByFamiliesPolicyUseCase = buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                popConfig = popConfig,
                buzzAdBenefitConfig = buzzAdBenefitConfig,
                privacyPolicyGrantUseCase = buzzAdBenefitComponent.privacyPolicyGrantUseCase,
                retrofit = buzzAdBenefitComponent.retrofit
            )
    }

    /**
     * The caller's config is used directly, with its unitId, so the main config's unit lookup and
     * its null check are skipped.
     */
    override fun getPopComponent(context: Context, popConfig: PopConfigInternal): PopComponent {
        if (PopInteractor.isPopIntegrated().not()) {
            throw IllegalStateException("Needed to integrate pop module")
        }

        val buzzAdBenefitComponent = buzzAdBenefitProvider.buzzAdBenefitComponent
        val buzzAdBenefitConfig = buzzAdBenefitComponent.buzzAdBenefitConfig
        val unitId = popConfig.unitId
        return DaggerPopComponent
            .factory()
            .create(
                context = context,
                unitId = unitId,
                appId = buzzAdBenefitComponent.appId,
                authManager = buzzAdBenefitComponent.authManager,
                isRestrictedByFamiliesPolicyUseCase = buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase,
                popConfig = popConfig,
                buzzAdBenefitConfig = buzzAdBenefitConfig,
                privacyPolicyGrantUseCase = buzzAdBenefitComponent.privacyPolicyGrantUseCase,
                retrofit = buzzAdBenefitComponent.retrofit
            )
    }
}
