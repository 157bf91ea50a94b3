/*
 * Runs the body temperature record screen, with a list tab and a graph tab, and turns view-model
 * events into dialogs, bottom sheets and launches of other activities. Events reach the activity
 * two ways: LiveData streams observed in onCreate, and the uiEvent flow read in uiEventCollect.
 * Confirm dialogs report back through each event's own onCompleted or onCancelled callbacks.
 * Activity results, and most LiveData events, go to BodyTemperatureRecordActivityHandler objects,
 * each built with this activity and an integer code. The result launchers are field initializers,
 * so they exist before onCreate runs, and the two selection sheets and the guide menu are created
 * once and then reused.
 */
package com.dradalia.talsaro.body.temperature.record

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.talsaro.common.ext.ActivityResultExtensions.registerForResult
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureGuideWebViewActivity
import com.dradalia.talsaro.body.temperature.guide.BodyTemperatureRecordUserGuideActivity
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputActivity
import app.databinding.BodyTemperatureRecordBinding4
import app.databinding.BindingInflater
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.widget.BottomSheetDialogView
import com.dradalia.talsaro.widget.SelectableListAdapter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import bodytemperature.FeverStandardsDialogFragment
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import app.url.UrlBuilder
import util.DateHelper
import util.DateTimeHelper

