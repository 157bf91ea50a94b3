/*
 * Routes single-argument callbacks by an integer kind to the matching action on a target, letting
 * one Function1 class stand in for many lambdas. Kinds 0 to 12 expect a
 * DocumentConvertViewActivity target: 0 starts the banner request, 1 to 10 pair success and
 * failure handlers for each file-to-images source, 11 closes with result 404, and 12 opens a
 * scheme URI. Any other kind treats the target as an ImageViewFragment and the argument as a Glide
 * RequestManager.
 */
package com.dradalia.talsaro.docToView

import adbanner.AdBannerData
import android.content.Context
import android.net.Uri
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.dradalia.talsaro.util.SchemeUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import imagerequest.GlideRequestOptions
import kotlinx.coroutines.launch

/**
 * kind and target are fixed at construction; if kind does not match the real types of target or
 * argument, invoke throws ClassCastException.
 */
class LambdaDispatcher(
    val kind: Int,
    val target: Any
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any = when (kind) {
        0 -> (target as DocumentConvertViewActivity)
            .run {
                val listener = p1 as AdBannerData
                // The request runs in apiCoroutineScope, so invoke returns Unit at once without
                // waiting for the banner.
                apiCoroutineScope.launch { initializeAdfitRequest(listener) }
                Unit
            }
        1 -> ActivityFileToImagesHandler.handleSuccess(target as DocumentConvertViewActivity, p1 as ApiSuccess<*>)
        2 -> ActivityFileToImagesHandler.handleFailure(target as DocumentConvertViewActivity, p1 as ApiFailure)
        3 -> CommentNoticeFileToImagesHandler.handleSuccess(target as DocumentConvertViewActivity, p1 as ApiSuccess<*>)
        4 -> CommentNoticeFileToImagesHandler.handleFailure(target as DocumentConvertViewActivity, p1 as ApiFailure)
        5 -> CommentReportFileToImagesHandler.handleSuccess(target as DocumentConvertViewActivity, p1 as ApiSuccess<*>)
        6 -> CommentReportFileToImagesHandler.handleFailure(target as DocumentConvertViewActivity, p1 as ApiFailure)
        7 -> NoticeFileToImagesHandler.handleSuccess(target as DocumentConvertViewActivity, p1 as ApiSuccess<*>)
        8 -> NoticeFileToImagesHandler.handleFailure(target as DocumentConvertViewActivity, p1 as ApiFailure)
        9 -> ReportFileToImagesHandler.handleSuccess(target as DocumentConvertViewActivity, p1 as ApiSuccess<*>)
        10 -> ReportFileToImagesHandler.handleFailure(target as DocumentConvertViewActivity, p1 as ApiFailure)
        // Kind 11 sets result code 404 before finishing, so the calling activity receives it as
        // the result.
        11 -> (target as DocumentConvertViewActivity)
            .run { setResult(404); finish() }
        12 -> {
            val uri = Uri.parse(p1 as String)
            val ctx: Context = target as DocumentConvertViewActivity
            ctx.startActivity(SchemeUtil.getIntentByTalsaroScheme(ctx, uri, null))
        }
        else -> {
            // Loads the fragment's image into its view with Glide
            (p1 as RequestManager)
                .applyDefaultRequestOptions(
                    GlideRequestOptions().fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(Int.MIN_VALUE)
                )
                .load(((target as ImageViewFragment).imageInfo.value as ImageInfo).imageUrl)
                .listener(ImageLoadListener(target))
                .into(target.binding.imgView)
            Unit
        }
    }
}
