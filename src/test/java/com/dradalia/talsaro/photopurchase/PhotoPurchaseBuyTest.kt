package com.dradalia.talsaro.photopurchase

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.databinding.PhotoPurchaseMonthBinding
import com.android.billingclient.api.BillingClient
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.shownTexts
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The buy flow's payment step as the month and preview screens start it (PhotoPurchaseBuyDetailActivity with
 * the chosen child and months as "jsonDummyBuyItemModel"). Play Billing answers unpaid in every build.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoPurchaseBuyTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
    }

    private fun openPayment(): PhotoPurchaseBuyDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPurchaseBuyDetailActivity::class.java)
            .putExtra("jsonDummyBuyItemModel", CHOSEN)
        val activity = Robolectric.buildActivity(PhotoPurchaseBuyDetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** The in-app billing error dialogs shown so far (PhotoPurchaseBuyDetailActivity.showInAppErrorDialog). */
    private fun billingErrors(): Int = ShadowDialog.getShownDialogs().count { it.findViewById<View>(ViewIds.lblErrorCode) != null }

    @Test
    fun anUnpaidPurchaseIsNeitherOrderedNorDelivered() {
        val activity = openPayment()
        // Billing does not connect: the screen shows its billing error as it opens.
        assertEquals(1, billingErrors())

        // On a 1080x1920 screen modify, help, the consent toggle and pay lie apart; they are tapped through the window.
        layOut(activity.window.decorView)
        val b = activity.binding
        assertTrue(apart(b.includedToolbar.root, b.lblModify, b.imgQuestion, b.btnAllow, b.lblButton))
        tap(b.btnAllow)
        tap(b.lblButton)

        // Paying stays unpaid: nothing was ordered from the server and no download link is sent.
        assertEquals(1, billingErrors())
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/membership/file-export/").isEmpty())
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theBillingErrorsAskLinkCopiesItsCodeAndOpensTheInquiryChannel() {
        val activity = openPayment()
        val error = ShadowDialog.getShownDialogs().single { it.findViewById<View>(ViewIds.lblErrorCode) != null }
        error.findViewById<View>(ViewIds.lblAskKaKao).performClick()
        val link = Robolectric.buildActivity(ConnectLinkActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()

        val unavailable = BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
        val code = activity.getString(StringResourceIds.billing_error_code, unavailable)
        assertTrue(code, code.endsWith("$unavailable"))
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals(code, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        assertEquals(Intent.ACTION_VIEW, shadowOf(link).nextStartedActivity?.action)
        assertTrue(link.isFinishing)
    }

    @Test
    fun thePreviewShowsTheChosenMonthsAndGoesOnToPayment() {
        // As the month screen starts it; past months, so no this-month confirmation comes first.
        val chosen = CHOSEN.replace("202611", "201910").replace("202612", "201911")
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPurchaseBuySelectPreviewActivity::class.java)
            .putExtra("jsonDummyBuyItemModel", chosen)
        val preview = Robolectric.buildActivity(PhotoPurchaseBuySelectPreviewActivity::class.java, intent).setup().visible().get()
        idle()
        assertTrue(shownTexts(preview.window.decorView).containsAll(listOf("10", "11", "2019")))

        // On a 1080x1920 screen the price, the months' list and confirm lie apart. A tap on October's row (below the
        // list's top spacer) takes October out; confirm goes on with November alone. Both are tapped through the window.
        layOut(preview.window.decorView)
        assertTrue(apart(preview.binding.layoutPrice, preview.binding.listView, preview.binding.lblConfirm))
        tap(preview.binding.listView.getChildAt(1))
        layOut(preview.window.decorView)
        assertEquals("1", preview.binding.includedMonthLayout.lblSelectedMonthCount.text.toString())
        tap(preview.binding.lblConfirm)
        val next = shadowOf(preview).nextStartedActivity
        assertEquals(PhotoPurchaseBuyDetailActivity::class.java.name, next?.component?.className)
        val months = next.getStringExtra("jsonDummyBuyItemModel")!!
        assertTrue(months, months.contains(""""year_month":201911""") && !months.contains("201910"))
    }

    @Test
    fun theMonthsAreLaidOutApartAndAChosenMonthGoesOnToPayment() {
        TestServer.answer("/v1/children/11/records/posts/") { MockResponse().setBody(POSTS) }
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoPurchaseBuySelectMonthActivity::class.java)
            .putExtra("jsonDummyBuyItemModel", """{"childModel":{"id":11,"name":"Mina"}}""")
        val activity = Robolectric.buildActivity(PhotoPurchaseBuySelectMonthActivity::class.java, intent).setup().visible().get()
        // Billing never connects here, so the months load as its closure loads them once it has.
        activity.viewModel.apiCoroutineScope.launch { activity.viewModel.apiGetPostsInfoList() }
        val b = activity.binding
        TestServer.idleUntil { b.lblYear.text.toString() == "2020" && b.listView.childCount > 0 }

        // On a 1080x1920 screen the year arrows, the year, the months and confirm lie apart. The last-year arrow is
        // tapped through the window, then 2019's newest month (newest first), which shows the price bar above confirm.
        layOut(activity.window.decorView)
        assertTrue(apart(b.includedToolbar.root, b.imgLastYear, b.lblYear, b.imgNextYear, b.listView, b.lblConfirm))
        tap(b.imgLastYear)
        assertEquals("2019", b.lblYear.text.toString())
        layOut(activity.window.decorView)
        tap((b.listView.getChildAt(1).tag as PhotoPurchaseMonthBinding).layoutMonthItem)
        layOut(activity.window.decorView)
        assertEquals("1", b.includedItem.lblSelectedMonthCount.text.toString())
        assertTrue(apart(b.listView, b.layoutPrice, b.lblConfirm))
        tap(b.lblConfirm)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoPurchaseBuyDetailActivity::class.java.name, next?.component?.className)
        assertTrue(next.getStringExtra("jsonDummyBuyItemModel")!!.contains(""""year_month":201911"""))
    }

    @Test
    fun theParentsOnlyChildIsChosenForThemAndTheMonthsFollow() {
        // The main screen's start button opens the child choice with no extras.
        val activity = Robolectric.buildActivity(PhotoPurchaseBuySelectChildActivity::class.java).setup().get()
        idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoPurchaseBuySelectMonthActivity::class.java.name, next?.component?.className)
        assertTrue(next.getStringExtra("jsonDummyBuyItemModel")!!.contains(""""id":11"""))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val POSTS = """[{"year_month":201910,"album_image_count":3},{"year_month":201911,"report_image_count":1},
            {"year_month":202003,"album_video_count":1}]"""
        const val CHOSEN = """{"childModel":{"id":11,"name":"Mina"},"checkedItemList":[{"year_month":202611},{"year_month":202612}]}"""
    }
}
