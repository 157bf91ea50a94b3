/*
 * Runs a two-tab page inside MainActivity. Tapping layoutLorsaLio or layoutEvent recolours the tab
 * labels and underlines, then asks a LorsaLioNavigator to show the matching child fragment in
 * containerLorsaLio. The fragment registers itself with MainActivity as its LorsaLio listener and
 * passes activity results, data-change notices and visibility changes on to the navigator. binding
 * is set in onCreateView but the navigator only in onActivityCreated, so calls made before that
 * reach a null presenter and do nothing.
 */
package com.dradalia.talsaro.lorsalio

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import app.databinding.MainLorsaLioBinding
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.util.ActivityUtil
import androidx.core.content.ContextCompat
import util.StringHelper

class MainLorsaLioFragment : MainLorsaLioBaseFragment(), View.OnClickListener,
    LorsaLioEventListener {
    /**
     * Read from the "link" argument in onActivityCreated. Switching to the second tab in
     * onActivityNews depends on StringHelper.isNotNull(alarmLink).
     */
    private var alarmLink: String? = null
    lateinit var binding: MainLorsaLioBinding
    /**
     * Stays null until onActivityCreated. Every use goes through ?. or a null check, so forwarded
     * calls made earlier are ignored.
     */
    private var presenter: LorsaLioNavigator? = null

    /**
     * Both lateinit fields must be assigned before onActivityCreated reads them, otherwise it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var roleInfoRepository: UserRoleState

    /**
     * Runs on first setup and on every tap of layoutLorsaLio. It never checks which tab is
     * current, so each tap calls startLorsaLioFragment and logs the event again.
     */
    override fun onActivityLorsaLio() {
        binding.lblCollection.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                ResourceIds2.kidsnoteblue_light1
            )
        )
        binding.lblEvent.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                ResourceIds2.gray_8
            )
        )
        // INVISIBLE keeps the underline's space so the tab row does not shift.
        binding.viewAlarmUnderLine.visibility = View.VISIBLE
        binding.viewEventUnderLine.visibility = View.INVISIBLE
        presenter?.startLorsaLioFragment()
        GoogleAnalyticsTracker.trackEvent("main", "click", "notification|feed")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The selector is shown only when the country code equals "kr" and roleInfoRepository
        // reports a valid user.
        binding.layoutSelectButton.visibility = View.GONE
        if (allInfoUseCase.isEqualCountryCode("kr") && roleInfoRepository.isValidUser) {
            binding.layoutSelectButton.visibility = View.VISIBLE
        }

        // The cast requires the host context to be a MainActivity; any other host throws
        // ClassCastException.
        if (mainActivity == null) {
            mainActivity = context as MainActivity
            mainActivity!!.setOnLorsaLioListener(this)
        }
        // requireArguments throws if the fragment has no arguments, while a missing "link" key
        // just leaves alarmLink null.
        alarmLink = requireArguments().getString("link")
        val navigator = LorsaLioNavigator(requireContext(), ViewIds.containerLorsaLio)
        navigator.init(childFragmentManager)
        // The navigator must exist before onActivityLorsaLio, which calls
        // startLorsaLioFragment on it; otherwise the first tab would not open.
        navigator.setNavigationListener(null)
        presenter = navigator
        onActivityLorsaLio()
        // Resets the badge to 0 through ActivityUtil's setBadge extension on the context.
        with(ActivityUtil) { requireContext().setBadge(0) }
    }

    override fun onActivityNews() {
        if (StringHelper.isNotNull(alarmLink)) {
            binding.lblEvent.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResourceIds2.kidsnoteblue_light1
                )
            )
            binding.lblCollection.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ResourceIds2.gray_8
                )
            )
            binding.viewAlarmUnderLine.visibility = View.INVISIBLE
            binding.viewEventUnderLine.visibility = View.VISIBLE
            presenter?.startNewsFragment()
            GoogleAnalyticsTracker.trackEvent("main", "click", "notification|news")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (mainActivity == null) {
            mainActivity = getContext() as MainActivity
        }
        // MainBaseFragment.onAttach has set mainActivity already: the page registers either way.
        mainActivity!!.setOnLorsaLioListener(this)
    }

    /**
     * Both tab layouts are compared by identity. A view matching neither has no effect.
     */
    override fun onClick(v: View) {
        when {
            v === binding.layoutLorsaLio -> {
                onActivityLorsaLio()
            }
            v === binding.layoutEvent -> {
                onActivityNews()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with the fragment's own layoutInflater and no container. binding must be
        // assigned here because onActivityCreated, onViewCreated and both tab handlers read it.
        binding = MainLorsaLioBinding.inflate(layoutInflater)
        binding.layoutLorsaLio.setOnClickListener(this)
        binding.layoutEvent.setOnClickListener(this)
        return binding.root
    }

    override fun onMainActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter?.onMainActivityResult(requestCode, resultCode, data)
    }

    /**
     * Both update notices get the same handling: the navigator is told its data changed, whichever
     * tab is showing.
     */
    override fun onUpdateLorsaLio() {
        presenter?.notifyDataChanged()
    }

    override fun onUpdateNews() {
        presenter?.notifyDataChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's arguments, which may be null, are passed to MainActivity to update the
        // badge timestamp.
        if (mainActivity != null) {
            mainActivity!!.updateBadgeTimeStamp(arguments)
        }
        binding.mainTopToolbar.updateToolbar(
            getString(StringResourceIds.my_news),
            null
        )
    }

    /**
     * This can run before onActivityCreated, while presenter is still null. The badge timestamp is
     * still updated whenever mainActivity is set.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (presenter != null) {
            presenter!!.onVisible(menuVisible)
        }

        mainActivity?.updateBadgeTimeStamp(arguments)
    }
}
