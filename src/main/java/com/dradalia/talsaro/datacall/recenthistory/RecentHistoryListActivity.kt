/*
 * Shows the user's recent call history as a pull-to-refresh list and builds the bottom-sheet
 * dialogs used to start a call from it. onCreate binds the view model to the layout, sets up the
 * list's adapter and its scroll and refresh listeners, and observes two view model events.
 * onResume reloads the list and the consult setting each time the screen comes back to the front.
 * uiEventCollect hands every UI event to a collector built from this activity and the view model,
 * and the internal show and dismiss methods open or close the sheets. The three dialog fields keep
 * the last sheet of each kind so it can be dismissed later.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.presentation.KBrowserIntents
import analytics.GoogleAnalyticsTracker
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallConnectDialogBinding
import app.databinding.EmergencyCallBinding
import app.databinding.CallNewAppNotInstallBinding
import app.databinding.RecentHistoryBindingBase
import app.databinding.ViewRepresentParentBinding
import com.bumptech.glide.Glide
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.KBrowserActivity
import util.ImageOptions
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.SelectableListAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import recenthistory.RecentHistoryAdapter
import recenthistory.DeviceItemRenderer

class RecentHistoryListActivity : RecentHistoryListActivityBase() {

    /**
     * Supplies the generated binding's inflate function as the layout factory.
     */
    override val bindingInflater: (LayoutInflater) -> RecentHistoryBindingBase
        get() = RecentHistoryBindingBase::inflate

    override fun getTrackScreenName(): String =
        "키노링크_최근기록"

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * such as rotation.
     */
    override val viewModel: RecentHistoryViewModel by viewModels()
    internal val permissionArray: Array<String> by lazy { RecentHistoryPermissionsProvider().invoke() as Array<String> }

    /**
     * These three fields are null until the matching show method runs. The dismiss methods use
     * safe calls, so dismissing before a show does nothing.
     */
    var representParentDialog: BottomSheetBuilder? = null
    var callConnectDialog: BottomSheetBuilder? = null
    var emergencyCallDialog: BottomSheetBuilder? = null
    lateinit var centerInfoRepository: CenterCache

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("kinolink_recent", "kinolink_recent")

        binding.apply {
            val activityApp = this
            // Assigning the view model and lifecycle owner lets data-binding expressions in the
            // layout read the view model and follow its LiveData.
            activityApp.viewModel = this@RecentHistoryListActivity.viewModel
            this.lifecycleOwner = this@RecentHistoryListActivity

            updateUIToolbar(
                includedToolbar.toolbar,
                StringResourceIds.data_call_recent_history_title,
                ResourceIds2.tool_bar_font3,
                ResourceIds2.tool_bar_background3,
                DrawableResourceIds.vic_back_toolbar3
            )

            val recyclerView = recyclerView

            // A vertical layout manager that is not reversed, so the newest-first ordering, if
            // any, comes from the data.
            recyclerView.layoutManager = WrapLinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = RecentHistoryAdapter(this@RecentHistoryListActivity, this@RecentHistoryListActivity.viewModel)
            recyclerView.addOnScrollListener(RecentHistoryScrollListener(this@RecentHistoryListActivity))

            refreshLayout.setOnRefreshListener(RecentHistoryRefreshListener(this, this@RecentHistoryListActivity))

            val viewModel = this@RecentHistoryListActivity.viewModel
            // Both observers are tied to this activity's lifecycle, so they stop receiving events
            // once it is destroyed.
            viewModel.recentHistoryListEvent.observe(this@RecentHistoryListActivity, FunctionObserver(ConfirmCancelListener(this@RecentHistoryListActivity, viewModel, 0)))
            viewModel.popupEvent.observe(this@RecentHistoryListActivity, FunctionObserver(ErrorConfirmListener(this@RecentHistoryListActivity, 0)))
        }
    }

    override fun onResume() {
        super.onResume()
        // These reload in onResume rather than onCreate, so the list and consult setting are fresh
        // whenever the screen returns.
        viewModel.initRecentList()
        viewModel.getConsultSetting()
    }

    // Always portrait, whatever orientation is requested.
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (ex: IllegalStateException) {}
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(RecentHistoryListActivityUiEventCollectClosure2x1(this@RecentHistoryListActivity, viewModel))
    }

    internal fun dismissCallConnectDialog() {
        // The dismiss is skipped while the activity is finishing. A dialog that was never shown is
        // a no-op through the safe calls.
        if (!isFinishing) {
            callConnectDialog?.bottomSheetDialog?.dismiss()
        }
    }

    internal fun dismissEmergencyCallDialog() {
        if (!isFinishing) {
            emergencyCallDialog?.bottomSheetDialog?.dismiss()
        }
    }

    internal fun dismissRepresentParentDialog() {
        if (!isFinishing) {
            representParentDialog?.bottomSheetDialog?.dismiss()
        }
    }

    internal fun loadingProgress(event: LoadingProgress) {
        if (event.isShow) {
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    internal fun showCallConnectDialog(event: CallConnect) {
        val builder = BottomSheetBuilder(this).setContentLayoutMaxHeight(this).setSkipCollapsed(true)
        val dialogBinding = CallConnectDialogBinding.inflate(layoutInflater)
        val nameAndThumbNailUrl = event.getNameAndThumbNailUrl()
        // The title joins the pair's first value, a space and displayName. For example, a pair
        // ("A", url) with displayName "B" gives "A B".
        dialogBinding.tvName.text = "${nameAndThumbNailUrl.first} ${event.displayName}"
        // Type 2 loads the thumbnail with the child image options; any other type uses the adult
        // options.
        Glide.with(this).load(nameAndThumbNailUrl.second)
            .apply(if (event.type == 2) ImageOptions.DIOThumbChild else ImageOptions.DIOThumbAdult)
            .into(dialogBinding.imgKidPhoto)
        // throttleFirst(1000L) lets through only the first click in each 1000 ms window. A double
        // tap within a second therefore sends one analytics event and one call request. The flow
        // runs in mainCoroutineScope.
        dialogBinding.tvCallConnect.flowClick().throttleFirst(1000L).onEach {
            GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "키노링크_최근기록_통화연결")
            viewModel.onClickCallConnecting(event.device, event.isEmergency)
        }.launchIn(mainCoroutineScope)
        // The sheet is kept so dismissCallConnectDialog can close it later.
        callConnectDialog = builder.addContentView(dialogBinding.root)
        callConnectDialog?.show()
    }

    internal fun showEmergencyCallDialog() {
        val builder = BottomSheetBuilder(this).noTitle().setPeekHeightPercent(100).setSkipCollapsed(true)
        val dialogBinding = EmergencyCallBinding.inflate(layoutInflater)
        // There are three layouts. With no consultation setting, a calendar icon and only the
        // tvEmergencyLater2 button are shown. With no emergency profile, an emergency icon and the
        // same single button are shown. Otherwise the full contact block appears with call and
        // later buttons. The first branch wins even when a profile exists.
        if (viewModel.isConsultationNotSetting) {
            dialogBinding.tvContents2.visibility = View.GONE
            dialogBinding.layoutEmergencyContact.visibility = View.GONE
            dialogBinding.tvEmergencyCall.visibility = View.GONE
            dialogBinding.tvEmergencyLater.visibility = View.GONE
            dialogBinding.tvEmergencyLater2.visibility = View.VISIBLE
            dialogBinding.ivEmergency.setImageResource(DrawableResourceIds.vic_calendar_setting)
            dialogBinding.tvContents1.text = String.format(
                "%s\n%s",
                getString(StringResourceIds.kinolink_emergency_contact_no_setting),
                getString(StringResourceIds.kinolink_emergency_contact_via_report)
            )
        } else if (viewModel.emergencyProfile == null) {
            dialogBinding.tvContents2.visibility = View.GONE
            dialogBinding.layoutEmergencyContact.visibility = View.GONE
            dialogBinding.tvEmergencyCall.visibility = View.GONE
            dialogBinding.tvEmergencyLater.visibility = View.GONE
            dialogBinding.tvEmergencyLater2.visibility = View.VISIBLE
            dialogBinding.ivEmergency.setImageResource(DrawableResourceIds.vic_emergency_call)
            dialogBinding.tvContents1.text = String.format(
                "%s\n%s",
                getString(StringResourceIds.calllist_emergency_contents1),
                getString(StringResourceIds.kinolink_emergency_contact_via_report)
            )
        } else {
            dialogBinding.tvContents2.visibility = View.VISIBLE
            dialogBinding.layoutEmergencyContact.visibility = View.VISIBLE
            dialogBinding.tvEmergencyCall.visibility = View.VISIBLE
            dialogBinding.tvEmergencyLater.visibility = View.VISIBLE
            dialogBinding.tvEmergencyLater2.visibility = View.GONE
            dialogBinding.ivEmergency.setImageResource(DrawableResourceIds.vic_emergency_call)
            dialogBinding.tvContents1.text = String.format(
                "%s\n%s",
                getString(StringResourceIds.calllist_emergency_contents1),
                getString(StringResourceIds.kinolink_emergency_contact_request_needful)
            )
            // The property is copied into a local so the null check can smart-cast it before the
            // picture and name are read.
            val emergencyProfile = viewModel.emergencyProfile
            if (emergencyProfile != null) {
                Glide.with(this).load(emergencyProfile.picture?.thumbnailUrl)
                    .apply(ImageOptions.DIOThumbAdult).into(dialogBinding.ivKidPhoto)
                dialogBinding.tvProfileName.text = emergencyProfile.name.toString()
            }
        }
        // The report link appears only when the cached center's option.report is true. A missing
        // center, option or report value hides it.
        val reportEnabled = (centerInfoRepository as CenterInfoRepositoryImpl).get()?.option?.report ?: false
        dialogBinding.tvEmergencyReportWrite.visibility = if (reportEnabled) View.VISIBLE else View.GONE
        // One listener class serves all four buttons. The integer 0 to 3 tells it which button was
        // tapped: report, call, later and the single later button, in the order wired here.
        dialogBinding.tvEmergencyReportWrite.setOnClickListener(RecentHistoryClickListener(this, 0))
        dialogBinding.tvEmergencyCall.setOnClickListener(RecentHistoryClickListener(this, 1))
        dialogBinding.tvEmergencyLater.setOnClickListener(RecentHistoryClickListener(this, 2))
        dialogBinding.tvEmergencyLater2.setOnClickListener(RecentHistoryClickListener(this, 3))
        emergencyCallDialog = builder.addContentView(dialogBinding.root)
        emergencyCallDialog?.show()
    }

    internal fun showNewAppNoInstallDialog() {
        val builder = BottomSheetBuilder(this).setTitle(StringResourceIds.calllist_teacher_select_title)
            .setContentLayoutMaxHeight(this).setSkipCollapsed(true)
        val dialogBinding = CallNewAppNotInstallBinding.inflate(layoutInflater)
        dialogBinding.tvContents.text = getString(StringResourceIds.calllist_new_app_not_install_teacher_contents)
        // This sheet is not stored in a field, so no dismiss method here can close it.
        builder.addContentView(dialogBinding.root)?.show()
    }

    internal fun showTeacherDialog(event: SelectTeacher) {
        // When event.devices is null, a null array is passed to the adapter.
        val gridAdapter = SelectableListAdapter(DeviceItemRenderer, event.devices?.toTypedArray(), null)
        val builder = BottomSheetBuilder(this).setTitle(StringResourceIds.calllist_teacher_select_title).setSkipCollapsed(true)
        val dialogBinding = ViewRepresentParentBinding.inflate(layoutInflater)
        dialogBinding.tvRepresentParent.setCompoundDrawables(null, null, null, null)
        dialogBinding.tvRepresentParent.text = viewModel.getCurrentCenterName()
        // The stored sheet is what dismissRepresentParentDialog closes.
        representParentDialog = builder.addContentView(dialogBinding.root).setPeekHeight(this)
            .setContentGridView(gridAdapter, false) { _, _, _, _ ->
                if (gridAdapter.selectedItem != null) {
                    viewModel.onClickRepresentTeacher(gridAdapter.selectedItem as DeviceModel, event.isEmergency)
                }
            }
        // The select hint is set only for duplicate selections; otherwise the hint is replaced
        // with an empty string.
        if (event.isDuplicate) {
            representParentDialog?.setHint(StringResourceIds.calllist_parent_select_hint)
        } else {
            representParentDialog?.setHint("")
        }
        representParentDialog?.show()
    }

    internal fun startKbrowser(url: String?) {
        // A null or empty URL is ignored, so no browser activity is started.
        if (!url.isNullOrEmpty()) {
            startActivity(KBrowserIntents().makeIntent(this, url))
        }
    }
}
