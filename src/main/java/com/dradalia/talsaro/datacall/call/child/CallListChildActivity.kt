/*
 * Hosts a one-to-one call screen that lists children in a RecyclerView and opens bottom-sheet
 * dialogs for class filtering, parent or device selection and call connection. onCreate wires the
 * binding, adapter, scroll and refresh listeners and LiveData observers to the view model, then
 * loads class data by role. View-model events come back through observers, handlers and the
 * uiEvent collector, which call the internal show and dismiss methods here. Three dialog fields
 * keep the last builder of each kind, so each dismiss method closes only the most recent dialog.
 */
package com.dradalia.talsaro.datacall.call.child

import com.dradalia.talsaro.presentation.KBrowserIntents
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.talsaro.common.ext.flowClick
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.kinolink.ExperienceVideoActivity
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.SelectableListAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CallListChildBinding3
import app.databinding.CallConnectDialogBinding
import app.databinding.CallNewAppNotInstallBinding
import app.databinding.ViewRepresentParentBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import recenthistory.CallListChildAdapter
import recenthistory.ClassItemRenderer
import recenthistory.DeviceItemRenderer
import analytics.GoogleAnalyticsTracker
import app.ui.event.CallConnect
import app.ui.event.LoadingProgress

@AndroidEntryPoint
class CallListChildActivity : CallListChildActivityBase<CallListChildBinding3, CallListChildViewModel>() {

    /**
     * Scoped to this activity by the viewModels delegate and shared with the adapter, listeners
     * and event handlers created below.
     */
    override val viewModel: CallListChildViewModel by viewModels()

    /**
     * Built once by RequiredPermissionsProvider on first access, not at construction.
     */
    internal val permissionArray: Array<String> by lazy(RequiredPermissionsProvider())

    private var classDialog: BottomSheetBuilder? = null

    private var representParentDialog: BottomSheetBuilder? = null

    var callConnectDialog: BottomSheetBuilder? = null

    /**
     * Screen name passed to the analytics tracker, including the call-connect click event.
     */
    override fun getTrackScreenName() =
        "키노링크_1대1통화"

    override val bindingInflater: (LayoutInflater) -> CallListChildBinding3
        get() = CallListChildBinding3::inflate

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTiaraPageInfo("kinolink_call", "kinolink_call")
        binding.apply {
            viewModel = this@CallListChildActivity.viewModel
            lifecycleOwner = this@CallListChildActivity
            // The toolbar gets the call list title, font, background and back icon resources.
            updateUIToolbar(includedToolbar.toolbar, StringResourceIds.calllist_title, ResourceIds2.tool_bar_font3, ResourceIds2.tool_bar_background3, DrawableResourceIds.vic_back_toolbar3)

            recyclerView.apply {
                layoutManager = WrapLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = CallListChildAdapter(this@CallListChildActivity, this@CallListChildActivity.viewModel)
            }

            // The scroll listener receives both the binding and the activity, so it can reach the
            // views and the activity's methods.
            recyclerView.addOnScrollListener(ChildListScrollListener(this, this@CallListChildActivity))

            refreshLayout.setOnRefreshListener(ChildListRefreshListener(this, this@CallListChildActivity))

            // Each list event creates a new ChildListActionHandler and invokes it with the event
            // payload.
            this@CallListChildActivity.viewModel.callChildListEvent.observe(this@CallListChildActivity, FunctionObserver<Any> { ChildListActionHandler(this@CallListChildActivity, this@CallListChildActivity.viewModel)(it) })
            // Popup events go to a new CallEventHandler built with 0 as its second argument on
            // every emission.
            this@CallListChildActivity.viewModel.popupEvent.observe(this@CallListChildActivity, FunctionObserver<Any> { CallEventHandler(this@CallListChildActivity, 0)(it) })

        }

