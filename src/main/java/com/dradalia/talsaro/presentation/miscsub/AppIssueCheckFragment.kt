/*
 * Builds the app-issue screen. initializeViews sets the toolbar title, attaches a click listener
 * built with this fragment to the send-log layout, gives the view model to the data binding and
 * then calls init(). The base class then passes UI events to onUiEvent.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.StableConstants
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAppIssueCheckBinding

@AndroidEntryPoint
class AppIssueCheckFragment :
    HiltBaseFragmentBVM<FragmentAppIssueCheckBinding, AppLoggingViewModel>() {

    override val viewModel: AppLoggingViewModel by viewModels()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppIssueCheckBinding = FragmentAppIssueCheckBinding::inflate

    override fun initializeViews() {
        val toolbarTitle = getString(StringResourceIds.app_issue_check_title)

        updateToolbar(toolbarTitle)

        binding.layoutSendAppLog.setOnClickListener(SendAppLogClickListener(this))
        binding.viewModel = viewModel
        viewModel.init()
    }

    override suspend fun onUiEvent(event: StableConstants) {
        // Other event types are ignored. The flag sets the logging icon's selected state, so the
        // icon follows each update.
        if (event is UpdateAppLoggingEnabled) {
            val enabled = event.enabled
            binding.ivLoggingState.isSelected = enabled
        }
    }

}
