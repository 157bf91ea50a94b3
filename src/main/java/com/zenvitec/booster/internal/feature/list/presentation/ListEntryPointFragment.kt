/*
 * Shows the campaign list for the logged-in user and tracks the user's interactions with it. In
 * onCreateView, dependencies are injected from BuzzBooster.userComponent. If there is no
 * component, the view model and adapter are never created and only a login-needed error is shown.
 * Otherwise the fragment observes the view model's state and maps each state to the progress bar,
 * the error view or the adapter's list. onResume asks for campaigns again on every resume. The
 * adapter's click and bind callbacks build a key-to-value lookup for the entry and use
 * ActivityNavigator to navigate on click and to derive the tracked target for both events.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentCampaignListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointViewModel.CampaignViewState
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject

@UserScope
class ListEntryPointFragment : Fragment() {
    @Inject
    internal lateinit var viewModelFactory: ListEntryPointViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader

    private lateinit var binding: BstFragmentCampaignListBinding
    private lateinit var viewModel: ListEntryPointViewModel
    private var adapter: ListEntryPointAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BstFragmentCampaignListBinding.inflate(inflater, container, false)

        // Injection has to come before viewModelFactory and imageLoader are read below, because
        // both are lateinit.
        BuzzBooster.userComponent?.inject(this)

        // This block runs only when a user component exists. Otherwise the elvis branch shows the
        // login-needed message, and viewModel stays uninitialized, which onResume checks for.
        BuzzBooster.userComponent?.let {
            viewModel = ViewModelProvider(this, viewModelFactory).get(ListEntryPointViewModel::class.java)
            adapter = ListEntryPointAdapter(imageLoader, campaignClickListener, campaignBindListener)
            binding.campaignRecyclerView.adapter = adapter
            binding.campaignRecyclerView.layoutManager = LinearLayoutManager(context)

            // distinctUntilChanged drops a state equal to the previous one. Because the observer
            // is tied to viewLifecycleOwner, it stops when the view is destroyed.
            viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
                // Both indicators are reset first so each state shows only its own view; Loaded
                // hides both.
                binding.progressBar.isVisible = false
                binding.errorView.isVisible = false
                when (it) {
                    is CampaignViewState.Loading -> {
                        binding.progressBar.isVisible = true
                    }
                    is CampaignViewState.Loaded -> {
                        // submitList diffs the new list against the current one using the
                        // adapter's diff callback.
                        adapter?.submitList(it.listEntryPoints)
                    }
                    is CampaignViewState.Error -> {
                        showError(it.messageResId)
                    }
                }
            })
        } ?: showError(R.string.bst_login_needed)

        return binding.root
    }

    override fun onDestroy() {
        // Clears the fragment's own reference to the adapter; any later adapter?. call becomes a
        // no-op.
        adapter = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The view model is only created when a user is logged in
        if (::viewModel.isInitialized) {
            // Reloads every time the fragment resumes, including when the user returns from a
            // screen opened by a click.
            viewModel.loadCampaigns()
        }
    }

    private val campaignClickListener = object : ListEntryPointAdapter.OnClickItemListener {
        override fun onClickItem(campaignId: String, deeplink: String, destination: String) {
            val activityNavigator = ActivityNavigator(requireContext())
            // Maps the three known keys to this entry's values and returns null for any other key.
            // The same lookup drives both navigation and the tracked target.
            val queryValue: (String) -> String? = {
                when (it) {
                    "campaignId" -> campaignId
                    "deeplink" -> deeplink
                    "destination" -> destination
                    else -> null
                }
            }
            activityNavigator.navigate(requireContext(), queryValue)
            // Tracked after navigate is called, with the target ActivityNavigator derives from the
            // same lookup.
            UserEventTracker.track(
                UserEventType.CAMPAIGN_LIST_ITEM_CLICK,
                mapOf(
                    UserEventValueKey.TARGET to activityNavigator.getTarget(queryValue)
                )
            )
        }
    }

    private val campaignBindListener = object : ListEntryPointAdapter.OnBindItemListener {
        override fun onBindItem(campaignId: String, deeplink: String, destination: String) {
            // The navigator is built only to derive the target here; binding a row never
            // navigates.
            val activityNavigator = ActivityNavigator(requireContext())
            val queryValue: (String) -> String? = {
                when (it) {
                    "campaignId" -> campaignId
                    "deeplink" -> deeplink
                    "destination" -> destination
                    else -> null
                }
            }
            // Fires on each bind, so one entry may be tracked as shown several times while the
            // user scrolls.
            UserEventTracker.track(
                UserEventType.CAMPAIGN_LIST_ITEM_SHOW,
                mapOf(
                    UserEventValueKey.TARGET to activityNavigator.getTarget(queryValue)
                )
            )
        }
    }

    /**
     * Shows the error view with the given message and leaves the progress bar unchanged; the
     * observer has already hidden it before calling this.
     */
    private fun showError(@StringRes messageResId: Int) {
        binding.errorView.apply {
            isVisible = true
            setMessage(messageResId)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ListEntryPointFragment {
            return ListEntryPointFragment()
        }

        internal const val TAG = "CampaignListFragment"
    }
}
