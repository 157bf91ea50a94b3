package com.dradalia.talsaro.photopurchase

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.PhotoPurchaseHistoryBindingBase
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.onboarding.PhotoPurchaseNCutActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Photo purchase as the iap export link opens it (PhotoPurchaseMainActivity) for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class PhotoPurchaseTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    private fun openMain(): PhotoPurchaseMainActivity {
        // What the splash opened is not this screen's.
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val activity = Robolectric.buildActivity(PhotoPurchaseMainActivity::class.java).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/membership/file-export/").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun started(activity: PhotoPurchaseMainActivity): List<Intent> = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    @Test
    fun theParentSeesTheirDownloadsAndStartsABuy() {
        TestServer.answer("/v1/membership/file-export/") { MockResponse().setBody(EXPORTS) }
        val activity = openMain()
        // The first visit shows the guide.
        val first = started(activity)
        assertEquals(listOf(PhotoPurchaseNCutActivity::class.java.name), first.map { it.component?.className })

        // One of the two exports has not expired yet.
        assertEquals(View.VISIBLE, activity.binding.layoutMenuHistoryCount.visibility)
        assertEquals("1", activity.binding.lblMenuHistoryCount.text.toString())

        activity.binding.lblStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(PhotoPurchaseBuySelectChildActivity::class.java.name, started(activity).single().component?.className)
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

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val EXPORTS = """[{"id":1,"price":"4900","expiry_date":"2099-01-31","child":{"id":11,"name":"Mina"}},
            {"id":2,"price":"4900","expiry_date":"2020-01-31","child":{"id":11,"name":"Mina"}}]"""
    }
}
