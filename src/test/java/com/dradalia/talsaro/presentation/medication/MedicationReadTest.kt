package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.tapMenuItem
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ItemBoardMedicationChildInfoBinding2
import app.databinding.ItemBoardMedicationMedicineBinding
import app.databinding.ItemBoardMedicationSymptomBinding
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A parent taps a request in the medication list and reads it. */
@RunWith(RobolectricTestRunner::class)
class MedicationReadTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(MedicationListTest.REQUESTS) }
    }

    private fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intent that tapping the list's request row starts. */
    private fun tapTheRequestInTheList(): Intent {
        val list = Robolectric.buildActivity(MedicationListActivity::class.java).setup().get()
        val recycler = list.binding.recyclerview
        TestServer.idleUntil { layOut(recycler); shownTexts(recycler).contains("Mina") }
        // The first row is the date header, the second the request.
        recycler.getChildAt(1).performClick()
        return shadowOf(list).nextStartedActivity
    }

    @Test
    fun theParentTapsARequestAndReadsIt() {
        TestServer.answer("/v1_1/medications/41/") { MockResponse().setBody(REQUEST) }
        val intent = tapTheRequestInTheList()
        assertEquals(MedicationReadActivity::class.java.name, intent.component?.className)
        assertEquals(41L, intent.getLongExtra("wr_id", -1))

        val activity = Robolectric.buildActivity(MedicationReadActivity::class.java, intent).setup().visible().get()
        TestServer.idleUntil { layOut(activity.window.decorView); (activity.findViewById<RecyclerView>(ViewIds.rv_content)?.adapter?.itemCount ?: 0) > 0 }
        val rows = activity.findViewById<RecyclerView>(ViewIds.rv_content)!!
        // With no button below for the parent, the list fills the page.
        assertEquals((rows.parent as View).height, rows.height)
        // The rows lie one below the other: a screen-high list lays out more than the first.
        layOut(rows)
        assertTrue(rows.childCount.toString(), rows.childCount >= 2)

        // The rows as the parent scrolls through them.
        val texts = (0 until rows.adapter!!.itemCount).flatMap {
            rows.scrollToPosition(it)
            layOut(activity.window.decorView)
            shownTexts(rows)
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("Mina", "Cough", "1 spoon", "after lunch")))
        // Each kind of row holds its words apart: the child's photo, name and class; the symptom under its title; the medicine's values beside their titles.
        val apartRows = (0 until rows.adapter!!.itemCount).mapNotNull {
            rows.scrollToPosition(it)
            layOut(activity.window.decorView)
            when (val b = rows.findViewHolderForAdapterPosition(it)?.itemView?.let { v -> DataBindingUtil.getBinding<ViewDataBinding>(v) }) {
                is ItemBoardMedicationChildInfoBinding2 -> apart(b.ivKidPhoto, b.tvName, b.tvClassName)
                is ItemBoardMedicationSymptomBinding -> apart(b.tvSymptomTitle, b.tvSymptom)
                is ItemBoardMedicationMedicineBinding -> apart(b.tvMedicineTypeTitle, b.tvMedicineType, b.tvDosage, b.tvInjectionTime)
                else -> null
            }
        }
        assertEquals(listOf(true, true, true), apartRows)
    }

    @Test
    fun aPullShowsTheMedicineAsTheServerNowHasIt() {
        TestServer.answer("/v1_1/medications/41/") { MockResponse().setBody(REQUEST) }
        val activity = Robolectric.buildActivity(MedicationReadActivity::class.java, tapTheRequestInTheList()).setup().visible().get()
        val rows = activity.findViewById<RecyclerView>(ViewIds.rv_content)!!
        TestServer.idleUntil { layOut(activity.window.decorView); shownTexts(rows).contains("1 spoon") }

        // The dosage was changed meanwhile; a pull reads the request again into the same rows.
        TestServer.answer("/v1_1/medications/41/") { MockResponse().setBody(REQUEST.replace("1 spoon", "2 spoons")) }
        // What the pull calls (the page pager takes the test's drag gesture).
        (activity.viewModel as MedicationReadViewModel).swipeRefresh()
        TestServer.idleUntil { layOut(activity.window.decorView); shownTexts(rows).contains("2 spoons") }
        assertEquals(2, TestServer.sent("/v1_1/medications/41/").size)
        assertTrue(shownTexts(rows).toString(), shownTexts(rows).contains("2 spoons"))
    }

    @Test
    fun theParentDeletesTheRequestFromTheToolbarMenu() {
        TestServer.answer("/v1_1/medications/41/") { MockResponse().setBody(REQUEST) }
        TestServer.answer("/v1/medications/41/") { MockResponse().setResponseCode(204) }
        val activity = Robolectric.buildActivity(MedicationReadActivity::class.java, tapTheRequestInTheList()).setup().visible().get()
        val menu = activity.binding.includedToolbar.toolbar.menu
        // Before a report is written the parent may delete the request, not edit it.
        TestServer.idleUntil { menu.findItem(ViewIds.menu_delete)?.isVisible == true }
        assertEquals(false, menu.findItem(ViewIds.menu_edit)?.isVisible)

        tapMenuItem(activity.window.decorView, ViewIds.menu_delete)
        fun confirm() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(ViewIds.lblConfirm) != null }
        TestServer.idleUntil { confirm() != null }
        confirm()!!.findViewById<View>(ViewIds.lblConfirm).performClick()
        TestServer.idleUntil { activity.isFinishing }
        assertEquals(1, TestServer.sent("/v1/medications/41/").size)
        assertEquals(303, shadowOf(activity).resultCode)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val REQUEST = """{"id":41,"center":3,"enrollment":21,"belong_to_class":5,"child":{"id":11,"name":"Mina"},
            "child_name":"Mina","class_name":"Sunflower","date_medicated":"2026-12-11","symptom":"Cough",
            "items":[{"medicine_type":"syrup","dosage":"1 spoon","frequency":1,"medication_time":"after lunch"}]}"""
    }
}
