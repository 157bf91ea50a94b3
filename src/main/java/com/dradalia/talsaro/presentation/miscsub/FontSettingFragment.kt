/*
 * Runs the font settings screen, with a RecyclerView of fonts whose adapter calls back into
 * FontSettingViewModel for taps, existence checks and the current selection. The view model
 * reports back in two ways: through selectedPosition, which is collected to redraw the selected
 * rows, and through UI events handled in onUiEvent. Those events cover a retry dialog when the
 * list fails to load, per-font download progress and a full list reload. Leaving the view cancels
 * any download before the base class tears the view down.
 */
package com.dradalia.talsaro.presentation.miscsub

import app.databinding.FragmentFontSettingBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide

import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.throttleFirst
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import logging.LazyLogFacade

class FontSettingFragment
    : HiltFontSettingFragmentBVM<FragmentFontSettingBinding, FontSettingViewModel>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFontSettingBinding = FragmentFontSettingBinding::inflate

    override val viewModel: FontSettingViewModel by viewModels()

    // This is lazy so that binding.rvFontList and requireActivity() are read on first use, not at
    // construction, when neither a view nor an activity exists.
    private val mAdapter by lazy {
        FontListAdapter(
            this,
            binding.rvFontList,
            Glide.with(requireActivity()),
            // A tap selects a font on disk, or starts the download of one that is not.
            { position -> viewModel.handleFontItemAction(position) },
            { position -> viewModel.doesExistFont(position) },
            // Read again on each call, so holders always compare against the current selection.
            { viewModel.selectedPosition.value },
            viewModel.fontList
        )
    }

    // Runs the block on throttled clicks and resubscribes if the flow fails
    fun throttleClick(view: View, block: () -> Unit) {
        view.flowClick()
            .throttleFirst(500L)
            .onEach { block() }
            .catch { throttleClick(view, block) }
            .launchIn(mainCoroutineScope)
    }

    override fun onDestroyView() {
        // This runs each time the view is destroyed, including when the fragment stays on the back
        // stack.
        viewModel.cancelDownload()
        super.onDestroyView()
    }

    override fun initializeListener() {
        super.initializeListener()
        mainCoroutineScope.launch {
            // previousPosition is read when each value arrives, so the view model has to set it
            // before it changes selectedPosition, or the old row keeps its selected look.
            viewModel.selectedPosition.collect { position ->
                mAdapter.updateSelectedPosition(viewModel.previousPosition, position)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, not only the first, so the screen closes itself
        // whenever checkCondition turns false.
        if (!viewModel.checkCondition()) {
            onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar setup is skipped once the host is already finishing.
        if (isFinishing()) {
            return
        }
        viewModel.updateToolbarCapWords(
            getString(StringResourceIds.etc_app_setting_teacher_font_title),
            ResourceIds2.tool_bar_font_common,
            ResourceIds2.tool_bar_background2,
            DrawableResourceIds.btn_title_back_xml
        )
    }

    override fun initializeViews() {
        binding.viewModel = viewModel
        binding.rvFontList.run {
            layoutManager = WrapLinearLayoutManager(requireContext())
            // With no animator, the frequent progress updates repaint rows in place without change
            // animations.
            itemAnimator = null
            adapter = this@FontSettingFragment.mAdapter
        }
    }

    override suspend fun onUiEvent(event: StableConstants) {
        when (event) {
            is FontListLoadFailedEvent -> {
                // Error dialog whose retry loads the font list again.
                ConfirmDialogBuilder()
                    .with(requireActivity())
                    .content(StringResourceIds.comment_error)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.retry, onConfirmed = {
                        viewModel.apiGetFontList()
                    }).build().show()
            }

            is UpdateProgress -> {
                // The message is built inside a lambda, so the string is only formed if the logger
                // calls it.
                LazyLogFacade.d(TAG) {
                    "progressInfo : $event"
                }
                // Each entry updates the holder for its own font code, so a list of three fonts
                // makes three calls.
                event.progressInfoList.forEach {
                    mAdapter.updateViewHolderProgress(
                        it.code, it.status, it.progress
                    )
                }
            }

            is ErrorHandlerContext -> {
                // This reloads the whole adapter list rather than single rows.
                mAdapter.updateItemList()
            }

            else -> Unit
        }
    }

    companion object {
        const val TYPE_DEFAULT_FONT = 0
        const val TYPE_OPTIONAL_FONT = 1
    }
}
