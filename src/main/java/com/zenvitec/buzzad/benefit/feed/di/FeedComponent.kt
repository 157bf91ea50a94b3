package com.zenvitec.buzzad.benefit.feed.di

import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment

/**
 * The feed's object graph: the benefit hub screen gets its opt-in pop use case from it.
 */
internal interface FeedComponent {
    fun inject(buzzBenefitHubFragment: BuzzBenefitHubFragment)

    interface Factory {
        fun create(optInAndShowCommand: OptInAndShowCommand?): FeedComponent
    }
}
