/*
 * A frame view that shows a main-screen skin: a background colour, a skin image loaded from a url
 * or drawable resource, and an optional logo drawn over it. onBindView drives the work: it loads
 * the image first, loads the logo only if the image is ready, and then reports the result through
 * onSkinLoaded or onSkinFailed. Both loads collect Glide callback flows. The view passes itself to
 * those collectors. The fields imageUrl, logoUrl and imageResource are compared with incoming
 * values, so binding the same content again skips the reload.
 */
package com.dradalia.talsaro.presentation.main

import ads.ImageRequestOptions
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.talsaro.common.glide.GlideCallbackFlow
import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import app.databinding.MainSkinImageBinding
import logging.LazyLogFacade

class MainSkinImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = MainSkinImageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Invoked by onSkinLoaded with the event "view". Any absent displayType, adKind or
     * rndQueryParameter is sent as the string "null".
     */
    var gaEventListener: ((event: String, type: String, ad_kind: String, ad_id: String, rndQueryParameter: String) -> Unit)? = null

    var onClickBirthday: (() -> Unit)? = null

    /**
     * Suspending hooks that receive the bound model after a load succeeds or fails. By default
     * they do nothing.
     */
    var onLoaded: suspend (MainSkinModel) -> Unit = {}
    var onFailed: suspend (MainSkinModel) -> Unit = {}

    var imageUrl: String? = null
    var logoUrl: String? = null
    var imageResource: Int? = null

    /**
     * True when either a url or a resource is recorded. The logo state is not considered.
     */
    val isLoaded: Boolean
        get() = (imageUrl != null || imageResource != null)

    private suspend fun loadSkinImage(
        url: String?,
        @DrawableRes resourceId: Int?,
        onReady: suspend (ready: Boolean) -> Unit,
    ) {
        // The url match is checked first, so a repeated url wins even when a resource is also
        // given. imageResource is cleared because the url image is the one on screen.
        if (url != null && this.imageUrl == url) {
            LazyLogFacade.v("MainSkinImageView") { "[loadSkinImage]P0 ${url} was loaded before." }
            imageResource = null
            onReady.invoke(true)
            return
        }

        // Reached only without a usable url, because an empty string counts as null. For example,
        // url "" with a resource equal to imageResource reuses the drawable and clears both url
        // fields.
        if ((url == null || url.isEmpty()) && resourceId != null && this.imageResource == resourceId) {
            LazyLogFacade.v("MainSkinImageView") { "[loadSkinImage]P0 resource was loaded before." }
            imageUrl = null
            logoUrl = null
            onReady.invoke(true)
            return
        }

        // The else branch below runs only when the url is null or empty, so this condition ensures
        // resourceId is non-null for the resourceId!! there.
        if ((url != null && url.isNotEmpty()) || resourceId != null) {
            // A url is loaded when there is one; otherwise the drawable resource.
            val flow = if (url != null && url.isNotEmpty()) {
                GlideCallbackFlow.getGlideCallbackFlow(
                    context, binding.skinImageView, url, ImageRequestOptions.requestOption
                )
            } else {
                GlideCallbackFlow.getGlideCallbackFlow(
                    context, binding.skinImageView, resourceId!!, ImageRequestOptions.requestOption
                )
            }
            flow.collect(MainSkinImageLogCollector(this@MainSkinImageView, url, resourceId, onReady))
        } else {
            // With neither a url nor a resource, not-ready is reported, and onBindView turns that
            // into a failure.
            LazyLogFacade.v("MainSkinImageView") { "[loadSkinImage]P0 !!!" }
            onReady.invoke(false)
        }
    }

    private suspend fun loadSkinLogo(
        url: String?,
        onReady: suspend (ready: Boolean?) -> Unit,
    ) {
        // A null url reports null, which means no logo rather than a failure. An unchanged logoUrl
        // reports true without reloading.
        if (url != null) {
            if (url == this.logoUrl) {
                LazyLogFacade.v("MainSkinImageView") { "[loadSkinLogo]P1 ${url} was loaded before." }
                onReady.invoke(true)
            } else {
                GlideCallbackFlow.getGlideCallbackFlow(
                    context, binding.skinLogoView, url, ImageRequestOptions.requestOption
                ).collect(MainSkinImageCallbackCollector(this@MainSkinImageView, url) { onReady(it) })
            }
        } else {
            onReady.invoke(null)
        }
    }

    private suspend fun onSkinLoaded(skinModel: MainSkinModel) {
        LazyLogFacade.d("MainSkinImageView") { "[onSkinLoaded] $skinModel" }

        gaEventListener?.invoke(
            "view",
            skinModel.displayType ?: "null",
            skinModel.adKind ?: "null",
            skinModel.id.toString(),
            skinModel.rndQueryParameter ?: "null",
        )

        onLoaded.invoke(skinModel)
    }

    private suspend fun onSkinFailed(skinModel: MainSkinModel) {
        LazyLogFacade.d("MainSkinImageView") { "[onSkinFailed] $skinModel" }

        onFailed.invoke(skinModel)
    }

    suspend fun onBindView(skinModel: MainSkinModel) {
        // The click listener is attached before loading begins, so it is present whatever the load
        // outcome.
        binding.layoutBanner.setOnClickListener(
            AlbumClickListener(2, this, skinModel)
        )

        LazyLogFacade.v("MainSkinImageView") { "[onBindView] $skinModel" }

        binding.layoutBanner.setBackgroundColor(skinModel.backgroundColor)

        loadSkinImage(skinModel.imageUrl, skinModel.imageResource) callback1@{ isImgReady ->
            if (isImgReady) {
                // The logo is hidden while it loads, so the previous skin's logo does not stay
                // over the new image.
                binding.skinLogoView.visibility = GONE

                loadSkinLogo(skinModel.skinLogo) callback2@{ isLogoReady ->

                    binding.skinLogoView.visibility = if (isLogoReady == true) VISIBLE else GONE

                    // A skin without a logo (null) still counts as loaded; only a failed logo load fails it.
                    if (isLogoReady != false) {
                        onSkinLoaded(skinModel)
                    } else {
                        onSkinFailed(skinModel)
                    }
                }
            } else {
                // When the image fails, the logo is never loaded.
                onSkinFailed(skinModel)
            }
        }
    }
}
