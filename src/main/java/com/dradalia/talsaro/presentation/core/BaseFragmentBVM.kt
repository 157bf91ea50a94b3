/*
 * Gives view-model-backed fragments a shared event pipeline. In onCreate it decides whether the
 * fragment or its host activity collects the view model's loading and analytics flows, and it
 * always collects uiEvent, passing each value to onUiEvent. Loading events drive a progress
 * dialog, toolbar data goes to a BaseActivity3 host, and dialog data becomes a confirm dialog.
 * After the view is created, viewModelInitialize runs once the fragment is started, and onReady
 * cancels the view model's progress.
 */
package com.dradalia.talsaro.presentation.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.talsaro.common.ext.repeatOnStarted
import haptic.HapticService
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

abstract class BaseFragmentBVM<VB : ViewBinding, VM : BaseViewModel> : BaseFragmentB<VB>() {

    /**
     * Read in onCreate, so a subclass must be able to supply it by then; it is compared with the
     * host's vm to decide who collects the shared flows.
     */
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
                // For example, a BaseActivity3 whose vm is another view model would leave this
                // fragment's loading and analytics events uncollected without these calls.
                repeatOnStarted { loadingEventCollect() }
                repeatOnStarted { analyticsEventCollect() }
            } else {
                LazyLogFacade.d(TAG){ "activity is already loadingEventCollect, analyticsEventCollect" }
            }
        }

        // Collected for every host, so onUiEvent sees each uiEvent value even when the activity
        // handles the loading and analytics flows.
        repeatOnStarted {
            viewModel.uiEvent.collect(object : FlowCollector<StableConstants>{
                override suspend fun emit(value: StableConstants) {
                    onUiEvent(value)
                }
            })
        }
    }

    final override fun onReady() {
        // Ties the base class's ready callback to the view model by cancelling its progress.
        viewModel.onProgressCanceled()
    }

    @Deprecated("Use onUiEvent(event: StableConstants)",ReplaceWith("super.uiEventCollect()"))
    override suspend fun uiEventCollect() {
        super.uiEventCollect()
    }

    /**
     * Empty by default; subclasses override it to react to each uiEvent value on the coroutine
     * that collects them.
     */
    open suspend fun onUiEvent(event: StableConstants) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block runs once, suspending until the fragment's own lifecycle, not the view's,
        // reaches STARTED.
        lifecycleScope.launchWhenStarted {
            viewModelInitialize()
        }
    }

    /**
     * Empty hook for subclasses to start view model work after the view exists.
     */
    open suspend fun viewModelInitialize() {

    }

    /**
     * Each analytics event is only logged here.
     */
    private suspend fun analyticsEventCollect() {
        viewModel.baseAnalyticsEvent.collect { event ->
            LazyLogFacade.d(TAG) { "analytics event : $event" }
        }
    }


    /** The view model's toolbar is the host's: a BaseActivity3 restyles the toolbar it set. */
    open fun updateToolbar(
        title: CharSequence,
        textColor: Int?,
        backgroundColor: Int?,
        indicator: Int?
    ) {
        (activity as? BaseActivity3<*, *>)?.updateToolbar(title, textColor, backgroundColor, indicator)
    }

    /**
     * The view model's loading, toolbar, toast and dialog events, as BaseActivity3 collects them for
     * activities: one progress dialog at a time, shown on start and closed on completion.
     */
    private suspend fun loadingEventCollect() {
        viewModel.baseUiEvent.collect { event ->
            when (event) {
                is ToolbarData -> updateToolbar(event.title, event.textColor, event.backgroundColor, event.indicator)
                is LoadingStartEvent -> {
                    // Two starts in a row still leave one dialog, and the first
                    // LoadingCompletedEvent closes it even if the other request is still running.
                    closeProgress()
                    showProgress()
                }
                is LoadingCompletedEvent -> closeProgress()
                is ShowToast -> PopupToastHelper.show(requireContext(), event.data)
                // The view model's confirm dialogs, shown as BaseActivity3 shows them.
                is ShowDialogData -> ConfirmDialogBuilder().with(requireActivity()).title(event.title).content(event.content).apply {
                    // A missing resText falls back to the shared confirm or cancel string, and the
                    // cancel button is added only when event.cancel is set.
                    confirm(event.confirm.resText ?: R.string.confirm, event.confirm.listener)
                    event.cancel?.let { cancel(it.resText ?: R.string.cancel, it.listener) }
                    // Always called, with null when the event has no closed action.
                    onClosed(event.closed?.listener)
                    // Cancel settings and colors are applied only when present; otherwise the
                    // builder's defaults stand.
                    event.cancellable?.let { cancelable(it.available); cancelOnTouchOutside(it.touchOutside) }
                    event.titleColor?.let { colorTitle(it) }
                    event.colorCancel?.let { colorCancel(it) }
                }.build().show()
                else -> LazyLogFacade.d(TAG) { "ui event : $event" }
            }
        }
    }

}
