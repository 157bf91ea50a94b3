package com.dradalia.talsaro.presentation.core

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.talsaro.common.ext.repeatOnStarted
import logging.LazyLogFacade

/**
 * Activity base with a view model (the activity counterpart of BaseFragmentBVM): while started it
 * collects the view model's loading, toast, dialog and analytics events, then runs
 * viewModelInitialize.
 */
abstract class BaseActivity3<VB : ViewBinding, VM : BaseViewModel> : BaseActivity2<VB>() {

    abstract val viewModel: VM

    /** The view model fragments compare with their own, so a shared one is collected only here. */
    val vm: BaseViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repeatOnStarted(TemplateAppCompatActivityBVMOnCreateClosure(this))
        repeatOnStarted(TemplateAppCompatActivityBVMOnCreateClosure2(this))
        // Initialization waits until started, so viewModelInitialize may rely on the collectors
        // already running.
        lifecycleScope.launchWhenStarted(TemplateAppCompatActivityBVMOnCreateClosure3(this))
    }

    override fun onProgressCanceled() {
        viewModel.onProgressCanceled()
    }

    open suspend fun viewModelInitialize() {}

    /** The screen's toolbar (setToolbar), which the view model's ToolbarData events restyle. */
    private var screenToolbar: Toolbar? = null

    fun setToolbar(toolbar: Toolbar) {
        screenToolbar = toolbar
        setSupportActionBar(toolbar)
    }

    /** Colors and the indicator are resource ids; a null color keeps the common toolbar's. */
    open fun updateToolbar(title: CharSequence, textColor: Int?, backgroundColor: Int?, indicator: Int?) {
        val toolbar = screenToolbar ?: return
        updateUIToolbar(toolbar, title, textColor ?: R.color.tool_bar_font_common, backgroundColor ?: R.color.tool_bar_background1, indicator)
    }

    suspend fun analyticsEventCollect() {
        viewModel.baseAnalyticsEvent.collect { event ->
            LazyLogFacade.d(TAG) { "analytics event : $event" }
        }
    }

    suspend fun loadingEventCollect() {
        viewModel.baseUiEvent.collect { event ->
            when (event) {
                is LoadingStartEvent -> showProgress()
                is LoadingCompletedEvent -> closeProgress()
                is FinishEvent -> {
                    event.resultCode?.let { setResult(it) }
                    finish()
                }
                is BackPressedEvent -> onBackPressed()
                is KeyboardEvent -> {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    val view = currentFocus ?: window.decorView
                    if (event.show) imm.showSoftInput(view, 0) else imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                is ToolbarData -> updateToolbar(event.title, event.textColor, event.backgroundColor, event.indicator)
                is ShowToast -> PopupToastHelper.show(this, event.data)
                is ConfirmDeleteInfo -> ConfirmDialogBuilder().with(this).title(event.title).content(event.content)
                    .delete().onConfirmed { event.confirmed() }.build().show()
                is ShowDialogData -> ConfirmDialogBuilder().with(this).title(event.title).content(event.content).apply {
                    confirm(event.confirm.resText ?: R.string.confirm, event.confirm.listener)
                    event.cancel?.let { cancel(it.resText ?: R.string.cancel, it.listener) }
                    onClosed(event.closed?.listener)
                    event.cancellable?.let { cancelable(it.available); cancelOnTouchOutside(it.touchOutside) }
                    event.titleColor?.let { colorTitle(it) }
                    event.colorCancel?.let { colorCancel(it) }
                }.build().show()
                else -> LazyLogFacade.d(TAG) { "ui event : $event" }
            }
        }
    }
}
