/*
 * Builds UilAdapter instances backed by the singleton universal image loader, and initializes that
 * singleton once with default Config values. The first create() call sets default display options,
 * a disk cache, the thread priority and a downloader with timeouts, then calls init. Later calls
 * skip this setup and reuse the initialized instance. The no-argument and deprecated overloads
 * both use the default Config and ignore any config passed in.
 */
package com.zenvitec.imageloader.adapter.uil

import android.content.Context
import com.zenvitec.imageloader.Config
import com.zenvitec.imageloader.ImageLoader.Priority
import com.zenvitec.imageloader.ImageLoaderAdapter
import com.zenvitec.imageloader.ImageLoaderAdapterFactory
import com.zenvitec.imageloader.imageLoaderConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.universalimageloader.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import com.zenvitec.universalimageloader.universalimageloader.cache.disc.impl.ext.LruDiskCache
import com.zenvitec.universalimageloader.universalimageloader.core.DefaultConfigurationFactory
import com.zenvitec.universalimageloader.universalimageloader.core.DisplayImageOptions
import com.zenvitec.universalimageloader.universalimageloader.core.ImageLoader
import com.zenvitec.universalimageloader.universalimageloader.core.ImageLoaderConfiguration
import com.zenvitec.universalimageloader.universalimageloader.core.download.BaseImageDownloader
import com.zenvitec.universalimageloader.universalimageloader.utils.StorageUtils
import java.io.IOException

class UilAdapterFactory(private val context: Context) : ImageLoaderAdapterFactory {

    @Deprecated("Use Default create()", ReplaceWith("create()"))
    override fun create(config: Config): ImageLoaderAdapter = create()

    override fun create(): ImageLoaderAdapter {
        val config = imageLoaderConfig { /** Default values */ }
        // Setup runs only while the singleton is uninitialized, so the options from the first call
        // stay in effect for the process.
        if (!ImageLoader.getInstance().isInited) {
            val imageLoader = ImageLoader.getInstance()
            val initBuilder = ImageLoaderConfiguration.Builder(context)

            val defaultDisplayImageBuilder = DisplayImageOptions.Builder()
                    .cacheInMemory(config.cacheConfig.isMemoryCached())
                    .cacheOnDisk(config.cacheConfig.isDiskCached())
                    .bitmapConfig(config.bitmapConfig)

            initBuilder.defaultDisplayImageOptions(defaultDisplayImageBuilder.build())

            // Disk cache selection falls back in three steps: an LRU cache in the app-specific
            // cache directory, then an LRU cache in the reserve directory, and finally an
            // unlimited cache in the general cache directory. Each step is tried only when the
            // previous constructor throws IOException.
            val diskCache = try {
                LruDiskCache(StorageUtils.getIndividualCacheDirectory(context, config.cacheConfig.cacheDirectoryName),
                        DefaultConfigurationFactory.createFileNameGenerator(), config.cacheConfig.maxCacheSize)
            } catch (e: IOException) {
                BuzzLog.e(UilAdapterFactory::class.java.name, e)
                try {
                    LruDiskCache(StorageUtils.getReserveDiskCacheDirectory(context, config.cacheConfig.cacheDirectoryName), DefaultConfigurationFactory.createFileNameGenerator(), config.cacheConfig.maxCacheSize)
                } catch (e: IOException) {
                    BuzzLog.e(UilAdapterFactory::class.java.name, e)
                    UnlimitedDiskCache(StorageUtils.getCacheDirectory(context), null, DefaultConfigurationFactory.createFileNameGenerator())
                }
            }

            initBuilder.diskCache(diskCache)

            // Maps the three priority levels onto Java thread priorities 1, 5 and 10 for the
            // loader's worker threads.
            val threadPriority = when(config.priority) {
                Priority.LOW -> Thread.MIN_PRIORITY
                Priority.MEDIUM -> Thread.NORM_PRIORITY
                Priority.HIGH -> Thread.MAX_PRIORITY
            }
            initBuilder.threadPriority(threadPriority)

            // The connect and read timeout limits are converted with toInt() to fit the
            // downloader's Int parameters.
            initBuilder.imageDownloader(
                    BaseImageDownloader(context, config.timeoutConfig.connectTimeoutLimit.toInt(),
                            config.timeoutConfig.readTimeoutLimit.toInt()))

            imageLoader.init(initBuilder.build())
        }

        // Returns an adapter over the singleton whether or not this call performed the
        // initialization.
        return create(ImageLoader.getInstance(), config)
    }

    fun create(uilImageLoader: ImageLoader, config: Config): ImageLoaderAdapter {
        return UilAdapter(uilImageLoader, config)
    }

    companion object
}
