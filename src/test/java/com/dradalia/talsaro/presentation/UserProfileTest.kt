package com.dradalia.talsaro.presentation

import android.app.Activity
import android.widget.TextView
import app.di.AppComponent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import dagger.hilt.android.EntryPointAccessors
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

/** A parent's profile of their child (UserProfileActivity) and display name (UserDisplayNameActivity), as the drawer opens them. */
@RunWith(RobolectricTestRunner::class)
class UserProfileTest {
    private val component by lazy { EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java) }

    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** The child's changed details, shown for confirmation (ChildInfoDialog), while they show. */
    private fun childInfoDialog() =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<android.view.View>(ViewIds.lblDesc1) != null }

    /** Saves the profile with the child renamed, and confirms the change as the app asks. */
    private fun renameAndSave(profile: UserProfileActivity) {
        profile.binding.edtKidName.setText("Mina Kim")
        shadowOf(profile).clickMenuItem(ViewIds.menu_save_preference)
        TestServer.idleUntil { childInfoDialog() != null }
        assertTrue(texts(childInfoDialog()!!.window!!.decorView).any { it.contains("Mina Kim") })
        childInfoDialog()!!.findViewById<android.view.View>(ViewIds.lblButton2).performClick()
    }

    @Test
    fun theChildsRowOpensTheProfileWithTheServersNames() {
        val profile = openUserProfileFromTheDrawer()

        assertEquals("Mina", profile.binding.edtKidName.text.toString())
        assertEquals("2021-03-04", profile.binding.lblBirthday.text.toString())
        assertTrue(profile.binding.chkFeMale.isChecked)
        assertEquals("Seven", profile.binding.lblUserNickName.text.toString())
    }

    @Test
    fun aDisplayNamePickedFromTheListReachesTheServer() {
        val profile = openUserProfileFromTheDrawer()
        profile.binding.layoutNickName.performClick()
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(UserDisplayNameActivity::class.java.name, next?.component?.className)
        val names = Robolectric.buildActivity(UserDisplayNameActivity::class.java, next).setup().visible().get()
        TestServer.idleUntil { views(names.binding.recyclerView).any { it.id == ViewIds.tvNick } }
        val row = views(names.binding.recyclerView).first { it.id == ViewIds.tvNick } as TextView
        val picked = row.text.toString()
        (row.parent as android.view.View).performClick()
        // The main screen reports the device as it starts; the save sends it again, with the new name.
        val before = TestServer.sent("/v1/devices/").size
        shadowOf(names).clickMenuItem(ViewIds.menu_save_preference)
        TestServer.idleUntil { names.isFinishing && TestServer.sent("/v1/devices/").size > before }

        val sent = TestServer.sent("/v1/devices/").drop(before).single()
        assertTrue(sent, sent.contains("\"display_name\":\"$picked\""))
        assertEquals(picked, component.getMemberInfoRepository().getUserNickname())
    }

    @Test
    fun aRenamedChildIsSavedOnTheServerAndTheProfileCloses() {
        TestServer.answer("/v1/children/11/") { MockResponse().setBody("""{"id":11,"name":"Mina Kim","gender":"female","date_birth":"2021-03-04"}""") }
        val profile = openUserProfileFromTheDrawer()
        renameAndSave(profile)
        TestServer.idleUntil { profile.isFinishing }

        val sent = TestServer.sent("/v1/children/11/").single()
        assertTrue(sent, sent.contains("\"name\":\"Mina Kim\""))
        assertEquals(Activity.RESULT_OK, shadowOf(profile).resultCode)
        assertEquals("Mina Kim", component.getChildListRepository().getChildByNo(11L)?.name)
    }

    @Test
    fun aRenameTheServerRefusesKeepsTheProfileOpen() {
        TestServer.answer("/v1/children/11/") { MockResponse().setResponseCode(500).setBody("{}") }
        val profile = openUserProfileFromTheDrawer()
        renameAndSave(profile)
        TestServer.idleUntil { TestServer.sent("/v1/children/11/").isNotEmpty() && !profile.isProgressShowing() }

        assertFalse(profile.isFinishing)
        assertEquals("Mina", component.getChildListRepository().getChildByNo(11L)?.name)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
