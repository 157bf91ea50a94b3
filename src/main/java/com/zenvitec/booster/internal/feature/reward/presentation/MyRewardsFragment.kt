/*
 * Builds the "my rewards" strip of a screen from the user's reward state. onCreateView inflates
 * the binding and checks login on an IO thread. When the user is logged in, it injects the
 * fragment, gets the view model and starts loading. It then observes viewState through
 * ViewStateObserver, which empties myRewardsList and calls back one of the add* methods per
 * enabled reward. When the user is logged out, the root is hidden and no view model is created, so
 * later onResume reloads do nothing. Injection must precede the ViewModelProvider call, and
 * observing needs the view lifecycle, so both happen only inside the login callback.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstFragmentMyRewardsBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.component.ComponentView
import com.zenvitec.booster.internal.feature.component.RewardBanner
import com.zenvitec.booster.internal.feature.component.RewardBannerComponent
import com.zenvitec.booster.internal.feature.component.RewardButton
import com.zenvitec.booster.internal.feature.component.RewardButtonComponent
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@UserScope
internal class MyRewardsFragment : Fragment() {

    /**
     * Filled only by the userComponent inject in the logged-in branch; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: MyRewardsViewModelFactory

    /**
     * Assigned in onCreateView; the binding getter below throws a NullPointerException if used
     * before that.
     */
    private var _binding: BstFragmentMyRewardsBinding? = null
    internal val binding: BstFragmentMyRewardsBinding
        get() = _binding!!
    /**
     * Set only after a successful logged-in check, which is why loadViewState tests isInitialized
     * before touching it.
     */
    private lateinit var viewModel: MyRewardsViewModel

    internal companion object {
        const val TAG = "MyRewardsFragment"

        @JvmStatic
        fun newInstance(): MyRewardsFragment {
            return MyRewardsFragment()
        }
    }

    /**
     * Holds the login-check subscription. clear() disposes its contents but keeps the container
     * usable, so a later onCreateView can add a new check.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BstFragmentMyRewardsBinding.inflate(inflater, container, false)

        // The check runs on an IO thread, but the result is delivered on the main thread, because
        // LiveData.observe and view changes must happen there.
        disposables.add(
            BuzzBooster.isUserLoggedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loggedIn ->
                    if (loggedIn) {
                        // The factory read on the next line exists only if this inject ran, so
                        // userComponent must be non-null once the user is logged in.
                        BuzzBooster.userComponent?.inject(this@MyRewardsFragment)
                        // Scoping to the activity means the view model outlives this fragment's
                        // view and is shared with other users of the same activity store.
                        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
                            MyRewardsViewModel::class.java
                        )
                        // The load is started before observing; the observer then receives
                        // whatever state the view model emits.
                        viewModel.loadReward()
                        handleViewState()
                    } else {
                        // Logged-out users get no rewards strip; viewModel stays uninitialized
                        // here.
                        binding.root.visibility = View.GONE
                    }
                }, {
                    // On failure the error is only logged: the root stays visible with an empty
                    // list and no view model is created.
                    Log.e(TAG, "Error on isLogin()", it)
                })
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The login check started in onCreateView must not deliver after the view is gone.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        loadViewState()
    }

    /**
     * Called on every resume. Before the asynchronous login check has set viewModel, this is a
     * no-op, and the first load comes from the subscribe callback instead.
     */
    fun loadViewState() {
        if (this::viewModel.isInitialized) {
            viewModel.loadReward()
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; a
     * recreated view registers a fresh one through onCreateView.
     */
    internal fun handleViewState() {
        viewModel.viewState.observe(viewLifecycleOwner, ViewStateObserver(this))
    }

    /**
     * Banners are used when exactly one reward type is enabled; each fills the width at a fixed
     * 48dp height.
     */
    internal fun addCouponRewardBanner() {
        val title = resources.getString(R.string.bst_coupon)
        val description = resources.getString(R.string.bst_coupon_description)

        val rewardBannerComponent = RewardBannerComponent(title, description)

        binding.myRewardsList.addView(
                RewardBanner(requireContext()).apply {
                    renderView(rewardBannerComponent)
                    // Like the coupon and ticket buttons, the banner takes the click and does nothing.
                    setOnClickListener { }
                },
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        48.toPxInt(requireContext())
                )
        )
    }

    internal fun addNaverPayPointRewardBanner() {
        val icon = R.drawable.bst_ic_naverpay_point_badge
        val description = resources.getString(R.string.bst_naverpay_point_description)

        val rewardBannerComponent = RewardBannerComponent(description = description, imageId = icon)
        binding.myRewardsList.addView(
                RewardBanner(requireContext()).apply {
                    renderView(rewardBannerComponent)
                    // Passes 1 to RewardTabClickListener, where the gifticon banner passes 0.
                    setOnClickListener(RewardTabClickListener(this@MyRewardsFragment, 1))
                },
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        48.toPxInt(requireContext())
                )
        )
    }

    /**
     * Any positive amount is formatted into the text, e.g. 3 becomes "3" in the more-than-zero
     * string; zero or a negative amount uses the zero wording.
     */
    internal fun addGifticonRewardBanner(amount: Int) {
        val title = resources.getString(R.string.bst_gifticon_title)
        val description = if (amount > 0) {
            resources.getString(R.string.bst_gifticon_description_more_than_zero, amount.toString())
        } else {
            resources.getString(R.string.bst_gifticon_description_zero)
        }
        val rewardBannerComponent = RewardBannerComponent(title, description)

        binding.myRewardsList.addView(
                RewardBanner(requireContext()).apply {
                    renderView(rewardBannerComponent)
                    setOnClickListener(RewardTabClickListener(this@MyRewardsFragment, 0))
                },
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        48.toPxInt(requireContext())
                )
        )
    }

    /**
     * Same amount rule as the gifticon banner: positive counts are shown, zero or less gets the
     * zero string.
     */
    internal fun addTicketRewardBanner(amount: Int) {
        val title = resources.getString(R.string.bst_ticket)
        val description = if (amount > 0) {
            resources.getString(R.string.bst_ticket_description_more_than_zero, amount.toString())
        } else {
            resources.getString(R.string.bst_ticket_description_zero)
        }

        val rewardBannerComponent = RewardBannerComponent(title, description)

        binding.myRewardsList.addView(
                RewardBanner(requireContext()).apply {
                    renderView(rewardBannerComponent)
                    // Like the coupon and ticket buttons, the banner takes the click and does nothing.
                    setOnClickListener { }
                },
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        48.toPxInt(requireContext())
                )
        )
    }

    /**
     * Buttons are used when two or more reward types are enabled. Zero size plus weight 1 makes
     * every added button share the list's length equally.
     */
    internal fun addCouponRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
        }
        val icon = R.drawable.bst_ic_coupon
        val title = resources.getString(R.string.bst_coupon)
        val rewardButtonComponent = RewardButtonComponent(
                title,
                description,
                icon
        )

        // Only buttons after the first get a gap. For example, with three buttons there are two
        // 8dp left margins. This works because the observer empties the list before adding.
        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }

        binding.myRewardsList.addView(
                RewardButton(requireContext()).apply {
                    // The layout params are handed to renderView rather than addView. The listener
                    // below is empty, so tapping this button triggers nothing.
                    renderView(rewardButtonComponent, layoutParams, brandColorTheme, object : ComponentView.ActionListener {
                        override fun onAction(action: ComponentView.Action) {
                        }
                    })
                }
        )
    }

    internal fun addExternalPointRewardButton(brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
        }
        val icon = R.drawable.bst_ic_naverpay
        val title = resources.getString(R.string.bst_point_exchange)
        val description = ""

        val rewardButtonComponent = RewardButtonComponent(
                title,
                description,
                icon
        )

        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }

        binding.myRewardsList.addView(RewardButton(requireContext()).apply {
            this.renderView(rewardButtonComponent, layoutParams, brandColorTheme, object : ComponentView.ActionListener {
                // A tap records the tab-item click event first and then opens the external point
                // exchange screen.
                override fun onAction(action: ComponentView.Action) {
                    UserEventTracker.track(UserEventType.REWARD_TAB_ITEM_CLICK, mapOf(
                            UserEventValueKey.REWARD_TAB_ITEM_NAME to "naverpay"
                    ))
                    ExternalPointExchangeActivity.startActivity(requireContext())
                }
            })
        })
    }

    internal fun addGifticonRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
        }
        val icon = R.drawable.bst_ic_gifticon
        val title = resources.getString(R.string.bst_gifticon_title)
        val rewardButtonComponent = RewardButtonComponent(
                title,
                description,
                icon
        )

        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }

        binding.myRewardsList.addView(
                RewardButton(requireContext()).apply {
                    // The gifticon action object receives this fragment, while the ticket one
                    // below is built without arguments.
                    renderView(rewardButtonComponent, layoutParams, brandColorTheme, MyRewardsFragmentAddGifticonRewardButtonGifticonRewardButtonClosure1x1(this@MyRewardsFragment))
                }
        )
    }

    internal fun addTicketRewardButton(description: String, brandColorTheme: BrandColorTheme) {
        val layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            weight = 1f
        }
        val icon = R.drawable.bst_ic_ticket
        val title = resources.getString(R.string.bst_ticket)
        val rewardButtonComponent = RewardButtonComponent(
                title,
                description,
                icon
        )

        if (binding.myRewardsList.childCount > 0) {
            layoutParams.leftMargin = 8.toPxInt(requireContext())
        }

        binding.myRewardsList.addView(
                RewardButton(requireContext()).apply {
                    renderView(rewardButtonComponent, layoutParams, brandColorTheme, MyRewardsFragmentAddTicketRewardButtonTicketRewardButtonClosure1x1())
                }
        )
    }
}
