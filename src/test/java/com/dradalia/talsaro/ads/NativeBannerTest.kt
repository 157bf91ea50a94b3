/*
 * Puts each ad banner view alone on a Robolectric activity, binds it to a hand-built model, lays
 * the window out and checks where its views sit and what a tap does. Most cases go through
 * onScreen, which attaches and lays out the banner before binding; most then lay out again after
 * binding before measuring. Positions are compared through box and apart. Taps are judged by
 * reading started() once before the tap and again after it. Image cases first wait on
 * TestServer.idleUntil for a drawable or a size, and only then lay out.
 */
package com.dradalia.talsaro.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.ViewIds
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.views.view.AdFitBannerAdView
import com.dradalia.talsaro.ads.views.view.BannerAdFitNativeView
import com.dradalia.talsaro.ads.views.view.BannerAdView2
import com.dradalia.talsaro.ads.views.view.BannerMotionImageView
import com.dradalia.talsaro.ads.views.view.BannerSkinImageView
import com.dradalia.talsaro.ads.views.view.NativeAdView
import com.dradalia.talsaro.ads.views.view.ShoppingBoxCarouselView
import com.dradalia.talsaro.ads.views.view.SplashLogoImageView
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.started
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.widget.ads.DetailBannerContainer
import com.dradalia.talsaro.widget.recyclerview.BannerAdFitBizBoardViewHolder
import com.talsaro.data.model.ad.v2.BannerModel
import com.talsaro.data.model.ad.v2.Creative
import com.talsaro.data.model.ad.v2.CreativeSplash
import com.talsaro.data.model.ad.v2.SplashModel
import com.dradalia.talsaro.TestServer
import com.talsaro.data.model.common.UrlImage
import com.talsaro.data.model.ad.v2.shoppingbox.CreativeShoppingBox
import com.talsaro.data.model.ad.v2.shoppingbox.Product
import com.talsaro.data.model.ad.v2.shoppingbox.ProductsModel
import com.talsaro.data.model.ad.v2.shoppingbox.ShoppingBoxModel
import ads.AdEventListener2
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The banners that a banner container makes for a creative, an AdFit native and a motion ad, each on a 1080x1920 screen. */
@RunWith(RobolectricTestRunner::class)
class NativeBannerTest {
    /**
     * Builds and sets up a bare AppCompatActivity and lets make create the banner with it. It then
     * makes a FrameLayout holding the banner the content view and lays out the whole decor view,
     * so the returned banner is attached and measured before any model is bound.
     */
    private fun <T : BaseAdView> onScreen(make: (AppCompatActivity) -> T): T {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val banner = make(screen)
        screen.setContentView(FrameLayout(screen).apply { addView(banner) })
        layOut(screen.window.decorView)
        return banner
    }

    /**
     * Looks up each id under this view in the order given, so destructuring the result lines up
     * with the ids passed.
     */
    private fun View.views(vararg ids: Int) = ids.map { findViewById<View>(it) }

    @Test
    fun theCreativeCardShowsItsTitleBodyImageAndLinkApart() {
        val banner = onScreen { NativeAdView(it) }
        banner.onBindAdView(BannerModel(Creative(title = "Spring fair", content = "Tickets on sale", header = "Book now")))
        layOut(banner.rootView)

        val (title, body, image, link) = banner.views(ViewIds.adTitleTextView, ViewIds.adContentTextView, ViewIds.adImageView, ViewIds.callToActionTextView)
        // The call-to-action shows the creative's header field, not its title or content, so the
        // link must read Book now.
        assertEquals("Book now", (link as TextView).text.toString())
        assertTrue(apart(title, body, image, link))
    }

    @Test
    fun aTapOnTheCreativeCardOpensItsLink() {
        val banner = onScreen { NativeAdView(it) }
        banner.onBindAdView(BannerModel(Creative(title = "Spring fair", link = "https://ads.example/4")).apply { id = 4 })
        layOut(banner.rootView)

        // The result of this first read is discarded; only the read after the tap must be
        // non-empty.
        started()
        tap(banner.getChildAt(0))
        assertTrue(started().isNotEmpty())
    }

    @Test
    fun theAdFitCardHoldsItsMediaAndButtonApartInItsAdView() {
        // No model is bound, so the positions checked come only from the view as onScreen laid it
        // out.
        val banner = onScreen { BannerAdFitNativeView(it) }

        val (container, media, button) = banner.views(ViewIds.containerView, ViewIds.adMediaViewInner, ViewIds.callToActionButton)
        assertTrue(apart(media, button))
        // The media view and the button must each lie wholly inside the container's rectangle, not
        // merely apart from each other.
        assertTrue(box(container).contains(box(media)) && box(container).contains(box(button)))
    }

