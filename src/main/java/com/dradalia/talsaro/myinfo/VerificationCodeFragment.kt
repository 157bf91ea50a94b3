/*
 * Fragment for entering a verification code, used under both MyInfoActivity and JoinActivity.
 * onViewCreated gives the binding the view model, limits the code field and sets up the resend
 * click. It then opens the keyboard and finally calls viewModel.init. View model events are
 * collected by a VerificationCodeEventCollector that is given this fragment, which exposes
 * navigation and snackbar methods. onSaveInstanceState writes the view model's user data and flags
 * to the bundle.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.myinfo.VerificationCodeNavDirections

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.talsaro.common.ext.safeNavigate
import com.talsaro.common.ext.showSoftInput
import com.dradalia.talsaro.presentation.join.JoinActivity
import com.dradalia.talsaro.presentation.join.VerificationViewModel
import app.databinding.FragmentVerificationCodeBinding

class VerificationCodeFragment : HiltVerificationCodeFragment<FragmentVerificationCodeBinding, VerificationViewModel>() {

    override val viewModel: VerificationViewModel by viewModels()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerificationCodeBinding =
        FragmentVerificationCodeBinding::inflate

    private val codeFilter = DigitsOnlyInputFilter()

    fun moveMyInfoFragment() {
        val action = VerificationCodeNavDirections.actionVerificationCodeFragmentToMyInfoFragment()
        findNavController().safeNavigate(action)
    }

    fun moveResetPasswordFragment() {
        val action = VerificationCodeNavDirections.actionVerificationCodeFragmentToMyInfoResetPasswordFragment()
        findNavController().safeNavigate(action)
    }

    // Shows the message in the coordinator layout of whichever host activity is present.
    fun showSnackBar(resId: Int) {
        // requireActivity throws when there is no activity, hence the attach check first; only the
        // cast matching the host succeeds, and the other passes a null coordinator on to
        // showSnackBar.
        if (isAttachedView()) {
            showSnackBar((requireActivity() as? MyInfoActivity)?.layoutCoordinator, getString(resId))
            showSnackBar((requireActivity() as? JoinActivity)?.layoutCoordinator, getString(resId))
        }
    }

    /**
     * Stores the user model string, the source activity and the reset and join flags under fixed
     * keys before super saves the rest.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mJoinItem", viewModel.userModelString)
        outState.putString("fromActivity", viewModel.fromActivity)
        outState.putBoolean("isReset", viewModel.isReset)
        outState.putBoolean("isJoinProcess", viewModel.isJoinProcess)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = this@VerificationCodeFragment.viewModel
            // Filters run in array order, so the code filter runs first and the length cap after;
            // a six-character paste is filtered and then cut to its first 4.
            edtVerificationCode.filters = arrayOf(
                codeFilter,
                InputFilter.LengthFilter(4)
            )
            tvResendCode.setOnClickListener {
                // Qualified this is needed because inside apply, viewModel resolves to the
                // binding's property.
                this@VerificationCodeFragment.viewModel.onClickResendCode()
            }
        }
        binding.edtVerificationCode.showSoftInput(delay = 1000L)

        // Called last, after the binding holds the view model and the resend listener is set.
        viewModel.init()
    }

    override suspend fun uiEventCollect() {
        // Suspends as long as the event flow runs, passing each event to the collector.
        viewModel.uiEvent.collect(VerificationCodeEventCollector(this@VerificationCodeFragment))
    }

}
