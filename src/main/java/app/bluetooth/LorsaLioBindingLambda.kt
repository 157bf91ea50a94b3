/*
 * Provides one function object that, depending on kind, builds a log message, fetches a dependency
 * through a Hilt entry point, creates or drives a list adapter, returns a cache or paging source,
 * or performs an image decode for target. Call sites can therefore pass a deferred computation
 * without declaring a lambda of their own. invoke casts target to the type its kind expects and
 * returns the result as Any?, so a mismatched kind and target fails at the cast. Kinds 18 and 19
 * hold the heaviest logic: a two-pass BitmapFactory decode that sizes, samples and scales from the
 * request options, and a Movie-based GIF decode into an animated drawable.
 */
package app.bluetooth

import ads.AdUseCaseEntryPoint
import lorsalio.adapter.LorsaLioAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Movie
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import app.lorsalio.ui.LorsaLioViewHolder
import app.calllist.holder.RecentEmptyHolder
import app.calllist.holder.RecentHistoryHolder
import app.calllist.holder.RecentHistoryItemHolder
import app.di.AppComponent
import app.enrollment.check.ChildCheckAdapter
import com.dradalia.talsaro.StringResourceIds
import com.talsaro.common.ext.ViewUtils
import app.databinding.ChildListDialogBase
import coil3.RealImageLoader
import coil3.asImage
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.decode.calculateInSampleSize
import coil3.decode.computeDstSize
import coil3.decode.computeSizeMultiplier
import coil3.decode.isRotated
import coil3.decode.isSwapped
import coil3.gif.MovieDrawable
import coil3.gif.animatedTransformation
import coil3.gif.animationEndCallback
import coil3.gif.animationStartCallback
import coil3.gif.repeatCount
import coil3.memory.MemoryCache
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.util.isHardware
import coil3.util.toSoftware
import com.google.firebase.messaging.RemoteMessage
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.push.PushTrackData
import com.talsaro.data.model.push.PushTrackModel
import com.talsaro.data.pagingsource.CommunityPostPagingSource
import com.dradalia.talsaro.ads.api.SlotBannerService
import com.dradalia.talsaro.ads.api.SlotBenefitService
import com.dradalia.talsaro.ads.api.SlotShoppingBoxService
import com.dradalia.talsaro.ads.api.SlotSplashService
import com.dradalia.talsaro.body.temperature.BluetoothLeService
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd.SimpleAttdRollbookAddChildDialog
import dagger.hilt.EntryPoints
import imageframe.AnimatableCallbacks
import imageframe.GifFrameDelayRewriter
import java.io.File
import kotlin.math.roundToInt
import mainview.SheetStatusCallback
import okhttp3.HttpUrl
import okhttp3.Response
import okio.buffer
import push.PushTextReplacer

/**
 * Shared lazy value and log message provider; [kind] selects what is produced from [target].
 */
class LorsaLioBindingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val value = target
        // Any kind from 29 upward, and any negative kind, falls to the else branch and is treated
        // as a SlotSplashService.
        return when (kind) {
            // Kinds 0 and 1 rebuild log texts also written by BluetoothGattStates;
            // getStringValue(0) reads the characteristic bytes from offset 0 as a string.
            0 -> "BluetoothGattCallback.onCharacteristicChanged, value is ${
                (value as BluetoothGattCharacteristic).getStringValue(0)
            }"

            1 -> "state is STATE_DISCONNECTED, is auto connect? ${(value as BluetoothLeService).autoConnect}"

            // Kinds 2, 3, 4 and 9 resolve the role info repository from the application component,
            // reaching the application context through the holder binding's root view.
            2 -> EntryPoints.get(
                (value as RecentEmptyHolder).binding.root.context.applicationContext,
                AppComponent::class.java
            ).getRoleInfoRepository()

            3 -> EntryPoints.get(
                (value as RecentHistoryHolder).binding.root.context.applicationContext,
                AppComponent::class.java
            ).getRoleInfoRepository()

            4 -> EntryPoints.get(
                (value as RecentHistoryItemHolder).binding.root.context.applicationContext,
                AppComponent::class.java
            ).getRoleInfoRepository()

            5 -> {
                val dialog = value as SimpleAttdRollbookAddChildDialog
                // The count callback updates the selected-count label and checks select-all only
                // when the count equals the filtered list size; 3 of 3 checks it, 2 of 3 clears
                // it, and 0 of an empty list also checks it.
                ChildCheckAdapter { currentSelectCount ->
                    dialog.run {
                        (binding as ChildListDialogBase).tvSelectedCnt.text = ViewUtils.getString(StringResourceIds.num_of_unit, currentSelectCount)
                        (binding as ChildListDialogBase).cbCheckAll.isChecked = (currentSelectCount == filteredList.size)
                    }
                }
            }

            6 -> {
                val adapter = value as ChildCheckAdapter
                // Recounts the checked items and pushes that count to onCheckedCountChanged; Unit
                // is returned because the work is the side effect.
                val checkedItems = adapter.items.filter { it.checked }
                adapter.onCheckedCountChanged(checkedItems.size)
                Unit
            }

            // Kinds 7, 10, 11, 13, 15, 16, 21, 23, 24 and 25 only format log text from the target,
            // and kind 12 also takes the request method and URL from the response.
            7 -> "run(), e:${(value as InterruptedException).message}"

            8 -> GlideHelper.with((value as LorsaLioAdapter).context)

            9 -> EntryPoints.get(
                (value as LorsaLioViewHolder).binding.root.context.applicationContext,
                AppComponent::class.java
            ).getRoleInfoRepository()

            10 -> "setRequestedOrientation, error:${(value as IllegalStateException).message}"

            11 -> "newRequest > ${value as HttpUrl}"

            12 -> {
                val response = value as Response
                val code = response.code
                val message = response.message
                val method = response.request.method
                val url = response.request.url
                "authenticate() code:$code message:$message > [$method] $url"
            }

            13 -> "Message Notification Body: ${(value as RemoteMessage.Notification).body}"

            14 -> EntryPoints.get(
                (value as PushTextReplacer).context.applicationContext,
                AppComponent::class.java
            ).getAllInfoUseCase()

            15 -> "getKey, ${value as StackTraceElement}"

            16 -> "BottomSheetBehavior.onSlide, >>>>>>>>> isForceKeyboardShow:${(value as SheetStatusCallback).isForceKeyboardShow}"

            // Builds a MemoryCache whose maximum size is a percentage of available memory, with
            // the percentage read from the target.
            17 -> MemoryCache.Builder().maxSizePercent((value as coil3.u_2).a).build()

            18 -> {
                val bitmapOptions = BitmapFactory.Options()
                val decoder = value as BitmapFactoryDecoder
                val safeSource = coil3.decode.c_2(decoder.a.source())
                val bufferedSource = safeSource.buffer()

                // First pass only reads the image bounds.
                bitmapOptions.inJustDecodeBounds = true
                // Decoding from peek() leaves the buffered bytes unconsumed, so the full decode
                // later starts from the beginning of the stream. With inJustDecodeBounds set, no
                // pixels are allocated; only the size, mime type and config fields are filled.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, bitmapOptions)
                // After each read of the wrapped source, any exception it recorded is rethrown, so
                // a failed read surfaces as that error rather than as a missing or broken bitmap.
                safeSource.exception?.let { throw it }
                bitmapOptions.inJustDecodeBounds = false

                val exifData = coil3.decode.r_2.getExifData(bitmapOptions.outMimeType, bufferedSource, decoder.d)
                safeSource.exception?.let { throw it }

                bitmapOptions.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val options = decoder.b
                if (sdkInt >= 26 && options.colorSpace != null) {
                    bitmapOptions.inPreferredColorSpace = options.colorSpace
                }
                bitmapOptions.inPremultiplied = options.premultipliedAlpha

                var bitmapConfig = options.bitmapConfig
                // A flipped or rotated image is transformed after decoding, so a hardware config
                // is exchanged for its software counterpart.
                if (exifData.isFlipped || exifData.isRotated) {
                    bitmapConfig = bitmapConfig.toSoftware()
                }
                // RGB_565 halves the memory per pixel and has no alpha channel, so it replaces
                // ARGB_8888 only when the request allows it and the bounds pass reported
                // image/jpeg.
                if (options.allowRgb565 && bitmapConfig == Bitmap.Config.ARGB_8888 &&
                    bitmapOptions.outMimeType == "image/jpeg"
                ) {
                    bitmapConfig = Bitmap.Config.RGB_565
                }
                // On API 26 and later, a source whose reported config is RGBA_F16 keeps that wide
                // format, unless a hardware bitmap was requested.
                bitmapOptions.inPreferredConfig =
                    if (sdkInt >= 26 && bitmapOptions.outConfig == Bitmap.Config.RGBA_F16 &&
                        bitmapConfig != Bitmap.Config.HARDWARE
                    ) Bitmap.Config.RGBA_F16 else bitmapConfig

                // Non-positive bounds mean the size could not be read, so the image is decoded at
                // full size with no sampling or scaling.
                if (bitmapOptions.outWidth > 0 && bitmapOptions.outHeight > 0) {
                    // When EXIF marks the image as turned a quarter, width and height are swapped
                    // so that sizing works in the displayed orientation.
                    val srcWidth = if (exifData.isSwapped) bitmapOptions.outHeight else bitmapOptions.outWidth
                    val srcHeight = if (exifData.isSwapped) bitmapOptions.outWidth else bitmapOptions.outHeight
                    val dstSize = computeDstSize(
                        srcWidth, srcHeight, options.size, options.scale, options.maxBitmapSize
                    )
                    val dstWidth = dstSize.first
                    val dstHeight = dstSize.second
                    // Sampling shrinks the image during decoding; the multiplier computed next
                    // from the sampled size covers whatever scaling remains.
                    bitmapOptions.inSampleSize =
                        calculateInSampleSize(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
                    val sampleSize = bitmapOptions.inSampleSize.toDouble()
                    var multiplier = computeSizeMultiplier(
                        srcWidth / sampleSize,
                        srcHeight / sampleSize,
                        dstWidth.toDouble(),
                        dstHeight.toDouble(),
                        options.scale
                    )
                    // INEXACT precision accepts a result smaller than requested but never enlarges
                    // it, so a multiplier above 1 is clamped to 1.
                    if (options.precision == Precision.INEXACT) {
                        multiplier = multiplier.coerceAtMost(1.0)
                    }
                    val isUnscaled = multiplier == 1.0
                    bitmapOptions.inScaled = !isUnscaled
                    if (!isUnscaled) {
                        // Scaling is expressed through the density ratio.
                        if (multiplier > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. With multiplier
                            // 2.0, inDensity is round(2147483647 / 2) = 1073741824 and the target
                            // is 2147483647, which gives about 2x. With multiplier 0.5, the target
                            // becomes 1073741824 against 2147483647, which gives about 0.5x.
                            bitmapOptions.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                            bitmapOptions.inTargetDensity = Int.MAX_VALUE
                        } else {
                            bitmapOptions.inDensity = Int.MAX_VALUE
                            bitmapOptions.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                        }
                    }
                } else {
                    bitmapOptions.inSampleSize = 1
                    bitmapOptions.inScaled = false
                }

                val decodedBitmap: Bitmap? = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, bitmapOptions)
                }
                safeSource.exception?.let { throw it }
                if (decodedBitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Giving the bitmap the display's density keeps BitmapDrawable from rescaling it
                // again when drawn.
                decodedBitmap.density = options.context.resources.displayMetrics.densityDpi
                val bitmap = coil3.decode.r_2.reverseTransformations(decodedBitmap, exifData)
                val resources = options.context.resources
                val image = BitmapDrawable(resources, bitmap).asImage()
                // The result counts as sampled when the decode either subsampled or density-scaled
                // it, meaning the bitmap may differ in size from the source.
                val isSampled = bitmapOptions.inSampleSize > 1 || bitmapOptions.inScaled
                DecodeResult(image, isSampled)
            }

            19 -> {
                val decoder = value as coil3.gif.g_2
                // The source may be wrapped by GifFrameDelayRewriter before reading, and use
                // closes it once Movie has read the stream.
                val source = GifFrameDelayRewriter.maybeWrapImageSourceToRewriteFrameDelay(decoder.a, decoder.c)
                val movie: Movie? = source.use {
                    Movie.decodeStream(it.source().inputStream())
                }
                // A null Movie, or one without a positive width and height, is treated as
                // undecodable.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                val opaque = movie.isOpaque
                val options = decoder.b
                // An opaque GIF uses RGB_565 when the request allows it; otherwise a hardware
                // config is replaced by ARGB_8888 and any other requested config is kept.
                val config = if (opaque && options.allowRgb565) {
                    Bitmap.Config.RGB_565
                } else if (options.bitmapConfig.isHardware) {
                    Bitmap.Config.ARGB_8888
                } else {
                    options.bitmapConfig
                }
                val drawable = MovieDrawable(movie, config, options.scale)
                drawable.setRepeatCount(options.repeatCount)
                val animationStartCallback = options.animationStartCallback
                val animationEndCallback = options.animationEndCallback
                // An animation callback is registered only when a start or an end callback is set;
                // a missing one is passed as null.
                if (animationStartCallback != null || animationEndCallback != null) {
                    drawable.registerAnimationCallback(
                        AnimatableCallbacks.animatable2CompatCallbackOf(
                            animationStartCallback,
                            animationEndCallback
                        )
                    )
                }
                drawable.setAnimatedTransformation(options.animatedTransformation)
                // The result is reported as not sampled because no subsampling is applied to the
                // Movie here.
                DecodeResult(drawable.asImage(), false)
            }

            // Kinds 20 and 22 just hand back a reference, the loader's disk cache or the paging
            // source itself, so invoke only defers access to it.
            20 -> (value as RealImageLoader).diskCache

            21 -> "sendEntryListRemote,no received push:${value as PushTrackData}"

            22 -> value as CommunityPostPagingSource

            23 -> "[EntrySendUseCase] pushTrackModel:${value as PushTrackModel}"

            24 -> "total count:${(value as Cursor).count}"

            25 -> "[EXCEED_CACHE_COUNT] count:${(value as Array<File>).size}"

            // Kinds 26 to 28 and the else branch fetch an ad use case through AdUseCaseEntryPoint,
            // using the slot service's application context.
            26 -> EntryPoints.get(
                (value as SlotBannerService).context.applicationContext,
                AdUseCaseEntryPoint::class.java
            ).getAdBannerUseCase()

            27 -> EntryPoints.get(
                (value as SlotBenefitService).context.applicationContext,
                AdUseCaseEntryPoint::class.java
            ).getAdBenefitUseCase()

            28 -> EntryPoints.get(
                (value as SlotShoppingBoxService).context.applicationContext,
                AdUseCaseEntryPoint::class.java
            ).getAdShoppingBoxUseCase()

            else -> EntryPoints.get(
                (value as SlotSplashService).context.applicationContext,
                AdUseCaseEntryPoint::class.java
            ).getSplashBannerUseCase()
        }
    }
}