    @Test
    fun theImageBannersCardAndImageFillItAndATapOpensItsLink() {
        // The image banner (creative image) and the bizform banner each hold their image in their card.
        for ((make, ids) in listOf({ s: AppCompatActivity -> AdFitBannerAdView(s) } to listOf(ViewIds.creative_img_banner_view, ViewIds.img_banner),
            { s: AppCompatActivity -> BannerAdView2(s) } to listOf(ViewIds.knBizformView, ViewIds.imgBanner))) {
            val banner = onScreen(make)
            // The same URL is set for xhdpi, xxhdpi and xxxhdpi, so the banner gets it whichever
            // density it picks.
            val image = UrlImage().apply { xhdpi = "https://ads.example/1.png"; xxhdpi = xhdpi; xxxhdpi = xhdpi }
            banner.onBindAdView(BannerModel(Creative(image = image, link = "https://ads.example/1")).apply { id = 1 })
            layOut(banner.rootView)

            val (card, picture) = banner.views(*ids.toIntArray())
            // Card and picture must both have exactly the banner's rectangle, that is, fill the
            // banner edge to edge.
            assertEquals(listOf(box(banner), box(banner)), listOf(box(card), box(picture)))
            started()
            tap(picture)
            assertTrue(started().isNotEmpty())
        }
    }

    @Test
    fun theSkinBannersImageFillsItsCardAcrossTheScreenAndATapOpensItsLink() {
        val banner = onScreen { BannerSkinImageView(it) }
        // The image is the one-pixel PNG given inline as a base64 data URI, so loading it needs no
        // answer from the test server.
        val png = UrlImage().apply { xhdpi = "data:image/png;base64,$PNG"; xxhdpi = xhdpi; xxxhdpi = xhdpi }
        banner.onBindAdView(BannerModel(Creative(image = png, link = "https://ads.example/2")).apply { id = 2 })
        val (card, picture) = banner.views(ViewIds.creative_img_banner_view, ViewIds.img_banner)
        // Layout waits until the picture has a drawable, so the sizes checked below are those with
        // the image loaded.
        TestServer.idleUntil { (picture as android.widget.ImageView).drawable != null }
        layOut(banner.rootView)

        // The width must be the full 1080-pixel screen, while the height need only be above zero;
        // on failure the message prints the picture's rectangle.
        assertTrue(box(picture).toString(), box(card) == box(picture) && box(picture).width() == 1080 && box(picture).height() > 0)
        started()
        tap(picture)
        assertTrue(started().isNotEmpty())
    }

