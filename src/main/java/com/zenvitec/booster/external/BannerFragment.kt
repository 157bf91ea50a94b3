/*
 * Shows a horizontally paged, auto-advancing banner carousel fed by a BannerViewModel.
 * onCreateView injects dependencies, picks an activity- or fragment-owned view model and observes
 * its view state and shown position. Each Loaded state refills the adapter, jumps to a middle
 * position matching the current banner and schedules an auto swipe. BannerScrollListener shares
 * the binding, adapter, view model and autoSwipeJob, cancelling the pending swipe on scroll and
 * rescheduling it once scrolling stops.
 */
package com.zenvitec.booster.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentBannerBinding
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel.BannerViewState
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@UserScope
public class BannerFragment : Fragment() {

    internal var binding: BstFragmentBannerBinding? = null
    internal var adapter: BannerListAdapter? = null

    private val disposables = CompositeDisposable()
    /**
     * Pending delayed scroll from autoSwipeTo; cancelled before each new schedule here and on
     * every scroll state change by BannerScrollListener.
     */
    internal var autoSwipeJob: Job? = null
    private var listener: BannerFragmentListener? = null
    /**
     * Kept so the next Loaded state can detach it before adding one with the new interval.
     */
    private var scrollListener: BannerScrollListener? = null

    @Inject
    internal lateinit var imageLoader: ImageLoader

    @Inject
    internal lateinit var viewModelFactory: BannerViewModelFactory

    internal lateinit var viewModel: BannerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BstFragmentBannerBinding.inflate(inflater, container, false)

        // Without a user component nothing can be injected, so the view is hidden, the listener
        // gets an error and the rest of setup, including the view model, is skipped.
        if (BuzzBooster.userComponent != null) {
            BuzzBooster.userComponent?.inject(this)
        } else {
            listener?.onError()
            binding!!.root.visibility = View.GONE

            return binding!!.root
        }

