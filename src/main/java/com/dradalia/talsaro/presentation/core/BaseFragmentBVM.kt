package com.dradalia.talsaro.presentation.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.talsaro.common.ext.repeatOnStarted
import haptic.HapticService
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

/**
 * Fragment base that collects its view model's loading, analytics and UI events while the view
 * lifecycle is at least started.
 */
abstract class BaseFragmentBVM<VB : ViewBinding, VM : BaseViewModel> : BaseFragmentB<VB>() {

    abstract val viewModel : BaseViewModel
    lateinit var hapticService : HapticService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any host other than BaseActivity3 never collects these events, so the
        // fragment must collect them itself.
        if(requireActivity() !is BaseActivity3<*, *>) {
            repeatOnStarted { loadingEventCollect() }
            repeatOnStarted { analyticsEventCollect() }
        }
        else {
            // a hosting activity that shares this view model already collects its events
            if((requireActivity() as BaseActivity3<*, *>).vm != viewModel){
                repeatOnStarted { loadingEventCollect() }
                repeatOnStarted { analyticsEventCollect() }
            } else {
                LazyLogFacade.d(TAG){ "activity is already loadingEventCollect, analyticsEventCollect" }
            }
        }

        // UI events are always collected here, whoever hosts the fragment.
        repeatOnStarted {
            viewModel.uiEvent.collect(object : FlowCollector<StableConstants>{
                override suspend fun emit(value: StableConstants) {
                    onUiEvent(value)
                }
            })
        }
    }

    /**
     * Final so subclasses cannot skip the progress cancel when the fragment becomes ready.
     */
    final override fun onReady() {
        viewModel.onProgressCanceled()
    }

    @Deprecated("Use onUiEvent(event: StableConstants)",ReplaceWith("super.uiEventCollect()"))
    override suspend fun uiEventCollect() {
        super.uiEventCollect()
    }

    open suspend fun onUiEvent(event: StableConstants) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialization waits until started, so a subclass's viewModelInitialize may rely on the
        // event collectors already running.
        lifecycleScope.launchWhenStarted {
            viewModelInitialize()
        }
    }

    open suspend fun viewModelInitialize() {

    }

    private suspend fun analyticsEventCollect() {
        viewModel.baseAnalyticsEvent.collect(object : FlowCollector<KAnalyticsEvent> {
            override suspend fun emit(event: KAnalyticsEvent) {
                when (event) {
                    is KAnalyticsEvent.KAnalyticsEventUI -> {
                        LazyLogFacade.d(TAG) { "KAnalyticsEvent EventTrack : ${event.eventName}" }
                        LazyLogFacade.d(TAG) { "KAnalyticsEvent EventTrack : ${requireActivity()}" }
                    }
                    is KAnalyticsEvent.Data -> {}
                    else -> {}
                }


            }
        })
    }


    open fun updateToolbar(
        title: CharSequence,
        textColor: Int,
        backgroundColor: Int,
        indicator: Int?
    ) {

    }
    private suspend fun loadingEventCollect() {
        viewModel.baseUiEvent.collect(object : FlowCollector<KUiEvent> {
            // Holds the open spinner across emissions; set on show and cleared on dismiss through
            // the action callbacks below.
            var dialog : ActionSheet? = null
            override suspend fun emit(event: KUiEvent) {
                when (event) {
                    is KUiEvent.KUiEventUI -> {

                    }
                    is KUiEvent.KUiEvent -> {
                        when(event.enumEvent){
                            UiEventEnum.UPDATE_TOOLBAR -> {
                                // Arguments go in as barTintColor then titleColor, while
                                // updateToolbar names them textColor then backgroundColor.
                                updateToolbar(event.title, event.barTintColor, event.titleColor, event.backArrow)
                            }
                            UiEventEnum.LOADING_SPINNER_STOP -> {
                                // Resuming after dismiss lets a sheet paused by a newer START
                                // still finish its dismissal.
                                dialog?.let {
                                    it.dismiss()
                                    it.resume()
                                }
                            }
                            UiEventEnum.LOADING_SPINNER_START -> {
                                // A previous spinner is paused and removed synchronously so only
                                // one sheet is ever shown.
                                dialog?.let {
                                    it.pause()
                                    it.dismissNow()
                                }
                                // fragmentActivity and message must be non-null on START events,
                                // or this throws.
                                this.dialog = ActionSheet(event.fragmentActivity!!, event.message!!, event.title, onCancelCallback = {
                                    viewModel.onCancelProgress()
                                    event.onCancelCallback?.invoke()
                                },isCanceledOnTouchOutside = true, action = object : ActionSheet.Action() {
                                    override fun show(sheet: ActionSheet?) {
                                        dialog = sheet
                                        event.action?.show(sheet)
                                    }

                                    override fun onDismiss(sheet: ActionSheet?, withAction: Boolean) {
                                        dialog = null
                                        event.action?.onDismiss(sheet,withAction)
                                    }
                                }).also {
                                    // Shown on the activity's fragment manager, so the sheet is
                                    // not tied to this fragment's child manager.
                                    it.show(event.fragmentActivity.supportFragmentManager,"BaseViewModelA-loading")
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        })
    }

}
