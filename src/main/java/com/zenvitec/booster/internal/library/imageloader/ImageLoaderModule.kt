/*
 * Dagger module that binds ImageLoader to GlideImageLoader, creating one instance per
 * BuzzBoosterScope component; the companion object holds the static provider.
 */
package com.zenvitec.booster.internal.library.imageloader

import com.zenvitec.booster.internal.di.BuzzBoosterScope
import dagger.Module
import dagger.Provides

@Module
abstract class ImageLoaderModule {
    @Module
    companion object {
        @BuzzBoosterScope
        @Provides
        fun providesImageLoader(): ImageLoader = GlideImageLoader()
    }
}
