/*
 * Implements the app's ImageLoaderAdapter by delegating to a universal image loader instance.
 * Plain display and preload calls pass straight through and use the loader's own defaults. The
 * Options overload instead builds per-call DisplayImageOptions, taking each setting from the
 * call's Options when present and from the shared Config otherwise. Any listener is wrapped so the
 * loader's callbacks reach it.
 */
package com.zenvitec.imageloader.adapter.uil

import android.widget.ImageView
import com.zenvitec.imageloader.Config
import com.zenvitec.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.Options
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.universalimageloader.universalimageloader.core.DisplayImageOptions
import com.zenvitec.universalimageloader.universalimageloader.core.ImageLoader

class UilAdapter(private val uil: ImageLoader, private val config: Config) : ImageLoaderAdapter {
    override fun destroy() {
        uil.destroy()
    }

    override fun displayImage(url: String?, view: ImageView) {
        uil.displayImage(url, view)
    }

    override fun preloadImage(url: String?) {
        // A null listener loads the image without binding it to a view, using the loader's default
        // display options.
        uil.loadImage(url, null)
    }

    override fun displayImage(url: String?, view: ImageView, options: Options) {
        // Thread priority is fixed when the loader is initialized, so a per-call priority is only
        // logged and then ignored.
        options.priority?.let {
            BuzzLog.d(UilAdapter::class.java.name, "UIL cannot loading priority after initialization")
        }
        val builder = DisplayImageOptions.Builder()
        options.imageOptions.loadingImageResourceId?.let {
            builder.showImageOnLoading(it)
        }
        options.imageOptions.errorImageResourceId?.let {
            builder.showImageOnFail(it)
        }
        options.imageOptions.emptyUrlImageResourceId?.let {
            builder.showImageForEmptyUri(it)
        }
        options.imageOptions.bitmapProcessor?.let {
            builder.postProcessor { bitmap -> it.onAfterCache(bitmap) }
        }
        // When Options has no bitmap config, let yields null and the elvis falls back to
        // Config.bitmapConfig.
        options.imageOptions.bitmapConfig?.let {
            builder.bitmapConfig(options.imageOptions.bitmapConfig)
        } ?: builder.bitmapConfig(config.bitmapConfig)

        // A null flag means unset, so the global cache config decides; for example,
        // isMemoryCached() null with a config value of true still caches in memory.
        if (options.cacheOptions.isMemoryCached() != null) {
            builder.cacheInMemory(options.cacheOptions.isMemoryCached()!!)
        } else {
            builder.cacheInMemory(config.cacheConfig.isMemoryCached())
        }

        if (options.cacheOptions.isDiskCached() != null) {
            builder.cacheOnDisk(options.cacheOptions.isDiskCached()!!)
        } else {
            builder.cacheOnDisk(config.cacheConfig.isDiskCached())
        }

        uil.displayImage(url, view, builder.build(), options.imageLoaderListener?.let { ImageLoaderListenerAdapter(it) })
    }

    companion object
}
