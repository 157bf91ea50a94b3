package com.dradalia.talsaro.calendar

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.presentation.MyMapActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A teacher writes an event from the calendar list's write button (CalendarListActivity.fltWrite). */
@RunWith(RobolectricTestRunner::class)
class CalendarWriteTest {
    private lateinit var list: CalendarListActivity

    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/calendar/") { MockResponse().setBody(CalendarListTest.NO_EVENTS) }
        list = Robolectric.buildActivity(CalendarListActivity::class.java).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/calendar/").isNotEmpty() && !list.isProgressShowing() }
    }

    private fun listIn(v: View): ListView? =
        v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) } }

    /** The write button opens the writer, as the list launches it. */
    private fun openWriter(): CalendarWriteActivity {
        assertEquals(View.VISIBLE, list.binding.fltWrite.visibility)
        while (shadowOf(list).nextStartedActivityForResult != null) Unit // the splash's start of the main screen
        list.binding.fltWrite.performClick()
        val next = shadowOf(list).nextStartedActivityForResult
        assertEquals(CalendarWriteActivity::class.java.name, next?.intent?.component?.className)
        return Robolectric.buildActivity(CalendarWriteActivity::class.java, next.intent).setup().get()
    }

    @Test
    fun theTeacherWritesAClassEventAndTheListReloads() {
        val writer = openWriter()
        writer.binding.edtSubject.setText("Field trip")
        writer.binding.edtContent.setText("To the farm.")
        // The class: the teacher's class (the second row; the first is the whole centre).
        writer.binding.layoutSelectClass.performClick()
        idle()
        val classes = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        classes.performItemClick(classes.getChildAt(1), 1, 1)
        idle()
        assertEquals("Sunflower", writer.binding.lblSelectedClasses.text.toString())
        // The day: the picker's confirm takes the day it shows (today).
        writer.binding.btnSelectDay.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        TestServer.answer("/v1/calendar/") { MockResponse().setResponseCode(201).setBody("""{"id":51,"title":"Field trip"}""") }
        shadowOf(writer).clickMenuItem(ViewIds.menu_send)
        TestServer.idleUntil { writer.isFinishing }

        val sent = TestServer.sent("/v1/calendar/").single()
        assertTrue(sent, sent.startsWith("/v1/calendar/ ") && sent.contains("\"title\":\"Field trip\"") && sent.contains("\"content\":\"To the farm.\"") &&
            sent.contains("\"classes_to\":[5]") && sent.contains("\"date_event\":\"" + java.time.LocalDate.now() + "\""))
        // The list takes the writer's result and loads the events again.
        shadowOf(list).receiveResult(writer.intent, shadowOf(writer).resultCode, shadowOf(writer).resultIntent)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/calendar/").size >= 2 }
        assertEquals(2, TestServer.sent("/v1/centers/3/calendar/").size)
    }

    @Test
    fun anEventWithoutATitleIsRefusedAndNothingIsSent() {
        val writer = openWriter()
        writer.binding.layoutSelectClass.performClick()
        idle()
        val classes = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        classes.performItemClick(classes.getChildAt(0), 0, 0)
        idle()
        writer.binding.edtContent.setText("To the farm.")

        shadowOf(writer).clickMenuItem(ViewIds.menu_send)
        idle()

        assertTrue(TestServer.sent("/v1/calendar/").isEmpty())
        assertFalse(writer.isFinishing)
    }

    /** A sticker picked in the grid keeps its highlight when the grid draws its cells again. */
    @Test
    fun aPickedStickerStaysHighlightedWhenTheGridRedraws() {
        val writer = openWriter()
        val grid = writer.binding.gridSticker
        layOut(writer.window.decorView)
        tap(grid.getChildAt(2))
        (grid.adapter as android.widget.BaseAdapter).notifyDataSetChanged()
        layOut(writer.window.decorView)

        assertNotNull(grid.getChildAt(2).findViewById<View>(ViewIds.imgSticker).background)
    }

    /** A class picked and nothing else: back asks before it drops the event instead of closing the writer. */
    @Test
    fun backAfterPickingOnlyTheClassAsksBeforeDroppingTheEvent() {
        val writer = openWriter()
        writer.binding.layoutSelectClass.performClick()
        idle()
        val classes = listIn(ShadowDialog.getLatestDialog().window!!.decorView)!!
        classes.performItemClick(classes.getChildAt(1), 1, 1)
        idle()

        writer.onBackPressed()
        idle()

        assertFalse(writer.isFinishing)
        val asked = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(asked.toString(), asked.contains(writer.getString(StringResourceIds.cancel_editing_confirm_msg)))
    }

    /**
     * The place row opens the map (Google's map view is not in the tests): on a 1080x1920 screen its back, search, address
     * field and select button stand apart, and a tap on select hands a place back; the writer shows the place it hands back.
     */
    @Test
    fun thePlacePickedOnTheMapComesBackToTheWriter() {
        val writer = openWriter()
        writer.binding.layoutPickMap.performClick()
        idle()
        val next = shadowOf(writer).nextStartedActivityForResult
        val map = Robolectric.buildActivity(MyMapActivity::class.java, next.intent).setup().get()
        assertEquals(MyMapActivity.MODE_PICK_BY_MAP, map.mode)
        assertFalse(map.isFinishing)
        layOut(map.window.decorView)
        with(map.binding) { assertTrue(apart(btnBack, imgSearch, edtLocation, btnPopupSelect)); tap(btnPopupSelect) }
        assertTrue(map.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)

        // MyMapActivity's btnPopupSelect result: the address and the point as two doubles.
        val picked = Intent().putExtra("addr", "1 Farm Road").putExtra("lat", 37.1).putExtra("lng", 127.2)
        shadowOf(writer).receiveResult(next.intent, Activity.RESULT_OK, picked)
        idle()

        assertEquals("1 Farm Road", writer.binding.lblAddress.text.toString())
        assertEquals(37.1, writer.binding.imgPickMap.getTag(ViewIds.imgPickMap) as Double, 0.0)
        assertFalse(writer.isProgressShowing())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
