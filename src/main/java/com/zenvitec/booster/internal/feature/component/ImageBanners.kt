/*
 * Renders a vertical list of image banners from an ImageBannerComponent and records a show event
 * for each banner the first time it is fully visible. Every renderView call rebuilds the child
 * views and the per-banner scroll listeners. The listeners are kept in scrollListeners so they are
 * registered with the view tree observer only while the view is attached: they are added in
 * onAttachedToWindow and removed in onDetachedFromWindow. A listener removes itself from both
 * places once it has reported its banner.
 */
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnScrollChangedListener
import android.widget.LinearLayout
import com.zenvitec.booster.databinding.BstImageBannerItemBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import com.zenvitec.booster.internal.library.ui.isViewFullyVisible
import com.zenvitec.booster.internal.library.ui.toPxInt
import javax.inject.Inject

internal class ImageBanners @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ComponentView {

    @Inject
    lateinit var activityNavigator: ActivityNavigator
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Holds the listeners of banners not yet reported. The list survives detach so the listeners
     * can be registered again on the next attach.
     */
    private val scrollListeners = mutableListOf<OnScrollChangedListener>()

    init {
        // Leaves 16 dp below the list, converted to pixels for this display.
        setPadding(0, 0, 0, 16.toPxInt(context))
    }

    override fun renderView(
        component: CampaignComponent,
        layoutParams: ViewGroup.LayoutParams?,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener?
    ) {
        // Any other component type throws, so callers must route only ImageBannerComponent here.
        if (component !is ImageBannerComponent) {
            throw Exception("ImageBanners needs ImageBannerComponent")
        }

        // Injection runs on every render, before imageLoader and activityNavigator are first read;
        // both are lateinit and would throw if read earlier.
        BuzzBooster.buzzBoosterComponent.inject(this)

        // Clearing old views and listeners first makes a repeated render replace the banners
        // rather than append to them. It also stops stale listeners from reporting banners that
        // are gone.
        removeAllViews()
        scrollListeners.forEach {
            viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListeners.clear()

        orientation = VERTICAL
        // Resets visibility in case an earlier render with no items set it to GONE.
        visibility = View.VISIBLE

        // With no items the view collapses and registers no listeners.
        if (component.items.isEmpty()) {
            visibility = View.GONE
            return
        }

        component.items.forEach { banner ->
            val bannerItemView = BstImageBannerItemBinding.inflate(LayoutInflater.from(context), this, false)
            // Loads the image with corners rounded by 12 dp.
            imageLoader.loadImageWithRoundCorner(bannerItemView.root, banner.imageUrl, 12.toPxInt(context))

            (bannerItemView.root.layoutParams as LayoutParams).bottomMargin = 8.toPxInt(context)

            bannerItemView.root.setOnClickListener(ComponentClickListener(this, component, banner, 1))

            // Tracks the banner impression once, when it first becomes fully visible
            val scrollListener = object : OnScrollChangedListener {
                override fun onScrollChanged() {
                    if (bannerItemView.root.isViewFullyVisible()) {
                        // INDEX is the banner's position in component.items, for example 2 for the
                        // third banner. TARGET is resolved through the banner's destinationMap.
                        UserEventTracker.track(
                            UserEventType.BANNER_ITEM_SHOW,
                            mapOf(
                                UserEventValueKey.INDEX to component.items.indexOf(banner),
                                UserEventValueKey.TARGET to activityNavigator.getTarget { banner.destinationMap[it] }
                            )
                        )

                        // Dropping the listener from both the observer and the list means the
                        // event fires at most once per banner per render, even across detach and
                        // attach.
                        bannerItemView.root.viewTreeObserver.removeOnScrollChangedListener(this)
                        scrollListeners.remove(this)
                    }
                }
            }
            scrollListeners.add(scrollListener)
            // While detached, registration is left to onAttachedToWindow; adding it here as well
            // would register it twice.
            if (isAttachedToWindow) {
                viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            // Banners are added in list order, each with an 8 dp bottom margin.
            addView(bannerItemView.root)
        }
    }

    /**
     * Re-registers every banner that has not yet been reported.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollListeners.forEach {
            viewTreeObserver.addOnScrollChangedListener(it)
        }
    }

    /**
     * Listeners are removed before super so they come off the same observer they were added to.
     */
    override fun onDetachedFromWindow() {
        scrollListeners.forEach {
            viewTreeObserver.removeOnScrollChangedListener(it)
        }
        super.onDetachedFromWindow()
    }

    /**
     * Maps a target key to this banner's destinationMap entry, or null when the key is absent.
     */
    class BannerTarget(val banner: ImageBannerComponent.ImageBanner) : (String) -> String? {
        override fun invoke(target: String): String? = banner.destinationMap[target]
    }

    /**
     * Same lookup as BannerTarget: the banner's destinationMap value for the key, or null.
     */
    class BannerNavigation(val banner: ImageBannerComponent.ImageBanner) : (String) -> String? {
        override fun invoke(target: String): String? = banner.destinationMap[target]
    }
}
