package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.scrollsUpTo
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import app.di.AppComponent
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.views
import com.dradalia.talsaro.widget.CustomEditContentsView
import com.yalantis.ucrop.UCropActivity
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu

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

    /** What [from] started for a result, once it has started [screen]. */
    private fun startedFor(from: Activity, screen: Class<*>): Intent {
        TestServer.idleUntil { shadowOf(from).peekNextStartedActivityForResult()?.intent?.component?.className == screen.name }
        return shadowOf(from).nextStartedActivityForResult.intent.also { assertEquals(screen.name, it.component?.className) }
    }

    /**
     * The photo button's "change photo" on [profile]: the editor it opens opens the chooser, the chooser the gallery, which
     * hands back a 40x30 photo as its select screen does (502, "multi"); the editor crops it on the crop screen as it starts
     * it, takes its result and shows its confirm. Returns the editor's start and the editor. The device is online (the
     * editor checks before it uploads) and has granted the media permissions.
     */
    private fun cropAPickedPhoto(profile: UserProfileActivity): Pair<Intent, EditImageWithUpload> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionUtil.getTalsaroRequiredPermissions(app),
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        profile.binding.btnPhotoEdit.performClick()
        // The photo popup holds no toolbar item (confirm, save).
        val photoMenu = ShadowPopupMenu.getLatestPopupMenu().menu
        assertTrue(listOf(ViewIds.menu_confirm, ViewIds.menu_save_preference).none { photoMenu.findItem(it) != null })
        photoMenu.performIdentifierAction(ViewIds.menu_profile_change, 0)
        val editStart = startedFor(profile, EditImageWithUpload::class.java)
        val editor = Robolectric.buildActivity(EditImageWithUpload::class.java, editStart).setup().get()
        answerTheChooser(editor, "swing.jpg")
        val cropStart = startedFor(editor, UCropActivity::class.java)
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropStart).setup().get()
        shadowOf(editor).receiveResult(cropStart, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        idle()
        assertTrue(editor.binding.toolbar.menu.findItem(ViewIds.menu_confirm).isVisible)
        return editStart to editor
    }

    @Test
    fun theEditWordUnderThePhotoOpensThePhotoMenu() {
        val profile = openUserProfileFromTheDrawer()
        layOut(profile.window.decorView)
        assertTrue(apart(profile.binding.imgKidPhoto, profile.binding.btnPhotoEdit, profile.binding.edtKidName))

        tapAtCentre(profile.binding.btnPhotoEdit)
        assertTrue(ShadowPopupMenu.getLatestPopupMenu()?.menu?.findItem(ViewIds.menu_profile_change) != null)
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
        // The example card and the list of names scroll under the toolbar.
        assertTrue(scrollsUpTo(names.window.decorView, names.binding.scrollView, names.binding.recyclerView))
        // The own-name row's field takes the row's free width: a tap on it selects it, and what is typed shows in the example.
        val field = views(names.binding.recyclerView).first { it.id == ViewIds.displayEdit } as CustomEditContentsView
        tapAtCentre(field)
        assertTrue(field.hasFocus())
        field.editTextView.setText("Sunny")
        assertTrue(names.binding.lblExamNickname.text.toString(), names.binding.lblExamNickname.text.endsWith("Sunny"))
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

    @Test
    fun aPickedPhotoIsCroppedUploadedAndSavedWithTheChild() {
        TestServer.answer("/up/") {
            MockResponse().setBody("""{"access_key":"photo-key-1","info":{"img":{"filename":"crop.png","length":2048,"width":30,"height":30}}}""")
        }
        TestServer.answer("/v1/children/11/") { MockResponse().setBody("""{"id":11,"name":"Mina","gender":"female","date_birth":"2021-03-04"}""") }
        val profile = openUserProfileFromTheDrawer()
        val (editStart, editor) = cropAPickedPhoto(profile)
        shadowOf(editor).clickMenuItem(ViewIds.menu_confirm)
        TestServer.idleUntil { editor.isFinishing }

        // The crop's file (cover_...) goes up; its key comes back to the profile, which sends it with the child (a new photo
        // is a change to confirm).
        assertTrue(TestServer.sent("/up/").single().contains("_cover_"))
        shadowOf(profile).receiveResult(editStart, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        shadowOf(profile).clickMenuItem(ViewIds.menu_save_preference)
        TestServer.idleUntil { childInfoDialog() != null }
        childInfoDialog()!!.findViewById<android.view.View>(ViewIds.lblButton2).performClick()
        TestServer.idleUntil { profile.isFinishing }

        val sent = TestServer.sent("/v1/children/11/").single()
        assertTrue(sent, Regex("\"picture\":\\{[^}]*\"access_key\":\"photo-key-1\"").containsMatchIn(sent))
    }

    @Test
    fun anUploadTheImageServerRefusesKeepsTheEditorOpenWithItsMessage() {
        TestServer.answer("/up/") { MockResponse().setResponseCode(500).setBody("{}") }
        val (_, editor) = cropAPickedPhoto(openUserProfileFromTheDrawer())
        shadowOf(editor).clickMenuItem(ViewIds.menu_confirm)
        val failure = editor.getString(StringResourceIds.failed_upload_image) + " [500]"
        TestServer.idleUntil { toastTexts().contains(failure) }

        assertTrue(toastTexts().toString(), toastTexts().contains(failure))
        assertFalse(editor.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
