/*
 * Hosts the participation screen: a toolbar over tabs and a view pager, backed by one
 * activity-scoped ParticipationViewModel. newIntent packs the launch extras, and onCreate binds
 * the view model, styles the toolbar, connects the pager adapter to the tab layout and then calls
 * init on the view model. The pager adapter is built lazily from that same view model, so the
 * pages share the activity's state. ParticipationListFragment gets its view model through
 * activityViewModels, so when it is hosted here it uses this same instance. View-model UI events
 * are collected and passed to ParticipationActivityEventCollector.
 */
package com.dradalia.talsaro.presentation.notice.participation

import notice.participation.ParticipationPagerAdapter
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.databinding.ParticipationBinding2
class ParticipationActivity : BaseParticipationActivity() {
    override val bindingInflater: (LayoutInflater) -> ParticipationBinding2 = ParticipationBinding2::inflate
    private val participationViewModel: ParticipationViewModel by viewModels()
    private val adapter: ParticipationPagerAdapter by lazy { ParticipationPagerAdapter(participationViewModel, supportFragmentManager, lifecycle) }

    companion object {
        const val COMPLETED_LIST_ALL = 0
        const val COMPLETED_LIST_CONTENT = 1
        const val TYPE_LIST_EMPTY = 6
        const val TYPE_LIST_SECTION = 3

        /**
         * Nullable arguments become extras only when non-null, so a reader can tell "not given"
         * apart from a value; wrId and isExpired are always written. For example, listType = null
         * adds no "listType" key, while listType = 3 stores 3.
         */
        fun newIntent(
            packageContext: Context, isCenterNotice: Boolean?, wrId: Long, contentId: Long?, listType: Int?,
            isExpired: Boolean, tabPosition: Int?, selectPosition: Int?
        ): Intent {
            val intent = Intent(packageContext, ParticipationActivity::class.java)

            isCenterNotice?.let { b ->
                intent.putExtra("isCenterNotice", b)
            }
            intent.putExtra("wr_id", wrId)
            contentId?.let { l ->
                intent.putExtra("contentId", l)
            }
            listType?.let { i ->
                intent.putExtra("listType", i)
            }
            intent.putExtra("isExpired", isExpired)

            tabPosition?.let { i ->
                intent.putExtra("tabPosition", i)
            }
            selectPosition?.let { i ->
                intent.putExtra("selectPosition", i)
            }

            return intent
        }
    }

    /**
     * Public read-only handle to the same private view model instance, for code that holds this
     * activity.
     */
    val viewModel: ParticipationViewModel get() {
        return participationViewModel
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before init runs so the layout's bindings already point at the view model when
        // it starts producing state.
        binding.viewModel = participationViewModel
        binding.layoutRoot.setBackgroundColor(Color.WHITE)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            StringResourceIds.participation_title,
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.vic_arrow_back_white
        )

        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter.
        binding.viewPager.adapter = adapter
        // Keeps one page on each side of the current one alive instead of creating it again on
        // every swipe.
        binding.viewPager.offscreenPageLimit = 1
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ParticipationTabConfigurator(this)).attach()

        // Runs last, once the pager and tabs exist.
        participationViewModel.init()
    }

    /**
     * Suspends for as long as the collecting coroutine lives, and passes each emitted event to the
     * collector built around this activity.
     */
    override suspend fun uiEventCollect() {
        participationViewModel.uiEvent.collect(
            ParticipationActivityEventCollector(
                this@ParticipationActivity
            )
        )
    }

    // Always locks to portrait, whatever is requested; an IllegalStateException is ignored.
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }
}
