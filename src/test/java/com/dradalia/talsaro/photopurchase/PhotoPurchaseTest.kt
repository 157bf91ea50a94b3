package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.PhotoPurchaseDetailBinding
import app.databinding.PhotoPurchaseHistoryBindingBase
import app.databinding.PhotoPurchaseItemBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.openLink
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity
import com.dradalia.talsaro.util.SchemeUtil
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Photo purchase as the iap export link opens it (PhotoPurchaseMainActivity) for a logged-in parent whose download-memories menu is on. */
@RunWith(RobolectricTestRunner::class)
class PhotoPurchaseTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.startLoggedIn()
    }

    private fun openMain(): PhotoPurchaseMainActivity {
        // What the splash opened is not this screen's.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val activity = Robolectric.buildActivity(PhotoPurchaseMainActivity::class.java).setup().get()
        TestServer.idleUntil { activity.binding.lblMenuHistoryCount.text.toString() == "1" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun started(activity: android.app.Activity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** The link (through SchemeActivity) reaches the main screen, which opens photo purchase with the link's path. */
    @Test
    fun theExportLinkOpensPhotoPurchase() {
        val main = openLink<MainActivity>("iap/export").get()
        val purchase = started(main).filter { it.component?.className == PhotoPurchaseMainActivity::class.java.name }
        assertEquals(listOf(listOf("export")), purchase.map { SchemeUtil.getSubSchemeArray(it) })
    }

    /** A parent whose global settings leave the download-memories menu (setting-model menu 2) off gets no purchase screen. */
    @Test
    fun withTheMenuOffTheExportLinkOpensNoPurchase() {
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS.replace("true", "false")) }
        TestServer.startLoggedIn()
        val main = openLink<MainActivity>("iap/export").get()
        assertEquals(emptyList<String>(), started(main).mapNotNull { it.component?.className }.filter { "photopurchase" in it })
    }

    @Test
    fun theParentSeesTheirDownloadsAndStartsABuy() {
        TestServer.answer("/v1/membership/file-export/") { MockResponse().setBody(EXPORTS) }
        val activity = openMain()
        // The first visit shows the guide.
        val first = started(activity)
        assertEquals(listOf(PhotoPurchaseNCutActivity::class.java.name), first.map { it.component?.className })
        // The guide, laid out on a 1080x1920 screen: its pages above next, close apart from next; a tap at next's centre
        // turns the page.
        val guide = Robolectric.buildActivity(PhotoPurchaseNCutActivity::class.java, first.single()).setup().get().binding
        layOut(guide.root.rootView)
        assertTrue(apart(guide.lblStart, guide.imgClose) && box(guide.pager).bottom <= box(guide.lblStart).top)
        tap(guide.lblStart)
        assertEquals(1, guide.pager.currentItem)

        // One of the two exports has not expired yet.
        assertEquals(View.VISIBLE, activity.binding.layoutMenuHistoryCount.visibility)
        assertEquals("1", activity.binding.lblMenuHistoryCount.text.toString())

        // On a 1080x1920 screen the help icon, start and the three menus lie apart; start is tapped through the window.
        layOut(activity.window.decorView)
        val b = activity.binding
        assertTrue(apart(b.includedToolbar.root, b.imgQuestion, b.lblStart, b.layoutMenuFaq, b.layoutMenuGuide, b.layoutMenuHistory))
        tap(b.lblStart)
        assertEquals(PhotoPurchaseBuySelectChildActivity::class.java.name, started(activity).single().component?.className)
    }

    @Test
    fun aPullOnTheMainScreenAsksTheServerForTheDownloadsAgain() {
        TestServer.answer("/v1/membership/file-export/") { MockResponse().setBody(EXPORTS) }
        val activity = openMain()
        val asked = TestServer.sent("/v1/membership/file-export/").size
        pullDown(activity.binding.swipeRefresh)
        TestServer.idleUntil { TestServer.sent("/v1/membership/file-export/").size > asked }
        assertEquals(asked + 1, TestServer.sent("/v1/membership/file-export/").size)
    }

    @Test
    fun anEmptyHistoryOffersToStartABuy() {
        TestServer.answer("/v1/membership/file-export/") { MockResponse().setBody("[]") }
        // The main screen's history menu starts the history with no extras.
        val activity = Robolectric.buildActivity(PhotoPurchaseHistoryActivity::class.java).setup().get()
        val list = activity.binding.listView
        TestServer.idleUntil { (list.adapter?.count ?: 0) > 0 }

        assertEquals(1, list.adapter.count)
        val empty = DataBindingUtil.getBinding<PhotoPurchaseHistoryBindingBase>(list.adapter.getView(0, null, list))!!
        empty.executePendingBindings()
        empty.lblStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(PhotoPurchaseBuySelectChildActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aPurchaseInTheHistoryOpensItsDetail() {
        TestServer.answer("/v1/membership/file-export/") { MockResponse().setBody(PURCHASES) }
        val history = Robolectric.buildActivity(PhotoPurchaseHistoryActivity::class.java).setup().visible().get()
        val list = history.binding.listView
        // The current purchase, the expired section's header, the expired purchase.
        TestServer.idleUntil { list.childCount == 3 }
        assertEquals(listOf("Mina", "20. 1. 2 ~ 20. 1. 31"), shownTexts(list.getChildAt(2)).filter { it == "Mina" || "~" in it })

        DataBindingUtil.getBinding<PhotoPurchaseItemBinding>(list.getChildAt(0))!!.layoutPurchaseItem.performClick()
        idle()
        val detail = Robolectric.buildActivity(PhotoPurchaseDetailActivity::class.java, shadowOf(history).nextStartedActivity).setup().visible().get()
        idle()
        // Its child, validity and price, and the months that hold photos or videos (5 photos and 1 video in October).
        val shown = shownTexts(detail.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Mina", "26. 12. 2 ~ 99. 1. 31", "4900",
            detail.getString(StringResourceIds.purchase_detail_info_month, 1), "2026. 10",
            detail.getString(StringResourceIds.purchase_detail_info_count_monthly, 5, 1))))

        // Its send button opens the link screen, which sends the download link to the address typed there.
        (detail.binding as PhotoPurchaseDetailBinding).lblSendLink.performClick()
        idle()
        val send = Robolectric.buildActivity(PhotoPurchaseSendLinkActivity::class.java, shadowOf(detail).nextStartedActivity).setup().visible().get()
        val b = send.binding
        b.edtEmail.setText("mom@example.com")
        idle()
        // On a 1080x1920 screen the guide, the address and send lie apart below the toolbar; send is tapped through the
        // window, then the sent step's confirm, which closes the screen.
        layOut(send.window.decorView)
        assertTrue(apart(b.includedToolbar!!.root, b.lblSendDetail, b.edtEmail, b.lblSendLink))
        tap(b.lblSendLink)
        TestServer.idleUntil { TestServer.sent("/v1/membership/file-export/1/").isNotEmpty() && b.layoutStep2.visibility == View.VISIBLE }
        assertEquals(listOf("""/v1/membership/file-export/1/ {"email":"mom@example.com"}"""), TestServer.sent("/v1/membership/file-export/1/"))
        layOut(send.window.decorView)
        assertTrue(apart(b.lblEmail, b.lblConfirm))
        tap(b.lblConfirm)
        assertTrue(send.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** The global settings: the shop tab, and the download-memories menu on. */
        const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"pod"}],"menu_download_memories":true}"""
        const val EXPORTS = """[{"id":1,"price":"4900","expiry_date":"2099-01-31","child":{"id":11,"name":"Mina"}},
            {"id":2,"price":"4900","expiry_date":"2020-01-31","child":{"id":11,"name":"Mina"}}]"""
        /** A completed purchase of two months (the second empty) and an expired one. */
        const val PURCHASES = """[{"id":1,"price":"4900","created":"2026-12-01T12:00:00","completed":"2026-12-02T12:00:00",
            "expiry_date":"2099-01-31","child":{"id":11,"name":"Mina"},
            "months":[{"year_month":202610,"album_image_count":3,"report_image_count":2,"album_video_count":1},{"year_month":202611}]},
            {"id":2,"price":"3900","created":"2020-01-01T12:00:00","completed":"2020-01-02T12:00:00","expiry_date":"2020-01-31",
            "child":{"id":11,"name":"Mina"},"months":[{"year_month":201912,"album_image_count":4}]}]"""
    }
}
