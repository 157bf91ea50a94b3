/*
 * Drives a director's centre administration under Robolectric against TestServer answers set in
 * answerTheApp. It covers the children list, a child's detail, the class actions (add, move,
 * leave), the centre's class list with its add sheet, and parent invitations. Each test builds
 * every screen from the intent the previous one started, and small helpers repeat the common
 * steps: opening the children, finding the pager's visible list, and picking or confirming in
 * dialogs. The checks read the request bodies TestServer recorded and, on laid-out windows,
 * whether the views lie apart.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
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
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListFragment
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.presentation.invite.InviteUserTypeActivity

/** A director's children (AdminBabyActivity, opened from the centre settings' children row) and a child's admission. */
@RunWith(RobolectricTestRunner::class)
class AdminBabyTest {
    @Before
    fun answerTheApp() {
        // Clears the previous test's answers and recordings; tests add or replace answers before
        // their screens start.
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(CLASSES) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER) }
        // No invitations (the centre's answer above would reach their list).
        TestServer.answer("/v1/centers/3/invitations/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        // The members and waiting lists differ only by query, and both answer with the same single
        // child, Mina.
        TestServer.answer("/v1/centers/3/children/?is_approved") { MockResponse().setBody(CHILDREN) }
        TestServer.answer("/v1/centers/3/children/?page=1&is_waiting") { MockResponse().setBody(CHILDREN) }
        // By default child 11 has one pending request; tests that need settled classes replace
        // this with ENROLLED.
        TestServer.answer("/v1/children/11/enrollments/") { MockResponse().setBody(ENROLLMENTS) }
        // Logged in only after the answers are set, so the first info request already sees the
        // director's centre.
        TestServer.startLoggedIn()
    }

    private fun openChildren(): AdminBabyActivity {
        val settings = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        // Waits for the count so the settings have loaded before the children row is clicked.
        TestServer.idleUntil { settings.binding.lblBabyCount.text.toString() == "12" }
        settings.binding.layoutBaby.performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(AdminBabyActivity::class.java.name, next?.component?.className)
        // visible() attaches the window, so isShown and clicks behave as on a device.
        val children = Robolectric.buildActivity(AdminBabyActivity::class.java, next).setup().visible().get()
        TestServer.idleUntil { shownTexts(children.binding.root).contains("Mina") }
        return children
    }

    /** The list of the children screen's page in view (members, waiting or invitations). */
    private fun shownList(children: AdminBabyActivity): ListView? {
        val pager = children.binding.includedActivityFragmentLayout.pager
        // The pages sit side by side in the pager, so the page in view is the one whose left edge
        // equals scrollX. For example, with a 1080-pixel page the second page is in view at
        // scrollX 1080.
        return views(pager).filterIsInstance<ListView>().firstOrNull { (it.parent as View).left == pager.scrollX }
    }

    /** Picks row [index] of the list dialog on top. */
    private fun pick(index: Int) {
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Takes the first ListView in the dialog on top; the click passes the index as both
        // position and id.
        val list = views(ShadowDialog.getLatestDialog()!!.window!!.decorView).filterIsInstance<ListView>().first()
        list.performItemClick(list.getChildAt(index), index, index.toLong())
        idle()
    }

    /** The children screen's class actions (its members page's button), then one of them. */
    private fun openClassAction(children: AdminBabyActivity, row: Int) {
        // The screen ignores clicks while a request's progress shows.
        TestServer.idleUntil { !children.isProgressShowing() }
        // The first shown button is taken, since other pages can hold their own hidden copy.
        views(children.binding.root).first { it.id == ViewIds.btnMoveClass && it.isShown }.performClick()
        // Looks for the latest showing dialog that contains the requested row, so earlier dialogs
        // are skipped.
        val actions = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(row) != null } }
        TestServer.idleUntil { actions() != null }
        // The row id picks the action: add, move or leave.
        actions()!!.findViewById<View>(row).performClick()
    }

    private fun confirm() {
        // Waits for a dialog, then clicks its lblConfirm view, which is the confirm button of the
        // dialogs used here.
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ViewIds.lblConfirm).performClick()
    }

    @Test
    fun aDirectorAcceptsAChildsAdmission() {
        TestServer.answer("/v1/enrollments/accept/") { MockResponse().setBody("{}") }
        val children = openChildren()
        // The waiting tab, found by its label.
        views(children.binding.root).first { it is Button && it.text == children.getString(R.string.waiting_for_approval) }.performClick()
        TestServer.idleUntil { shownList(children)?.let { texts(it).contains("Mina") } == true }
        val list = shownList(children)!!
        // Row 0 is Mina, the only child in the waiting list.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val next = shadowOf(children).nextStartedActivity
        assertEquals(AdminBabyDetailActivity::class.java.name, next?.component?.className)
        val detail = Robolectric.buildActivity(AdminBabyDetailActivity::class.java, next).setup().visible().get()
        // The accept view appears only once the pending enrollment has loaded.
        TestServer.idleUntil { views(detail.binding.root).any { it.id == ViewIds.lblAccept && it.isShown } }
        // Sunflower is the class_name of the pending enrollment in ENROLLMENTS.
        assertTrue(shownTexts(detail.binding.root).contains("Sunflower"))

        views(detail.binding.root).first { it.id == ViewIds.lblAccept && it.isShown }.performClick()
        confirm()
        TestServer.idleUntil { views(detail.binding.root).none { it.id == ViewIds.lblAccept && it.isShown } }

        // The enrollment is accepted into the class it asked for, and moves to the child's classes.
        val sent = TestServer.sent("/v1/enrollments/accept/").single()
        // 21 and 5 are the enrollment id and the requested class in ENROLLMENTS.
        assertTrue(sent, sent.contains("\"id\":21") && sent.contains("\"belong_to_class\":5"))
        assertTrue(views(detail.binding.root).any { it.id == ViewIds.imgDelete })
    }

    @Test
    fun aDirectorAddsAChildToAnotherClass() {
        TestServer.answer("/v1/centers/3/enrollments/add/") { MockResponse().setBody("{}") }
        val children = openChildren()
        openClassAction(children, ViewIds.layoutAddClass)
        val next = shadowOf(children).nextStartedActivity
        assertEquals(AddClassesActivity::class.java.name, next?.component?.className)
        val add = Robolectric.buildActivity(AddClassesActivity::class.java, next).setup().visible().get()
        TestServer.idleUntil { texts(add.binding.list).contains("Mina") }
        // Row 0 selects Mina in the add screen's list.
        add.binding.list.performItemClick(add.binding.list.getChildAt(0), 0, 0)
        add.binding.btnSelectClasses.performClick()
        // Row 1 of the class dialog is Rose, class 6, following the order in CLASSES.
        pick(1)
        assertEquals("Rose", add.binding.btnSelectClasses.text.toString())
        shadowOf(add).clickMenuItem(R.id.menu_add)
        TestServer.idleUntil { add.isFinishing }

        val sent = TestServer.sent("/v1/centers/3/enrollments/add/").single()
        // Adding sends child ids together with the target class.
        assertTrue(sent, sent.contains("\"children\":[11]") && sent.contains("\"belong_to_class\":6"))
    }

    @Test
    fun aDirectorMovesAChildToAnotherClass() {
        // The move screen lists the centre's enrollments, so Mina arrives as enrollment 21.
        TestServer.answer("/v1/centers/3/enrollments/") { MockResponse().setBody(CENTRE_ENROLLMENTS) }
        TestServer.answer("/v1/centers/3/enrollments/move/") { MockResponse().setBody("{}") }
        val children = openChildren()
        openClassAction(children, ViewIds.layoutMoveClass)
        val next = shadowOf(children).nextStartedActivity
        assertEquals(MoveClassesActivity::class.java.name, next?.component?.className)
        val move = Robolectric.buildActivity(MoveClassesActivity::class.java, next).setup().visible().get()
        TestServer.idleUntil { texts(move.binding.list).contains("Mina") }
        move.binding.list.performItemClick(move.binding.list.getChildAt(0), 0, 0)
        move.binding.btnSelectClasses.performClick()
        pick(1)
        shadowOf(move).clickMenuItem(R.id.menu_move)
        TestServer.idleUntil { move.isFinishing }

        val sent = TestServer.sent("/v1/centers/3/enrollments/move/").single()
        // Moving sends enrollment ids, not child ids as adding does.
        assertTrue(sent, sent.contains("\"enrollments\":[21]") && sent.contains("\"belong_to_class\":6"))
    }

    @Test
    fun aDirectorTakesAChildOutOfOneOfTheirClasses() {
        // Two settled classes, so the detail shows a delete row for each.
        TestServer.answer("/v1/children/11/enrollments/") { MockResponse().setBody(ENROLLED) }
        TestServer.answer("/v1/enrollments/21/out/") { MockResponse().setBody("{}") }
        val children = openChildren()
        val list = shownList(children)!!
        list.performItemClick(list.getChildAt(0), 0, 0)
        val detail = Robolectric.buildActivity(AdminBabyDetailActivity::class.java, shadowOf(children).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { shownTexts(detail.binding.root).containsAll(listOf("Sunflower", "Rose")) }
        // The first class row (Sunflower) is taken out.
        views(detail.binding.root).first { it.id == ViewIds.imgDelete && it.isShown }.performClick()
        confirm()
        // Waits until Sunflower's row has gone, which happens only after the out request is
        // answered.
        TestServer.idleUntil { !shownTexts(detail.binding.root).contains("Sunflower") }

        // Exactly one request, so one tap with one confirm takes out one enrollment.
        assertEquals(1, TestServer.sent("/v1/enrollments/21/out/").size)
        assertTrue(shownTexts(detail.binding.root).contains("Rose"))
    }

    /** The child's screen opens with its progress popup over the classes' request, and closes it once the classes show. */
    @Test
    fun aChildsScreenClosesItsProgressOnceTheClassesShow() {
        TestServer.answer("/v1/children/11/enrollments/") { MockResponse().setBody(ENROLLED) }
        val children = openChildren()
        val list = shownList(children)!!
        list.performItemClick(list.getChildAt(0), 0, 0)
        val detail = Robolectric.buildActivity(AdminBabyDetailActivity::class.java, shadowOf(children).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { shownTexts(detail.binding.root).containsAll(listOf("Sunflower", "Rose")) }
        // One more idle, so any work queued after the rows show has run before the progress is
        // checked.
        idle()
        assertTrue(!detail.isProgressShowing())
    }

    /** On a 1080x1920 screen the child's header has close, photo, leave and its help apart; a tap on leave asks to confirm the leave. */
    @Test
    fun aDirectorTapsLeaveOnTheChildsHeader() {
        TestServer.answer("/v1/children/11/enrollments/") { MockResponse().setBody(ENROLLED) }
        val children = openChildren()
        val list = shownList(children)!!
        list.performItemClick(list.getChildAt(0), 0, 0)
        val detail = Robolectric.buildActivity(AdminBabyDetailActivity::class.java, shadowOf(children).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { shownTexts(detail.binding.root).containsAll(listOf("Sunflower", "Rose")) }
        layOut(detail.window.decorView)
        val h = detail.parallaxHeaderBinding
        // The header's close, photo, leave and help views must not overlap.
        assertTrue(apart(h.imgClose, h.imgKidPhoto, h.lblDismissal, h.lblQuestion))

        tap(h.lblDismissal)
        // The dialog's texts must include the first paragraph of the leave precautions.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(detail.getString(R.string.graduation_precautions_desc_1)))
    }

    @Test
    fun aDirectorAddsAClassToTheCentre() {
        // The list request carries a query and gets CLASSES; the plain path answers the create
        // with the new class Tulip, id 7.
        TestServer.answer("/v1/centers/3/classes/?") { MockResponse().setBody(CLASSES) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody("{\"id\":7,\"name\":\"Tulip\",\"center\":3}") }
        val settings = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        settings.binding.layoutClass.performClick()
        val classes = Robolectric.buildActivity(AdminClassListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        val fragment = classes.supportFragmentManager.findFragmentById(ViewIds.container) as AdminClassListFragment
        TestServer.idleUntil { texts(fragment.binding.recyclerView).contains("Rose") }
        assertTrue(texts(fragment.binding.recyclerView).toString(), texts(fragment.binding.recyclerView).containsAll(listOf("Sunflower", "Rose")))
        // On a screen the two rows and the add button each have their own place; a tap on the button opens the sheet.
        layOut(classes.window.decorView)
        // The two class rows, Sunflower and Rose, in list order.
        val names = views(fragment.binding.recyclerView).filter { it.id == ViewIds.tvClassName }
        assertTrue(apart(names[0], names[1], fragment.binding.vAdd))
        tap(fragment.binding.vAdd)
        // The sheet counts as open only once its expanded flag is set.
        TestServer.idleUntil { fragment.binding.layoutBottomSheet.isExpended }
        // Open, the sheet's cancel, name field and complete lie apart; a tap at complete adds the class; cancel closes the sheet, which leaves the add button clear.
        val edit = fragment.binding.includeEdit
        // The name is set straight into the field rather than typed.
        edit.customEdittext.contents = "Tulip"
        layOut(classes.window.decorView)
        assertTrue(apart(edit.tvSubTitle, edit.customEdittext, edit.tvComplete))
        tap(edit.tvComplete)
        TestServer.idleUntil { texts(fragment.binding.recyclerView).contains("Tulip") }
        tap(edit.tvSubTitle)
        layOut(classes.window.decorView)
        // After cancel the collapsed sheet must no longer overlap the add button.
        assertTrue(apart(fragment.binding.vAdd, fragment.binding.layoutBottomSheet))

        // The trailing space keeps out the list's query requests, so only the create is taken.
        val sent = TestServer.sent("/v1/centers/3/classes/ ").single()
        assertTrue(sent, sent.contains("\"name\":\"Tulip\""))
    }

    /** A letter typed in the class sheet's name field reaches the field's listener once (the field added its watcher twice). */
    @Test
    fun aLetterTypedInTheClassNameReachesItsListenerOnce() {
        TestServer.answer("/v1/centers/3/classes/?") { MockResponse().setBody(CLASSES) }
        val settings = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        settings.binding.layoutClass.performClick()
        val classes = Robolectric.buildActivity(AdminClassListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        val field = (classes.supportFragmentManager.findFragmentById(ViewIds.container) as AdminClassListFragment).binding.includeEdit.customEdittext
        val changes = ArrayList<String>()
        // Each call of the listener adds the field's text, so a second call would add a second
        // "T".
        field.setTextWatcher { changes.add(it) }
        field.editTextView.append("T")

        assertEquals(listOf("T"), changes)
    }

    @Test
    fun aSwipeRefreshOfTheClassesLeavesNoProgressOpen() {
        TestServer.answer("/v1/centers/3/classes/?") { MockResponse().setBody(CLASSES) }
        val settings = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        settings.binding.layoutClass.performClick()
        val classes = Robolectric.buildActivity(AdminClassListActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        val fragment = classes.supportFragmentManager.findFragmentById(ViewIds.container) as AdminClassListFragment
        TestServer.idleUntil { texts(fragment.binding.recyclerView).contains("Rose") && !fragment.isProgressShowing() }
        // The number of list requests so far; the refresh must add at least one more.
        val before = TestServer.sent("/v1/centers/3/classes/?").size
        // The list pulled down: the swipe layout's refresh listener.
        fragment.viewModel.swipeRefresh()
        // Waits until the new list request has been sent and the progress has closed again.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/classes/?").size > before && !fragment.isProgressShowing() }
        // A final idle, so a progress reopened by late work would show up in the check below.
        idle()

        assertTrue(TestServer.sent("/v1/centers/3/classes/?").size > before)
        assertFalse(fragment.isProgressShowing())
    }

    @Test
    fun aDirectorInvitesAParentToAClass() {
        TestServer.answer("/v1/invitations/multi/") { MockResponse().setBody("[]") }
        val settings = Robolectric.buildActivity(AdminActivity::class.java).setup().get()
        TestServer.idleUntil { settings.binding.lblBabyCount.text.toString() == "12" }
        settings.binding.layoutInvite.performClick()
        val types = Robolectric.buildActivity(InviteUserTypeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The parent invite screen is started for a result, so it is read from the result starts
        // rather than the plain ones.
        types.binding.lblInviteParent.performClick()
        // Started for its result, which the type screen hands back to the settings (they recount).
        val next = shadowOf(types).nextStartedActivityForResult.intent
        val invite = Robolectric.buildActivity(InviteUserActivity::class.java, next).setup().visible().get()
        // Row 0 is the single empty invite row the screen opens with.
        val row = invite.binding.layoutUserList.getChildAt(0)
        row.findViewById<EditText>(ViewIds.edt_number).setText("mina.parent@example.com")
        row.findViewById<View>(ViewIds.tv_select_class).performClick()
        // Row 0 of the class dialog is Sunflower, class 5.
        pick(0)
        invite.binding.layoutInviteAction.performClick()
        // The invite screen sets RESULT_OK once the invitation request is answered.
        TestServer.idleUntil { shadowOf(invite).resultCode == Activity.RESULT_OK }

        // The invitee type travels as the type query, and the body carries the address, the class
        // id and the class name.
        val sent = TestServer.sent("/v1/invitations/multi/?type=parent").single()
        assertTrue(sent, listOf("\"email\":\"mina.parent@example.com\"", "\"cls\":5", "\"class_name\":\"Sunflower\"").all { sent.contains(it) })
    }

    @Test
    fun aDirectorLetsAChildLeaveTheCentre() {
        TestServer.answer("/v1/centers/3/enrollments/out/") { MockResponse().setBody("{}") }
        val children = openChildren()
        // The leave action opens the child leave screen for the members page.
        openClassAction(children, ViewIds.layoutGraduation)
        val next = shadowOf(children).nextStartedActivity
        assertEquals(ChildGraduationActivity::class.java.name, next?.component?.className)
        val leave = Robolectric.buildActivity(ChildGraduationActivity::class.java, next).setup().visible().get()
        TestServer.idleUntil { texts(leave.binding.list).contains("Mina") && !leave.isProgressShowing() }
        leave.binding.list.performItemClick(leave.binding.list.getChildAt(0), 0, 0)
        // The leave menu item acts on the children checked in the list, here Mina alone.
        shadowOf(leave).clickMenuItem(R.id.menu_graduation)
        idle()
        // Two confirmations: the precautions, then the leave itself.
        confirm()
        idle()
        confirm()
        TestServer.idleUntil { leave.isFinishing }

        // The whole recorded list must equal this one entry: the path, a space, then a body
        // holding child id 11.
        assertEquals(listOf("/v1/centers/3/enrollments/out/ {\"children\":[11]}"), TestServer.sent("/v1/centers/3/enrollments/out/"))
    }

    /** On a 1080x1920 screen the leave list's precautions link stands between the toolbar and the children; a tap on it shows the precautions. */
    @Test
    fun aDirectorReadsThePrecautionsBeforeLettingAChildLeave() {
        val children = openChildren()
        openClassAction(children, ViewIds.layoutGraduation)
        val leave = Robolectric.buildActivity(ChildGraduationActivity::class.java, shadowOf(children).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { texts(leave.binding.list).contains("Mina") && !leave.isProgressShowing() }
        // Closes any dialog still up, so the layout and the tap below reach the leave screen
        // itself.
        ShadowDialog.getLatestDialog()?.dismiss()
        layOut(leave.window.decorView)
        // The toolbar, the precautions link and the first child row must each have their own
        // place.
        assertTrue(apart(leave.binding.includedToolbar.root, leave.binding.layoutMakeSure, leave.binding.list.getChildAt(0)))

        tap(leave.binding.layoutMakeSure)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestServer.start()

        /** The director's centre with its phone, which invitations need. */
        val ME_INFO = AdminTest.DIRECTOR_ME_INFO.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",\"phone\":\"02-123-4567\",")
        /**
         * The same insertion as ME_INFO, so the centre's own answer agrees with the director's
         * info.
         */
        val CENTER = AdminTest.CENTER.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",\"phone\":\"02-123-4567\",")
        /**
         * Sunflower is class 5 at index 0 and Rose is class 6 at index 1; the indexes passed to
         * pick rely on this order.
         */
        const val CLASSES = """{"count":2,"next":null,"previous":null,"results":[{"id":5,"name":"Sunflower","center":3},
        {"id":6,"name":"Rose","center":3}]}"""
        /**
         * One child, 11, so every list row 0 in these tests is Mina.
         */
        const val CHILDREN = """{"count":1,"next":null,"previous":null,"results":[{"id":11,"name":"Mina","date_birth":"2021-03-04"}]}"""
        /** Child 11's request to join class 5, not yet decided. */
        const val ENROLLMENTS = """{"next":null,"previous":null,"results":[{"id":21,"child":11,"child_name":"Mina",
        "center_id":3,"class_name":"Sunflower","belong_to_class":5,"is_approved":null}]}"""
        /** Child 11 in classes 5 and 6. */
        const val ENROLLED = """{"next":null,"previous":null,"results":[{"id":21,"child":11,"child_name":"Mina","class_name":"Sunflower",
        "belong_to_class":5,"is_approved":true},{"id":22,"child":11,"child_name":"Mina","class_name":"Rose","belong_to_class":6,"is_approved":true}]}"""
        /** The centre's enrollments (v1/centers/3/enrollments/): Mina in class 5. */
        const val CENTRE_ENROLLMENTS = """{"count":1,"next":0,"previous":0,"results":[{"id":21,"child":11,"child_name":"Mina",
        "class_name":"Sunflower","belong_to_class":5,"is_approved":true}]}"""
    }
}
