/*
 * Runs the join flow's verification-code screen. It limits input to four characters, wires the
 * resend click and shows the keyboard after a delay. It writes the view model's join state into
 * the saved bundle. It sends view-model UI events to a collector that calls back into the
 * navigation and snackbar methods below.
 */
package com.dradalia.talsaro.presentation.join

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.talsaro.common.ext.showSoftInput
import app.databinding.FragmentVerificationCodeBinding

class JoinVerificationFragment: JoinVerificationFragmentBase<FragmentVerificationCodeBinding, VerificationViewModel>() {

    override val viewModel: VerificationViewModel by viewModels()

    private val digitFilter = DigitOnlyInputFilter()

    override fun getScreenName(): String = "회원가입_인증번호입력"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerificationCodeBinding = FragmentVerificationCodeBinding::inflate

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // These keys must match whatever reads the bundle back when the fragment is recreated.
        savedInstanceState.putString("mJoinItem", viewModel.userModelString)
        savedInstanceState.putString("fromActivity", viewModel.fromActivity)
        savedInstanceState.putBoolean("isReset", viewModel.isReset)

        savedInstanceState.putBoolean("isJoinProcess", viewModel.isJoinProcess)

        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Both filters run on each edit in array order, and the length filter caps the code at 4
        // characters.
        binding.edtVerificationCode.filters = arrayOf(digitFilter, InputFilter.LengthFilter(4))
        binding.tvResendCode.setOnClickListener(JoinOnClickListener(this, 2))

        binding.edtVerificationCode.showSoftInput(delay = 1000L)

        viewModel.init()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(JoinVerificationStateCollector(this))
    }

    // Called from the UI event collector
    fun moveJoinIdPwdFragment(joinItem: String) {
        // The join item string is passed as the navigation argument to the ID/password screen.
        val direction = JoinFragmentDirections2.actionJoinVerificationFragmentToJoinIdPwdFragment(joinItem)
        findNavController().safeNavigate(direction)
    }

    // Called from the UI event collector
    fun showSnackBar(resId: Int) {
        // Nothing is shown while the view is detached, and the host must be a JoinActivity because
        // its layoutCoordinator anchors the snackbar.
        if (isAttachedView()) {
            val layoutCoordinator = (requireActivity() as JoinActivity).layoutCoordinator
            showSnackBar(layoutCoordinator, getString(resId))
        }
    }
}
