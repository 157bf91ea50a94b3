/*
 * Hosts a two-tab screen whose tabs swap child fragments in one container through a page manager.
 * initializeViews binds the view model, shows the select-button row only for a "kr" country code
 * with a valid user, builds the manager, reopens the tab saved in the activity-scoped view model
 * and clears the badge. Both click listeners reach the same tab methods, which recolor labels,
 * swap underlines, start a child fragment and report an analytics event.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.ViewIds
import app.databinding.LorsaLioNewMainBinding
import com.dradalia.talsaro.util.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.core.content.ContextCompat

/**
 * Alarm center screen with a feed tab and a news tab.
 */
@AndroidEntryPoint
class LorsaLioNewMainFragment : LorsaLioNewMainFragmentBase<LorsaLioNewMainBinding>() {

    /**
     * initializeViews casts this to SessionInfoUseCaseImpl, so it must be bound to that class.
     */
    @Inject lateinit var allInfoUseCase: ChildUseCase

    @Inject lateinit var roleInfoRepository: UserRoleState

    private val viewModel: LorsaLioNewViewModel by activityViewModels()
    private var navigator: LorsaLioPageManager? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LorsaLioNewMainBinding =
        LorsaLioNewMainBinding::inflate

    override fun initializeViews() {
        super.initializeViews()
        val bd = binding
        bd.viewModel = viewModel
        bd.lifecycleOwner = this
        // Hidden by default and made visible only when both checks below pass.
        bd.layoutSelectButton.visibility = View.GONE
        if ((allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode("kr") &&
            (roleInfoRepository as MyRoleRepositoryImpl).isValidUser()
        ) {
            bd.layoutSelectButton.visibility = View.VISIBLE
        }
        // Must exist before the tab is chosen below, because the tab methods start their fragment
        // through it and skip that step while it is null.
        navigator =
            LorsaLioPageManager(requireContext(), ViewIds.containerLorsaLio).also { manager ->
                manager.init(childFragmentManager)
                manager.setNavigationListener(null)
            }
        // Any value other than TAB_NEWS opens the feed tab.
        if (viewModel.currentTab == LorsaLioNewViewModel.TabType.TAB_NEWS) {
            this.showNewsTab()
        } else {
            showLorsaLioTab()
        }

        // Sets the app badge count to zero.
        with(ActivityUtil) { requireContext().setBadge(0) }
    }

    override fun initializeListener() {
        super.initializeListener()
        val binding = binding
        binding.layoutLorsaLio.setOnClickListener { showLorsaLioTab() }
        binding.layoutEvent.setOnClickListener { showNewsTab() }
    }

    /**
     * Runs on clicks and from initializeViews, so it reports its analytics event on screen setup
     * too. The cast requires the host activity to be LorsaLioNewActivity.
     */
    private fun showLorsaLioTab() {
        viewModel.currentTab = LorsaLioNewViewModel.TabType.TAB_LORSALIO
        val bd = binding
        bd.lblCollection.setTextColor(ContextCompat.getColor(requireContext(), ResourceIds2.b400))
        bd.lblEvent.setTextColor(ContextCompat.getColor(requireContext(), ResourceIds2.n200))
        bd.viewAlarmUnderLine.visibility = View.VISIBLE
        bd.viewEventUnderLine.visibility = View.INVISIBLE
        navigator?.startLorsaLioFragment()
        (activity as LorsaLioNewActivity).reportGaEvent("main", "click", "notification|feed", 0L)
    }

    /**
     * Mirrors showLorsaLioTab with the colors and underlines swapped.
     */
    private fun showNewsTab() {
        viewModel.currentTab = LorsaLioNewViewModel.TabType.TAB_NEWS
        val bd = binding
        bd.lblEvent.setTextColor(ContextCompat.getColor(requireContext(), ResourceIds2.b400))
        bd.lblCollection.setTextColor(ContextCompat.getColor(requireContext(), ResourceIds2.n200))
        bd.viewAlarmUnderLine.visibility = View.INVISIBLE
        bd.viewEventUnderLine.visibility = View.VISIBLE
        navigator?.startNewsFragment()
        (activity as LorsaLioNewActivity).reportGaEvent("main", "click", "notification|news", 0L)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
        }
    }

    companion object {
        fun newInstance(): LorsaLioNewMainFragment = LorsaLioNewMainFragment()
    }
}
