package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.box
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.idle
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A teacher picks a learning material for a daily report, as the app opens the material list: the report
 * write screen's add-program button loads the teacher's favourite programs and opens their list, and a
 * tap on a programme opens its materials.
 */
@RunWith(RobolectricTestRunner::class)
class MaterialListTest {
    private lateinit var write: ReportWriteActivity
    private lateinit var toFavorites: Intent
    private lateinit var favorites: ASProgramFavoriteListActivity
    private lateinit var toMaterials: Intent

    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/classes/5/enrollments/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        TestServer.answer("/v1/classes/5/reports/children/") { MockResponse().setBody("[]") }
        TestServer.answer("/v1/me/favorites/programs/") { MockResponse().setBody(FAVORITES) }
        TestServer.saveTeacherLogin()
    }

    /** Runs the path from the report write screen to the favourite programme's material list. */
    private fun openMaterials(): ASMaterialListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportWriteActivity::class.java)
        write = Robolectric.buildActivity(ReportWriteActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        write.binding.includedLayoutProgramList.tvAddProgram.performClick()
        // The screens started before it (the write screen's own start) are passed over.
        var started: Intent? = null
        TestServer.idleUntil {
            started = generateSequence { shadowOf(write).nextStartedActivity }
                .firstOrNull { it.component?.className == ASProgramFavoriteListActivity::class.java.name }
            started != null
        }
        toFavorites = started!!

        favorites = Robolectric.buildActivity(ASProgramFavoriteListActivity::class.java, toFavorites).setup().get()
        TestServer.idleUntil { favorites.binding.listView.childCount > 0 }
        assertEquals(listOf("[Art] Crayon Co Colour play"), texts(favorites.binding.listView))
        // On a 1080x1920 window the first visit's guide covers the list under the toolbar: a tap closes it, the next opens the programme.
        layOut(favorites.window.decorView)
        assertEquals(box(favorites.binding.root), box(favorites.binding.layoutGuide))
        assertTrue(box(favorites.binding.includedToolbar.root).bottom <= box(favorites.binding.listView).top)
        tap(favorites.binding.listView.getChildAt(0))
        assertEquals(View.GONE, favorites.binding.layoutGuide.visibility)
        tap(favorites.binding.listView.getChildAt(0))
        toMaterials = shadowOf(favorites).nextStartedActivity
        assertEquals(ASMaterialListActivity::class.java.name, toMaterials.component?.className)
        return Robolectric.buildActivity(ASMaterialListActivity::class.java, toMaterials).setup().get()
    }

    @Test
    fun aTeacherSeesTheProgrammesMaterialsAndPutsOneIntoTheReport() {
        TestServer.answer("/v1/afterschool/programs/41/materials/") { MockResponse().setBody(MATERIALS) }
        val materials = openMaterials()
        val list = materials.findViewById<ListView>(R.id.listView)
        TestServer.idleUntil { texts(list).contains("Counting song") }

        assertTrue(TestServer.sent("/v1/afterschool/programs/41/materials/").single().startsWith("/v1/afterschool/programs/41/materials/?q="))
        // Each row counts the material's files, photos and video; a row without them shows no counts.
        assertEquals(listOf("Autumn leaves", "Leaves we found", "2", "1", "1"), shownTexts(list.getChildAt(0)))
        assertEquals(listOf("Counting song", "One, two, three"), shownTexts(list.getChildAt(1)))
        assertEquals(View.GONE, materials.findViewById<View>(R.id.layoutGuide).visibility)

        // A tap opens the material in a dialog, titled with the programme.
        list.performItemClick(list.getChildAt(1), 1, 1)
        fun materialDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.layoutMaterials) != null }
        TestServer.idleUntil { materialDialog() != null }
        val dialog = materialDialog() as AlertDialog
        assertEquals("[Art] Crayon Co Colour play", shadowOf(dialog).title.toString())
        val shown = shownTexts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Counting song", "One, two, three")))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.layoutMaterials).visibility)

        // Using it returns it through the programme list to the report, whose text takes its content.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestServer.idleUntil { materials.isFinishing }
        assertTrue(materials.isFinishing)
        shadowOf(favorites).receiveResult(toMaterials, shadowOf(materials).resultCode, shadowOf(materials).resultIntent)
        assertTrue(favorites.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(favorites).resultCode)
        shadowOf(write).receiveResult(toFavorites, shadowOf(favorites).resultCode, shadowOf(favorites).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("One, two, three", write.binding.edtContent.text.toString())
        assertEquals(62L, write.attachedMaterial)
    }

    @Test
    fun aSearchListsTheMaterialsTheServerFindsForTheKeyword() {
        TestServer.answer("/v1/afterschool/programs/41/materials/") { MockResponse().setBody(MATERIALS) }
        TestServer.answer("/v1/afterschool/programs/41/materials/?q=song") { MockResponse().setBody(SONGS) }
        val materials = openMaterials()
        val list = materials.findViewById<ListView>(R.id.listView)
        TestServer.idleUntil { texts(list).contains("Counting song") }

        // The toolbar's search opens the search screen, where the teacher types a keyword and searches.
        shadowOf(materials).clickMenuItem(R.id.menu_search)
        val toSearch = shadowOf(materials).nextStartedActivity
        assertEquals(ASMaterialListSearchActivity::class.java.name, toSearch.component?.className)
        val search = Robolectric.buildActivity(ASMaterialListSearchActivity::class.java, toSearch).setup().get()
        search.edtSearch!!.setText("song ")
        search.edtSearch!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.idleUntil { search.isFinishing }

        // The list takes the keyword, asks the server for it and shows only what it finds.
        shadowOf(materials).receiveResult(toSearch, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        TestServer.idleUntil { shownTexts(list) == listOf("Counting song", "One, two, three") }
        assertEquals(shownTexts(list).toString(), listOf("Counting song", "One, two, three"), shownTexts(list))
        assertEquals(1, TestServer.sent("/v1/afterschool/programs/41/materials/?q=song").size)
        assertEquals("song", materials.findViewById<TextView>(R.id.lblSearch).text.toString())
        assertEquals(View.VISIBLE, materials.findViewById<View>(R.id.layoutSearch).visibility)

        // On a 1080x1920 screen the keyword row stands between the toolbar and the list; a tap on the keyword searches again with it.
        layOut(materials.window.decorView)
        val keyword = materials.findViewById<View>(R.id.lblSearch)
        assertTrue(apart(materials.findViewById(R.id.included_toolbar), keyword, materials.findViewById(R.id.imgDelete), list.getChildAt(0)))
        tap(keyword)
        assertEquals("song", shadowOf(materials).nextStartedActivity?.getStringExtra("keyword"))
    }

    @Test
    fun theSearchScreensSearchItemHandsTheTypedKeywordBack() {
        val search = Robolectric.buildActivity(ASMaterialListSearchActivity::class.java).setup().get()
        idle()
        search.edtSearch!!.setText("song")
        tapMenuItem(search.window.decorView, R.id.menu_search)
        TestServer.idleUntil { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("song", shadowOf(search).resultIntent.getStringExtra("keyword"))
    }

    @Test
    fun aProgrammeWithoutMaterialsShowsAnEmptyListAndSaysSo() {
        TestServer.answer("/v1/afterschool/programs/41/materials/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        val materials = openMaterials()
        TestServer.idleUntil { materials.findViewById<View>(R.id.layoutGuide).visibility == View.GONE }

        // With no keyword, an empty answer keeps the (empty) list in place of the guide and toasts.
        assertEquals(View.VISIBLE, materials.findViewById<View>(R.id.listView).visibility)
        assertEquals(0, materials.findViewById<ListView>(R.id.listView).childCount)
        assertTrue(toastTexts().toString(), toastTexts().contains(materials.getString(R.string.no_search_results)))
    }

    @Test
    fun aServerErrorLeavesTheTeacherOnTheGuide() {
        TestServer.answer("/v1/afterschool/programs/41/materials/") { MockResponse().setResponseCode(500).setBody("{}") }
        val materials = openMaterials()
        TestServer.idleUntil { TestServer.sent("/v1/afterschool/programs/41/materials/").isNotEmpty() && !materials.isProgressShowing() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // handleFailure only closes the progress: no rows, the guide stays, and the teacher stays on the list.
        assertEquals(View.VISIBLE, materials.findViewById<View>(R.id.layoutGuide).visibility)
        assertEquals(0, materials.findViewById<ListView>(R.id.listView).childCount)
        assertFalse(materials.isFinishing)
        assertFalse(materials.isProgressShowing())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val FAVORITES = """[{"id":41,"course_id":4,"course_name":"Art","vendor_name":"Crayon Co","name":"Colour play"}]"""
        const val MATERIALS = """{"count":2,"next":null,"previous":null,"results":[
            {"id":61,"title":"Autumn leaves","content":"Leaves we found","files":[{"original":"a.pdf"},{"original":"b.pdf"}],
              "images":[{"original":"c.jpg"}],"video":{"original":"d.mp4"}},
            {"id":62,"title":"Counting song","content":"One, two, three"}]}"""
        const val SONGS = """{"count":1,"next":null,"previous":null,"results":[{"id":62,"title":"Counting song","content":"One, two, three"}]}"""
    }
}
