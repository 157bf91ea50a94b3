/*
 * Loads and shows a full-screen house ad built from one image URL and one landing URL. A fixed
 * 320x480 layout binding is inflated once, and only if the activity is alive at construction.
 * requestLoad has Glide preload the image, and requestListener routes the result either to
 * bindHouseBannerView, which puts the image on the layout and reports onLoaded, or to
 * requestErrorCallback, which reports onFailed. show gives true only after a successful load, and
 * then hands the layout root to InterstitialViewer. The lifecycle hooks only log.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import com.zenrovel.cashblock.domain.support.extension.isAlive
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserNetworkUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialViewer
import com.zenrovel.cashblock.library.component.adsvise.databinding.AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding
import com.zenrovel.cashblock.library.pixel.Pixelog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.lang.ref.WeakReference

internal class InterstitialHouseLoader(
    private val activity: Activity,
    private val imageUrl: String,
    private val landingUrl: String,
    private val option: InterstitialLoaderOption? = null,
    private val callback: InterstitialLoaderCallback,
) : InterstitialLoaderBase() {
    private val sourceName: String = "InterstitialHouseLoader"
    /**
     * Each load, show, bind and error path reads the activity through this reference and stops
     * when it is gone or no longer alive.
     */
    private val weakActivity = WeakReference(activity)

    override val interstitialUnit: InterstitialUnit = InterstitialUnit.INTERSTITIAL_HOUSE
    override val loaderName: String
        get() = "InterstitialHouseLoader"
    override val networkUnitNum: Int
        get() = AdsviserNetworkUnit.HOUSE.value

    /**
     * Set to true only in bindHouseBannerView, once the image is on the view. Both failure paths
     * reset it to false, so isLoaded reflects the latest load result.
     */
    private var isResourceLoaded = false
    /**
     * Stays null when the activity was dead at construction. In that case bindHouseBannerView
     * never marks the ad loaded, and show returns without invoking blockCallback.
     */
    private var leakView: AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding? = null

    init {
        val activity = weakActivity.get()
        if (activity != null && activity.isAlive()) {
            leakView =
                AcbLibraryComponentAdsviseContainerInterstitialHouse320x480Binding.inflate(
                    LayoutInflater.from(activity)
                )
        }
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(null, sourceName) { "onDestroy" }
    }

    override val isLoaded: Boolean
        get() = isResourceLoaded

    override fun onPause() {
        AdsviseSettings.pixel.info(null, sourceName) { "onPause" }
    }

    override fun onResume() {
        AdsviseSettings.pixel.info(null, sourceName) { "onResume" }
    }

    override fun requestLoad() {
        AdsviseSettings.pixel.info(null, sourceName) { "requestLoad" }
        // preload fetches the image without a view target, so the outcome arrives only through
        // requestListener. A dead activity starts no load, and no callback fires.
        weakActivity.get()?.takeIf { it.isAlive() }?.let { activity ->
            Glide.with(activity)
                .load(imageUrl)
                .listener(requestListener)
                .preload()
        }
    }

    override fun show(blockCallback: (show: Boolean) -> Unit) {
        AdsviseSettings.pixel.info(null, sourceName) { "show" }
        val activity = weakActivity.get()
        // An activity that is gone or not alive ends here, and blockCallback is never invoked.
        if (activity == null || activity.isAlive().not()) return
        leakView?.let { leakView ->
            if (isLoaded) {
                // The viewer displays the binding root with its bound image. Dismissing it reports
                // onClosed with isCampaignCount set to true.
                InterstitialViewer.create(this.activity, leakView.root,
                    object : InterstitialViewer.DismissActionCallback {
                        override fun onDismiss() {
                            callback.onClosed(isCampaignCount = true)
                        }
                    }).show(isDelay = false) { show ->
                    if (show) {
                        callback.onOpened()
                    }
                    blockCallback.invoke(show)
                }
            } else {
                // Nothing has loaded yet, so the caller is told false at once and no viewer is
                // created.
                blockCallback.invoke(false)
            }
        }
    }

    private val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            isResourceLoaded = false
            requestErrorCallback()
            // Returning false leaves the failure unconsumed, so Glide still runs its default
            // failure handling.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            // A null drawable is treated the same as a load failure.
            resource?.let { bindHouseBannerView(resource) } ?: run {
                isResourceLoaded = false
                this@InterstitialHouseLoader.requestErrorCallback()
            }
            return false
        }
    }

    private fun bindHouseBannerView(resource: Drawable) {
        AdsviseSettings.pixel.info(null, sourceName) { "bindHouseBannerView" }
        val activity = weakActivity.get()
        if (activity == null || activity.isAlive().not()) return
        leakView?.let { leakView ->
            leakView.interstitialHouseContent.apply {
                setImageDrawable(resource)
                setOnClickListener(onClickListener(activity))
            }
            // The flag is set before onLoaded, so isLoaded already reads true inside that
            // callback.
            isResourceLoaded = true
            callback.onLoaded(interstitialUnit, networkUnit)
        }
    }

    private fun requestErrorCallback() {
        val activity = weakActivity.get()
        // Failures are dropped silently once the activity is gone.
        if (activity == null || activity.isAlive().not()) return
        callback.onFailed(AdsviserErrorUnit.of(AdsviserErrorUnit.INVALID_HOUSE_AD, networkUnit))
    }

    private fun onClickListener(activity: Activity): View.OnClickListener {
        return View.OnClickListener {
            onHouseBannerClick(activity)
        }
    }

    private fun onHouseBannerClick(activity: Activity) {
        try {
            // Opens landingUrl with ACTION_VIEW. Any exception, such as no app able to handle the
            // URI, is logged rather than thrown.
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(landingUrl)
            }.also { intent ->
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            AdsviseSettings.pixel.error(e, sourceName) { "onClicked" }
        } finally {
            // Runs in finally, so onClicked is reported whether or not the landing page opened.
            callback.onClicked()
        }
    }
}
