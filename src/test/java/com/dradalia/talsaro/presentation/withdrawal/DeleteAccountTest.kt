/*
 * Walks a logged-in parent through account deletion: a guide screen hosted in a navigation
 * fragment, then a reason form, then a confirm dialog. The tests fill the form, check the password
 * grant posted to the token endpoint, and then read the leave request the server logged. After a
 * successful leave, the refresh token must be cleared. After a refused password, the refresh token
 * from TOKEN must still be there. Fragments are read from the host's primary navigation fragment,
 * and each step waits on the test server until that fragment is resumed.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.box
import com.dradalia.talsaro.dialogTexts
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
import java.net.URLDecoder

/** A logged-in parent deletes their account (DeleteAccountActivity), opened as the my-info screen opens it. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    /**
     * This is resolved lazily, on first use, from the running application. Only the last two tests
     * use it, to read the stored refresh token after the flow ends.
     */
    private val component by lazy { EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java) }

    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        // Every test answers the password check with TOKEN, so the failing-delete test can expect
        // its refresh token to survive.
        TestServer.answer("/o/token/") { MockResponse().setBody(TOKEN) }
    }

    /**
     * The cast throws if the main container holds anything other than a navigation host.
     */
    private fun host(activity: DeleteAccountActivity) =
        activity.supportFragmentManager.findFragmentById(ViewIds.main_container) as NavHostFragment

    /** The guide, then its confirm button; returns the reason screen it moves on to. */
    private fun openTheReasonScreen(): Pair<DeleteAccountActivity, ReasonForDeleteAccountFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity::class.java)
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, intent).setup().get()
        // The safe cast lets the wait keep polling while the guide is not yet the current
        // fragment. The hard cast on the next line is only reached once the guide is resumed.
        TestServer.idleUntil { (host(activity).childFragmentManager.primaryNavigationFragment as? DeleteAccountGuideFragment)?.isResumed == true }
        val guide = host(activity).childFragmentManager.primaryNavigationFragment as DeleteAccountGuideFragment
        guide.binding.btnConfirm.performClick()
        TestServer.idleUntil { (host(activity).childFragmentManager.primaryNavigationFragment as? ReasonForDeleteAccountFragment)?.isResumed == true }
        return activity to host(activity).childFragmentManager.primaryNavigationFragment as ReasonForDeleteAccountFragment
    }

    /** Password, the given reason and the three check points, then the confirm button and the dialog's confirm. */
    private fun confirmTheDeletion(activity: DeleteAccountActivity, reason: () -> Unit, screen: ReasonForDeleteAccountFragment) {
        val binding = screen.binding
        // The user id shows only once the screen has loaded the logged-in account, so the fields
        // are filled after it appears.
        TestServer.idleUntil { binding.tvUserId.text.toString() == "parent7" }
        binding.edtPassword.setText("secret7")
        reason()
        binding.checkPoint1.isChecked = true
        binding.checkPoint2.isChecked = true
        // Two checked points out of three are not enough: the button stays disabled until the
        // third is checked.
        assertFalse(binding.btnConfirmAllConditions.isEnabled)
        binding.checkPoint3.isChecked = true
        TestServer.idleUntil { binding.btnConfirmAllConditions.isEnabled }
        binding.btnConfirmAllConditions.performClick()

        val asked = activity.getString(R.string.confirm_delete_account_description)
        TestServer.idleUntil { dialogTexts().contains(asked) }
        // By the time the dialog shows, exactly one password grant must have been posted, carrying
        // the user id and the typed password.
        val token = TestServer.sent("/o/token/").single()
        assertTrue(token, token.contains("grant_type=password") && token.contains("username=parent7") && token.contains("password=secret7"))
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm).performClick()
    }

    /**
     * Takes the text after the first space of a logged request and splits it on '&'. Each pair is
     * URL-decoded at its first '='. For example, "POST password=a%3Db&description=Moving+abroad"
     * gives password to "a=b" and description to "Moving abroad". A pair with no '=' maps to
     * itself, and a repeated name keeps its last value.
     */
    private fun fields(sent: String) = sent.substringAfter(' ').split('&')
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    /** On a 1080x1920 screen the guide and the reason form lie apart below the toolbar, and taps on them reach the deletion's confirm. */
    @Test
    fun theGuideAndTheFormLieApartBelowTheToolbarAndTapsWork() {
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity::class.java)).setup().get()
        TestServer.idleUntil { (host(activity).childFragmentManager.primaryNavigationFragment as? DeleteAccountGuideFragment)?.isResumed == true }
        val guide = (host(activity).childFragmentManager.primaryNavigationFragment as DeleteAccountGuideFragment).binding
        val toolbar = activity.findViewById<View>(ViewIds.toolbar)
        layOut(activity.window.decorView)
        assertTrue(apart(listOf(toolbar, guide.tvMainTitle, guide.tvDescription1, guide.tvDescription2, guide.btnCancel, guide.btnConfirm).map(::box)))
        // Taps at the button's centre instead of calling performClick, so the click only lands if
        // the laid-out button is really at that spot.
        tapAtCentre(guide.btnConfirm)
        TestServer.idleUntil { (host(activity).childFragmentManager.primaryNavigationFragment as? ReasonForDeleteAccountFragment)?.isResumed == true }

        val form = (host(activity).childFragmentManager.primaryNavigationFragment as ReasonForDeleteAccountFragment).binding
        TestServer.idleUntil { form.tvUserId.text.toString() == "parent7" }
        form.edtPassword.setText("secret7")
        layOut(activity.window.decorView)
        val parts = listOf(toolbar, form.tvUserId, form.edtPassword, form.rbtnReason1, form.rbtnReason4, form.checkPoint1, form.checkPoint2, form.checkPoint3, form.btnConfirmAllConditions)
        // The list of boxes is the failure message, so an overlap shows where each part landed.
        assertTrue(parts.map(::box).toString(), apart(parts.map(::box)))
        listOf(form.rbtnReason1, form.checkPoint1, form.checkPoint2, form.checkPoint3).forEach(::tapAtCentre)
        TestServer.idleUntil { form.btnConfirmAllConditions.isEnabled }
        tapAtCentre(form.btnConfirmAllConditions)
        TestServer.idleUntil { dialogTexts().contains(activity.getString(R.string.confirm_delete_account_description)) }
        assertTrue(TestServer.sent("/o/token/").single().contains("password=secret7"))
    }

    @Test
    fun anAccountDeletedWithItsReasonLogsOutAndClosesWith201() {
        // The server answers the leave with 204, while the test expects 201 as the activity's own
        // result code. The two are separate values.
        TestServer.answer("/v1/me/leave/") { MockResponse().setResponseCode(204) }
        val (activity, screen) = openTheReasonScreen()
        confirmTheDeletion(activity, {
            screen.binding.rbtnReason4.isChecked = true
            // The detail text field appears only after the fourth reason is picked, so the text is
            // set after the wait.
            TestServer.idleUntil { screen.binding.edtDetailReason.visibility == View.VISIBLE }
            screen.binding.edtDetailReason.setText("Moving abroad")
        }, screen)
        TestServer.idleUntil { activity.isFinishing }

        val sent = fields(TestServer.sent("/v1/me/leave/").single())
        assertEquals("secret7", sent["password"])
        assertEquals("Moving abroad", sent["description"])
        assertEquals(201, shadowOf(activity).resultCode)
        // A successful leave must leave no refresh token stored.
        assertTrue(component.getOAuthTokenRepository().getRefreshToken().isNullOrEmpty())
    }

    @Test
    fun aWrongPasswordTheServerRefusesShowsTheFailureAndKeepsTheAccount() {
        TestServer.answer("/v1/me/leave/") {
            // A 400 answer with err_code invalid_password is the server's refusal of the password.
            MockResponse().setResponseCode(400).setBody("""{"err_code":"invalid_password","err_msg":3}""")
        }
        val (activity, screen) = openTheReasonScreen()
        confirmTheDeletion(activity, { screen.binding.rbtnReason1.isChecked = true }, screen)
        val failure = activity.getString(R.string.fail_verify_wrong_password)
        TestServer.idleUntil {
            // The wait needs a showing dialog whose text starts with the wrong-password message,
            // so extra text after that message still matches.
            ShadowDialog.getLatestDialog()?.isShowing == true &&
                texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith(failure) }
        }

        val sent = fields(TestServer.sent("/v1/me/leave/").single())
        // The first reason is sent as its own label string in the description field, since no
        // detail text is typed for it.
        assertEquals(activity.getString(R.string.reason1_for_delete_account), sent["description"])
        assertFalse(activity.isFinishing)
        // After the refusal, the refresh token is still the one TOKEN gave at the password check.
        assertEquals("refresh-1", component.getOAuthTokenRepository().getRefreshToken())
    }

    companion object {
        /**
         * This is the token answer every test uses. Its refresh_token value is what the failing
         * case checks is kept.
         */
        const val TOKEN = """{"access_token":"access-1","refresh_token":"refresh-1","token_type":"Bearer","expires_in":3600}"""

        /**
         * The server starts once for the class, while answerTheApp resets its answers before each
         * test.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
