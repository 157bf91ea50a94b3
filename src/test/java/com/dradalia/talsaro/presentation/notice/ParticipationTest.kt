package com.dradalia.talsaro.presentation.notice

import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.views
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A teacher checks who answered a survey notice, opened as the notice read screen's participant count opens it. */
@RunWith(RobolectricTestRunner::class)
class ParticipationTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/notices/101/survey/poll/items/count/") { MockResponse().setBody(ANSWERS) }
    }

    @Test
    fun theTeacherSeesEachQuestionWithTheChildrenWhoChoseIt() {
        // NoticeParticipationHandler's intent: the notice, all questions (list type 0), the participants' tab.
        val intent = ParticipationActivity.newIntent(RuntimeEnvironment.getApplication(), null, 101L, null, 0, false,
            ParticipationViewModel.PagerItem.ViewType.PARTICIPATION.ordinal, null)
        val activity = Robolectric.buildActivity(ParticipationActivity::class.java, intent).setup().visible().get()
        val root = activity.window.decorView
        TestServer.idleUntil {
            layOut(root)
            shownTexts(root).containsAll(listOf("Mina", "We stay home"))
        }

        val shown = shownTexts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("We join the picnic", "Mina", "We stay home")))
        // The tabs stand under the toolbar above the pages, and Mina's row holds her photo, name and parent apart.
        val row = views(root).first { it.id == ViewIds.tvName && (it as TextView).text == "Mina" }.parent as View
        val inRow = listOf(ViewIds.imgKidPhoto, ViewIds.tvName, ViewIds.tvParentName).map { row.findViewById<View>(it) }
        with(activity.binding) { assertTrue(apart(includedToolbar.root, tabLayout, *inRow.toTypedArray()) && box(viewPager).top >= box(tabLayout).bottom) }
        // The question's header holds its number, text, count and arrow apart; a tap on it closes the question's rows.
        val question = views(root).first { it is TextView && it.text == "We join the picnic" }
        val header = question.parent.parent as View
        assertTrue(apart(header.findViewById(ViewIds.pollItemIconView), question, header.findViewById(ViewIds.lblCount), header.findViewById(ViewIds.imgRight)))
        tap(header)
        layOut(root)
        assertTrue(shownTexts(root).toString(), "Mina" !in shownTexts(root))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val ANSWERS = """{"completed_count":1,"items":[
            {"id":71,"text":"We join the picnic","count":1,"selections":[{"class_name":"Sunflower",
              "child":{"id":11,"name":"Mina","class_name":"Sunflower","parent_name":"Parent Seven"}}]},
            {"id":72,"text":"We stay home","count":0,"selections":[]}]}"""
    }
}
