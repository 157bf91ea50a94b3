package com.dradalia.talsaro.presentation.meal

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.views
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.talsaro.data.model.meal.MealState
import com.dradalia.talsaro.meal.ItemMealWriteView
import com.dradalia.talsaro.meal.MealListActivity
import com.dradalia.talsaro.meal.MealWriteActivity
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A teacher writes today's menu from the meal list's write button. */
@RunWith(RobolectricTestRunner::class)
class MealWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(MealListTest.CENTER) }
        TestServer.answer("/v1/centers/3/menu/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        TestServer.saveTeacherLogin()
    }

    /** Taps the view of the showing dialog that reads [label]. */
    private fun pressInLatestDialog(label: String) {
        val dialog = ShadowDialog.getLatestDialog()!!
        views(dialog.window!!.decorView).first { (it as? TextView)?.text?.toString() == label }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Confirms the once-a-day notice that parents get a push for today's menu, when it shows. */
    private fun pressPushNoticeIfShown(activity: MealWriteActivity) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return
        val texts = views(dialog.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }
        if (texts.contains(activity.getString(R.string.meal_push_send_when_write))) pressInLatestDialog(activity.getString(R.string.confirm))
    }

    /** The write screen as the list's write button opens it when today has no menu yet. */
    private fun openTheWriteScreen(): MealWriteActivity {
        val list = Robolectric.buildActivity(MealListActivity::class.java).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/menu/").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        TestServer.idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(MealWriteActivity::class.java.name, intent?.component?.className)
        assertEquals(0, intent.getIntExtra("writeMode", -1))
        val activity = Robolectric.buildActivity(MealWriteActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun theTeacherWritesTodaysLunchAndTheServerReceivesIt() {
        TestServer.answer("/v1/menu/") { MockResponse().setBody(MealReadTest.MEAL) }
        val activity = openTheWriteScreen()
        // The centre serves lunch only: its input is the one shown.
        val inputs = activity.binding.layoutMealWriteContainer.children.filterIsInstance<ItemMealWriteView>().filter { it.visibility == View.VISIBLE }.toList()
        assertEquals(listOf(MealState.LUNCH.ordinal), inputs.map { it.tag })
        // A new menu asks for its date first: the picker opens on today, and the teacher confirms it.
        pressInLatestDialog(activity.getString(R.string.confirm))
        TestServer.idleUntil { activity.binding.includedHeader.tvDate.tag != null && !activity.isProgressShowing() }
        inputs[0].getMealContentView().setText("Rice and soup")
        activity.binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Writing today's menu tells the teacher, once a day, that the parents get a push.
        pressPushNoticeIfShown(activity)
        TestServer.idleUntil { TestServer.sent("/v1/menu/").isNotEmpty() && activity.isFinishing }

        val sent = TestServer.sent("/v1/menu/").single()
        assertTrue(sent, sent.startsWith("/v1/menu/ ") && sent.contains("\"lunch\":\"Rice and soup\"") && sent.contains("\"center\":3"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMenuWithNoMealIsRefused() {
        val activity = openTheWriteScreen()
        pressInLatestDialog(activity.getString(R.string.confirm))
        TestServer.idleUntil { activity.binding.includedHeader.tvDate.tag != null && !activity.isProgressShowing() }
        // On a 1080x1920 screen the date, the lunch's title, field and photo button and the confirm button at the bottom lie apart.
        layOut(activity.window.decorView)
        val lunch = activity.binding.mealWriteLunch.binding
        val b = activity.binding
        assertTrue(apart(b.includedHeader.tvDate, lunch.tvTitle, lunch.etMealContent, lunch.tvAddImageButton, b.btnConfirm))
        assertEquals(box(b.root).bottom, box(b.btnConfirm).bottom)
        tap(b.btnConfirm)
        pressPushNoticeIfShown(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val shown = toastTexts()
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.enter_content)))
        assertTrue(TestServer.sent("/v1/menu/").isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aTeacherWithTodaysMenuChoosesToWriteAnotherDate() {
        TestServer.answer("/v1/centers/3/menu/") { MockResponse().setBody(MealListTest.MEALS) }
        val list = Robolectric.buildActivity(MealListActivity::class.java).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/menu/").isNotEmpty() }
        list.binding.fltWrite.performClick()
        // The shown popup that holds the choices (another dialog may show after it under load).
        fun popup() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.recyclerview_dialog_list) != null }
        TestServer.idleUntil { popup() != null }
        // Laid out on a 1080x1920 window, the popup's icon, message and three choices lie apart; a tap on another date opens the writer for it.
        val root = popup()!!.window!!.decorView
        layOut(root)
        val choices = (0 until 3).map { root.findViewById<ViewGroup>(R.id.recyclerview_dialog_list).getChildAt(it) }
        assertTrue(apart(root.findViewById(R.id.iv_icon), root.findViewById(R.id.tv_title), *choices.toTypedArray()))
        while (shadowOf(list).nextStartedActivity != null) continue
        tap(choices[1])
        assertEquals(2, shadowOf(list).nextStartedActivity?.getIntExtra("writeMode", -1))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
