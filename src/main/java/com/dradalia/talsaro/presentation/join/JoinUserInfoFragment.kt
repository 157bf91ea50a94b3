/*
 * Sign-up screen for entering name, phone number and email address, bound to a JoinViewModel. Each
 * input field's validate, focus and text hooks are wired to JoinUserInfoCallback objects, and the
 * next button and background container use JoinUserInfoClickListener objects, each paired with a
 * fixed index. Events from the view model's uiEvent flow are passed to JoinUserInfoEventCollector.
 * The view model's serialised user model is written into the saved state. The public helpers
 * navigate to the verification screen, open the email domain popup and animate the next button.
 */
package com.dradalia.talsaro.presentation.join

import androidx.activity.result.contract.ActivityResultContracts
import com.dradalia.talsaro.presentation.join.JoinUserInfoCallback
import com.dradalia.talsaro.presentation.join.JoinActivityResultListener
import com.dradalia.talsaro.presentation.join.EmailDomainSelectedListener
import analytics.GoogleAnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.safeNavigate
import com.talsaro.common.ext.showSoftInputWhenPossible
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.PopupLauncher
import app.binding.setVisibleIf
import app.databinding.EmailInputLayoutBinding

class JoinUserInfoFragment : JoinUserInfoFragmentBase<EmailInputLayoutBinding, JoinViewModel>() {

    override fun getScreenName(): String = "회원가입_개인정보입력"

    override val viewModel: JoinViewModel by viewModels()

    /**
     * Registered as a property initializer so that registration happens before the fragment is
     * created, as the Activity Result API requires; results go to JoinActivityResultListener with
     * index 2.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), JoinActivityResultListener(this, 2))

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> EmailInputLayoutBinding {
        return EmailInputLayoutBinding::inflate
    }

    override fun handleOnBackPressed() {
        // Closes the keyboard opened on the name field before the back handling runs.
        binding.edtName.hideSoftInput()
        super.handleOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GoogleAnalyticsTracker.trackEvent(
            category = "join",
            action = "view",
            label = "basicInfo",
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the serialised user model under "mJoinItem" before the superclass writes its own
        // state; any code that restores it must use the same key.
        outState.putString("mJoinItem", viewModel.getUserModelString())
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.run {
            // Every hook builds a fresh JoinUserInfoCallback on each call, and each hook has its
            // own index from 0 to 4; the results of the validate hooks are read as String?.
            edtName.setValidateFunction { JoinUserInfoCallback(this@JoinUserInfoFragment, 0)(it) as String? }
            edtPhoneNumber.setValidateFunction { JoinUserInfoCallback(this@JoinUserInfoFragment, 1)(it) as String? }
            edtPhoneNumber.setFocusChangeFunction { JoinUserInfoCallback(this@JoinUserInfoFragment, 2)(it) }
            edtPhoneNumber.setAfterTextChangeFunction { JoinUserInfoCallback(this@JoinUserInfoFragment, 3)(it) }
            edtEmailAddress.setValidateFunction { JoinUserInfoCallback(this@JoinUserInfoFragment, 4)(it) as String? }
            edtEmailAddress.setTextChangeFunction {
                // When all three fields are valid, the follow-up scroll runs after 100 ms and only
                // while the fragment's lifecycle allows it.
                if (this@JoinUserInfoFragment.viewModel.validateValues(
                        edtEmailAddress.isValid,
                        edtName.isValid,
                        edtPhoneNumber.isValid
                    )
                ) {
                    this@JoinUserInfoFragment.delayOnLifecycle(100L) {
                        JoinDispatchFunction(this@JoinUserInfoFragment, 1).invoke()
                    }
                }
            }
            // The next button and the background container share one listener class and are told
            // apart by index 0 and index 1.
            tvNext.setOnClickListener(JoinUserInfoClickListener(this@JoinUserInfoFragment, 0))
            layoutContainer.setOnClickListener(JoinUserInfoClickListener(this@JoinUserInfoFragment, 1))
        }

        // init is called only after the binding has its viewModel and every field hook is
        // attached.
        viewModel.init()
        // Focuses the first field of the form and shows the keyboard for it.
        binding.edtName.showSoftInputWhenPossible()
    }

    override suspend fun uiEventCollect() {
        // Suspends for as long as the flow emits, and passes each UI event to the collector.
        viewModel.uiEvent.collect(JoinUserInfoEventCollector(this))
    }

    fun moveJoinVerificationFragment(userModel: String) {
        // The arguments are the serialised user model, false and the "join" tag, in the order the
        // generated direction expects them.
        val direction = JoinFragmentDirections.actionJoinUserInfoFragmentToJoinVerificationFragment(
            userModel,
            false,
            "join",
        )
        findNavController().safeNavigate(direction)
    }

    fun showEmailDomainListPopup(position: Int, emailDomain: String) {
        // The popup is titled with select_email_please and receives the current position and
        // domain plus 1; the choice is delivered to EmailDomainSelectedListener.
        PopupLauncher().show(
            requireActivity(),
            R.string.select_email_please,
            position,
            emailDomain,
            1,
            EmailDomainSelectedListener(this),
        )
    }

    /** 다음 버튼을 아래에서 올라오거나 내려가는 애니메이션과 함께 보이거나 숨긴다. */
    fun startAnimateNextButton(isShow: Boolean) {
        if (isShow) {
            // isShown is true only when the view and all its ancestors are visible. A second call
            // with the same flag therefore returns early, so calling with true twice plays the
            // slide-in only once.
            if (binding.tvNext.isShown) {
                return
            }
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_from_bottom)
            animation.duration = 500L
            binding.tvNext.startAnimation(animation)
        } else {
            if (!binding.tvNext.isShown) {
                return
            }
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_out_to_bottom)
            animation.duration = 500L
            binding.tvNext.startAnimation(animation)
        }
        // In both branches the visibility change is applied after the animation has started.
        binding.tvNext.setVisibleIf(isShow)
    }
}
