/*
 * Routes an ad deep link to one of three flows by its first sub-scheme, reading the ad id,
 * creative id and link from intent extras. onCreate styles the status bar, sets the loading
 * screen's close handler and then calls processScheme; processSchemeImpl does the routing. The
 * loading layout stays visible until a flow hides it or the screen finishes. Failures, including a
 * missing or unknown sub-scheme, show a dialog whose confirm button is handled by
 * ExecuteLogMessage with the error code and whose close button ends the activity. The injected
 * repositories supply the role, profile and remote config used to open the benefit hub.
 */
package com.dradalia.talsaro.ads

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import app.config.AppConfig
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.util.SchemeUtil
import app.databinding.ActivityAdSchemeBinding
import ads.AdGaReporter
import ads.AdSchemeActivityAdListener
import ads.BenefitHubUserInfo
import ads.ZenviTecManager
import javax.inject.Inject
import board.cache.DebugPreference
import app.local.RemoteConfig

/**
 * Bridge screen opened from an ad scheme: the first sub-scheme chooses the benefit container, a
 * lead form link or the ZenviTec hub.
 */
class AdSchemeActivity : BaseAdActivity<ActivityAdSchemeBinding>() {

    override fun getTrackScreenName(): String = "혜택_브릿지페이지"

    /**
     * These are the intent extra keys read in processSchemeImpl.
     */
    companion object {
        const val AD_ID: String = "ad_id"
        const val CR_ID: String = "cr_id"
        const val LINK: String = "link"
    }

    @Inject
    lateinit var adLeadFormUseCase: AdLeadFormUseCase

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var remoteConfigRepository: RemoteConfig

    @Inject
    lateinit var debugPreference: DebugPreference

    /**
     * Each slotName is compared with the first sub-scheme. Any other value takes the error path.
     */
    enum class AdScheme(val slotName: String) {
        BENEFIT("benefit"),
        LEADFORM("leadform"),
        BUZZ_VIL_BENEFIT("zenvitec-benefit")
    }

    /**
     * Registered as a field so registration happens before the activity starts, as the Activity
     * Result API requires. Only RESULT_OK hides the loading layout; any other result leaves it
     * shown.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result -> if (result?.resultCode == RESULT_OK) hideLoadingLayout() }


    override val bindingInflater: (LayoutInflater) -> ActivityAdSchemeBinding
        get() = ActivityAdSchemeBinding::inflate

    // Maps the ad kind to the GA ad unit name shown on the bridge page
    internal fun getProperGaAdUnitName(adKind: String?): String {
        // A null or unmatched kind gives an empty unit name, while "video", for example, maps to
        // the video ad unit.
        return when (adKind) {
            "richmedia" -> "혜택_브릿지페이지_공통"
            "card" -> "혜택_브릿지페이지_설문퀴즈"
            "image" -> "혜택_브릿지페이지_이미지광고"
            "video" -> "혜택_브릿지페이지_동영상광고"
            else -> ""
        }
    }

    /**
     * The benefit container handles back first, then the default handling closes the screen.
     */
    override fun onBackPressed() {
        binding.benefitContainer.onBackPressed()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(ResourceIds2.tool_bar_background3)

        binding.loadingLayout.onClickCloseButton = {
            // Closing the loading screen offers the network error dialog; its close ends the screen.
            showNetworkErrorDialog(AdError.ERROR_API.code)
        }

        // Runs after the close handler is set, so the error paths can rely on the loading layout
        // being wired.
        processScheme()
    }


    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        // Shown before routing; each branch then decides whether it gets hidden.
        binding.loadingLayout.visibility = View.VISIBLE

