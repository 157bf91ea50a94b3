/*
 * Shows a list of body temperature records with a date bar, and switches it between a browse mode
 * and an edit mode for selecting and deleting records. onCreate binds the layout to the view
 * model, sets up the list, attaches observers to seven view model event streams and only then
 * calls init(); uiEventCollect separately collects the view model's uiEvent stream. Most public
 * methods take one event object and apply it to the views, open a screen, or show a confirm dialog
 * with Bluetooth or delete choices. The edit menu item asks the view model to switch mode, and
 * changeMode refreshes the menu so the item's title follows viewModel.isEditMode.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ActivityResultExtensions.registerForResult
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.common.ext.showFloatingView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.BodyTemperatureDetailRecordBindingBase
import board.cache.DebugPreference
import app.prefs.DebugPreferences
import util.DisplayUtils
import app.binding.setVisibleIf
import java.util.Timer
import java.util.TimerTask

class BodyTemperatureDetailRecordActivity :
    BodyTemperatureDetailRecordActivityBase<BodyTemperatureDetailRecordViewModel, BodyTemperatureDetailRecordBindingBase>() {

    companion object {
        const val SCAN_TIME_OUT_VIEW_DELAY: Long = 5
    }

    /**
     * Must be assigned before onCreate runs, because onCreate reads it to build the adapter and
     * casts it to DebugPreferences there; an unassigned or other implementation throws.
     */
    lateinit var debugPreference: DebugPreference
    var scanTimer: Timer? = null
    internal var scanTimeOutTask: TimerTask? = null

    override val viewModel: BodyTemperatureDetailRecordViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> BodyTemperatureDetailRecordBindingBase
        get() = BodyTemperatureDetailRecordBindingBase::inflate

    /**
     * Results from the input screen are routed to a DetailEventHandler built for this activity;
     * the Bluetooth launcher below uses the same handler type with a different number.
     */
    private val inputResultLauncher =
        registerForResult(ActivityResultContracts.StartActivityForResult(), DetailEventHandler(this, 2))

    private val bluetoothEnableLauncher =
        registerForResult(ActivityResultContracts.StartActivityForResult(), DetailEventHandler(this, 3))

    // Bluetooth scanning needs the new runtime permissions from API 31 on, location before that
    val requiredPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= 31) {
            arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            arrayOf("android.permission.ACCESS_FINE_LOCATION")
        }

    /**
     * Keeps the header and the picker on the same date and closes the picker afterwards. The today
     * shortcut shows only when the date is controllable and not already today: controllable true
     * with isToday false shows it, while controllable false or isToday true hides it.
     */
    fun changeDate(dateEvent: DateUpdating) {
        binding.apply {
            dateView.setDate(dateEvent.date)
            dateView.setDatePickerIconVisible(dateEvent.controllable)
            dateView.setTodayVisible(dateEvent.controllable && !dateEvent.isToday)
            datePickerView.setDate(dateEvent.date)
            datePickerView.close()
        }
    }

    fun changeMode(modeEvent: ModeChanged) {
        // Makes the menu rebuild, so onPrepareOptionsMenu swaps the edit item title;
        // viewModel.isEditMode must already hold the new mode by this point.
        invalidateOptionsMenu()

        binding.apply {
            // Edit mode turns off pull-to-refresh and hides the date, the add button and the
            // Bluetooth status; it leaves the delete bar alone, which selectAllTo then shows or
            // hides as the selection changes.
            if (modeEvent.isEditMode) {
                dateView.visibility = View.GONE
                refreshLayout.isEnabled = false
                selectAllTextView.visibility = View.VISIBLE
                selectAllTextView.isSelected = modeEvent.selected
                insertFloatingActionButton.visibility = View.GONE
                bluetoothStatusView.visibility = View.GONE
                datePickerView.close()
                (profileView.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(0, 0, 0, 0)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            } else {
                dateView.visibility = View.VISIBLE
                refreshLayout.isEnabled = true
                selectAllTextView.visibility = View.GONE
                // Only one of the two mode branches reads isSupportBleThermometer, so the
                // Bluetooth status reappears on leaving edit mode only when a thermometer is
                // supported.
                bluetoothStatusView.setVisibleIf(modeEvent.isSupportBleThermometer)
                insertFloatingActionButton.visibility = View.VISIBLE
                deleteConstraintLayout.visibility = View.GONE
                supportActionBar?.title = getString(R.string.body_temperature_detail_record)
                (profileView.layoutParams as? ConstraintLayout.LayoutParams)?.setMargins(
                    0,
                    DisplayUtils.convertDpToPx(profileView.context, 10.0),
                    0,
                    0
                )
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    fun requestTurningOnBluetooth() {
        bluetoothEnableLauncher.launch(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"))
    }

    /**
     * Toolbar title gets the selected count appended: a count of 3 gives the title followed by
     * "(3)", while a null or 0 count gives the plain title.
     */
    fun selectAllTo(selectAllEvent: Selection2) {
        binding.apply {
            supportActionBar?.title =
                if (!selectAllEvent.selectedCount.isNullOrZero()) {
                    String.format(
                        "%s(%d)",
                        getString(R.string.body_temperature_detail_record),
                        selectAllEvent.selectedCount
                    )
                } else {
                    getString(R.string.body_temperature_detail_record)
                }
            selectAllTextView.isSelected = selectAllEvent.isAllSelected
            deleteConstraintLayout.setVisibleIf(selectAllEvent.hasAnySelected)
        }
    }

    fun showBodyTemperatureInputActivity() {
        // No launch is made once the activity is finishing.
        if (!isFinishing) {
            inputResultLauncher.launch(Intent(this, BodyTemperatureInputActivity::class.java))
        }
    }

    fun showConnectToDisconnectDialog(dialogEvent: BeforeConnectToDisconnect) {
        // Cancel and confirm each wrap the same event in a callback object, built with 0 for
        // cancel and 1 for confirm; the other dialogs below follow this pattern.
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.disconnect_bluetooth)
            .colorTitle(R.color.gray_10)
            .content(R.string.disconnect_bluetooth_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel) { ConnectDisconnectDialogCallbacks(dialogEvent, 0).invoke(it) }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) { ConnectDisconnectDialogCallbacks(dialogEvent, 1).invoke(it) }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

    fun showConnectableThermometer(thermometerEvent: ConnectableThermometer) {
        startActivity(Intent(this, BodyTemperatureGuideWebViewActivity::class.java).apply {
            putExtra("title", getString(R.string.connectable_thermometer))
            putExtra("url", thermometerEvent.url)
        })
    }

    /**
     * Works as a toggle: a shown picker closes, otherwise the max date from the event is set
     * before the picker opens.
     */
    fun showDatePickerOrClose(pickerEvent: DatePicker) {
        binding.datePickerView.apply {
            if (isShown) {
                close()
            } else {
                setMaxDate(pickerEvent.maxDate)
                show()
            }
        }
    }

    /**
     * Unlike the Bluetooth dialogs, the confirm button here is labeled delete and uses a different
     * color.
     */
    fun showDeletingDialog(dialogEvent: BeforeDeleting) {
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.delete_detail_record)
            .colorTitle(R.color.gray_10)
            .content(R.string.delete_detail_record_warning)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel) { DeleteDialogCallbacks(dialogEvent, 0).invoke(it) }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.delete) { DeleteDialogCallbacks(dialogEvent, 1).invoke(it) }
            .colorConfirm(R.color.kidsnotered)
            .build()
            .show()
    }

    /**
     * Brings back both floating controls together; FloatingButtonScrollListener is attached in
     * onCreate with this activity as its second argument.
     */
    internal fun showFloatingButton() {
        binding.apply {
            showFloatingView(insertFloatingActionButton, true)
            showFloatingView(bluetoothStatusView, true)
        }
    }

    fun showSearchingToDisconnectDialog(dialogEvent: BeforeSearchingToDisconnect) {
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.stop_bluetooth_searching)
            .colorTitle(R.color.gray_10)
            .content(R.string.stop_bluetooth_searching_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel) { SearchingDisconnectDialogCallbacks(dialogEvent, 0).invoke(it) }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) { SearchingDisconnectDialogCallbacks(dialogEvent, 1).invoke(it) }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

    fun showTurnOnBluetoothDialog(dialogEvent: BeforeTurnOnBluetooth) {
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.turn_on_bluetooth)
            .colorTitle(R.color.gray_10)
            .content(R.string.turn_on_bluetooth_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel) { TurnOnBluetoothDialogCallbacks(dialogEvent, 0).invoke(it) }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) { TurnOnBluetoothDialogCallbacks(dialogEvent, 1).invoke(it) }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

    /**
     * Member extension, so it can only be called within this activity's scope; it passes this
     * adapter to the event's diffResult.
     */
    internal fun RecordAdapter.dispatchUpdatesTo(listEvent: DispatchUpdates) {
        listEvent.diffResult.dispatchUpdatesTo(this)
    }

    override fun onBackPressed() {
        // While the date picker is shown, back only closes it; otherwise the default back handling
        // runs.
        binding.datePickerView.takeIf { it.isShown }?.close() ?: run {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is set to OK up front, so the caller receives OK however this screen is
        // closed, unless it is changed later.
        setResult(Activity.RESULT_OK)

        binding.apply {
            // Data binding expressions in the layout read this view model, and the lifecycle owner
            // lets them update from its observable values.
            viewModel = this@BodyTemperatureDetailRecordActivity.viewModel
            lifecycleOwner = this@BodyTemperatureDetailRecordActivity

            includedToolbar.toolbar.apply {
                updateUIToolbar(
                    this,
                    R.string.body_temperature_detail_record,
                    R.color.tool_bar_font_common,
                    R.color.tool_bar_background1,
                    R.drawable.vic_arrow_back_white
                )
            }

            bodyTemperatureDetailRecordRecyclerView.apply {
                layoutManager = WrapLinearLayoutManager(context, RecyclerView.VERTICAL, true)
                adapter =
                    RecordAdapter(
                        this@BodyTemperatureDetailRecordActivity.viewModel,
                        (debugPreference as DebugPreferences).isBodyTemperatureInfoSend()
                    )
                addOnScrollListener(FloatingButtonScrollListener(this, this@BodyTemperatureDetailRecordActivity))
            }
        }

        viewModel.run {
            // Each stream gets its own DetailEventHandler with a different number; all seven are
            // attached before init() so they are registered when init starts producing events.
            listEvent.observe(this@BodyTemperatureDetailRecordActivity, ObserverAdapter(DetailEventHandler(this@BodyTemperatureDetailRecordActivity, 4)))
            listPaddingEvent.observe(this@BodyTemperatureDetailRecordActivity, ObserverAdapter(DetailEventHandler(this@BodyTemperatureDetailRecordActivity, 5)))
            bluetoothEvent.observe(this@BodyTemperatureDetailRecordActivity, ObserverAdapter(DetailEventHandler(this@BodyTemperatureDetailRecordActivity, 6)))
            settingEvent.observe(this@BodyTemperatureDetailRecordActivity, ObserverAdapter(DetailEventHandler(this@BodyTemperatureDetailRecordActivity, 7)))
            countryEvent.observe(this@BodyTemperatureDetailRecordActivity, ObserverAdapter(DetailEventHandler(this@BodyTemperatureDetailRecordActivity, 8)))
            permissionEvent.observe(this@BodyTemperatureDetailRecordActivity, ObserverAdapter(DetailEventHandler(this@BodyTemperatureDetailRecordActivity, 0)))
            toastEvent.observe(this@BodyTemperatureDetailRecordActivity, ObserverAdapter(DetailEventHandler(this@BodyTemperatureDetailRecordActivity, 1)))

            init()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)

        menu?.findItem(R.id.edit_item)?.apply {
            // The edit item is hidden whenever the view model reports forbidden views.
            isVisible = !viewModel.isForbiddenViews()
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.findItem(R.id.edit_item)?.apply {
            // Cancel in edit mode, edit otherwise; this runs again after each
            // invalidateOptionsMenu call in changeMode.
            title = getString(
                if (viewModel.isEditMode) R.string.cancel
                else R.string.edit)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // The edit item is consumed here and the view model decides the mode change; other items
        // fall back to the base handling.
        return if (item.itemId == R.id.edit_item) {
            viewModel.onOptionsItemSelect()

            true
        } else {
            super.selectOptionsItem(item)
        }
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Always locks to portrait, whatever is requested
        try {
            // Any IllegalStateException from the platform call is dropped, so callers never see
            // it.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    override suspend fun uiEventCollect() {
        // Suspends while collecting uiEvent, handing each event to a ViewEventCollector bound to
        // this activity.
        viewModel.uiEvent.collect(ViewEventCollector(this@BodyTemperatureDetailRecordActivity))
    }
}
