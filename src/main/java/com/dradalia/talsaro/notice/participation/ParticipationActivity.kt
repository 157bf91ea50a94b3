/*
 * Shows a notice's participants in two ViewPager tabs, participation and non-participation, backed
 * by ParticipationViewModel. Intent extras seed the view model in onCreate. Count events from
 * uiEvent rewrite the tab titles. Analytics events are routed to report or setPage. Any
 * orientation request is forced to portrait.
 */
package com.dradalia.talsaro.notice.participation

import notice.participation.ParticipationPagerAdapter
import com.dradalia.talsaro.presentation.core.AnalyticsEvent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.classnote.android.release.R
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.ParticipationBinding

class ParticipationActivity : ParticipationBaseActivity() {
    var listType = 0

    private lateinit var binding: ParticipationBinding
    private val viewModel: ParticipationViewModel by viewModels()
    /**
     * Built lazily on first access in onCreate, using the activity's fragment manager and
     * lifecycle.
     */
    private val pagerAdapter by lazy { ParticipationPagerAdapter(viewModel, supportFragmentManager, lifecycle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout using the binding
        binding = ParticipationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set the ViewModel to the binding and lifecycle owner
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this

        // Set up the root layout
        binding.layoutRoot.setBackgroundColor(Color.WHITE)

        // Set up the toolbar
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            R.string.participation_title,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.vic_arrow_back_white
        )

        // Set up the ViewPager adapter
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
        }

        // Set up the tab layout
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 1) {
                String.format(getString(R.string.participation_tab_nonparticipation), position)
            } else {
                String.format(getString(R.string.participation_tab_participation), position)
            }
        }.attach()


        // Handle the intent extras
        binding.viewPager.currentItem = intent.getIntExtra("tabPosition", 0)

        // ✅ Handle intent extras via ViewModel
        viewModel.apply {
            // Missing extras fall back to -1 for the ids and the selected position.
            setWrId(intent.getLongExtra("wr_id", -1))
            setContentId(intent.getLongExtra("contentId", -1))
            setListType(intent.getIntExtra("listType", COMPLETED_LIST_ALL))
            // isExpired() exposes a holder whose value is written directly.
            isExpired().value = intent.getBooleanExtra("isExpired", false)
            setSelectedPosition(intent.getIntExtra("selectPosition", -1))
        }

        viewModel.uiEvent.observe(this) { uiEvent ->
            when(uiEvent) {
                is ParticipationUiEvent.ParticipatedCountEvent -> {
                    // Tabs are found by enum ordinal, so the enum order must match the pager
                    // positions.
                    val tab = binding.tabLayout.getTabAt(ParticipationTab.PARTICIPATION.ordinal)
                    tab?.text = getString(R.string.participation_tab_participation, uiEvent.count.toString())
                }
                is ParticipationUiEvent.NonParticipatedCountEvent -> {
                    val tab = binding.tabLayout.getTabAt(ParticipationTab.NON_PARTICIPATION.ordinal)
                    tab?.text = getString(R.string.participation_tab_nonparticipation, uiEvent.count.toString())
                }
                else -> {}
            }
        }

        // Only report and page-change events are handled; other analytics events are ignored.
        viewModel.analyticsEvent.observe(this) { event ->
            when (event) {
                is AnalyticsEvent.ReportRequestEvent -> report(event)
                is AnalyticsEvent.ReportFailedEvent -> report(event)
                is AnalyticsEvent.PageChangeEvent -> setPage(event)
                is AnalyticsEvent.ReportSubmittedEvent -> report(event)
                else -> {}
            }
        }
    }

    //Screen Orientation fixed to portrait
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Whatever value is requested, portrait is applied. An IllegalStateException from the
        // platform is swallowed so the call cannot crash the activity.
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
            // Ignored
        }
    }

    companion object {
        /**
         * Default for the listType extra when the intent does not carry one.
         */
        const val COMPLETED_LIST_ALL = 0
        const val COMPLETED_LIST_CONTENT = 1
        const val TYPE_LIST_SECTION = 3
        const val TYPE_LIST_EMPTY = 6
    }
}