    @Test
    fun aDetailPagesBizformBannerSpansTheScreenAtItsRatioWithItsImageInItsCardAndATapOpensItsLink() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = DetailBannerContainer(screen)
        // A proxy whose handler returns null for every call serves as the container's event
        // listener and records nothing.
        container.adEventListener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdEventListener2::class.java)) { _, _, _ -> null } as AdEventListener2
        screen.setContentView(FrameLayout(screen).apply { addView(container) })
        val png = UrlImage().apply { xhdpi = "data:image/png;base64,$PNG"; xxhdpi = xhdpi; xxxhdpi = xhdpi }
        val opened = mutableListOf<String>()
        // The ad kind creative_bizform is set on the model. The trailing lambda collects each link
        // the container opens, and the last assertion compares that list.
        container.doSuccess(Glide.with(screen), "detail", BannerModel(Creative(image = png, link = "https://ads.example/3")).apply { id = 3; adKind = "creative_bizform" }) { opened += it }
        val (card, picture) = container.views(ViewIds.knBizformView, ViewIds.imgBanner)
        // The card is laid out before its posted resize runs, as a frame comes first on a device; the resize sets its height from its width.
        layOut(screen.window.decorView)
        TestServer.idleUntil { (picture as android.widget.ImageView).drawable != null }
        layOut(screen.window.decorView)

        // The expected height is the width scaled by 86/343 and capped by the bizboard maximum.
        // 1080 * 86 = 92880, and 92880 / 343 in integer division is 270, so the height is min(270,
        // adfit_bizboard_max_height).
        val height = minOf(1080 * 86 / 343, screen.resources.getDimensionPixelSize(DimenIds.adfit_bizboard_max_height))
        // The card must be 1080 wide with that layout height, and the picture must take exactly
        // the card's rectangle.
        assertEquals(listOf(1080, height, box(card)), listOf(box(card).width(), card.layoutParams.height, box(picture)))
        tap(picture)
        assertEquals(listOf("https://ads.example/3"), opened)
    }

    @Test
    fun aBizboardWaitingUntilItIsShownCountsItsViewOnceShown() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The bizboard item layout is inflated against a FrameLayout parent without being attached
        // to it, as a RecyclerView adapter does, and is handed to the holder with the unit id
        // unit-1.
        val view = LayoutInflater.from(screen).inflate(LayoutResourceIds.item_banner_adfit_bizboard, FrameLayout(screen), false)
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdEventListener2::class.java)) { _, _, _ -> null } as AdEventListener2
        val holder = BannerAdFitBizBoardViewHolder(view, listener, "unit-1")
        holder.onViewAttachedToWindow(screen)
        holder.setOnImpression(view) {}
        val viewed = mutableListOf<Any>()
        // Each value the holder collects while it waits is added to viewed; errors are ignored.
        holder.launchWaitUntilShown(onError = {}, onCollect = { viewed += it })
        // This idle lets the waiting job run before the holder is marked shown. After
        // setShown(true) and a second idle, exactly one collected value must be present.
        idle()

        holder.setShown(true)
        idle()
        assertEquals(1, viewed.size)
    }

    @Test
    fun theSplashShowsItsImageAboveItsLogo() {
        val banner = onScreen { SplashLogoImageView(it) }
        val png = UrlImage().apply { xhdpi = "data:image/png;base64,$PNG"; xxhdpi = xhdpi; xxxhdpi = xhdpi }
        banner.onBindAdView(SplashModel(CreativeSplash(splashImage = png, logo = png)).apply { id = 1 })
        val (image, logo) = banner.views(ViewIds.adImageView, ViewIds.logoImageView)
        // The wait is on both views' layout-param heights, since the order check below needs the
        // image and the logo sized.
        TestServer.idleUntil { image.layoutParams.height > 0 && logo.layoutParams.height > 0 }
        layOut(banner.rootView)

        assertTrue(apart(image, logo) && box(image).bottom <= box(logo).top)
    }

    @Test
    fun theMotionBannerSizesItsBackgroundToTheWindowWidth() {
        val banner = onScreen { BannerMotionImageView(it) }
        // The creative has only a background colour string; idle runs pending work before the
        // layout.
        banner.onBindAdView(BannerModel(Creative(background = "#ffffff")).apply { id = 1 })
        idle()
        layOut(banner.rootView)

        val (background, text) = banner.views(ViewIds.motion_background_imageview, ViewIds.motion_text_imageview)
        // The same rule as the bizform banner applies on a 1080-wide window: min(270,
        // adfit_bizboard_max_height), read from the banner's resources.
        val height = minOf(1080 * 86 / 343, banner.resources.getDimensionPixelSize(DimenIds.adfit_bizboard_max_height))
        assertEquals(listOf(1080, height), listOf(box(background).width(), background.layoutParams.height))
        assertEquals(1080, box(text).width())
    }

    @Test
    fun theShoppingBoxShowsItsTitleAboveTwoRowsOfCardsAndATapOpensTheProduct() {
        val banner = onScreen { ShoppingBoxCarouselView(it) }
        val toys = (1..4).map { Product(productName = "Toy $it", productPrice = 1000 * it, productUrl = "https://shop.example/toy$it") }
        // The internal and external lists hold the same four products, priced 1000 to 4000, and
        // only the internal list sets showPrice.
        val creative = CreativeShoppingBox(mainTitle = "For you", internal = ProductsModel(showPrice = true, products = toys), external = ProductsModel(products = toys))
        banner.onBindAdView(ShoppingBoxModel(creative).apply { id = 1 })
        layOut(banner.rootView)

        // The internal and external cards of an index stand one above the other, each card's image, name and price apart.
        val (title, list) = banner.views(ViewIds.tv_title, ViewIds.rv_shopping_box_carousel)
        // Only the first two laid-out children of the carousel are checked; no later card is
        // examined.
        val (top, below) = (list as RecyclerView).run { listOf(getChildAt(0), getChildAt(1)) }
        assertTrue(apart(title, top, below) && box(title).bottom <= box(list).top && box(top).bottom <= box(below).top)
        // Inside the top card, the card view, tv_title and tv_price must not overlap.
        assertTrue(apart(*top.views(ViewIds.cv_shopping_box_view, ViewIds.tv_title, ViewIds.tv_price).toTypedArray()))
        tap(top)
        val opened = started()
        assertTrue(opened.toString(), opened.isNotEmpty())
    }

    companion object {
        /** A one-pixel PNG. */
        private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="
    }
}
