/*
 * Acts as the splash entry screen: it starts a push-token fetch, gathers images or videos shared
 * into the app through ACTION_SEND or ACTION_SEND_MULTIPLE into a duplicate-free URI list, and
 * passes that list to EntryViewModel.init. The view model reports back through uiEvent, which
 * uiEventCollect collects with UiEventCollector. The internal methods handle those outcomes: a
 * delayed retry, a rooting dialog, moving on to LoginActivity or the target activity, and
 * analytics reporting for the splash ad container. A Play services check can open Google's error
 * dialog, whose result returns to onActivityResult under PLAY_SERVICES_RESOLUTION_REQUEST and
 * resumes login.
 */
package com.dradalia.talsaro.presentation.entry

import analytics.ParamAdEvent
import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.gms.GmsManager
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.DynamicShortcutManager
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.ActivityEntryBinding
import app.device.DeviceInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import util.StringHelper

/**
 * Request code shared by getErrorDialog in checkPlayServicesAvailable and the check in
 * onActivityResult; both must use the same value for the resolution result to be recognised.
 */
private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000

class EntryActivity : EntryActivityBase() {
    override val viewModel: EntryViewModel by viewModels()

    var uiEventJob: Job? = null // job of the ui event collection, cancelled in onDestroy


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so it is already in place when the base class's onCreate runs.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)

        // The token fetch runs on apiCoroutineScope and does not block building the share list
        // below; its result is handled by EntryActivityOnCreateClosure1x1.
        apiCoroutineScope.launch {
            PushTokenHelper.fetchToken(EntryActivityOnCreateClosure1x1(this@EntryActivity))
        }

