/*
 * Shows a screen listing teachers the user can call, plus bottom-sheet dialogs for starting a
 * call, emergency contact, picking a teacher's device, and a notice that the new app is not
 * installed. onCreate binds the view model to the layout, sets up the list and pull-to-refresh,
 * and routes two LiveData events through DispatchHandler instances told apart by an integer code.
 * It then loads the teacher list and, unless consultation is closed, the consultation setting.
 * Each call-connect, emergency or device-picker dialog is kept in a field so the matching dismiss
 * method can close it later. View-model UI events arrive through uiEventCollect, which hands each
 * one to a closure.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.presentation.KBrowserIntents
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.SelectableListAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CallListTeacherBinding
import app.databinding.CallConnectDialogBinding
import app.databinding.EmergencyCallBinding
import app.databinding.CallNewAppNotInstallBinding
import app.databinding.ViewRepresentParentBinding
import util.DateTimeHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import recenthistory.DeviceItemRenderer
import recenthistory.CallListTeacherAdapter
import app.ui.event.CallConnect
import app.ui.event.LoadingProgress
import app.binding.setVisibleIf

/**
 * Hilt injects centerInfoRepository into this activity, and the layout binding and view model are
 * supplied through the generic base class.
 */
@AndroidEntryPoint
class CallListTeacherActivity : HiltCallListTeacherActivity<CallListTeacherViewModel, CallListTeacherBinding>() {
    /**
     * Built on first access by the CallListTeacherPermissions initializer and reused after that.
     */
    internal val permissionArray: Array<String> by lazy(CallListTeacherPermissions())

    /**
     * showEmergencyCallDialog casts this to CenterInfoRepositoryImpl, so the bound instance must
     * be that class or the cast throws ClassCastException.
     */
    @Inject
    lateinit var centerInfoRepository: CenterCache

    /**
     * Each of these three fields holds only the most recently shown sheet of its kind, so a
     * dismiss call reaches only that latest instance.
     */
    private var representParentDialog: BottomSheetBuilder? = null
    var callConnectDialog: BottomSheetBuilder? = null
    var emergencyCallDialog: BottomSheetBuilder? = null
    /**
     * Supplies the generated inflate function that turns the call list layout into its binding.
     */
    override val bindingInflater: (LayoutInflater) -> CallListTeacherBinding
        get() = CallListTeacherBinding::inflate

    /**
     * The screen name used for tracking is returned as a fixed string.
     */
    override fun getTrackScreenName(): String =
        "\ud0a4\ub178\ub9c1\ud06c_1\ub3001\ud1b5\ud654"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("kinolink_call", "kinolink_call")

