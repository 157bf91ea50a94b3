/*
 * Shows a troubleshooting screen for push notifications. It sets the toolbar, restyles one
 * description label, and asks for the notification permission on API 33 and higher when it is
 * missing. It also offers handlers that log an analytics click and then open the system
 * app-details screen for this app, Google Play services or the Play Store. UI events from the view
 * model are passed to an AppPushProblemEventCollector built with this fragment.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talsaro.data.repository.CurrentUserHolder
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import app.databinding.AppPushProblemBinding
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.miscsub.MiscSubActivity
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.PermissionUtil
import kotlinx.coroutines.launch
import util.StringHelper

class  AppPushProblemFragment  : AppPushProblemFragmentBase<AppPushProblemBinding, AppPushProblemViewModel>() {


    /**
     * This one fragment-scoped instance serves as the base class's viewModel and as the binding's
     * variable, so both share the same state.
     */
    private val appPushProblemViewModel : AppPushProblemViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AppPushProblemBinding = AppPushProblemBinding::inflate
    override val viewModel: BaseViewModel
        get() = appPushProblemViewModel

    /**
     * Suspends for as long as the flow is collected, and stops only when the calling coroutine is
     * cancelled.
     */
    override suspend fun uiEventCollect() {
        appPushProblemViewModel.uiEvent.collect (AppPushProblemEventCollector(this@AppPushProblemFragment))
    }

    override fun initializeListener() {
        with(binding){
            // The this@ qualifier is needed because inside with(binding) a bare viewModel means
            // the binding's property.
            viewModel = this@AppPushProblemFragment.appPushProblemViewModel

            // The label's current text is passed back in with two color resources and a string
            // resource, and the returned spannable replaces it.
            lblDesc3.text = StringHelper.makeSpannableString(
                requireContext(),
                lblDesc3.text.toString(),
                ResourceIds2.kidsnotered,
                com.dradalia.talsaro.ResourceIds2.transparent,
                getString(StringResourceIds.spannable_check_alarm_problem_desc3)
            )
        }
    }

    override fun initializeViews() {
        appPushProblemViewModel.updateToolbarCapWords(
            title = getString(StringResourceIds.check_problem_push_alarm),
            textColor = ResourceIds2.tool_bar_font_common,
            backgroundColor = ResourceIds2.tool_bar_background1,
            indicator = DrawableResourceIds.btn_title_back_xml
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in a coroutine because the permission request is a suspend function. The check runs
        // on every API level, but the request only happens on 33 and higher.
        lifecycleScope.launch {
            // Alarm permission check
            if (!PermissionUtil.isGranted(requireContext(), Manifest.permission.POST_NOTIFICATIONS)) { // api 33 이상은 알림 퍼미션이 없으면 알림이 불가능
                requestNotificationRuntimePermission()
            }
        }
    }

    private suspend fun requestNotificationRuntimePermission() {
        // The POST_NOTIFICATIONS runtime permission exists only from API 33, so nothing is
        // requested below that.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionUtil.requestPermission(
                context = requireContext(),
                permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                rationaleMessage = getString(StringResourceIds.require_permission_post_notification),
                deniedMessage = getString(StringResourceIds.need_permission_post_notification)
            )
        }
    }

    fun fcmAlarmTest() {
        reportGaEvent("AlarmTest", "Click", CurrentUserHolder.whoAmI(), 0L)
    }

    fun showAppInfoTalsaRo() {
        reportGaEvent("AppInfoTalsaro", "Click", CurrentUserHolder.whoAmI(), 0L)
        // Opens details for this app's own package. The cast throws if the fragment is hosted by
        // any activity other than MiscSubActivity.
        ActivityUtil.showInstalledAppDetails(
            requireActivity(),
            (requireActivity() as MiscSubActivity).applicationInfo.packageName
        )
    }

    fun showAppInfoPlayService() {
        reportGaEvent("AppInfoPlayService", "Click", CurrentUserHolder.whoAmI(), 0L)
        // Package name of Google Play services.
        ActivityUtil.showInstalledAppDetails(requireActivity(), "com.google.android.gms")
    }

    fun showAppInfoPlayStore() {
        reportGaEvent("AppInfoPlayStore", "Click", CurrentUserHolder.whoAmI(), 0L)
        // Package name of the Google Play Store app.
        ActivityUtil.showInstalledAppDetails(requireActivity(), "com.android.vending")
    }

}
