/*
 * Hosts one main fragment on the default layout and keeps the selected tab in an activity-scoped
 * LorsaLioNewViewModel. initializeViews reads the starting tab from the "moveTabPage" intent
 * extra, and finishMovePage sends a tab position back to the caller under the same key. Back
 * presses on the news tab first walk the view model's web view history before the activity closes.
 * Toast events go to LorsaLioViewModelAction, and UI events are collected by
 * LorsaLioEventCollector2.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.ActivityDefaultBinding

class LorsaLioNewActivity : LorsaLioNewActivityBase() {
    /**
     * onBackPressed reads currentTab and newsWebView from here, and initializeViews sets
     * currentTab.
     */
    private val viewModel: LorsaLioNewViewModel by viewModels()

    /**
     * The fragment is created on first use, so later accesses reuse the same instance.
     */
    private val mainFragment by lazy {
        LorsaLioNewMainFragment.newInstance()
    }

    override val bindingInflater: (LayoutInflater) -> ActivityDefaultBinding
        get() = ActivityDefaultBinding::inflate

    /**
     * Shows or closes the progress popup depending on the event's isShow flag.
     */
    fun loadingProgress(state: LoadingProgressEvent) {
        if (state.isShow) {
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    override fun onBackPressed() {
        when (viewModel.currentTab) {
            LorsaLioNewViewModel.TabType.TAB_NEWS -> {
                // The activity closes only when the web view has no page to go back to. A null
                // newsWebView fails this check, and the calls after it do nothing, so the activity
                // still closes.
                if (viewModel.newsWebView?.canGoBack() == true) {
                    viewModel.newsWebView?.goBack()
                } else {
                    viewModel.newsWebView?.stopLoading()
                    // Stopping the load and blanking the page before leaving ends any page
                    // activity still running in the web view.
                    viewModel.newsWebView?.loadUrl("about:blank")
                    super.onBackPressed()
                }
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun initializeViews() {
        super.initializeViews()
        binding.apply {
            lifecycleOwner = this@LorsaLioNewActivity
        }.run {
            updateUIToolbar(
                binding.includedToolbar.toolbar,
                StringResourceIds.lorsalio_title,
                ResourceIds2.tool_bar_font3,
                ResourceIds2.tool_bar_background3,
                DrawableResourceIds.vic_back_toolbar3
            )
        }

        // A missing extra defaults to TAB_LORSALIO. Any other value, even one that is no valid
        // ordinal, selects TAB_NEWS.
        viewModel.currentTab = if (intent.getIntExtra(
                "moveTabPage", LorsaLioNewViewModel.TabType.TAB_LORSALIO.ordinal
            ) == LorsaLioNewViewModel.TabType.TAB_LORSALIO.ordinal
        ) {
            LorsaLioNewViewModel.TabType.TAB_LORSALIO
        } else {
            LorsaLioNewViewModel.TabType.TAB_NEWS
        }

        // commitNow attaches the fragment synchronously, so it is in place before initializeViews
        // returns. The four animations fade on enter, exit, pop enter and pop exit.
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                AnimResourceIds.fade_in,
                AnimResourceIds.fade_out,
                AnimResourceIds.fade_in,
                AnimResourceIds.fade_out
            )
            .replace(ViewIds.container, mainFragment)
            .commitNow()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.toastEvent.observe(this) { LorsaLioViewModelAction(this, 5).invoke(it) }
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(LorsaLioEventCollector2(this))
    }

    // 요청된 방향과 관계없이 항상 세로 방향으로 고정하고, 이때 발생하는 IllegalStateException은 무시한다.
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * The result carries tabPosition under the same key that initializeViews reads, so the caller
     * can switch to that tab.
     */
    fun finishMovePage(tabPosition: Int) {
        val intent = Intent()
        intent.putExtra("moveTabPage", tabPosition)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