        // The lifecycle owner must be set so that LiveData used in binding expressions updates the
        // views.
        binding.also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
            updateUIToolbar(
                    it.includedToolbar.toolbar,
                    StringResourceIds.calllist_title,
                    ResourceIds2.tool_bar_font3,
                    ResourceIds2.tool_bar_background3,
                    DrawableResourceIds.vic_back_toolbar3
            )
            it.recyclerView.apply {
                // Vertical and not reversed, so the first adapter item is drawn at the top.
                layoutManager = WrapLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = CallListTeacherAdapter(this@CallListTeacherActivity, viewModel)
            }
            // The listener gets both the binding and the activity, so a refresh can act on the
            // list views and on the activity.
            it.refreshLayout.setOnRefreshListener(CallListTeacherRefreshListener(it, this))
        }

        viewModel.run {
            // Both events use the same observer type, and the integer chooses the handler branch:
            // 0 for the teacher list event and 1 for the popup event.
            callTeacherListEvent.observe(this@CallListTeacherActivity, FunctionObserver(DispatchHandler(this@CallListTeacherActivity, 0)))
            popupEvent.observe(this@CallListTeacherActivity, FunctionObserver(DispatchHandler(this@CallListTeacherActivity, 1)))
            initTeacherList()
            // The consultation setting is requested only when consultation is not closed, so a
            // closed state gets no consultation UI from this path.
            if (!isConsultationClose()) {
                getConsultSetting()
            }
        }
    }

    /**
     * Created lazily by viewModels(), so it is first touched in onCreate after super.onCreate has
     * run.
     */
    override val viewModel: CallListTeacherViewModel by viewModels()

    /**
     * Skipped while the activity is finishing, and does nothing if the dialog was never shown,
     * because of the safe calls.
     */
    internal fun dismissCallConnectDialog() {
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

    /**
     * A show event opens the progress with code 3100, passed through unchanged, and a hide event
     * closes it.
     */
    internal fun loadingProgress(event: LoadingProgress) {
        if (event.isShow) {
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    /**
     * The name label joins the first value of the pair and the device display name with a space:
     * name "X" with device "Y" gives "X Y", and a null device gives "X " with a trailing space.
     */
    internal fun showCallConnectDialog(event: CallConnect) {
        val dialog = BottomSheetBuilder(this).setContentLayoutMaxHeight(this).setSkipCollapsed(true)
        val dialogBinding = CallConnectDialogBinding.inflate(layoutInflater)
        val nameAndThumbNailUrl = event.nameAndThumbNailUrl
        dialogBinding.tvName.text = "${nameAndThumbNailUrl.first} ${event.device?.display_name ?: ""}"
        // Type 2 loads the thumbnail with the child image options, and every other type uses the
        // adult options.
        Glide.with(this)
                .load(nameAndThumbNailUrl.second)
                .apply(if (event.type == 2) ImageRequestOptions.DIOThumbChild else ImageRequestOptions.DIOThumbAdult)
                .into(dialogBinding.imgKidPhoto)
        // throttleFirst(1000L) keeps only the first tap in each one-second window, so a quick
        // double tap runs the connect action once. The flow is collected in mainCoroutineScope.
        dialogBinding.tvCallConnect.flowClick()
                .throttleFirst(1000L)
                .onEach(CallListTeacherActivityShowCallConnectDialogClosure1x1(this, event))
                .launchIn(mainCoroutineScope)
        // Stored so dismissCallConnectDialog can close this sheet.
        callConnectDialog = dialog.addContentView(dialogBinding.root)
        callConnectDialog?.show()
    }

    internal fun showEmergencyCallDialog() {
        val dialog = BottomSheetBuilder(this).noTitle().setPeekHeightPercent(100).setSkipCollapsed(true)
        val dialogBinding = EmergencyCallBinding.inflate(layoutInflater)
        // There are three layouts: no consultation setting shows a calendar icon and a setup
        // message; no emergency profile shows the emergency icon and a report hint; otherwise the
        // contact row and call buttons are shown.
        if (viewModel.isConsultationNotSetting()) {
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
        } else if (viewModel.getEmergencyProfile() == null) {
            // In this branch the consultation is set but no emergency profile exists, so only the
            // single "later" button stays visible.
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
            // In this branch a profile exists, so the contact row, the call button and the first
            // "later" button are shown, and the second "later" button is hidden.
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
            // getEmergencyProfile is called again here, and let skips the photo and name if it now
            // returns null.
            viewModel.getEmergencyProfile()?.let { profile ->
                Glide.with(this)
                        .load(profile.picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.DIOThumbAdult)
                        .into(dialogBinding.ivKidPhoto)
                dialogBinding.tvProfileName.text = profile.name.toString()
            }
        }
        // The report shortcut is shown only when the center has the report option enabled
        val reportEnabled = (centerInfoRepository as CenterInfoRepositoryImpl).get()?.option?.report ?: false
        dialogBinding.tvEmergencyReportWrite.visibility = if (reportEnabled) View.VISIBLE else View.GONE
        // Each button gets the same listener type with its own code, 0 to 3, which decides the
        // action taken on click.
        dialogBinding.tvEmergencyReportWrite.setOnClickListener(ActivityClickListener(this, 0))
        dialogBinding.tvEmergencyCall.setOnClickListener(ActivityClickListener(this, 1))
        dialogBinding.tvEmergencyLater.setOnClickListener(ActivityClickListener(this, 2))
        dialogBinding.tvEmergencyLater2.setOnClickListener(ActivityClickListener(this, 3))
        // Stored so dismissEmergencyCallDialog can close this sheet.
        emergencyCallDialog = dialog.addContentView(dialogBinding.root)
        emergencyCallDialog?.show()
    }

    /**
     * This sheet is not kept in a field, so no dismiss method reaches it.
     */
    internal fun showNewAppNoInstallDialog() {
        val dialog = BottomSheetBuilder(this)
                .setTitle(StringResourceIds.calllist_teacher_select_title)
                .setContentLayoutMaxHeight(this)
                .setSkipCollapsed(true)
        val dialogBinding = CallNewAppNotInstallBinding.inflate(layoutInflater)
        dialogBinding.tvContents.text = getString(StringResourceIds.calllist_new_app_not_install_teacher_contents)
        dialog.addContentView(dialogBinding.root)?.show()
    }

    internal fun showTeacherDialog(teacher: SelectTeacher) {
        // If the teacher has no device list, the adapter receives a null array.
        val deviceAdapter = SelectableListAdapter(DeviceItemRenderer, teacher.devices?.toTypedArray(), null)
        val dialog = BottomSheetBuilder(this)
                .setTitle(StringResourceIds.calllist_teacher_select_title)
                .setSkipCollapsed(true)
        val dialogBinding = ViewRepresentParentBinding.inflate(layoutInflater)
        dialogBinding.tvRepresentParent.setCompoundDrawables(null, null, null, null)
        dialogBinding.tvRepresentParent.text = viewModel.getCurrentCenterName()
        // The grid callback calls onClickRepresentTeacher only when an item is selected, and
        // passes the teacher's emergency flag with the chosen device.
        representParentDialog = dialog.addContentView(dialogBinding.root)
                .setPeekHeight(this)
                .setContentGridView(deviceAdapter, false) { _, _, _, _ ->
                    if (deviceAdapter.selectedItem != null) {
                        viewModel.onClickRepresentTeacher(deviceAdapter.selectedItem as DeviceModel, teacher.isEmergency)
                    }
                }
        // A duplicate teacher shows the parent-select hint, and otherwise the hint is set to an
        // empty string.
        if (teacher.isDuplicate) {
            representParentDialog?.setHint(StringResourceIds.calllist_parent_select_hint)
        } else {
            representParentDialog?.setHint("")
        }
        representParentDialog?.show()
    }

    /**
     * An empty URL is ignored, and any other URL opens through the intent built by
     * KBrowserIntents.
     */
    fun startKbrowser(url: String) {
        if (url.isNotEmpty()) {
            startActivity(KBrowserIntents().makeIntent(this, url))
        }
    }

    /**
     * The title and date visibility both depend on isNotSetting, but the date text is still
     * assigned when it is hidden.
     */
    internal fun updateConsultationUi(info: ConsultationSettingInfo) {
        val activityBinding = binding
        activityBinding.tvConsultTitle.text = if (info.isNotSetting()) {
            getString(StringResourceIds.data_call_consultation_not_setting_parent)
        } else {
            getString(StringResourceIds.calllist_emergency_contents1)
        }
        activityBinding.tvConsultDate.setVisibleIf(!info.isNotSetting())
        val consultationDate = info.getConsultationDate(this)
        // Both times are parsed as "H:mm" and formatted with the localized dateformat_ahmm
        // pattern. For example, 9:30 and 5:00 might give "(AM 9:30 ~ PM 5:00)", depending on the
        // pattern resource.
        val start = DateTimeHelper.convertFormat(info.timeStart, "H:mm", getString(StringResourceIds.dateformat_ahmm))
        val end = DateTimeHelper.convertFormat(info.timeEnd, "H:mm", getString(StringResourceIds.dateformat_ahmm))
        // The result has the form "<consultation date> (<start> ~ <end>)", built from the three
        // values computed above.
        activityBinding.tvConsultDate.text = "$consultationDate ($start ~ $end)"
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Always forces portrait; the requested value is ignored
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (exception: IllegalStateException) {
        }

    }

    /**
     * Suspends for as long as the uiEvent flow is collected, and passes each event to the
     * collector closure.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(CallListTeacherActivityUiEventCollectClosure2(this))
    }
}