        // The repository is cast to MyRoleRepositoryImpl to ask amITeacher; teachers load the
        // teacher class list, anyone else the regular class list.
        if((roleInfoRepository as MyRoleRepositoryImpl).amITeacher()) viewModel.getTeacherClassList() else viewModel.getClassList()

    }

    override suspend fun uiEventCollect() {
        // Each uiEvent emission is passed to the closure, which takes this activity and dispatches
        // to its methods.
        viewModel.uiEvent.collect(CallListChildActivityUiEventCollectClosure2(this))
    }

    internal fun dismissCallConnectDialog() {
        // The dismiss is skipped once the activity is finishing; a null builder or dialog also
        // makes it a no-op.
        if (!isFinishing) {
            callConnectDialog?.bottomSheetDialog?.dismiss()
        }
    }

    internal fun dismissClassDialog() {
        if (!isFinishing) {
            classDialog?.bottomSheetDialog?.dismiss()
        }
    }

    internal fun dismissRepresentParentDialog() {
        if (!isFinishing) {
            representParentDialog?.bottomSheetDialog?.dismiss()
        }
    }

    internal fun loadingProgress(event: LoadingProgress) {
        if (event.isShow) {
            // A show event opens the popup with code 3100; a hide event closes the progress
            // instead.
            queryPopup(3100)
        } else {
            closeProgress()
        }
    }

    internal fun showCallConnectDialog(uiEvent: CallConnect) {
        // The field is overwritten on each call, so dismissCallConnectDialog only reaches the
        // newest dialog.
        callConnectDialog = BottomSheetBuilder(this).setContentLayoutMaxHeight(this).setSkipCollapsed(true)
            .addContentView(CallConnectDialogBinding.inflate(layoutInflater).apply {
                val nameAndThumbNailUrl = uiEvent.nameAndThumbNailUrl
                // Joins name and device display name with a space; with a null device the result
                // is the name plus a trailing space.
                tvName.text = "${nameAndThumbNailUrl.first} ${uiEvent.device?.display_name ?: ""}"
                Glide.with(this@CallListChildActivity).load(nameAndThumbNailUrl.second)
                    .apply(if (uiEvent.type == 2) ImageRequestOptions.DIOThumbChild else ImageRequestOptions.DIOThumbAdult)
                    .into(imgKidPhoto)
                // throttleFirst keeps the first tap and drops further taps for 1000 ms, so one
                // quick double tap starts one connection.
                tvCallConnect.flowClick().throttleFirst(1000L).onEach {
                    GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "키노링크_1대1통화_통화연결")
                    viewModel.onClickCallConnecting(uiEvent.device)
                }.launchIn(mainCoroutineScope)
            }.root)
        callConnectDialog?.show()
    }

    internal fun showClassFilterDialog(event: ClassOpening) {
        // The current classModel is passed as the initial selection among the event's classes.
        val itemView = SelectableListAdapter(ClassItemRenderer, event.classes.toTypedArray(), event.classModel)
        classDialog = BottomSheetBuilder(this).setTitle(StringResourceIds.select_class).setSkipCollapsed(true)
            .setPeekHeight(this)
            .setContentView(itemView, false, SelectionItemClickListener(itemView, this, 1))
        classDialog?.show()
    }

    internal fun showNewAppNoInstallDialog(event: SelectChild) {
        // This builder is never stored, so none of the dismiss methods can close it.
        BottomSheetBuilder(this).setTitle(StringResourceIds.calllist_parent_select_title).setContentLayoutMaxHeight(this).setSkipCollapsed(true)
            .addContentView(ViewRepresentParentBinding.inflate(layoutInflater).apply {
                tvRepresentParent.text = getString(StringResourceIds.calllist_represent_parent_name, event.parentName)
            }.root)
            .addContentView(CallNewAppNotInstallBinding.inflate(layoutInflater).root)
            ?.show()
    }

    internal fun showParentDialog(event: SelectChild) {
        // Devices may be null, in which case a null array reaches the adapter and no item is
        // preselected.
        val itemView = SelectableListAdapter(DeviceItemRenderer, event.devices?.toTypedArray(), null)
        val builder = BottomSheetBuilder(this).setTitle(StringResourceIds.calllist_parent_select_title).setSkipCollapsed(true)
        val parentView = ViewRepresentParentBinding.inflate(layoutInflater).apply {
            tvRepresentParent.text = getString(StringResourceIds.calllist_represent_parent_name, event.parentName)
        }.root
        representParentDialog = builder.addContentView(parentView).setPeekHeight(this)
            .setContentGridView(itemView, false, SelectionItemClickListener(itemView, this, 0))
        if (event.isDuplicate) {
            representParentDialog?.setHint(StringResourceIds.calllist_parent_select_hint)
        } else {
            // The hint is cleared explicitly when the selection is not a duplicate.
            representParentDialog?.setHint("")
        }
        representParentDialog?.show()
    }

    internal fun startKbrowser(url: String) {
        // An empty URL is ignored instead of opening the browser.
        if (url.isNotEmpty()) {
            startActivity(KBrowserIntents().makeIntent(this, url))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_experience_info, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when(item.itemId) {
            ViewIds.menu_experience -> {
                // Reports the preview banner click before starting the experience video screen.
                reportGaEventCustom("kinolinkCall", "click", "kinolinkCall|calling|Previewbanner", 0L)
                startActivity(Intent(this, ExperienceVideoActivity::class.java))
                // Returning true consumes the item; any other id falls through to the superclass.
                return true
            }
        }
        return super.selectOptionsItem(item)
    }

    // Always locks the screen to portrait, whatever orientation is requested.
    @SuppressLint("SourceLockedOrientationActivity")
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // The IllegalStateException is caught and dropped, so a refused orientation change never
        // propagates to the caller.
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e : IllegalStateException) {
        }
    }

}
