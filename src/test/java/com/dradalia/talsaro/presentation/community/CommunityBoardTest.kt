/*
 * Exercises the Compose community board inside CommunityActivity under Robolectric, with
 * TestServer answering the member, category and post requests. Each test sets or replaces answers,
 * launches the activity for board 9 inside use so that it closes, and drives Compose nodes by
 * text, content description or editable-field semantics. waitUntil polls the semantics tree
 * because network replies and recomposition happen outside the test's own calls. Checks read
 * either the screen's nodes or the requests TestServer recorded. The tests rely on a later answer
 * for a path replacing an earlier one, so a test can script a failure and then a reload.
 */
package com.dradalia.talsaro.presentation.community

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.dradalia.talsaro.TestServer
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The community board as the benefit page's community links open it (MainBenefitFragment: CommunityActivity with "board_id"). */
@RunWith(RobolectricTestRunner::class)
class CommunityBoardTest {
    /**
     * The empty rule starts no activity; it finds the Compose content of whatever activity
     * ActivityScenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun answerTheBoard() {
        TestServer.reset()
        // The board's activity wants a member: the splash stores the member's info.
        TestServer.startLoggedIn()
        TestServer.answer("/v1/me") { MockResponse().setBody(PROFILE) }
        TestServer.answer("/v1/community/categories") { MockResponse().setBody(CATEGORIES) }
        // POSTS holds one post, id 101 titled "First post", which most tests wait for as the sign
        // that the board has loaded.
        TestServer.answer("/v1/community/posts") { MockResponse().setBody(POSTS) }
    }

    /** Each test closes the board it opens: a screen left open kept Compose from idling for the next test. */
    private fun openTheBoard(): ActivityScenario<CommunityActivity> =
        ActivityScenario.launch(Intent(RuntimeEnvironment.getApplication(), CommunityActivity::class.java).putExtra("board_id", 9L))

