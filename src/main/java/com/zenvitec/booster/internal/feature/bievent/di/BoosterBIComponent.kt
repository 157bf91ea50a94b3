/*
 * Dagger subcomponent in BoosterBIScope, built from BoosterBIModule, whose one job is injecting
 * UserEventTracker; the nested Builder creates it.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import dagger.Subcomponent

@BoosterBIScope
@Subcomponent(modules = [BoosterBIModule::class])
internal interface BoosterBIComponent {

    fun inject(userEventTracker: UserEventTracker)

    @Subcomponent.Builder
    interface Builder {
        fun build(): BoosterBIComponent
    }
}
