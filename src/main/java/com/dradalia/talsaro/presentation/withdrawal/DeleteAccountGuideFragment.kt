/*
 * Shows the delete-account guide by linking the layout's data-binding viewModel, rendering an
 * HTML-marked title and asking the ViewModel to refresh the third description's visibility. Its
 * uiEvent stream goes to DeleteAccountGuideEventCollector along with this fragment, and
 * moveReasonInputFragment navigates to the reason-input screen.
 */
package com.dradalia.talsaro.presentation.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.parseAsHtml
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentDeleteAccountGuideBinding
import com.talsaro.common.ext.safeNavigate
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel

/**
 * 탈퇴 안내 화면
 */
class DeleteAccountGuideFragment :
    BaseHiltDeleteAccountGuideFragment<FragmentDeleteAccountGuideBinding, DeleteAccountViewModel>() {
    /**
     * Taken from the host activity's ViewModel store rather than this fragment's, so other
     * fragments of that activity share this instance.
     */
    private val viewModelLazy by activityViewModels<DeleteAccountViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeleteAccountGuideBinding = FragmentDeleteAccountGuideBinding::inflate

    override val viewModel: BaseViewModel
        get() = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = viewModelLazy

            // parseAsHtml turns the markup in the string resource into styled text before it is
            // shown.
            tvMainTitle.text = getString(StringResourceIds.delete_account_guide_main_title).parseAsHtml()

            viewModelLazy.refreshDescription3Visible()
        }
    }

    /**
     * 탈퇴 사유 입력 화면으로 이동
     */
    internal fun moveReasonInputFragment() {
        findNavController().safeNavigate(
            DeleteAccountGuideFragmentDirections.toReasonForDeleteAccountFragmentAction()
        )
    }

    /**
     * uiEvent 수집
     */
    override suspend fun uiEventCollect() {
        // collect suspends until its coroutine is cancelled and hands each event to the collector.
        viewModelLazy.uiEvent.collect(DeleteAccountGuideEventCollector(this@DeleteAccountGuideFragment))
    }
}
