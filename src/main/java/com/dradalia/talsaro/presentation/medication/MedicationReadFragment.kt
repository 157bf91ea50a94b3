/*
 * Shows one medication post as a RecyclerView list and turns view-model UI events into adapter
 * updates or screen changes. The view model comes from activityViewModels, so it is the same
 * instance the host activity binds. onViewCreated binds it and then calls init(). After that,
 * UpdateData events fill the adapter, photo events open the photo viewer, and report events launch
 * MedicationReplyActivity, whose result MedicationResultHandler processes. Menu edit and delete
 * are passed to the view model along with a MedicationActionTracker.
 */
package com.dradalia.talsaro.presentation.medication

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.StableConstants
import app.databinding.MedicationReadFragmentBinding

class MedicationReadFragment : MedicationReadFragmentBase<MedicationReadFragmentBinding, MedicationReadViewModel>() {

    private val medicationViewModel: MedicationReadViewModel by activityViewModels()
    override val adapter : MedicationReadAdapter by lazy { MedicationReadAdapter(this) }
    override val recyclerView: RecyclerView get() = binding.rvContent
    override val viewModel: MedicationReadViewModel get() = medicationViewModel

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MedicationReadFragmentBinding {
        return MedicationReadFragmentBinding::inflate
    }
    // The reply screen's result: a 404 marks the post gone, a 304 carries the updated reply.
    private val replyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A new handler is created for each returned result. Because the launcher is registered as
        // a property initializer, registration happens before the fragment starts, as the result
        // API requires.
        MedicationResultHandler(this, 0)(it)
    }

    companion object {
        fun newInstance() = MedicationReadFragment()
    }

    override suspend fun onUiEvent(uiEvent: StableConstants) {
        super.onUiEvent(uiEvent)

        when (uiEvent) {

            is UpdateData -> {
                // The adapter receives the child, symptom, medicine, sign and report data together
                // in one call.
                adapter.init(uiEvent.childInfo, uiEvent.symptom, uiEvent.medicines, uiEvent.sign, uiEvent.report)
            }
            is PhotoDetailArgs -> {
                // The photo viewer opens at index 0 of a list that holds only this image, with an
                // empty second list.
                movePhotoDetail(0, arrayListOf(uiEvent.imageInfo), arrayListOf())
            }
            is MedicationReportArgs -> {
                Intent(requireContext(), MedicationReplyActivity::class.java).also {
                    it.putExtra("wr_id", uiEvent.wrId)
                    // The reply extra is added as JSON only when a report exists, so the reply
                    // screen gets just wr_id otherwise.
                    uiEvent.medicationReport?.also { report -> it.putExtra("reply", report.toJson()) }
                }.apply {
                    replyLauncher.launch(this)
                }
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFinishing()) return

        binding.also {
            it.viewModel = viewModel
            it.layoutScheduleEdit.apply {
                // Both buttons use the same listener class, and the second argument tells them
                // apart: 0 for cancel scheduled, 1 for send now.
                btnCancelScheduled.setOnClickListener(MedicationReadClickListener(this@MedicationReadFragment, 0))
                btnSendNow.setOnClickListener(MedicationReadClickListener(this@MedicationReadFragment, 1))
            }
        }
        // init() runs before isSchedulePage() is checked, and the tracking page is set only for
        // scheduled posts.
        viewModel.init()
        if (viewModel.isSchedulePage()) {
            setTiaraPage("medicationScheduleDetail", "medication")
        }
    }

    override fun menuEditPost(): Boolean {
        return viewModel.onClickMenuEdit(MedicationActionTracker(2))
    }

    override fun menuDeletePost(): Boolean {
        return viewModel.onClickMenuDelete(getString(R.string.injection_delete), getString( R.string.delete_cornfirm_msg_for_medication), getString(R.string.ask_delete_medication_scheduled), false, MedicationActionTracker(1))
    }

}
