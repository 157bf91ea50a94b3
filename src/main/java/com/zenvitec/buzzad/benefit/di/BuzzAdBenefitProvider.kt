/*
 * Creates the main SDK component once and then hands out the feature components taken from it. The
 * feed component is built lazily from a command exposed by the main component, and the
 * interstitial and native components come from the main component's factories with a unit id. Any
 * getter used before createBuzzAdBenefitComponent fails because the main component has not been
 * assigned.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.feed.di.DaggerFeedComponent
import com.zenvitec.buzzad.benefit.feed.di.FeedComponent
import com.zenvitec.buzzad.benefit.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponentProvider
import com.zenvitec.buzzbenefit.BuzzBenefitConfig

internal class BuzzAdBenefitProvider : BuzzAdBenefitComponent.BuzzAdProvider, NativeComponentProvider,
        FeedComponentProvider, InterstitialComponentProvider {
    /**
     * Assigned only by createBuzzAdBenefitComponent. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buzzAdBenefitComponent: BuzzAdBenefitComponent

    /**
     * Built on first access and reused afterwards. The default lazy is synchronized, so concurrent
     * first calls still build one component.
     */
    private val feedComponent: Lazy<FeedComponent> = lazy {
        DaggerFeedComponent.factory().create(buzzAdBenefitComponent.optInAndShowPopCommand)
    }

    /**
     * Only the first call builds the component. Later calls return that component and ignore the
     * context and config they pass.
     */
    override fun createBuzzAdBenefitComponent(context: Context, config: BuzzBenefitConfig): BuzzAdBenefitComponent {
        if (::buzzAdBenefitComponent.isInitialized.not()) {
            buzzAdBenefitComponent = DaggerBuzzAdBenefitComponent.factory().create(context, config.appId, config)
        }

        return buzzAdBenefitComponent
    }

    override fun getFeedComponent(): FeedComponent {
        return feedComponent.value
    }

    /**
     * A new component comes from the factory on every call, here and in getNativeComponent.
     */
    override fun getInterstitialComponent(unitId: String): InterstitialComponent {
        return buzzAdBenefitComponent.interstitialComponentFactory.create(unitId)
    }

    override fun getNativeComponent(unitId: String): NativeComponent {
        return buzzAdBenefitComponent.nativeComponentFactory.create(unitId)
    }
}
