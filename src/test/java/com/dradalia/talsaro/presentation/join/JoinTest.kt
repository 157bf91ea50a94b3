package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.scrollsUpTo
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.EmailInputLayoutBinding
import app.databinding.FragmentJoinIdPwdBinding
import app.databinding.FragmentVerificationCodeBinding
import app.databinding.JoinConditionAgreeFragmentBinding
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.views
import com.dradalia.talsaro.box
import com.dradalia.talsaro.shownTexts
import com.talsaro.common.ext.ChannelTextWatcher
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
 * Joining as LoginActivity's join button starts it (JoinActivity, no extras): the terms, the name, phone
 * and e-mail, the SMS code, then the id and password, which the server receives as the sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class JoinTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/verification/sms/") { MockResponse().setResponseCode(201).setBody("{}") }
        TestServer.answer("/v1_1/verification/sms/verify/") { MockResponse().setBody("{}") }
        TestServer.answer("/v1/users/minamom/") { MockResponse() }
        TestServer.answer("/v1/validation/password/") { MockResponse() }
        TestServer.answer("/v1_2/users/") { MockResponse().setResponseCode(201).setBody("""{"id":9,"username":"minamom"}""") }
    }

    private fun step(activity: JoinActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(ViewIds.main_container)!!.childFragmentManager.fragments[0]

    /** Opens the join screen and agrees to the terms: the user's details step. */
    private fun openTheDetails(): JoinActivity {
        val activity = Robolectric.buildActivity(JoinActivity::class.java, Intent(RuntimeEnvironment.getApplication(), JoinActivity::class.java)).setup().get()
        idle()
        val agree = DataBindingUtil.getBinding<JoinConditionAgreeFragmentBinding>(step(activity).requireView())!!
        agree.includedConditionTermsAgree.tvAllClick.performClick()
        idle()
        agree.buttonNext.performClick()
        idle()
        return activity
    }

    /** The texts of the dialog that asks the user to confirm their number. */
    private var numberToConfirm = emptyList<String>()

    /** Goes through the terms, the user's details and the SMS code ([code]). */
    private fun joinUpToTheId(code: String = "1234"): JoinActivity {
        val activity = openTheDetails()
        val info = DataBindingUtil.getBinding<EmailInputLayoutBinding>(step(activity).requireView())!!
        info.edtName.setText("Mina Mom")
        info.edtPhoneNumber.setText("01012345678")
        info.edtEmailAddress.setText("mom")
        // The domain popup: the user types a domain that is not on its list.
        info.tvEmailDomain.performClick()
        idle()
        val domains = ShadowDialog.getLatestDialog() as AlertDialog
        domains.findViewById<EditText>(ViewIds.edtCustom)!!.setText("example.com")
        domains.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        info.tvNext.performClick()
        idle()
        // "Is this your number?"
        numberToConfirm = shownTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm)!!.performClick()
        TestServer.idleUntil { step(activity) is JoinVerificationFragment }

        val verification = DataBindingUtil.getBinding<FragmentVerificationCodeBinding>(step(activity).requireView())!!
        verification.edtVerificationCode.setText(code)
        TestServer.idleUntil { TestServer.sent("/v1_1/verification/sms/verify/").isNotEmpty() }
        // The server's answer opens the id step, or (a code it refuses) shows the error on this step.
        TestServer.idleUntil { step(activity) is JoinIdPwdFragment || verification.tvError.visibility == View.VISIBLE }
        return activity
    }

    private fun chooseIdAndPassword(activity: JoinActivity): FragmentJoinIdPwdBinding {
        val idPwd = DataBindingUtil.getBinding<FragmentJoinIdPwdBinding>(step(activity).requireView())!!
        // The fields' watchers are added on a background dispatcher once the step starts: type once they listen, as a user does.
        // (A list read while that dispatcher adds to it counts as not yet listening.)
        TestServer.idleUntil {
            runCatching { listOf(idPwd.edtUserId, idPwd.edtPassword).all { field -> shadowOf(field).watchers.any { it is ChannelTextWatcher } } }.getOrDefault(false)
        }
        idPwd.edtUserId.setText("minamom")
        idPwd.edtPassword.setText("Secret2026!")
        idPwd.edtPasswordConfirm.setText("Secret2026!")
        // The checks run once typing has paused; the next button shows when the fields look valid.
        TestServer.idleUntil { TestServer.sent("/v1/validation/password/").isNotEmpty() && idPwd.tvNext.visibility == View.VISIBLE }
        // The fields scroll above the next button, which stays on screen under them.
        assertTrue(scrollsUpTo(activity.window.decorView, idPwd.scrollView, idPwd.edtPasswordConfirm, idPwd.tvNext))
        idPwd.tvNext.performClick()
        return idPwd
    }

    /** On a 1080x1920 screen the terms' rows and links lie apart; a tap on all-agree ticks every row, then a tap on one unticks it. */
    @Test
    fun theTermsRowsLieApartAndTapsTickThem() {
        val activity = Robolectric.buildActivity(JoinActivity::class.java, Intent(RuntimeEnvironment.getApplication(), JoinActivity::class.java)).setup().get()
        idle()
        val terms = DataBindingUtil.getBinding<JoinConditionAgreeFragmentBinding>(step(activity).requireView())!!.includedConditionTermsAgree
        layOut(activity.window.decorView)
        val rows = views(terms.root).filter { it.hasOnClickListeners() && it.visibility == View.VISIBLE }
        assertTrue(rows.map(::box).toString(), rows.size > 8 && apart(rows.map(::box)))

        tapAtCentre(terms.tvAllClick)
        assertTrue(listOf(terms.tvAgeDescription, terms.tvServiceDescription, terms.tvMarketingDescription).all { it.isSelected })
        tapAtCentre(terms.tvServiceDescription)
        assertFalse(terms.tvServiceDescription.isSelected || terms.tvAllClick.isSelected)
        assertTrue(terms.tvAgeDescription.isSelected)
    }

    @Test
    fun aNewParentAgreesVerifiesTheirPhoneAndSignsUp() {
        val activity = joinUpToTheId()
        chooseIdAndPassword(activity)
        TestServer.idleUntil { activity.isFinishing }

        // The number is asked back with the country's dial code (JoinViewModel reads it as "+82").
        assertTrue(numberToConfirm.toString(), numberToConfirm.any { it.contains("+82 01012345678") })
        assertEquals("""/v1/verification/sms/ {"phone":"01012345678","app_type":2}""", TestServer.sent("/v1/verification/sms/").single())
        assertTrue(TestServer.sent("/v1_1/verification/sms/verify/").single().contains(""""code":"1234""""))
        val signUp = TestServer.sent("/v1_2/users/").single()
        listOf(""""username":"minamom"""", """"password":"Secret2026!"""", """"name":"Mina Mom"""", """"email":"mom@example.com"""",
            """"phone":"01012345678"""", """"country_code":"KR"""", """"code":"1234"""").forEach { assertTrue(signUp, signUp.contains(it)) }
        // JoinActivity closes with the new user for LoginActivity.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getStringExtra("mJoinItem")!!.contains("minamom"))
    }

    /** On a 1080x1920 screen the name, phone, e-mail and domain lie apart, and a tap on the domain opens its list. */
    @Test
    fun aKoreanUserPicksTheirMailDomainFromTheList() {
        val activity = openTheDetails()
        val info = DataBindingUtil.getBinding<EmailInputLayoutBinding>(step(activity).requireView())!!
        info.edtEmailAddress.setText("mom")
        layOut(activity.window.decorView)
        val parts = listOf(info.edtName, info.edtPhoneNumber, info.edtEmailAddress, info.tvEmailDomain).map(::box)
        assertTrue(parts.toString(), apart(parts))
        tapAtCentre(info.tvEmailDomain)
        val domains = ShadowDialog.getLatestDialog() as AlertDialog
        domains.findViewById<ListView>(ViewIds.listView)!!.performItemClick(null, 0, 0L)
        domains.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("@naver.com", info.tvEmailDomain.text.toString())
    }

    @Test
    fun anIdTheServerRefusesIsNotSignedUp() {
        // The id check is a HEAD request: a taken id answers an error status without a body.
        TestServer.answer("/v1/users/minamom/") { MockResponse().setResponseCode(400) }
        val activity = joinUpToTheId()
        chooseIdAndPassword(activity)
        // The id check runs once typing has paused (a real-time debounce): wait for it and its answer.
        TestServer.idleUntil { TestServer.sent("/v1/users/minamom/").isNotEmpty() }
        idle()

        assertEquals(1, TestServer.sent("/v1/users/minamom/").size)
        assertTrue(TestServer.sent("/v1_2/users/").isEmpty())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aWrongCodeKeepsTheUserOnTheVerificationStep() {
        TestServer.answer("/v1_1/verification/sms/verify/") { MockResponse().setResponseCode(400).setBody("{}") }
        val activity = joinUpToTheId(code = "9999")

        assertTrue(step(activity) is JoinVerificationFragment)
        val code = DataBindingUtil.getBinding<FragmentVerificationCodeBinding>(step(activity).requireView())!!
        assertEquals(View.VISIBLE, code.tvError.visibility)
        assertTrue(TestServer.sent("/v1_2/users/").isEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