        // requireActivity throws IllegalStateException when the fragment has no activity; the
        // fragment itself then owns the view model.
        val owner: ViewModelStoreOwner = try {
            requireActivity()
        } catch (e: IllegalStateException) {
            this
        }
        viewModel = ViewModelProvider(owner, viewModelFactory).get(BannerViewModel::class.java)
        // Only a non-null listener is copied, so a view model shared through the activity keeps an
        // earlier listener when this fragment has none.
        listener?.let { viewModel.listener = it }
        PagerSnapHelper().attachToRecyclerView(binding!!.bannerRecyclerView)
        adapter = BannerListAdapter(imageLoader = imageLoader)
        binding!!.bannerRecyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        // distinctUntilChanged drops a state equal to the previous one, so an unchanged Loaded
        // state does not rebuild the list.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerViewState.Loading -> {
                    binding!!.bannerRecyclerView.visibility = View.GONE
                    binding!!.progressBar.visibility = View.VISIBLE
                    binding!!.errorView.visibility = View.GONE
                    binding!!.bannerIndexCardView.visibility = View.GONE
                    viewModel.listener?.onLoading()
                }
                is BannerViewState.Loaded -> {
                    updateBannerListView(state.banners, state.autoSwipeIntervalMillis)

                    // An empty list is reported as an error, after updateBannerListView has
                    // already hidden the whole view.
                    if (state.banners.isEmpty()) {
                        viewModel.listener?.onError()
                    } else {
                        viewModel.listener?.onSuccess()
                    }
                }
                is BannerViewState.Error -> {
                    binding!!.bannerRecyclerView.visibility = View.GONE
                    binding!!.progressBar.visibility = View.GONE
                    binding!!.errorView.visibility = View.VISIBLE
                    binding!!.bannerIndexCardView.visibility = View.GONE
                    binding!!.errorView.setMessage(state.messageResId)
                    viewModel.listener?.onError()
                }
            }
        }

        // The index text needs the adapter's list size, so nothing updates before the adapter
        // exists.
        viewModel.currentShownBannerPosition.distinctUntilChanged().observe(viewLifecycleOwner) { position ->
            adapter?.let {
                updateBannerIndexTextView(position, it.list.size)
            }
        }
        return binding!!.root
    }

    private fun updateBannerListView(list: List<Banner>, autoSwipeIntervalMillis: Long) {
        binding!!.bannerRecyclerView.visibility = View.VISIBLE
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.GONE

        if (list.isEmpty()) {
            binding!!.root.visibility = View.GONE
        } else {
            binding!!.root.visibility = View.VISIBLE
            if (list.size == 1) {
                binding!!.bannerIndexCardView.visibility = View.GONE
            } else {
                binding!!.bannerIndexCardView.visibility = View.VISIBLE
            }
            // A position already held by the view model, for example across a reload, is kept;
            // otherwise the first banner is used.
            val currentShownBannerPosition = viewModel.currentShownBannerPosition.value ?: 0
            updateBannerIndexTextView(
                currentShownBannerPosition,
                list.size,
            )
            adapter?.apply {
                this.list = list
                notifyDataSetChanged()
                setBannerClickListener(bannerClickListener)
                autoSwipeJob?.cancel()
                // Start near the middle of the looping list, aligned to the currently shown banner
                val newPosition = itemCount
                    .div(2).let { center ->
                        center - (center % list.size)
                    } + currentShownBannerPosition
                // For an itemCount of 1000, 3 banners and banner 1 shown, center 500 becomes 498,
                // a multiple of 3, and newPosition is 499, which is 1 again modulo 3, matching how
                // BannerScrollListener maps positions back to banners.
                binding!!.bannerRecyclerView.scrollToPosition(newPosition)
                autoSwipeTo(newPosition.inc(), autoSwipeIntervalMillis)
            }
            // The old listener holds the previous interval; removing it keeps two listeners from
            // scheduling swipes.
            scrollListener?.let {
                binding!!.bannerRecyclerView.removeOnScrollListener(it)
            }
            val newScrollListener = BannerScrollListener(this, autoSwipeIntervalMillis)
            binding!!.bannerRecyclerView.addOnScrollListener(newScrollListener)

            scrollListener = newScrollListener
        }
    }

    private val bannerClickListener = object : BannerListAdapter.BannerClickListener {
        override fun onClick(campaignId: String, deeplink: String, destination: String) {
            val navigator = ActivityNavigator(requireContext())
            // Extras lookup handed to ActivityNavigator for both the tracked target and
            // navigation; unknown keys yield null.
            val getExtra = { key: String? ->
                when (key) {
                    "campaignId" -> campaignId
                    "deeplink" -> deeplink
                    "destination" -> destination
                    else -> null
                }
            }
            UserEventTracker.track(
                UserEventType.BENEFIT_BANNER_ITEM_CLICK,
                mapOf(UserEventValueKey.TARGET to navigator.getTarget(getExtra)),
            )
            navigator.navigate(requireContext(), getExtra)
        }
    }

    /**
     * Positions are zero-based, so position 0 of 3 banners is formatted with 1 and 3.
     */
    private fun updateBannerIndexTextView(position: Int, itemCount: Int) {
        binding!!.bannerIndexTextView.text =
            getString(R.string.bst_banner_position, position.inc(), itemCount)
    }

    override fun onDestroy() {
        adapter = null
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A swipe still pending after this finds no binding and does nothing.
        binding = null
    }

    public fun reload() {
        // The view model exists only once onCreateView got past injection, so earlier calls, or
        // calls without a user component, do nothing.
        if (this::viewModel.isInitialized) {
            viewModel.loadBanners()
        }
    }

    internal fun autoSwipeTo(position: Int, intervalMillis: Long) {
        // Runs in lifecycleScope, so it is cancelled when the fragment is destroyed; the job is
        // kept so callers can cancel it before scheduling another.
        autoSwipeJob = lifecycleScope.launch {
            delay(intervalMillis)
            binding?.bannerRecyclerView?.smoothScrollToPosition(position)
        }
    }

    public companion object {
        public const val TAG: String = "BannerFragment"

        @JvmStatic
        public fun newInstance(listener: BannerFragmentListener): BannerFragment {
            val fragment = BannerFragment()
            fragment.listener = listener
            return fragment
        }
    }
}
