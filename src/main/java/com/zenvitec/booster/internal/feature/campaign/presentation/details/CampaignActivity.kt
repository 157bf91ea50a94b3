/*
 * Shows one campaign screen: it looks up the user component, builds the campaign views, then loads
 * a campaign by id or by external type from the launching intent. The view model's view state
 * drives the screen: handleLoadingView swaps the progress bar and container, and
 * handleSelectedCampaignView picks one campaign view by CampaignType, renders it with the config's
 * brand color theme and puts it in the container. The lateinit viewModel marks setup as done;
 * lifecycle callbacks and the page getters check it before use. initViews must run before
 * loadCampaignFromIntent or handleSelectedCampaignView, because both use the view model and the
 * views it creates.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import io.reactivex.schedulers.Schedulers
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityCampaignBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralCampaignView
import com.zenvitec.booster.internal.feature.component.TransparentButton
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.booster.internal.library.ui.ErrorView
import com.zenvitec.booster.internal.library.ui.toPxInt
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The lifecycle callbacks below guard on isInitialized, because the screen may stay without a view
 * model when no user component exists.
 */
internal class CampaignActivity : DestroyableAppCompatActivity() {
    private lateinit var binding: BstActivityCampaignBinding
    /**
     * Set only by initViews; until then the page and campaign id getters return their fallbacks.
     */
    internal lateinit var viewModel: CampaignViewModel

    /**
     * Filled by the user component's inject call and read by initViews to build the view model.
     */
    @Inject
    internal lateinit var viewModelFactory: CampaignViewModelFactory

    /**
     * Holds the login check subscription so onDestroy can dispose it if the check has not finished
     * yet.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Each campaign view is built once in initViews and reused on later loads; only the modular
     * view is built lazily, on its first Modular campaign.
     */
    private lateinit var attendanceCampaignView: AttendanceCampaignView
    private lateinit var attendanceV2CampaignView: AttendanceV2CampaignView
    private lateinit var referralCampaignView: ReferralCampaignView
    private lateinit var stampCampaignView: StampCampaignView
    private lateinit var optInMarketingCampaignView: OptInMarketingCampaignView
    private lateinit var campaignResultView: CampaignResultView
    private lateinit var modularPageComponentView: ModularPageComponentView
    /**
     * Vertical holder for the update prompt shown for an Unknown campaign type; it is refilled on
     * each such load.
     */
    private lateinit var unknownCampaignView: LinearLayout

    override val buzzBoosterActivityTag: BuzzBoosterActivityTag get() {
        return BuzzBoosterActivityTag.CAMPAIGN
    }

    override val buzzBoosterPage: Page get() {
        // Before setup this reports Page.Unknown instead of touching the uninitialised view model.
        return if (::viewModel.isInitialized) viewModel.getBuzzBoosterPage() else Page.Unknown
    }

