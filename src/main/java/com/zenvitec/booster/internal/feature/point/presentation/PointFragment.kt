/*
 * Shows the user's point balance in a fragment once a background login check reports a logged-in
 * user. Only then does it inject dependencies, create the view model and observe its view states,
 * so until that point viewModel stays null. The login subscription sits in a disposable that is
 * cleared along with the view, and the binding is set to null at the same time.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.databinding.BstPointFragmentBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.imageloader.ImageLoader
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@UserScope
class PointFragment : Fragment() {
    /**
     * Created in onCreate, before onCreateView adds the login subscription to it.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    internal lateinit var viewModelFactory: PointViewModelFactory
    @Inject
    internal lateinit var imageLoader: ImageLoader

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: BstPointFragmentBinding? = null
    private var viewModel: PointViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        compositeDisposable = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BstPointFragmentBinding.inflate(inflater, container, false)

        // The check runs on an IO thread, and its result is handled on the main thread, where
        // views can be touched.
        compositeDisposable.add(
            BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it) {
                    BuzzBooster.userComponent?.inject(this)
                    viewModel = ViewModelProvider(this, viewModelFactory).get(PointViewModel::class.java)
                    binding!!.pointLayout.visibility = View.VISIBLE
                    // A missing argument counts as true, so a fragment created without newInstance
                    // shows the history icon.
                    val enableExchangePoint = arguments?.getBoolean(ARGUMENT_ENABLE_GO_TO_HISTORY_VIEW) ?: true
                    if (enableExchangePoint) {
                        binding!!.goToHistoryImageView.visibility = View.VISIBLE
                    }

                    viewModel?.getViewState()?.observe(viewLifecycleOwner) { viewState ->
                        when (viewState) {
                            is PointViewModel.ViewState.NoPointViewState -> {
                                // Hides the whole root, not just pointLayout. A later
                                // PointLoadedViewState makes the root visible again.
                                binding!!.root.visibility = View.GONE
                            }

                            is PointViewModel.ViewState.PointLoadedViewState -> {
                                val point = viewState.point
                                binding!!.pointAmountTextView.text = point.amount.toString()
                                binding!!.pointUnitTextView.text = point.unit
                                binding!!.root.visibility = View.VISIBLE
                                binding!!.descriptionTextView.text = point.description
                            }
                        }
                    }

                    UserEventTracker.track(UserEventType.POINT_VIEW_SHOW)
                } else {
                    // Logged-out users get no view model, so later loadViewState calls do nothing.
                    binding!!.pointLayout.visibility = View.GONE
                }
            }, { })
        )

        return binding!!.root
    }



    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions are also cleared in onDestroyView, so a login check never delivers
        // while binding is null.
        compositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, including returns from other screens.
        loadViewState()
    }

    /**
     * Also called by the hosting activity on swipe-to-refresh. Before the login check has created
     * the view model, the safe call makes this a no-op.
     */
    fun loadViewState() {
        viewModel?.loadViewState()
    }

    companion object {
        const val TAG = "PointFragment"
        private const val ARGUMENT_ENABLE_GO_TO_HISTORY_VIEW = "EnableGoToHistoryView"

        @JvmStatic
        fun newInstance(enableGoToHistoryView: Boolean): PointFragment {
            val fragment = PointFragment()
            val arguments = Bundle()
            // Stored in the arguments bundle, which the framework restores on recreation, so the
            // flag survives configuration changes.
            arguments.putBoolean(ARGUMENT_ENABLE_GO_TO_HISTORY_VIEW, enableGoToHistoryView)
            fragment.arguments = arguments
            return fragment
        }
    }
}