class BodyTemperatureRecordActivity : BaseBodyTemperatureRecordActivity<BodyTemperatureRecordBinding4, BodyTemperatureRecordViewModel>(),
    View.OnClickListener {

    companion object {
        const val SCAN_TIME_OUT_VIEW_DELAY = 5L
    }

    /**
     * Read only in the guide web-view branches, where it is cast to CenterInfoRepositoryImpl to
     * get the country for the URL. Any other CenterCache implementation would make those casts
     * throw ClassCastException.
     */
    @Inject
    lateinit var centerInfoRepository: CenterCache

    override val viewModel: BodyTemperatureRecordViewModel by viewModels()

    var bluetoothScanTimer: Timer? = null
    var scanTimeOutTask: TimerTask? = null

    override val bindingInflater: (LayoutInflater) -> BodyTemperatureRecordBinding4
        get() = BodyTemperatureRecordBinding4::inflate

    /**
     * Inflated on first use and then kept, so the guide menu dialog and onClick compare against
     * the same view instances.
     */
    val viewHolder: BindingInflater by lazy {
        BindingInflater.inflate(layoutInflater)
    }

    /**
     * Built on first show. It wires its four rows to this activity's onClick, which tells them
     * apart by identity with the viewHolder views.
     */
    private val userGuideMenuDialog: LifecycleBottomSheetDialog by lazy {
        LifecycleBottomSheetDialog(this).apply {
            setContentView(viewHolder.root)
            viewHolder.userGuideTextView.setOnClickListener(this@BodyTemperatureRecordActivity)
            viewHolder.connectableThermometerTextView.setOnClickListener(this@BodyTemperatureRecordActivity)
            viewHolder.exportingBodyTemperatureRecordTextView.setOnClickListener(this@BodyTemperatureRecordActivity)
            viewHolder.feverStandardsTextView.setOnClickListener(this@BodyTemperatureRecordActivity)
        }
    }

    /**
     * Created once and reused: each opening replaces its content with a fresh adapter. Dismissing
     * it before it has ever been shown still constructs it through lazy.
     */
    private val classBottomSheet: BottomSheetDialogView by lazy {
        BottomSheetDialogView(this).apply {
            behavior.isDraggable = true
        }
    }

    private val roundCountBottomSheet: BottomSheetDialogView by lazy {
        BottomSheetDialogView(this).apply {
            behavior.isDraggable = true
        }
    }

    private val permissionLauncher =
        registerForResult(StartActivityForResult()) {
            // The result is not inspected.
        }

    // Opened from the permission flow: a confirmed guide goes on to request Bluetooth permission.
    val userGuideLauncher =
        registerForResult(StartActivityForResult(), BodyTemperatureRecordActivityHandler(this, 7))

    // Opened from the guide menu: a confirmed guide is only marked as shown.
    private val userGuideMenuLauncher =
        registerForResult(StartActivityForResult(), BodyTemperatureRecordActivityHandler(this, 8))

    /**
     * Each result launcher below passes results to a handler with its own code: 9 for the detail
     * record, 1 for input, 2 for the Bluetooth enable request.
     */
    private val detailRecordLauncher =
        registerForResult(StartActivityForResult(), BodyTemperatureRecordActivityHandler(this, 9))

    private val inputLauncher =
        registerForResult(StartActivityForResult(), BodyTemperatureRecordActivityHandler(this, 1))

    // A connection is attempted only when the user agreed to turn Bluetooth on.
    private val enableBluetoothLauncher =
        registerForResult(StartActivityForResult(), BodyTemperatureRecordActivityHandler(this, 2))

    // Runtime permissions needed for scanning thermometers; Android 12 (API 31) split them out of location.
    val bluetoothPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= 31) {
            arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            arrayOf("android.permission.ACCESS_FINE_LOCATION")
        }

    /**
     * The analytics calls run first, on every creation, including recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reportGaEvent("home", "view", "temperature", 0L)
        setTiaraPageInfo("temperatureHome", "temperature")

        // Data binding needs the lifecycle owner so that LiveData expressions in the layout
        // refresh while the screen is active.
        binding.run {
            viewModel = this@BodyTemperatureRecordActivity.viewModel
            lifecycleOwner = this@BodyTemperatureRecordActivity
        }

        // The '!!' makes a layout without the included toolbar fail here with
        // NullPointerException.
        val toolbar = binding.includedToolbar!!.toolbar
        updateUIToolbar(
            toolbar,
            R.string.body_temperature_record,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.vic_arrow_back_white
        )

        // The adapter must be set before TabLayoutMediator.attach, which throws
        // IllegalStateException on a ViewPager2 that has no adapter.
        binding.bodyTemperatureRecordViewPager.run {
            adapter = BodyTemperatureRecordAdapter(viewModel, this@BodyTemperatureRecordActivity)
        }

        TabLayoutMediator(
            binding.bodyTemperatureRecordViewPageTabLayout,
            binding.bodyTemperatureRecordViewPager
        ) { tab, position ->
            tab.text = getString(if (position == 0) R.string.list else R.string.graph)
        }.attach()


        // Each stream gets its own handler code: 3 bluetooth, 4 country, 5 user guide, 0
        // permission, 6 toast. Being lifecycle-bound, they deliver only while this activity is at
        // least started.
        viewModel.run {
            bluetoothEvent.observe(
                this@BodyTemperatureRecordActivity,
                FunctionDelegateObserver(BodyTemperatureRecordActivityHandler(this@BodyTemperatureRecordActivity, 3))
            )

            countryEvent.observe(
                this@BodyTemperatureRecordActivity,
                FunctionDelegateObserver(BodyTemperatureRecordActivityHandler(this@BodyTemperatureRecordActivity, 4))
            )

            userGuideEvent.observe(
                this@BodyTemperatureRecordActivity,
                FunctionDelegateObserver(BodyTemperatureRecordActivityHandler(this@BodyTemperatureRecordActivity, 5))
            )

            permissionEvent.observe(
                this@BodyTemperatureRecordActivity,
                FunctionDelegateObserver(BodyTemperatureRecordActivityHandler(this@BodyTemperatureRecordActivity, 0))
            )

            toastEvent.observe(
                this@BodyTemperatureRecordActivity,
                FunctionDelegateObserver(BodyTemperatureRecordActivityHandler(this@BodyTemperatureRecordActivity, 6))
            )
        }
    }

    /**
     * Event classes that carry data are matched with 'is'. Singleton events are matched by
     * equality, either as objects or through their INSTANCE. Any other event is dropped.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is DateUpdating -> changeDate(event)
                is DatePicker -> showDatePickerOrClose(event)
                is ClassOpening -> showClassBottomSheetDialog(event, viewModel)
                is RoundCountOpening -> showRoundCountBottomSheetDialog(event, viewModel)
                is Delete -> showDeleteAllDialog(event)
                is BeforeConnectToDisconnect -> showConnectToDisconnectDialog(event)
                is BeforeSearchingToDisconnect -> showSearchingToDisconnectDialog(event)
                is BeforeTurnOnBluetooth -> showTurnOnBluetoothDialog(event)
                DismissClassBottomSheetEvent -> dismissClassBottomSheetDialog()
                ScanStartedEvent.INSTANCE -> dismissRoundCountBottomSheetDialog()
                RequestBluetoothPermissionEvent.INSTANCE -> requestTurningOnBluetooth()
                ShowDetailRecordEvent.INSTANCE -> showBodyTemperatureDetailRecord()
                ShowBodyTemperatureInputEvent -> showBodyTemperatureInputActivity()
                ThermometerGuideEvent -> openConnectableThermometerGuide()
                else -> Unit
            }
        }
    }

    /**
     * An open date picker takes the back press and is closed. Leaving the screen needs a second
     * press.
     */
    override fun onBackPressed() {
        binding.datePickerView.run {
            if (isShown) {
                close()
                return
            }

            super.onBackPressed()
        }
    }

    /**
     * disconnect is asked for on every destroy, before the framework teardown. That includes
     * recreation, even though the view model itself is retained.
     */
    override fun onDestroy() {
        viewModel.disconnect()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_body_temperature_record, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returning true marks the item as handled. Unknown ids go to the base implementation.
     */
    override fun selectOptionsItem(item: MenuItem) = when (item.itemId) {

        R.id.menu_user_guide -> {
            userGuideMenuDialog.show()
            true
        }

        R.id.menu_delete_all -> {
            viewModel.onDeleteAllClick()
            true
        }

        else -> super.selectOptionsItem(item)
    }

    /**
     * After starting its action, each branch dismisses the guide menu. A null view or any other
     * view matches no branch.
     */
    override fun onClick(view: View?) {
        when (view) {
            viewHolder.userGuideTextView -> {
                val intent = Intent(
                    this,
                    BodyTemperatureRecordUserGuideActivity::class.java
                )
                // The result goes to the menu launcher, not userGuideLauncher, so opening the
                // guide from here takes the menu-only path.
                userGuideMenuLauncher.launch(intent)
                userGuideMenuDialog.dismiss()
            }

            viewHolder.connectableThermometerTextView -> {
                openConnectableThermometerGuide()
                userGuideMenuDialog.dismiss()
            }

            viewHolder.exportingBodyTemperatureRecordTextView -> {
                val intent = Intent(this, BodyTemperatureGuideWebViewActivity::class.java).apply {
                    putExtra(
                        "title",
                        getString(R.string.exporting_body_temperature_record)
                    )
                    putExtra(
                        "url", UrlBuilder.exportingBodyTemperatureRecordUrl(
                            (centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryCountry()
                        )
                    )
                }
                startActivity(intent)
                userGuideMenuDialog.dismiss()
            }

            viewHolder.feverStandardsTextView -> {
                FeverStandardsDialogFragment().show(
                    supportFragmentManager, FeverStandardsDialogFragment.TAG
                )
                userGuideMenuDialog.dismiss()

            }
        }
    }

    /**
     * The argument is ignored: every request, including those from the framework or the base
     * class, becomes portrait.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
            // Always portrait; a refused orientation change is ignored.
        }
    }

    /**
     * Shared by the guide menu and ThermometerGuideEvent. It uses plain startActivity because no
     * result is expected. The URL depends on the nursery country, read through the same cast as
     * the export entry.
     */
    fun openConnectableThermometerGuide() {

        val intent = Intent(this, BodyTemperatureGuideWebViewActivity::class.java).apply {
            putExtra(
                "title",
                getString(R.string.connectable_thermometer)
            )
            putExtra(
                "url", UrlBuilder.connectableThermometerUrl(
                    (centerInfoRepository as CenterInfoRepositoryImpl).getMyNurseryCountry()
                )
            )
        }

        startActivity(intent)
    }

    /**
     * Keeps the header and the picker on the same date. The Today control shows only when the date
     * is not today, and the picker is closed after a date is chosen.
     */
    fun changeDate(event: DateUpdating) {
        binding.run {
            dateView.setDate(event.date)
            dateView.setTodayVisible(!event.isToday)
            datePickerView.setDate(event.date)
            datePickerView.close()
        }
    }

    /**
     * Skipped while finishing, so the sheet's window is not touched during teardown. The
     * round-count dismissal below follows the same rule.
     */
    fun dismissClassBottomSheetDialog() {
        if (!isFinishing) {
            classBottomSheet.dismiss()
        }
    }

    fun dismissRoundCountBottomSheetDialog() {
        if (!isFinishing) {
            roundCountBottomSheet.dismiss()
        }
    }

    /**
     * Opens the system prompt to enable Bluetooth. The user's answer comes back through
     * enableBluetoothLauncher.
     */
    fun requestTurningOnBluetooth() {
        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        enableBluetoothLauncher.launch(intent)
    }

    fun showBodyTemperatureDetailRecord() {
        val intent = Intent(this, BodyTemperatureDetailRecordActivity::class.java)
        detailRecordLauncher.launch(intent)
    }

    /**
     * Skipped while finishing, so no child activity starts from a closing screen.
     */
    fun showBodyTemperatureInputActivity() {
        if (!isFinishing) {
            val intent = Intent(this, BodyTemperatureInputActivity::class.java)
            inputLauncher.launch(intent)
        }
    }

    /**
     * Builds a new adapter with the event's current classes and the selected class on every
     * opening. The click callback ignores its four arguments and reads adapter.selectedItem. If
     * that is not a ClassModel or has a null id, the view model is not told.
     */
    fun showClassBottomSheetDialog(
        event: ClassOpening,
        recordViewModel: BodyTemperatureRecordViewModel
    ) {
        val adapter = SelectableListAdapter(
            ClassItemRenderer,
            event.classes.toTypedArray(),
            event.`class`
        )
        classBottomSheet.run {
            setContentView(adapter) { _, _, _, _ ->
                (adapter.selectedItem as? ClassModel)?.id?.let { recordViewModel.onClassClicked(it) }
            }
            show()
        }
    }

    /**
     * Confirming leaves the actual disconnect to event.onCompleted, and cancelling to onCancelled.
     * Either is skipped when the event left it null.
     */
    fun showConnectToDisconnectDialog(event: BeforeConnectToDisconnect) {
        ConfirmDialogBuilder().with(this)
            .title(R.string.disconnect_bluetooth)
            .colorTitle(R.color.gray_10)
            .content(R.string.disconnect_bluetooth_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel) { event.onCancelled?.invoke() }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) { event.onCompleted?.invoke() }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

    /**
     * A toggle. The max date is set again before every show, so each opening uses the latest limit
     * from the event.
     */
    fun showDatePickerOrClose(event: DatePicker) {
        binding.datePickerView.run {
            if (isShown) {
                close()
            } else {
                setMaxDate(event.maxDate)
                show()
            }
        }
    }

    /**
     * event.date must parse with the pattern yyyy-MM-dd before it is reformatted for display.
     */
    fun showDeleteAllDialog(event: Delete) {
        val dateText = DateHelper.format(
            DateTimeHelper.getCalendar(event.date, "yyyy-MM-dd"),
            R.string.dateformat_yyyyMd3
        )
        // A class name appears only for child records with a non-blank name. Staff records always
        // get the empty value, even when a class name is present.
        val className = if (event.isChild && !event.className.isNullOrBlank()) {
            event.className
        } else {
            ""
        }
        val content = getString(
            R.string.delete_all_body_temperature_record_format,
            dateText,
            className,
            getString(if (!event.isChild) R.string.staff else R.string.child_possessive)
        )
        ConfirmDialogBuilder().with(this)
            .title(R.string.delete_all)
            .colorTitle(R.color.gray_10)
            .content(content)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel) { event.onCancelled?.invoke() }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.delete) { event.onCompleted?.invoke() }
            .colorConfirm(R.color.kidsnotered)
            .build()
            .show()
    }

    /**
     * Index 0 is the null entry, and index i holds the count i-1. Picking the third row, for
     * example, sends 1 to onRoundCountClicked. A null selection passes through the 'as Int?' cast,
     * but a non-Int selection would throw ClassCastException.
     */
    fun showRoundCountBottomSheetDialog(
        event: RoundCountOpening,
        recordViewModel: BodyTemperatureRecordViewModel
    ) {
        // A null entry comes first, followed by round counts 0 through 10.
        val adapter = SelectableListAdapter(
            RoundCountViewFactory,
            (listOf<Int?>(null) + (0..10).toList()).toTypedArray(),
            event.roundCount
        )
        roundCountBottomSheet.run {
            setContentView(adapter) { _, _, _, _ -> recordViewModel.onRoundCountClicked(adapter.selectedItem as Int?) }
            show()
        }
    }

    /**
     * Confirming stops the search only through event.onCompleted. The dialog itself changes no
     * scan state.
     */
    fun showSearchingToDisconnectDialog(event: BeforeSearchingToDisconnect) {
        ConfirmDialogBuilder().with(this)
            .title(R.string.stop_bluetooth_searching)
            .colorTitle(R.color.gray_10)
            .content(R.string.stop_bluetooth_searching_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel) { event.onCancelled?.invoke() }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.confirm_title) { event.onCompleted?.invoke() }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

    /**
     * Confirming runs event.onCompleted, which the view model supplies. The system Bluetooth
     * prompt opens only when a RequestBluetoothPermissionEvent arrives later.
     */
    fun showTurnOnBluetoothDialog(event: BeforeTurnOnBluetooth) {
        ConfirmDialogBuilder().with(this)
            .title(R.string.turn_on_bluetooth)
            .colorTitle(R.color.gray_10)
            .content(R.string.turn_on_bluetooth_description)
            .colorContent(R.color.gray_8)
            .cancel(R.string.cancel) { event.onCancelled?.invoke() }
            .colorCancel(R.color.gray_8)
            .confirm(R.string.execute) { event.onCompleted?.invoke() }
            .colorConfirm(R.color.gray_10)
            .build()
            .show()
    }

}