        intent?.apply {

            val subSchemeArray = SchemeUtil.getSubSchemeArray(intent)
            // Only the first sub-scheme is used. A null or empty array is treated as a missing
            // sub-scheme.
            val subScheme = subSchemeArray?.let {
                if (it.size > 0) {
                    it[0]
                } else {
                    null
                }
            }
            val adId = getStringExtra(AD_ID)
            val cr_id = getStringExtra(CR_ID)
            val linkUrl = getStringExtra(LINK)
            if (subScheme == null) {
                showNetworkErrorDialog(AdError.ERROR_API.code)
                hideLoadingLayout()
                return false
            } else if (subScheme == AdScheme.BENEFIT.slotName) {
                binding.benefitContainer.apply {
                    // An absent or non-numeric ad id becomes 0.
                    targetAdId = adId?.toLongOrNull() ?: 0L
                    setImpCondition(0L, 1)
                    // If no lifecycle owner is found, a null lifecycle is passed.
                    addLifeCycleInContainer(this@AdSchemeActivity.lifecycleOwner()?.lifecycle)
                    // The debug view turns on only when both the app debug mode and the debug
                    // preference are on.
                    debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView()
                    kAdListener = AdSchemeActivityAdListener(this@AdSchemeActivity)
                    gaEventListener = AdGaReporter(this@AdSchemeActivity)
                }

                return false
            } else if (subScheme == AdScheme.LEADFORM.slotName) {
                // The ad and creative ids are saved before the link is resolved, even when the
                // link turns out to be null.
                adLeadFormUseCase.saveAdInfoForWebBridge(adId, cr_id)
                // When the link is null or no intent is resolved, nothing further happens and the
                // loading layout stays shown.
                if (linkUrl != null) {
                    val uri = Uri.parse(linkUrl)
                    val scheme = SchemeUtil.getIntentByTalsaroScheme(baseContext, uri, null)
                    if (scheme != null) {
                        // Launched through the launcher so that a RESULT_OK return hides the
                        // loading layout.
                        this@AdSchemeActivity.safeStartActivity(scheme, startActivityLauncher)
                        return false
                    }
                }
                return false
            } else if (subScheme == AdScheme.BUZZ_VIL_BENEFIT.slotName) {
                // The user id comes from the current role. Without a role or role id, the screen
                // finishes without opening the hub.
                roleInfoRepository.getMyRole()?.id?.let {
                    val zenvitecUserInfo = BenefitHubUserInfo(
                        userId = it.toString(),
                        userNickName = memberInfoRepository.getUserNickname(),
                        userBirthYear = remoteConfigRepository.zenvitecBirthYear,
                        isB2BUser = memberInfoRepository.isAdminRole() || memberInfoRepository.isTeacherRole()
                    )

                    // A successful open finishes the bridge screen. A failure shows the error
                    // dialog while the loading layout is still visible.
                    ZenviTecManager.openBenefitHub(
                        zenvitecUserInfo,
                        baseContext,
                        AppConfig.instance.appType,
                        remoteConfigRepository.zenvitecGenderList,
                        onOpenSuccess = { finish() },
                        onOpenFailure = { showNetworkErrorDialog(AdError.ERROR_API.code) }
                    )
                } ?: run {
                    finish()
                }
                return false
            } else {
                // An unlisted sub-scheme, such as "coupon", is handled the same way as a missing
                // one.
                showNetworkErrorDialog(AdError.ERROR_API.code)
                hideLoadingLayout()
                return false
            }
        } ?: run {
            hideLoadingLayout()
            showNetworkErrorDialog(AdError.ERROR_API.code)
        }
        // Reached only when the intent is null. Like every other path, it returns false, so the
        // result never tells the branches apart.
        return false
    }

    internal fun hideLoadingLayout() {
        binding.loadingLayout.visibility = View.GONE
    }

    internal fun showNetworkErrorDialog(errorCode: Int) {
        // The dialog shows the network error title centred. Confirm is handled by
        // ExecuteLogMessage with the given code, and cancel finishes the activity.
        PopupBuilder().with(this@AdSchemeActivity).description(
            this.baseContext.getString(StringResourceIds.network_error_alert_title)
        ).setCenterDescriptionGravity(true).confirm(
            this.baseContext.getString(StringResourceIds.network_error_retry),
            ExecuteLogMessage(this, errorCode)
        ).cancel(
            this.baseContext.getString(StringResourceIds.close),
        ) {
            finish()
        }.build().show()
    }
}
