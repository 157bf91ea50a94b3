/*
 * Drives the body temperature record list for one target and one date, in a role read once at
 * construction. A parent only views a child's records, fetched from the server per date. Any other
 * user also links a BLE thermometer, enters readings, and selects records to delete. Every list
 * change goes through updateItems, which diffs against the old rows, stores the new ones and posts
 * the bottom padding; results reach the screen through the LiveData channels or fireEvent. init
 * must run first, because it sets the parent's target and starts the first load or the Bluetooth
 * permission check.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.annotation.SuppressLint
import app.bluetooth.BluetoothConnection
import app.bluetooth.ProfilePlaceholder.getPlaceholder
import app.thermo.devices.BodyThermometer
import app.url.UrlBuilder
import com.talsaro.common.ext.isNullOrZero
import com.talsaro.data.model.body.temperature.TargetModel
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.BodyTempSelectionUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.TemperatureUseCase
import com.talsaro.domain.model.bodytemp.Bluetooth
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CustomAlertData
import com.dradalia.talsaro.presentation.core.FirebaseReport
import com.dradalia.talsaro.presentation.core.TiaraPage
import com.dradalia.talsaro.widget.recyclerview.AdapterItemDiffCallback
import haptic.HapticService
import util.DateHelper
import util.DateTimeHelper
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BodyTemperatureDetailRecordViewModel(
	private val bluetoothLeRepository: BluetoothConnection,
	private val bodyTemperatureDetailRecordUseCase: BodyTempSelectionUseCase,
	private val bodyTemperatureMeasureUseCase: TemperatureUseCase,
	private val roleUseCase: RoleUseCase,
	private val centerInfoRepository: CenterCache,
	private val roleInfoRepository: UserRoleState,
	private val hapticService: HapticService,
) : BaseViewModel() {

	/**
	 * Each channel is typed Any so it can carry several event classes. Values are set with
	 * postValue, so callbacks running off the main thread can post; if two values are posted
	 * before the main thread runs, observers get only the second.
	 */
	internal val listEvent = MutableLiveData<Any>()
	internal val listPaddingEvent = MutableLiveData<Any>()
	internal val bluetoothEvent = MutableLiveData<Any>()
	internal val settingEvent = MutableLiveData<Any>()
	internal val countryEvent = MutableLiveData<Any>()
	internal val toastEvent = MutableLiveData<Any>()
	internal val permissionEvent = MutableLiveData<Any>()

	enum class Mode {
		READ,
		EDIT,
	}

	/**
	 * READ keeps every row's selected at null, and EDIT sets it to false or true.
	 * onOptionsItemSelect switches between the two, and a successful delete returns to READ.
	 */
	private var mode: Mode = Mode.READ
	val isEditMode get() = when (mode) { Mode.READ -> false; Mode.EDIT -> true }

	/**
	 * Starts as copy() of the use case's selected target. load and delete replace its
	 * temperatures; init replaces the target for a parent, and refresh(false) replaces it with the
	 * use case's own object.
	 */
	private var target = bodyTemperatureDetailRecordUseCase.getSelectedTarget()?.copy()

	/**
	 * When true, the Bluetooth, edit, select, delete and input methods return early, and the date
	 * methods run only in this case.
	 */
	private val isParent = roleInfoRepository.amIParent()

	fun isForbiddenViews() = isParent

	fun isDateControllable() = isParent

	/**
	 * Rows the adapter shows, assigned only in updateItems. The list starts empty, so getItemCount
	 * is 0 until the first update; after that, a day with no records is the single emptyItem.
	 */
	private var items: List<RecordItem> = listOf()

	/**
	 * isEmptyRecord finds this row by data-class equality, so any EMPTY_RECORD row with null data,
	 * null selected and roundCount 0 counts as it.
	 */
	private val emptyItem = RecordItem(RecordItem.ViewType.EMPTY_RECORD)

	fun getItemCount() = items.size

	fun getItemViewType(i: Int) = items.getOrNull(i)?.viewType ?: RecordItem.ViewType.EMPTY_RECORD

	/**
	 * Read once; every Bluetooth method except connectBluetoothDevice and disconnect returns early
	 * when it is false.
	 */
	private val isBluetoothSupported: Boolean = bluetoothLeRepository.isSupportBleThermometer()

	private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(java.util.Calendar.getInstance().time)

	// hard coding 2021.1.1
	val minDate = java.util.Calendar.getInstance()
		.apply {
			this[Calendar.YEAR] = 2021
			// Calendar.MONTH counts from 0, so 0 is January; the time of day stays at the current
			// time.
			this[Calendar.MONTH] = 0
			this[Calendar.DAY_OF_MONTH] = 1
		}.timeInMillis

	/**
	 * Takes the use case's stored date when there is one, and otherwise today.
	 */
	private var selectedDate: String? = bodyTemperatureDetailRecordUseCase.getSelectedDate() ?: today

	fun getSelectedDate(): String = selectedDate ?: today

	fun isToday() = getSelectedDate() == today

	fun init() {
		if (isParent) {
			bodyTemperatureDetailRecordUseCase.clearSelected()

			// Builds a CHILD target from the role use case's selected child and stores it in the
			// selection use case, whose earlier selection was cleared just above.
			target = roleUseCase.getSelectedChild().run {
				TargetModel(
					id,
					childName,
					date_birth,
					picture?.getImageUrl(),
					null,
					TargetModel.Type.CHILD,
				)
			}
			bodyTemperatureDetailRecordUseCase.setSelectedTarget(target)
			settingEvent.postValue(TitleState)
			analyticsReport(FirebaseReport(
				"temperatureDetails",
				"view",
				"temperature",
			))
			analyticsReport(TiaraPage(
				"temperatureDetailsParent",
				"temperature",
			))
			load()
		} else {
			bodyTemperatureDetailRecordUseCase.setChangedDate(null)
			bluetoothEvent.postValue(Disconnected)
			// Shows the temperatures the copied target already holds, with no server request,
			// unlike the parent branch.
			listEvent.postValue(DispatchUpdates(target?.temperatures.toRecordItems().updateItems()))
			countryEvent.postValue(CountrySetting(isBluetoothSupported))
			analyticsReport(FirebaseReport(
				"details",
				"view",
				"details | temperature",
			))
			analyticsReport(TiaraPage(
				"temperatureDetails",
				"temperature",
			))
			// auto = true reaches connect(auto) through BluetoothPermissionChecking, which lets
			// update() end the attempt early.
			checkBluetoothPermission(true)
		}

	}

	/**
	 * Numbers records from 1 in list order and leaves selected null; a null or empty list gives
	 * the single emptyItem. Example: three temperatures get roundCounts 1, 2 and 3.
	 */
	private fun List<TemperatureModel>?.toRecordItems() = this?.takeIf { it.isNotEmpty() }
		?.mapIndexed { i, temperature ->

			RecordItem(
				viewType = RecordItem.ViewType.TARGET_RECORD,
				data = temperature,
				selected = null,
				roundCount = i + 1,
			)
		} ?: listOf(emptyItem)

	/**
	 * The diff is taken against the old items before they are replaced, and the padding is posted
	 * afterwards, so isEmptyRecord sees the new list. Example: with a status view height of 120,
	 * records give BottomSpace(120, 120, …) and an empty day gives BottomSpace(0, 120, …).
	 */
	private fun List<RecordItem>.updateItems(): DiffUtil.DiffResult {
		val diffResultCallback = AdapterItemDiffCallback(items, this, RecordItemDiffCallback())
		val diffResult = DiffUtil.calculateDiff(diffResultCallback)

		items = this

		listPaddingEvent.postValue(BottomSpace(
			bluetoothStatusViewHeight.takeUnless { isEmptyRecord() } ?: 0,
			bluetoothStatusViewHeight,
			isBluetoothSupported
		))

		return diffResult
	}

	private fun isEmptyRecord() = items.contains(emptyItem)

	fun getPicture(): String? {
		return target?.pictureUrl
	}

	fun getPlaceholder(): Int? {
		return target?.getPlaceholder()
	}

	fun getName(): String? {
		return target?.name
	}

	fun getBirthDay(): String? {
		return target?.birthDay
	}

	/**
	 * The row getters use getOrNull, so an index outside items gives null, 0 for getRoundCount,
	 * and false for the fever checks.
	 */
	fun getMeasuredTime(i: Int) = items.getOrNull(i)?.data?.measuredTime

	fun getTemperature(i: Int) = items.getOrNull(i)?.data

	fun getBodyTemperature(i: Int) = getTemperature(i)?.refinedTemperature

	fun getRoundCount(i: Int) = items.getOrNull(i)?.roundCount ?: 0

	fun getAction(i: Int) = getTemperature(i)?.action

	fun getTemperatureSourceType(i: Int) = getTemperature(i)?.source

	fun isHighFever(i: Int) = getTemperature(i)?.isHighFever(target?.type == TargetModel.Type.CHILD) ?: false

	fun isMildFever(i: Int) = getTemperature(i)?.isMildFever(target?.type == TargetModel.Type.CHILD) ?: false

	fun isCoughSymptom(i: Int) = getTemperature(i)?.symptomCough

	fun isSnotSymptom(i: Int) = getTemperature(i)?.symptomSnot

	fun isSoreThroatSymptom(i: Int) = getTemperature(i)?.symptomThroat

	fun isEtcSymptom(i: Int) = getTemperature(i)?.symptomEtc

	fun isSelected(i: Int) = items.getOrNull(i)?.selected

	fun load() {
		// Anything getTemperatureList throws goes to exceptionHandler; the second callback only
		// returns false.
		apiCoroutineScope.launch {
			try {
				// Replaces the target's records with the ones returned for the selected date.
				bodyTemperatureMeasureUseCase.getTemperatureList(
					target?.type == TargetModel.Type.CHILD,
					roleInfoRepository.getCenterNo(),
					target?.id,
					selectedDate,
					{ list ->
						target?.temperatures = list
						// With a null target the assignment is skipped and target?.temperatures
						// stays null, so the list falls back to emptyItem.
						listEvent.postValue(DispatchUpdates(target?.temperatures.toRecordItems().updateItems()))
					},
					{ false }
				)
			} catch (e: Throwable) {
				exceptionHandler(e)
			}
		}
	}

	/**
	 * STARTED or DISCONNECTED fires BeforeSearchingToDisconnect, and CONNECTED or RECEIVED fires
	 * BeforeConnectToDisconnect, both with disconnect as the action. Any other status, null
	 * included, lifts the user block and asks for permission.
	 */
	fun changeBluetoothStatus() {
		if (isParent || !isBluetoothSupported) {
			return
		}

		when (bluetoothLeRepository.status) {
			Bluetooth.Status.STARTED,
			Bluetooth.Status.DISCONNECTED -> { fireEvent(BeforeSearchingToDisconnect(::disconnect, null)) }

			Bluetooth.Status.CONNECTED,
			Bluetooth.Status.RECEIVED -> { fireEvent(BeforeConnectToDisconnect(::disconnect, null)) }

			else -> {
				bluetoothLeRepository.isBlockedByUser = false
				requestBluetoothPermission()
			}
		}
	}

	/**
	 * Registers the repository callbacks on each call. Unless auto is true and update() returns
	 * true, it then connects to all available devices when isAvailable() is true, asks to turn
	 * Bluetooth on when the result is false or DOES_NOT_SUPPORT, and does nothing for other
	 * values.
	 */
	@SuppressLint("MissingPermission")
	fun connect(
		auto: Boolean = false,
	) {
		if (isParent || !isBluetoothSupported) {
			return
		}

		bluetoothLeRepository.run {
			// Calls the view model's own connect with auto = false, which registers the callbacks
			// again and checks availability again.
			onStarted { this@BodyTemperatureDetailRecordViewModel.connect() }
				.onConnected { deviceName, isCallback ->
					// The connected device's name is marked; a fresh connection also raises a toast
					// with the name and vibrates for 100 ms.
					bluetoothEvent.postValue(Connected(deviceName))
					if (isCallback) {
						toastEvent.postValue(CustomAlertData(StringResourceIds.on_bluetooth_connected, deviceName, DrawableResourceIds.vic_toast_alert))
						hapticService.vibrate(100L)
					}
				}
				.onDisconnected(::notifyBluetoothDisconnected)
				.onScanFailed(::notifyBluetoothDisconnected)
				.onStopped { status, result ->
					if (status == Bluetooth.Status.STARTED) {
						disconnect()
					}
				}
				.onReceived { raw, temp, measuredData, deviceAddress ->
					// A reading from the thermometer is recorded for the target at once, and the
					// records are loaded again.
					temp?.toDoubleOrNull()?.let { degree ->
						val isChild = target?.type == TargetModel.Type.CHILD
						val item = TemperatureModel(temperature = degree, deviceId = deviceAddress, source = 2).apply {
							if (isChild) child_id = target?.id else user_id = target?.id
						}
						apiCoroutineScope.launch {
							// The request runs in a new coroutine, so the Bluetooth callback
							// returns without waiting for it.
							bodyTemperatureMeasureUseCase.createTemperature(isChild, roleInfoRepository.getCenterNo(), item, { load() }, { false }, { _, _, _ -> false })
						}
					}
				}

			if (auto && update()) {
				return
			}

			when (isAvailable()) {
				true -> connect(true, allAvailableDeviceList())
				false,
				BodyThermometer.DOES_NOT_SUPPORT -> fireEvent(BeforeTurnOnBluetooth(
					{ this@BodyTemperatureDetailRecordViewModel.connect() },
					{ this@BodyTemperatureDetailRecordViewModel.disconnect() },
				))
				else -> Unit
			}
		}
	}

	/**
	 * Connects straight to all available devices. It skips the role, support and availability
	 * checks and the callback registration that connect() performs.
	 */
	@SuppressLint("MissingPermission")
	fun connectBluetoothDevice() {
		bluetoothLeRepository.connect(true, bluetoothLeRepository.allAvailableDeviceList())
	}

	@SuppressLint("MissingPermission")
	fun disconnect() {
		bluetoothLeRepository.disconnect()
	}

	/**
	 * Serves as the onDisconnected and onScanFailed callback. Once past the guard, Disconnected is
	 * always posted; the toast and the 100 ms vibration come only when showMessage is true.
	 */
	fun notifyBluetoothDisconnected(showMessage: Boolean) {
		if (isParent || !isBluetoothSupported) {
			return
		}

		bluetoothEvent.postValue(Disconnected)

		if (!showMessage) {
			return
		}

		toastEvent.postValue(CustomAlertData(StringResourceIds.on_bluetooth_disconnected, DrawableResourceIds.vic_toast_alert))
		hapticService.vibrate(100L)
	}

	/**
	 * The activity's request closure calls onGranted, which turns Bluetooth on, or onDenied, which
	 * shows the denied-permission toast.
	 */
	fun requestBluetoothPermission() {
		if (isParent || !isBluetoothSupported) {
			return
		}

		permissionEvent.postValue(
			BluetoothPermissionRequesting(
				{ bluetoothLeRepository.turnOnBluetooth() },
				{ showAlertToast(StringResourceIds.denied_permission_location_for_ble_temperature_message) },
			)
		)
	}

	/**
	 * When the user has blocked the link, it shows the disconnected state with no message and no
	 * prompt; changeBluetoothStatus and onRetryClick lift that block. Otherwise the checking event
	 * carries connect(auto) and requestBluetoothPermission as its two outcomes.
	 */
	fun checkBluetoothPermission(auto: Boolean = false) {
		if (isParent || !isBluetoothSupported) {
			return
		}

		if (bluetoothLeRepository.isBlockedByUser) {
			notifyBluetoothDisconnected(false)
			return
		}

		permissionEvent.postValue(
			BluetoothPermissionChecking(
				{ connect(auto) },
				::requestBluetoothPermission,
			)
		)
	}

	/**
	 * Last top reported by the status view. It stays 0 until the first report, so earlier list
	 * updates post no bottom space.
	 */
	private var bluetoothStatusViewHeight = 0

	/**
	 * Applies the same padding rule as updateItems to the new top: the first value is 0 while the
	 * list holds emptyItem.
	 */
	fun onBluetoothStatusViewHeightChanged(top: Int) {
		bluetoothStatusViewHeight = top

		listPaddingEvent.postValue(BottomSpace(
			top.takeUnless { isEmptyRecord() } ?: 0,
			top,
			isBluetoothSupported
		))
	}

	fun onConnectableThermometerClick() {
		if (isParent || !isBluetoothSupported) {
			return
		}

		fireEvent(ConnectableThermometer(UrlBuilder.connectableThermometerUrl(centerInfoRepository.getMyNurseryCountry())))
	}

	/**
	 * Resets the date to today, records it as the changed date, and reloads.
	 */
	fun onTodayClick() {
		if (!isDateControllable()) {
			return
		}

		selectedDate = today
		bodyTemperatureDetailRecordUseCase.setChangedDate(selectedDate)

		fireEvent(DateUpdating(selectedDate!!, isToday()))
		load()
	}

	/**
	 * Passes today's time as maxDate.
	 */
	fun onDateClick() {
		if (!isDateControllable()) {
			return
		}

		fireEvent(
			DatePicker(DateHelper.getDateToday("yyyy-MM-dd").time),
		)
	}

	fun onDateSelect(
		year: Int,
		monthOfYear: Int,
		dayOfMonth: Int,
	) {
		// monthOfYear goes straight into Calendar.MONTH, so it must count from 0, where 0 is
		// January. Only the yyyy-MM-dd text of the result is kept.
		selectedDate = DateTimeHelper.format(
			Calendar.getInstance().apply {
				set(Calendar.YEAR, year)
				set(Calendar.MONTH, monthOfYear)
				set(Calendar.DAY_OF_MONTH, dayOfMonth)
			},
			"yyyy-MM-dd",
		)
			.also {
				bodyTemperatureDetailRecordUseCase.setChangedDate(it)
			}

		fireEvent(DateUpdating(selectedDate!!, isToday(), isDateControllable()))
		load()
	}

	/**
	 * 메뉴 선택 시 읽기/편집 모드 전환
	 */
	fun onOptionsItemSelect() {
		if (isParent) {
			return
		}

		// The whole when is the argument to DispatchUpdates, so the return in the READ branch
		// leaves the method. With no records, only the toast is posted: no list update, no
		// analytics, no ModeChanged. mode changes in also, after updateItems has built the new
		// list.
		listEvent.postValue(
			DispatchUpdates(
				when (mode) {
					Mode.READ -> {
						// getItemCount is 0 before the first list update and 1 for the single
						// emptyItem, and both cases count as no records.
						if (getItemCount().isNullOrZero() || isEmptyRecord()) {
							toastEvent.postValue(CustomAlertData(StringResourceIds.no_body_temperature_record, DrawableResourceIds.vic_toast_alert))
							return
						}

						copyRecordItems(items)
							.map { item ->
								item.copy(selected = false)
							}
							.updateItems()
							.also {
								mode = Mode.EDIT
							}
					}
					Mode.EDIT,
					-> {
						copyRecordItems(items)
							.map { item ->
								item.copy(selected = null)
							}
							.updateItems()
							.also {
								mode = Mode.READ
							}
					}
				}
			)
		)
		analyticsReport(FirebaseReport(
			"details",
			"click",
			"details | temperature",
		))
		fireEvent(ModeChanged(isEditMode, isBluetoothSupported))
	}

	fun onSelectAllClick() {
		if (isParent) {
			return
		}

		// If any row is unselected (null counts), every row becomes selected; only when all rows
		// are already selected are they all cleared. Example: three rows with one unselected give
		// Selection2(true, true, 3), and three selected rows give Selection2(false, false, 0).
		val select = hasUnselectedItem()

		listEvent.postValue(
			DispatchUpdates(
				copyRecordItems(items)
					.map { item ->
						item.copy(selected = select)
					}
					.updateItems()
			)
		)

		fireEvent(Selection2(
			select,
			select,
			items.filter { it.selected == true }.size
		))
	}

	fun onRecordClick(
		position: Int,
	) {
		if (isParent) {
			return
		}

		// In read mode a tap stores the row's temperature, its round count and the current
		// Bluetooth status in the use case, then opens the input screen.
		if (mode == Mode.READ) {
			bodyTemperatureDetailRecordUseCase.setSelectedTemperature(getTemperature(position))
			bodyTemperatureDetailRecordUseCase.setSelectedRoundCount(getRoundCount(position))
			// values()[ordinal] gives back the same status constant, and a null status is stored
			// as STOPPED.
			bodyTemperatureDetailRecordUseCase.setInputMethod(Bluetooth.Status.values()[(bluetoothLeRepository.status ?: Bluetooth.Status.STOPPED).ordinal])
			fireEvent(ShowBodyTemperatureInputEvent.INSTANCE)
			return
		}

		listEvent.postValue(
			DispatchUpdates(
				copyRecordItems(items)
					.toMutableList()
					.apply {
						// position must be a valid index of items, because this[position] has no
						// bounds check, unlike the getters.
						this[position] = this[position]
							.run {
								// isSelected here is the view model's method and reads the old
								// items: true becomes false, and false or null becomes true.
								copy(selected = isSelected(position) != true)
							}
					}
					.toList()
					.updateItems()
			)
		)

		// Reports whether all rows are selected, whether any row is selected, and how many.
		// Example: two of three selected gives (false, true, 2).
		fireEvent(Selection2(
			!hasUnselectedItem(),
			items.any { it.selected == true },
			items.filter { it.selected == true }.size
		))
	}

	fun onRetryClick() {
		if (!isBluetoothSupported) {
			return
		}

		bluetoothLeRepository.isBlockedByUser = false
		requestBluetoothPermission()
	}

	// true when at least one item is not selected
	private fun hasUnselectedItem() = items.any { it.selected != true }

	fun measureBodyTemperature() {
		if (isParent) {
			return
		}

		// items.size includes the emptyItem row, so an empty day has size 1. Ten or more rows
		// block a new entry and show a toast instead.
		if (items.size >= 10) {
			toastEvent.postValue(CustomAlertData(StringResourceIds.limited_body_temperature_input, DrawableResourceIds.vic_toast_alert))
			return
		}

		bodyTemperatureDetailRecordUseCase.setInputMethod(Bluetooth.Status.values()[(bluetoothLeRepository.status ?: Bluetooth.Status.STOPPED).ordinal])
		bodyTemperatureDetailRecordUseCase.setSelectedDate(selectedDate)
		fireEvent(ShowBodyTemperatureInputEvent.INSTANCE)
	}

	fun onDeleteClick() {
		if (isParent) {
			return
		}

		// Runs only after the user confirms. The selected records are deleted on the server; once
		// that succeeds the rest are shown in read mode.
		fireEvent(BeforeDeleting({
			// Only selected rows with a non-null data id are sent. ids is taken when the user
			// confirms, before the request starts.
			val ids = items.filter { it.selected == true }.mapNotNull { it.data?.id }
			apiCoroutineScope.launch {
				try {
					bodyTemperatureMeasureUseCase.deleteTemperature(target?.type == TargetModel.Type.CHILD, roleInfoRepository.getCenterNo(), ids, {
						bodyTemperatureDetailRecordUseCase.doAfterDelete(ids)
						bodyTemperatureDetailRecordUseCase.doAfterCalculate()
						// The deleted ids are removed from the local list instead of fetching it
						// again. Deleting every row leaves an empty list, which becomes the single
						// emptyItem, and toRecordItems renumbers the remaining rows from 1 with
						// selected null.
						target?.temperatures = target?.temperatures?.filter { it.id !in ids }
						listEvent.postValue(
							DispatchUpdates(
								target?.temperatures
									.toRecordItems()
									.updateItems()
							)
						)

						mode = Mode.READ
						fireEvent(ModeChanged(isEditMode, isBluetoothSupported))
					})
				} catch (e: Throwable) {
					exceptionHandler(e)
				}
			}
		}, null))
	}

	/**
	 * reload = true fetches from the server. With false, it re-reads the use case's selected
	 * target and assigns that object itself, without copy(); if the use case has no target, target
	 * is kept and the list shows emptyItem.
	 */
	fun refresh(reload: Boolean) {
		if (reload) {
			load()
			return
		}

		listEvent.postValue(
			DispatchUpdates(
				bodyTemperatureDetailRecordUseCase.getSelectedTarget()
					?.also { target = it }
					?.temperatures
					.toRecordItems()
					.updateItems()
			)
		)
	}

	companion object {
		/**
		 * Typed Nothing?, so it can only be null; as the default of RecordItem.selected it marks
		 * read-mode rows.
		 */
		val NOTHING_TO_SELECTION: Nothing? = null

		// copies each item together with its temperature data
		fun copyRecordItems(list: List<RecordItem>) = list.map {
			// Same as it.copy(), except that data is copied too, so the new rows do not share
			// TemperatureModel objects with items.
			it.copy(it.viewType, it.data?.copy(), it.selected, it.roundCount)
		}
	}

    /**
     * Data-class equality drives isEmptyRecord. roundCount counts from 1 for records and stays 0
     * for emptyItem.
     */
    data class RecordItem(
        val viewType: ViewType,
        val `data`: TemperatureModel? = null,
        val selected: Boolean? = NOTHING_TO_SELECTION,
        val roundCount: Int = 0
    ) {
        enum class ViewType {
            TARGET_RECORD,
            EMPTY_RECORD,
        }
    }
}
