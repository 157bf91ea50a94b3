/*
 * Shows the incoming-call screen for the caller held in the activity-scoped ConnectingViewModel,
 * marks the call as accepting, and hands the activity intent's "data" extra to a one-time
 * CallWorkManager job. All setup happens in onActivityCreated, after the base class has built the
 * binding from getBindingInflater. View-model events are collected through a
 * CallDisconnectCollector that is given this fragment. A stored preference flag makes the
 * full-screen-intent permission prompt appear only while that flag is still false.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import board.cache.AppPreference
import com.bumptech.glide.Glide
import com.talsaro.data.model.datacall.call.SendBirdCallModel
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.CallReceiveBinding
import com.dradalia.talsaro.datacall.service.CallWorkManager
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.PermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs.UserPrefStore

class CallReceiveFragment : BaseCallReceiveFragment<CallReceiveBinding>() {
    @Inject
    lateinit var appPreference: AppPreference
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * callModel and call state set elsewhere are visible here.
     */
    private val viewModel by activityViewModels<ConnectingViewModel>()

    /**
     * Replaces the caller name with the disconnect text and starts a repeating fade on that same
     * view; it is public so an event collector can call it.
     */
    fun callDisConnect() {

        binding.tvName.text = getString(StringResourceIds.connecting_disconnect)
        binding.tvName.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(),
                AnimResourceIds.fade_out_reverse_repeat2
            )
        )
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CallReceiveBinding = CallReceiveBinding::inflate

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        // Needed so LiveData bindings in the layout observe with this fragment's lifecycle.
        binding.lifecycleOwner = this

        // When callModel is null the header views keep their layout defaults, but the state
        // change, work request and permission check below still run.
        viewModel.callModel?.let { callModel ->
            binding.tvName.text = callModel.filteredName + " " + callModel.nameTitle
            binding.tvName.isSelected = true
            binding.tvCenterName.text = callModel.centerName
            Glide.with(requireContext()).load(callModel.picture?.thumbnailUrl ?: "")
                .apply(
                    if (callModel.roleType == 2) {
                        ImageRequestOptions.DIOThumbChild
                    } else {
                        ImageRequestOptions.DIOThumbAdult
                    }
                ).into(binding.imgKidPhoto)
        }

        // The state is set to accepting before the work request is queued.
        viewModel.setCallState(SendBirdCallModel.STATE.STATE_ACCEPTING)

        // Create request
        val work = Data.Builder()
            .putString("data", requireActivity().intent.getStringExtra("data"))
            .putString("callType", "com.classnote.android.release.CALL_COMING")
            .build()
            .let { data ->
                OneTimeWorkRequestBuilder<CallWorkManager>()
                    .setInputData(data)
                    .build()
            }

        // Enqueue the task
        WorkManager.getInstance(requireContext())
            .enqueue(work)

        // The cast requires the injected AppPreference to be a UserPrefStore, otherwise it throws
        // ClassCastException. The flag is set before the prompt launches, so a dismissed prompt is
        // not offered again.
        if (!(appPreference as UserPrefStore).isUseFullScreenPermissionCall) {
            (appPreference as UserPrefStore).isUseFullScreenPermissionCall = true

            // Runs in lifecycleScope, so the request is cancelled if the fragment's lifecycle is
            // destroyed first.
            lifecycleScope.launch {
                PermissionUtil.requestPermission(
                    requireContext(),
                    arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT),
                    getString(StringResourceIds.kinolink_permission_use_full_screen),
                    getString(StringResourceIds.cancel)
                )
            }
        }
    }

    override suspend fun uiEventCollect() {
        // collect suspends until the flow ends or the calling coroutine is cancelled; each event
        // is passed to the collector's emit.
        viewModel.uiEvent.collect(CallDisconnectCollector(this))
    }
}
