/*
 * Dagger module for the gifticon feature: its companion supplies a GifticonMapper built with no
 * arguments, and the binding lets any request for GifticonService receive GifticonServiceImpl.
 */
package com.zenvitec.booster.internal.feature.gifticon

import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonServiceImpl
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import dagger.Binds
import dagger.Provides

@dagger.Module
internal abstract class GifticonModule {
    companion object {

        @Provides
        fun providesGifticonMapper(): GifticonMapper {
            return GifticonMapper()
        }
    }

    @Binds
    abstract fun bindsService(gifticonServiceImpl: GifticonServiceImpl): GifticonService
}
