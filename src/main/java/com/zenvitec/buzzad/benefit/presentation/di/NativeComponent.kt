/*
 * Dagger subcomponent built per native unit: Factory.create binds the unit id under @NativeUnitId,
 * and the inject methods fill fields of an overlay service or ad view.
 */
package com.zenvitec.buzzad.benefit.presentation.di

import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent
interface NativeComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(@NativeUnitId @BindsInstance unitId: String): NativeComponent
    }

    fun inject(nativeOverlayService: NativeOverlayService)
    fun inject(nativeAdView: NativeAdViewInternal)

}
