/*
 * Hosts the gifticon list: a RecyclerView backed by GifticonListAdapter, plus a progress bar and
 * an error view. Each time the view is created, the fragment checks login off the main thread.
 * Only when the user is logged in does it inject dependencies, attach the adapter, create the view
 * model, start a fetch and render each view state. Clicks publish Idle items through the view
 * model and open GifticonActivity with the image URL for Published ones; other states do nothing.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentGifticonListBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.user.di.UserScope

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@UserScope
class GifticonListFragment : Fragment() {
    /**
     * Set in onCreateView and dereferenced with !! in callbacks that run only while the view
     * exists; it is cleared in onDestroy.
     */
    private var binding: BstFragmentGifticonListBinding? = null

    private var adapter: GifticonListAdapter? = null

    /**
     * Filled only by the inject call in the logged-in branch of onCreateView, before the view
     * model is built from it.
     */
    @Inject
    internal lateinit var viewModelFactory: GifticonViewModelFactory
    private lateinit var viewModel: GifticonViewModel

    private lateinit var compositeDisposable: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment and emptied with clear rather than dispose, so the same
        // container accepts the new subscription each time the view is recreated.
        compositeDisposable = CompositeDisposable()
        // The callback reads viewModel, which is only assigned after login succeeds. Rows exist
        // only after a Loaded state, which comes from that view model, so any click arrives after
        // it is set.
        adapter = GifticonListAdapter {
            if (it.state is Gifticon.State.Idle) {
                viewModel.publish(it.id)
            } else if (it.state is Gifticon.State.Published) {
                GifticonActivity.startActivity(
                    requireActivity(),
                    (it.state as Gifticon.State.Published).imageUrl
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BstFragmentGifticonListBinding.inflate(inflater, container, false)

        // The login check runs on the io scheduler, and its result is handled on the main thread.
        // An error shows the retry suggestion toast.
        val disposable = BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // When not logged in, nothing is injected or attached; the toast is shown and
                    // the list stays empty.
                    if (it) {
                        BuzzBooster.userComponent
                            ?.inject(this)
                        // The adapter is attached before the view model exists, but both steps run
                        // in one main-thread callback, so no row can be clicked in between.
                        binding!!.gifticonRecyclerView.adapter = adapter!!
                        viewModel =
                            ViewModelProvider(this, viewModelFactory).get(GifticonViewModel::class.java)

                        viewModel.fetch()
                        // Observed with viewLifecycleOwner, so updates stop when the view is
                        // destroyed and a recreated view registers a fresh observer.
                        viewModel.viewState.observe(viewLifecycleOwner) { state ->
                            binding!!.progressBar.visibility = View.GONE
                            binding!!.errorView.visibility = View.GONE

                            // Both indicators were hidden just above, so each state only turns on
                            // what it needs.
                            when (state) {
                                is GifticonViewModel.ViewState.Loading -> {
                                    binding!!.progressBar.visibility = View.VISIBLE
                                }
                                is GifticonViewModel.ViewState.Loaded -> {
                                    val gifticons = state.gifticons
                                    val brandColorTheme = state.brandColorTheme
                                    // An empty result shows the empty-list message, and the empty
                                    // list is still submitted so earlier rows are removed.
                                    if (gifticons.isEmpty()) {
                                        binding!!.errorView.visibility = View.VISIBLE
                                        binding!!.errorView.setMessage(R.string.bst_empty_gifticons)
                                    }
                                    // Copied into a MutableList to match the adapter's overload,
                                    // which also passes along the state's theme.
                                    adapter!!.submitList(gifticons.toMutableList(), brandColorTheme)
                                }
                                is GifticonViewModel.ViewState.Error -> {
                                    // Rows already shown stay in place; only the toast reports the
                                    // failure.
                                    Toast.makeText(
                                        requireActivity(),
                                        R.string.bst_retry_suggestion_message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(),
                            R.string.bst_login_needed,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
                {
                    Toast.makeText(
                        requireActivity(),
                        R.string.bst_retry_suggestion_message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        // Tracked so that onDestroyView and onDestroy can clear the subscription.
        compositeDisposable.add(disposable)

        return binding!!.root
    }

    override fun onDestroyView() {
        // The login check is started again in onCreateView when the view is recreated.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Also clears here in case onDestroy runs without a preceding onDestroyView.
        compositeDisposable.clear()

        binding = null
        // Releasing the adapter drops the click lambda, which holds a reference to this fragment.
        adapter = null

        super.onDestroy()
    }

    companion object {
        internal const val TAG = "GifticonListFragment"

        @JvmStatic
        fun newInstance(): GifticonListFragment {
            return GifticonListFragment()
        }
    }
}