    fun getBuzzBoosterCampaignId(): String? {
        // Null until initViews has created the view model.
        return if (::viewModel.isInitialized) viewModel.campaignId else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BstActivityCampaignBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        // Fast path: with a user component ready, setup runs now, and onResume, which follows
        // onCreate, loads the campaign because the view model then exists.
        if (injectDependencyWithResult()) {
            initViews()
            return
        }

        // Slow path: the login check runs on the io scheduler and its result is handled on the
        // main thread, where views may be touched.
        BuzzBooster.isUserLoggedIn()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isUserLoggedIn ->
                    injectDependencyWithResult()
                    // A campaign is loaded here directly, since an onResume that ran before this
                    // result skipped loading while the view model was missing.
                    if (isUserLoggedIn) {
                        initViews()
                        loadCampaignFromIntent()
                    } else {
                        // A logged-out user gets the load error message and no campaign views.
                        setErrorViewVisible(true)
                    }
                },
                {
                    BuzzLog.e(LOG_TAG, "isUserLoggedIn error", it)
                    // A failed login check is logged and shown like a logged-out user.
                    setErrorViewVisible(true)
                }
            ).also {
                disposables.add(it)
            }
    }

    override fun onDestroy() {
        // The views exist only once the user component was available
        if (::optInMarketingCampaignView.isInitialized) {
            optInMarketingCampaignView.onDestroy()
        }
        // Disposing stops a pending login check from calling initViews on a destroyed activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        if (::viewModel.isInitialized) {
            // Runs on every pause, but only after setup has created the view model.
            viewModel.userEnteredPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from the intent on each resume, so returning to the screen asks the view model
        // for fresh data.
        if (::viewModel.isInitialized) {
            loadCampaignFromIntent()
        }
    }

    internal fun injectDependencyWithResult(): Boolean {
        // The return value is whether a user component exists, not whether injection changed
        // anything; with no component, nothing is injected.
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    fun initViews() {
        // The provider keeps the same view model for this activity, so calling initViews again
        // reuses it.
        viewModel = ViewModelProvider(this, viewModelFactory)[CampaignViewModel::class.java]

        attendanceCampaignView = AttendanceCampaignView(this)
        attendanceV2CampaignView = AttendanceV2CampaignView(this)
        referralCampaignView = ReferralCampaignView(this)
        stampCampaignView = StampCampaignView(this)
        optInMarketingCampaignView = OptInMarketingCampaignView(this)
        campaignResultView = CampaignResultView(this)
        unknownCampaignView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
        }

        // FinishAction gets this activity as the handler for the toolbar icon.
        binding.campaignToolbar.setIconOnClickListener(FinishAction(this))

        val viewStateObserver = ViewStateObserver(this)
        // The observer is tied to this activity's lifecycle and forwards each view state to
        // ViewStateObserver.
        viewModel.viewState.observe(this) { viewStateObserver(it) }
    }

    internal fun handleLoadingView(isLoading: Boolean) {
        // The container and the progress bar are always set to opposite visibility.
        if (isLoading) {
            binding.containerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.containerView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    internal fun handleSelectedCampaignView(
        campaignWithConfig: Pair<Campaign, BuzzBoosterConfig>?,
        isRefreshed: Boolean
    ) {
        // A null pair means no loaded campaign, so nothing is broadcast or rendered.
        if (campaignWithConfig == null) return

        // Asks other open campaign screens to finish
        sendBroadcast(Intent("BUZZ_BOOSTER_FINISH_ACTIVITY").apply {
            // The extras carry this screen's campaign id and its instance hash code with the
            // finish request.
            putExtra("BUZZ_BOOSTER_CAMPAIGN_ID", getBuzzBoosterCampaignId())
            putExtra("BUZZ_BOOSTER_BROADCASTING_ACTIVITY_HASH", hashCode())
        })

        val campaign = campaignWithConfig.first
        val details = campaign.details
        val config = campaignWithConfig.second
        val type = details.type
        val brandColorTheme = config.brandColorTheme

        // A visit event is tracked on every render, refreshes included.
        viewModel.trackVisitEvent(campaign)
        binding.campaignToolbar.setToolbarComponent(details.toolbar)

        // Each branch except Modular and Deprecated clears the container before adding its
        // view, so only one campaign view is shown at a time.
        when (type) {
            is CampaignType.Attendance -> {
                // Each branch renders into its reused view first and then attaches it, so the view
                // is filled before it is added.
                attendanceCampaignView.renderView(
                    type.component,
                    brandColorTheme,
                    AttendanceAction(this, type)
                )
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceCampaignView)
            }
            is CampaignType.AttendanceV2 -> {
                val actionListener = CampaignActivityRenderViewActionListenerClosure(this)
                attendanceV2CampaignView.renderView(type.component, actionListener, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(attendanceV2CampaignView)
            }
            is CampaignType.Referral -> {
                referralCampaignView.renderView(type.component, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(referralCampaignView)
            }
            is CampaignType.Stamp -> {
                val actionListener = CampaignActivityRenderViewActionListenerClosure2(this)
                stampCampaignView.renderView(type.component, actionListener, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(stampCampaignView)
            }
            is CampaignType.OptInMarketing -> {
                optInMarketingCampaignView.renderView(type.component, brandColorTheme)
                binding.containerView.removeAllViews()
                binding.containerView.addView(optInMarketingCampaignView)
            }
            is CampaignType.Result -> {
                // isRefreshed is passed on only to the result view; the other types ignore it.
                campaignResultView.renderView(type.component, isRefreshed)
                binding.containerView.removeAllViews()
                binding.containerView.addView(campaignResultView)
            }
            is CampaignType.Modular -> {
                val actionListener = CampaignActivityRenderViewActionListenerClosure3(this)
                val rewardMessageDialogListener =
                    CampaignActivityRenderViewRewardMessageDialogListenerClosure(this)
                // After creation, later Modular loads update the existing view in place instead of
                // rebuilding it.
                if (::modularPageComponentView.isInitialized) {
                    modularPageComponentView.updateView(type.component, actionListener, brandColorTheme)
                } else {
                    // The reward dialog listener is set before createView, so it is in place when
                    // the view is first built.
                    modularPageComponentView = ModularPageComponentView(this)
                    modularPageComponentView.rewardMessageDialogListener = rewardMessageDialogListener
                    modularPageComponentView.createView(type.component, actionListener, brandColorTheme)
                    // This is the only spot that adds the modular view; updateView relies on it
                    // staying in the container.
                    binding.containerView.addView(modularPageComponentView)
                }
            }
            is CampaignType.Unknown -> {
                val errorView = ErrorView(this).apply {
                    // The error view carries the suggest-update message instead of the generic
                    // load error.
                    setMessage(R.string.bst_suggest_update_message)
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                // unknownCampaignView is the same instance on every load. Each Unknown load
                // clears it before adding the error view and button.
                unknownCampaignView.removeAllViews()
                unknownCampaignView.addView(errorView)

                val button = TransparentButton(this)
                // The button label comes from the go-update string; the click handler is
                // CampaignActivityRenderViewClosure4x2 with this activity.
                val component = TransparentButtonComponent("", getString(R.string.bst_go_update_message))
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The 16 top margin goes through toPxInt with the button's context, so the gap
                    // scales with screen density.
                    topMargin = 16.toPxInt(button.context)
                    gravity = Gravity.CENTER
                }
                button.renderView(component, params, brandColorTheme, CampaignActivityRenderViewClosure4x2(this))
                unknownCampaignView.addView(button)

                // The holder is centred inside the container with wrap-content size.
                binding.containerView.removeAllViews()
                binding.containerView.addView(
                    unknownCampaignView,
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER
                    )
                )
            }
            is CampaignType.Deprecated -> {
                // setErrorViewVisible(true) empties the container, so no earlier campaign view
                // stays visible under the error.
                setErrorViewVisible(true)
                // A short toast with a fixed message goes with the error view for deprecated
                // campaigns.
                Toast.makeText(
                    this,
                    "\ud604\uc7ac \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ucea0\ud398\uc778\uc785\ub2c8\ub2e4.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    internal fun startAppMarketActivity() {
        try {
            // The market scheme opens an installed store app for this app's own package name.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // With no activity for the market scheme, the same package page opens through a web
            // URL instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    fun setErrorViewVisible(visible: Boolean) {
        if (visible) {
            // Showing the error clears the container and always sets the load-campaign error
            // message.
            binding.containerView.removeAllViews()
            binding.errorView.setMessage(R.string.bst_load_campaign_error)
            binding.errorView.visibility = View.VISIBLE
        } else {
            // Hiding the error does not restore the container contents; a later render has to
            // refill it.
            binding.errorView.visibility = View.GONE
        }
    }

    fun loadCampaignFromIntent() {
        // An id extra wins; the type extra is read only when no id is present, and with neither
        // nothing is loaded.
        intent.getStringExtra(EXTRA_CAMPAIGN_ID)?.let {
            viewModel.loadCampaign(it)
        } ?: run {
            // Android 13 and above use the typed getSerializableExtra; older versions use the
            // untyped call.
            val campaignType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_CAMPAIGN_TYPE, com.zenvitec.booster.external.campaign.CampaignType::class.java)
            } else {
                // The safe cast turns a value of another class into null, so no load starts.
                intent.getSerializableExtra(EXTRA_CAMPAIGN_TYPE) as? com.zenvitec.booster.external.campaign.CampaignType
            }
            campaignType?.let {
                viewModel.loadCampaign(campaignType)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "CampaignActivity"
        /**
         * The two extra keys go with the two builder overloads below: one sets the id, the other
         * the type.
         */
        private const val EXTRA_CAMPAIGN_ID = "BuzzBoosterCampaignId"
        private const val EXTRA_CAMPAIGN_TYPE = "BuzzBoosterCampaignType"

        /**
         * The intent carries only the campaign id; loadCampaignFromIntent reads it back under the
         * same key.
         */
        @JvmStatic
        fun makeStartActivityIntent(
            context: Context,
            campaignId: String
        ) = Intent(context, CampaignActivity::class.java).putExtra(
            EXTRA_CAMPAIGN_ID,
            campaignId
        )

        /**
         * The external CampaignType is stored as a Serializable extra, matching how
         * loadCampaignFromIntent reads it.
         */
        @JvmStatic
        fun makeStartActivityIntent(
            context: Context,
            campaignType: com.zenvitec.booster.external.campaign.CampaignType
        ) = Intent(context, CampaignActivity::class.java).putExtra(
            EXTRA_CAMPAIGN_TYPE,
            campaignType
        )

        /**
         * Starts the screen with the given context, using the intent from the matching builder.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            campaignId: String
        ) {
            context.startActivity(
                makeStartActivityIntent(context, campaignId)
            )
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            campaignType: com.zenvitec.booster.external.campaign.CampaignType
        ) {
            context.startActivity(
                makeStartActivityIntent(context, campaignType)
            )
        }
    }
}