    /**
     * fetchSemanticsNodes returns an empty list when nothing matches, so the wait repeats for up
     * to ten seconds instead of failing on the first miss.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theBoardShowsThePostsTheServerSends() {
        openTheBoard().use {
            waitForText("First post")

            // The recorded request line keeps its query string, so the "?" filter selects list
            // requests, and board_id=9 ties them to the intent's extra.
            assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/community/posts?").any { "board_id=9" in it })
        }
    }

    /** A post written ten minutes before midnight, as the server writes the time (six digits of microseconds), shows that day. */
    @Test
    fun aPostShowsTheDayItWasWritten() {
        // Builds 23:50:00.999999 local time, converts it to UTC and writes six fractional digits.
        // In a zone five hours west of UTC this gives 04:50 on the next UTC day, so the check
        // passes only if the screen converts back to local time.
        val created = java.time.LocalDateTime.of(2026, 12, 14, 23, 50, 0, 999_999_000).atZone(java.time.ZoneId.systemDefault())
            .withZoneSameInstant(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"))
        // replace swaps every occurrence, so both created and modified carry the new time.
        TestServer.answer("/v1/community/posts") { MockResponse().setBody(POSTS.replace("2026-12-14T10:00:00.000000Z", created)) }
        openTheBoard().use {
            waitForText("First post")

            assertTrue(compose.onAllNodesWithText("2026.12.14").fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test
    fun tappingAPostOpensItWithItsComments() {
        // Both answers must be in place before the tap, because the detail screen asks for the
        // post and its comments when it opens.
        TestServer.answer("/v1/community/posts/101") { MockResponse().setBody(POST_DETAIL) }
        TestServer.answer("/v1/community/posts/101/comments") { MockResponse().setBody(COMMENTS) }
        openTheBoard().use {
            waitForText("First post")

            compose.onAllNodesWithText("First post")[0].performClick()
            waitForText("Hello all, the whole post")
            waitForText("Welcome!")
        }
    }

    @Test
    fun aPostWrittenOnTheBoardReachesTheServer() {
        openTheBoard().use {
            waitForText("First post")

            // The wait below expects exactly two editable fields, and the body check shows that
            // index 0 takes the title and index 1 the content.
            compose.onNodeWithContentDescription("pen").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 2 }
            // From here on, every request to this path, including a list reload, gets WRITTEN.
            TestServer.answer("/v1/community/posts") { MockResponse().setBody(WRITTEN) }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Lost mitten")
            compose.onAllNodes(hasSetTextAction())[1].performTextInput("A red mitten was left at the gate.")
            compose.onNodeWithText("register").performClick()
            // The filter adds a space and a brace after the path, so list requests, which carry
            // "?", do not match; only a request with a JSON body does.
            compose.waitUntil(10_000) { TestServer.sent("/v1/community/posts {").isNotEmpty() }

            val body = TestServer.sent("/v1/community/posts {").single()
            // category_id 1 is the board's one category in CATEGORIES.
            assertTrue(body, """"category_id":1""" in body && """"title":"Lost mitten"""" in body &&
                """"content":"A red mitten was left at the gate."""" in body)
        }
    }

    /** Opens the first post's report screen (its menu's report) once its reasons show. */
    private fun openTheReport(): ActivityScenario<CommunityActivity> {
        // The report reasons come from GLOBALS: Spam has id 4 and Other has id 0.
        TestServer.answer("/dn/talsaro/classnote/clients/globals.json") { MockResponse().setBody(GLOBALS) }
        TestServer.answer("/v1/community/posts/101") { MockResponse().setBody(POST_DETAIL) }
        TestServer.answer("/v1/community/posts/101/comments") { MockResponse().setBody(COMMENTS) }
        // also returns the still-open scenario, so the caller's use closes it.
        return openTheBoard().also {
            waitForText("First post")
            compose.onAllNodesWithText("First post")[0].performClick()
            waitForText("Hello all, the whole post")

            compose.onNodeWithContentDescription("menu").performClick()
            waitForText("community report")
            compose.onNodeWithText("community report").performClick()
            waitForText("Spam")
        }
    }

    @Test
    fun aReportOfAPostReachesTheServer() {
        TestServer.answer("/v1/community/reports") { MockResponse().setBody("{}") }
        openTheReport().use {
            compose.onNodeWithText("Spam").performClick()
            compose.onNodeWithText("community report").performClick()
            // Tapping report brings up a second node with the same text; the wait counts two nodes
            // and the tap goes to index 1.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("community report").fetchSemanticsNodes().size == 2 }
            compose.onAllNodesWithText("community report")[1].performClick()
            compose.waitUntil(10_000) { TestServer.sent("/v1/community/reports").isNotEmpty() }

            val body = TestServer.sent("/v1/community/reports").single()
            // report_type 4 is Spam's id in GLOBALS, and content_id is the reported post's id.
            assertTrue(body, """"content_id":101""" in body && """"report_type":4""" in body)
        }
    }

    /** The report's other reason opens a field that counts what is typed into it. */
    @Test
    fun theReportsOtherReasonCountsWhatIsTyped() {
        openTheReport().use {
            compose.onNodeWithText("community report reason etc").performClick()
            compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction())[0].performTextInput("Too loud")
            // "Too loud" has eight characters, so the counter's text ends in 8.
            waitForText("community report condition count format 8")
        }
    }

    /** Opens the board's search from its top bar and searches [keyword] as the keyboard's search key does. */
    private fun searchFor(keyword: String) {
        compose.onNodeWithContentDescription("search").performClick()
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput(keyword)
        // performImeAction fires the action that the field declares for the keyboard, which here
        // starts the search.
        compose.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun aSearchShowsTheServersPostsForTheKeyword() = openTheBoard().use {
        waitForText("First post")
        // Swapped only after the board has loaded, so just the search's request returns the
        // renamed post.
        TestServer.answer("/v1/community/posts") { MockResponse().setBody(POSTS.replace("First post", "Lost mitten")) }

        searchFor("mitten")
        waitForText("Lost mitten")

        // The search keeps the board filter and asks for all posts, not just the member's own.
        assertTrue(TestServer.sent().toString(),
            TestServer.sent("/v1/community/posts?").any { "keyword=mitten" in it && "board_id=9" in it && "is_my=false" in it })
    }

    @Test
    fun aSearchThatFindsNothingSaysSo() = openTheBoard().use {
        waitForText("First post")
        TestServer.answer("/v1/community/posts") { MockResponse().setBody(TestServer.EMPTY_PAGE) }

        searchFor("zebra")
        waitForText("community no results for keyword zebra")
        // The earlier list must be gone, not kept beneath the empty message.
        assertTrue(compose.onAllNodesWithText("First post").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aFailedSearchReloadsOnRefresh() = openTheBoard().use {
        waitForText("First post")
        // A 500 status with an empty JSON body sends the search into its error state.
        TestServer.answer("/v1/community/posts") { MockResponse().setResponseCode(500).setBody("{}") }
        searchFor("mitten")
        waitForText("community error page load")

        TestServer.answer("/v1/community/posts") { MockResponse().setBody(POSTS.replace("First post", "Lost mitten")) }
        // Taps the first node labelled with the reload button's text.
        compose.onAllNodesWithText("새로고침")[0].performClick()
        waitForText("Lost mitten")
    }

    /** Waits until the search of [keyword] has gone to the server (reading the screen lets the app run meanwhile). */
    private fun waitForSearch(keyword: String) = compose.waitUntil(10_000) {
        // The field showing the keyword alone is not enough, so the wait also requires the request
        // itself; each poll lets the app run.
        compose.onAllNodesWithText(keyword).fetchSemanticsNodes().isNotEmpty() &&
            TestServer.sent("/v1/community/posts?").any { "keyword=$keyword" in it }
    }

    /** Two searches, then the search opened again: its recent keywords list the newest first. */
    @Test
    fun theRecentSearchesListTheNewestKeywordFirst() {
        openTheBoard().use {
            waitForText("First post")
            searchFor("mitten")
            waitForSearch("mitten")
            // With the field cleared, "mitten" can show only as a recent keyword, which the wait
            // at the end of this block relies on.
            compose.onNode(hasSetTextAction()).performTextClearance()
            compose.onNode(hasSetTextAction()).performTextInput("zebra")
            compose.onNode(hasSetTextAction()).performImeAction()
            waitForSearch("zebra")
            compose.onNode(hasSetTextAction()).performTextClearance()
            waitForText("mitten")
        }
        // A fresh launch is a new activity, so the keywords must outlive the closed scenario.
        openTheBoard().use {
            waitForText("First post")
            compose.onNodeWithContentDescription("search").performClick()
            waitForText("mitten")
            waitForText("zebra")
            // A smaller top means higher on screen; fetchSemanticsNode fails unless exactly one
            // node matches.
            val top = { text: String -> compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top }
            assertTrue(top("zebra") < top("mitten"))
        }
    }

    @Test
    fun myPostsShowTheParentsOwnPosts() {
        openTheBoard().use {
            waitForText("First post")
            // Swapped after the load, so only the my-posts request returns the renamed post.
            TestServer.answer("/v1/community/posts") { MockResponse().setBody(POSTS.replace("First post", "My own post")) }

            compose.onNodeWithContentDescription("menu").performClick()
            waitForText("community my post view")
            compose.onNodeWithText("community my post view").performClick()
            waitForText("My own post")

            assertTrue(TestServer.sent().toString(),
                TestServer.sent("/v1/community/posts?").any { "is_my=true" in it && "board_id=9" in it })
        }
    }

    @Test
    fun anEmptyBoardSaysItHasNoPosts() {
        // A page with a count of 0 and no results, so the screen shows its no-posts text.
        TestServer.answer("/v1/community/posts") { MockResponse().setBody("""{"count":0,"next":null,"previous":null,"results":[]}""") }
        openTheBoard().use {
            waitForText("등록된 게시물이 없어요")
        }
    }

    @Test
    fun whenTheServerFailsTheBoardOffersToReload() {
        // The first load fails, so the error page shows before any post.
        TestServer.answer("/v1/community/posts") { MockResponse().setResponseCode(500).setBody("{}") }
        openTheBoard().use {
            waitForText("community error page load")

            TestServer.answer("/v1/community/posts") { MockResponse().setBody(POSTS) }
            compose.onAllNodesWithText("새로고침")[0].performClick()
            waitForText("First post")
        }
    }

    @Test
    fun aBoardThatTheParentMayNotWriteOnRefusesTheWriteButton() {
        // Flips only the write permission; the category and its board stay the same.
        TestServer.answer("/v1/community/categories") { MockResponse().setBody(CATEGORIES.replace(""""can_write":true""", """"can_write":false""")) }
        openTheBoard().use {
            waitForText("First post")

            compose.onNodeWithContentDescription("pen").performClick()
            waitForText("community write disabled")
            // No editable field appears, so the writer never opened.
            assertTrue(compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val PROFILE = """{"id":5,"nickname":"Mom","badge":null,"picture":null}"""
        const val CATEGORIES = """[{"category_id":1,"title":"Free talk","board_id":9,"is_select":true,"is_sorting":true,
            "sort_order":1,"permissions":{"can_write":true}}]"""
        /**
         * "next" is null, so the list is a single page.
         */
        const val POSTS = """{"count":1,"next":null,"previous":null,"results":[{"id":101,"created":"2026-12-14T10:00:00.000000Z",
            "modified":"2026-12-14T10:00:00.000000Z","category":null,"badge":null,"thumbnail":null,"image_count":0,
            "title":"First post","content":"Hello all","like_count":1,"comment_count":0,"view_count":3,
            "like_by_me":false,"read_by_me":false}]}"""
        const val WRITTEN = """{"id":102,"category_id":1,"title":"Lost mitten","content":"A red mitten was left at the gate."}"""
        const val GLOBALS = """{"community":{"report_type":[{"id":4,"reason":"Spam","is_critical":false},{"id":0,"reason":"Other","is_critical":false}]}}"""
        /**
         * The category inside the detail repeats the one in CATEGORIES, and modifiable is false.
         */
        const val POST_DETAIL = """{"id":101,"created":"2026-12-14T10:00:00.000000Z","modified":"2026-12-14T10:00:00.000000Z",
            "category":{"category_id":1,"title":"Free talk","board_id":9,"is_select":true,"is_sorting":true,"sort_order":1,
            "permissions":{"can_write":true}},"badge":null,"title":"First post","content":"Hello all, the whole post",
            "like_count":1,"view_count":4,"like_by_me":false,"attached_images":[],"modifiable":false}"""
        const val COMMENTS = """{"count":1,"next":null,"previous":null,"results":[{"id":301,"created":"2026-12-14T11:00:00.000000Z",
            "modified":"2026-12-14T11:00:00.000000Z","profile":{"id":6,"nickname":"Dad","badge":null,"picture":null},
            "content":"Welcome!"}]}"""
    }
}