        // The list is built inline, and an intent with another action or no stream extra yields an
        // empty list, which is still passed to init.
        viewModel.init(arrayListOf<Uri>().apply {
            intent?.let {
                when (it.action) {
                    // A single share is accepted only for image/ or video/ MIME types; a missing
                    // type or a null EXTRA_STREAM adds nothing.
                    Intent.ACTION_SEND -> {
                        // Handle single shared image/video
                        if (it.type?.startsWith("image/") == true || it.type?.startsWith("video/") == true) {
                            val imageUri = it.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                            imageUri?.let { uri ->
                                if (!contains(uri)) add(uri)
                            }
                        }
                    }

                    // For multiple shares the MIME type is not checked; every URI is kept once in
                    // received order, e.g. [a, b, a] becomes [a, b].
                    Intent.ACTION_SEND_MULTIPLE -> {
                        // Handle multiple shared images/videos
                        val sharedUris = it.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                        sharedUris?.forEach { uri ->
                            if (uri !in this) { // Avoid duplicates
                                add(uri)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun initializeData() {
        super.initializeData()

        // Outside debug mode the shortcut with id "debug" is removed on each launch, so it is not
        // offered there.
        if (!MyApp.mDebugMode) {
            DynamicShortcutManager(this).removeDynamicShortcuts("debug")
        }
    }

    override fun initializeViews() {
        setStatusBarColor(ColorResourceIds.white)

        binding.viewModel = viewModel

        viewModel.analyticsApiLoggerPopupMain = SplashPopupAdListener(this@EntryActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the Play services resolution request is handled here; every other request code
        // falls through to super.
        if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
            if (GmsManager.isPlayServicesAvailable(this)) { // 플레이서비스 설치 또는 업데이트
                viewModel.startLoginWithRootingCheck()
            } else {
                // If Play services are still unavailable, login continues anyway when the user
                // already declined the update today; otherwise a confirm dialog asks again, with
                // listener codes 2 for confirm and 3 for cancel.
                if (viewModel.isUserCancelUpdatePlayServiceToday) {
                    viewModel.startLoginWithRootingCheck()
                } else {
                    ConfirmDialogBuilder()
                        .with(this)
                        .title(StringResourceIds.update)
                        .content(StringResourceIds.check_playservice_message)
                        .onConfirmed(EntryConfirmListener(this, 2))
                        .onCancelled(EntryConfirmListener(this, 3))
                        .build()
                        .show()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        uiEventJob?.cancel()
    }

    /**
     * check play services
     *
     * @return false 이면 플레이서비스 설치나 업데이트 진행중
     */
    fun checkPlayServicesAvailable(userId: String?): Boolean {
        // The result starts false and becomes true in two cases: Play services report SUCCESS, or
        // the error is not user-resolvable, so no dialog is shown and the caller may go on; only
        // the resolvable case returns false while the dialog is up.
        var res = false
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                // The dialog cannot be dismissed by back or by an outside touch, so the user has
                // to act on it; its outcome comes back through onActivityResult, and a cancel goes
                // to PlayServiceCancelListener.
                val dialog = googleApiAvailability.getErrorDialog(
                    this,
                    resultCode,
                    PLAY_SERVICES_RESOLUTION_REQUEST,
                    PlayServiceCancelListener(this, resultCode, userId)
                )
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.show()
                // Analytics events are sent only when StringHelper.isNotNull accepts userId; the
                // label looks like error_code:2|user_id:u1|device_id:d1.
                if (StringHelper.isNotNull(userId)) reportGaEvent(
                    "Play service",
                    "show install dialog",
                    StringBuilder(128).append("error_code:").append(resultCode).append("|user_id:")
                        .append(userId).append("|device_id:").append(DeviceInfo.mDeviceId)
                        .toString(), 0
                )
            } else {
                if (StringHelper.isNotNull(userId)) reportGaEvent(
                    "Play service",
                    "not support",
                    StringBuilder(128).append("error_code:").append(resultCode).append("|user_id:")
                        .append(userId).append("|device_id:").append(DeviceInfo.mDeviceId)
                        .toString(), 0
                )
                res = true
            }
        } else {
            res = true
        }
        return res
    }

    override fun getTrackScreenName() = "스플래시"

    override val bindingInflater: (LayoutInflater) -> ActivityEntryBinding
        get() = ActivityEntryBinding::inflate

    override suspend fun uiEventCollect() {
        // The collection job is stored so that onDestroy can cancel it.
        uiEventJob = lifecycleScope.launch {
            viewModel.uiEvent.collect(UiEventCollector(this@EntryActivity))
        }
    }

    internal fun onLoginFailure(isAutoLogin: Boolean, delayMillis: Long, sharedMediaUris: ArrayList<Uri>) {
        // The default splash is shown first, and the follow-up runs after delayMillis through
        // delayOnLifecycle, tied to this activity's lifecycle.
        binding.splashBannerContainer.showDefaultSplash()
        delayOnLifecycle(delayMillis, block = EntryActivityOnLoginFailureClosure(this, isAutoLogin, sharedMediaUris))
    }

    internal fun onLoginFailureAutoLogin(sharedMediaUris: ArrayList<Uri>) {
        val intent = Intent(this, LoginActivity::class.java)
        // requireRetryLogin and sharedMediaUris are handed to LoginActivity so that the shared
        // media carries over, and finish removes the splash from the back stack.
        intent.putExtra("requireRetryLogin", true)
        intent.putExtra("sharedMediaUris", sharedMediaUris)
        startActivity(intent)
        finish()
    }

    internal fun onLoginFailureExpiredToken(sharedMediaUris: ArrayList<Uri>) {
        delayOnLifecycle(block = EntryActivityOnLoginFailureExpiredTokenClosure(this, sharedMediaUris))
    }

    internal fun onLoginFailureRooting() {
        // On rooted devices a dialog that cannot be dismissed by touching outside is shown, and
        // its only button uses listener code 1.
        ConfirmDialogBuilder()
            .with(this)
            .title(StringResourceIds.notification)
            .content(StringResourceIds.cannot_run_on_rooted_devices)
            .confirm(StringResourceIds.confirm, EntryConfirmListener(this, 1))
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    internal fun onLoginFailureToken() {
        delayOnLifecycle(block = EntryActivityOnLoginFailureTokenClosure(this))
    }

    internal fun reportSplashAnalyticsEvent(bundle: Bundle) {
        // toString turns a missing action into the string "null", which matches no branch, so
        // nothing is reported.
        val action = bundle.getString("action").toString()
        // A view action is reported twice: once here as a generic splash event carrying ad_id as
        // the serial number, and again below as an ad impression.
        if (action == "view") {
            reportGaEvent("splash", "view", "entry|serialNumber:${bundle.getString("ad_id")}", 0L)
        }
        when (action) {
            "ad_request" -> GoogleAnalyticsTracker.reportEventAdRequest(getTrackScreenName(), ParamAdEvent("스플래시"))

            "click" -> GoogleAnalyticsTracker.reportEventAdClick(
                getTrackScreenName(),
                ParamAdEvent(
                    "스플래시",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd")
                )
            )

            "view" -> GoogleAnalyticsTracker.reportEventAdImp(
                getTrackScreenName(),
                ParamAdEvent(
                    "스플래시",
                    bundle.getString("ad_kind"),
                    bundle.getString("ad_display"),
                    bundle.getString("ad_id"),
                    bundle.getString("ad_rnd")
                )
            )
        }
    }

    internal fun startTargetActivity() {
        // The target intent comes from LoginModel together with the shared media URIs; the landing
        // popup is allowed only when it resolves to MainActivity and MyApp.mStoredIntent is null,
        // and a set stored intent leaves the flag off.
        val intent = LoginModel.processingTargetActivity(this, viewModel.sharedMediaUris)
        val component = intent.component
        if (component != null && MainActivity::class.java.canonicalName == component.className
            && MyApp.mStoredIntent == null
        ) {
            intent.putExtra("isAllowedLandingPopup", true)
        }
        startActivity(intent)
        finish()
    }

    internal fun updateSplash() {
        val splashBannerContainer = binding.splashBannerContainer
        // Both listeners are assigned before onBindAdContainer, so events raised during binding
        // can reach them.
        splashBannerContainer.gaEventListener = GaEventListener(this)
        splashBannerContainer.kAdListener = KAdEventListener(this, splashBannerContainer)
        splashBannerContainer.onBindAdContainer()
    }
}
