/*
 * Shows a user's point redemption history as a list, or an error or empty message in the same
 * error view. onAttach injects the view model factory, onCreate makes the disposable container,
 * and onCreateView inflates the binding and then checks login off the main thread. Only when the
 * user is logged in does it build the view model, set up the list, and observe view states, which
 * switch between progress, list and error views. A scroll listener reports the last fully visible
 * row to the view model, and loadViewState lets a caller trigger a reload once the view model
 * exists.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentPointRedemptionHistoryBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import androidx.lifecycle.distinctUntilChanged
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PointRedemptionHistoryFragment : Fragment() {

    /**
     * Filled by the inject call in onAttach and is read only after the login check succeeds.
     */
    internal lateinit var viewModelFactory: PointRedemptionHistoryViewModelFactory
    private lateinit var compositeDisposable: CompositeDisposable
    private lateinit var pointRedemptionHistoryListAdapter: PointRedemptionHistoryListAdapter
    /**
     * Set in onCreateView and set to null in onDestroyView; every handler dereferences it with !!,
     * so they must run only while the view exists.
     */
    var binding: BstFragmentPointRedemptionHistoryBinding? = null
    /**
     * Assigned only after a successful login check, which is why callers test isInitialized first.
     */
    lateinit var viewModel: PointRedemptionHistoryViewModel
    override fun onAttach(context: Context) {
        BuzzBooster.userComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One container per fragment instance; it is cleared in both onDestroyView and onDestroy.
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BstFragmentPointRedemptionHistoryBinding.inflate(inflater, container, false)
        // The login check runs on the io scheduler and delivers on the main thread because the
        // callbacks touch views; keeping it in compositeDisposable lets onDestroyView cancel it
        // before binding becomes null.
        compositeDisposable.add(
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isUserLoggedIn ->
                    if (!isUserLoggedIn) {
                        // With no login there is no view model, so neither the list nor the view
                        // state observer is set up.
                        handleErrorView()
                        return@subscribe
                    }

                    // The ?. call in onAttach does nothing when userComponent is null, so
                    // injecting again here sets viewModelFactory before it is read below.
                    BuzzBooster.userComponent?.inject(this@PointRedemptionHistoryFragment)
                    // Scoped to this fragment, so a recreated view within the same fragment reuses
                    // the same view model.
                    viewModel = ViewModelProvider(this@PointRedemptionHistoryFragment, viewModelFactory).get(
                        PointRedemptionHistoryViewModel::class.java
                    )
                    // The adapter must exist before handleViewState, because a Loaded state calls
                    // submitList on it.
                    initPointHistoryRecyclerView()
                    handleViewState()
                }) { handleErrorView() })

        // The root is returned at once; its content is filled in later by the login callback.
        return binding!!.root
    }

    /**
     * Used for a logged-out user, a failed login check, and the Error view state.
     */
    private fun handleErrorView() {
        binding!!.progressBar.visibility = View.GONE
        binding!!.errorView.visibility = View.VISIBLE
        binding!!.pointHistoryRecyclerView.visibility = View.GONE
        binding!!.errorView.setMessage(R.string.bst_fail_to_load_point_redemption_history)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable!!.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing before nulling binding stops a pending login callback from dereferencing a null
        // binding.
        compositeDisposable.clear()
        binding = null
    }

    /**
     * The list's visibility is left as is, so rows already shown stay under the progress bar.
     */
    private fun handleLoadingView() {
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.errorView.visibility = View.GONE
    }

    private fun handlePointRedemptionHistoryListView(
        pointRedemptionHistoryItemViewStates: List<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState>,
        brandColorTheme: BrandColorTheme
    ) {
        binding!!.progressBar.visibility = View.GONE
        // An empty result reuses the error view with the empty-history message instead of showing
        // an empty list.
        if (pointRedemptionHistoryItemViewStates.isEmpty()) {
            binding!!.errorView.visibility = View.VISIBLE
            binding!!.errorView.setMessage(R.string.bst_empty_campaign_point_redemption_history)
        } else {
            binding!!.errorView.visibility = View.GONE
            binding!!.pointHistoryRecyclerView.visibility = View.VISIBLE
            // toList passes a new list instance; ListAdapter ignores a submitList of the same
            // instance it already holds.
            pointRedemptionHistoryListAdapter.submitList(pointRedemptionHistoryItemViewStates.toList())
            // Rows read the theme when they are bound, so rows already on screen keep their colour
            // until they are rebound.
            pointRedemptionHistoryListAdapter.brandColorTheme = brandColorTheme
        }
    }

    private fun handleViewState() {
        // Does nothing when the view model was never created.
        if (::viewModel.isInitialized) {
            // distinctUntilChanged drops a state equal to the previous one, and viewLifecycleOwner
            // ends the observation when the view is destroyed.
            viewModel.getViewState().distinctUntilChanged().observe(
                viewLifecycleOwner
            ) { viewState ->
                when (viewState) {
                    is PointRedemptionHistoryViewModel.ViewState.Loading -> handleLoadingView()
                    is PointRedemptionHistoryViewModel.ViewState.Loaded -> handlePointRedemptionHistoryListView(
                        viewState.items,
                        viewState.brandColorTheme
                    )
                    is PointRedemptionHistoryViewModel.ViewState.Error -> handleErrorView()
                }
            }
        }
    }

    private fun initPointHistoryRecyclerView() {
        pointRedemptionHistoryListAdapter = PointRedemptionHistoryListAdapter()
        binding!!.pointHistoryRecyclerView.adapter = pointRedemptionHistoryListAdapter
        val dividerItemDecoration =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        binding!!.pointHistoryRecyclerView.addItemDecoration(dividerItemDecoration)
        binding!!.pointHistoryRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Listeners on layouts other than LinearLayoutManager do nothing.
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                // While the progress bar is visible, no scroll positions are reported, so a load
                // in progress gets no further requests.
                if (binding!!.progressBar.visibility == View.VISIBLE) {
                    return
                }
                // Returns RecyclerView.NO_POSITION (-1) when no row is fully visible; that value
                // is passed on unchanged.
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                viewModel.handleLastVisibleItem(lastVisibleItemPosition)
            }
        })
    }

    /**
     * Does nothing before login is confirmed, since the view model does not exist yet.
     */
    fun loadViewState() {
        if (::viewModel.isInitialized) {
            viewModel.loadViewState()
        }
    }

    companion object {
        const val TAG = "PointRedemptionHistoryFragment"

        @JvmStatic
        fun newInstance(): PointRedemptionHistoryFragment {
            return PointRedemptionHistoryFragment()
        }
    }
}
