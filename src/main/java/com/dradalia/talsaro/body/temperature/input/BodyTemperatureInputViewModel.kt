/*
 * Holds the state of one body temperature entry or edit screen and decides how it is saved or
 * left. At construction it reads the target, selected record, round count and input method from
 * TemperatureRecordUseCase, works on copy() results of the target and record, and posts the first
 * screen-type event. If BLE thermometers are supported and input already counts as Bluetooth,
 * readings from the connection overwrite the temperature. Setters mark the record modified, which
 * cancel uses to decide whether to confirm leaving. doBeforeSave creates a record in the two
 * new-entry modes, or updates a record that has an id in the two edit modes, then notifies the use
 * case and fires Finish.
 */
package com.dradalia.talsaro.body.temperature.input

import androidx.lifecycle.MutableLiveData
import app.bluetooth.BluetoothConnection
import app.bluetooth.ProfilePlaceholder.getPlaceholder
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.body.temperature.TargetModel
import com.talsaro.data.model.body.temperature.TemperatureModel
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.TemperatureRecordUseCase
import com.talsaro.data.usecase.TemperatureUseCase
import com.talsaro.domain.model.bodytemp.Bluetooth
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CustomAlertData
import com.dradalia.talsaro.presentation.core.FirebaseReport
import com.dradalia.talsaro.presentation.core.TiaraPage
import haptic.HapticService
import board.cache.DebugPreference
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.StringHelper

class BodyTemperatureInputViewModel @Inject constructor(
        private val bodyTemperatureInputUseCase: TemperatureRecordUseCase,
        private val measureUseCase: TemperatureUseCase,
        bluetoothLeRepository: BluetoothConnection,
        debugPreference: DebugPreference,
        private val roleInfoRepository: UserRoleState,
        private val hapticService: HapticService
) : BaseViewModel() {

    /**
     * SIMPLE_INPUT and DETAIL_INPUT are new entries that doBeforeSave creates; WITHOUT_TIME_EDIT
     * and WITH_TIME_EDIT edit an existing record and go to update. Init picks SIMPLE_INPUT or
     * WITHOUT_TIME_EDIT, and inputSymptomAndMeasures and onEditTimeClick move to the other two.
     */
    enum class ScreenType {
        SIMPLE_INPUT,
        DETAIL_INPUT,
        WITHOUT_TIME_EDIT,
        WITH_TIME_EDIT
    }

    private var screenType: ScreenType

    /**
     * Starts from the use case, or STOPPED when it has none; only CONNECTED and RECEIVED count as
     * Bluetooth input in byBluetoothInput.
     */
    private var inputMethod: Bluetooth.Status
    private val target: TargetModel?
    private val selectedDate: String?
    private val selectedTime: String?
    private var temperatureModel: TemperatureModel?
    val roundCount: Int?

    private var modified = false

    /**
     * Values are set with postValue, so init can post before any observer attaches and the
     * observer still receives the latest value.
     */
    internal val screenTypeEvent = MutableLiveData<ScreenTypeEvent>()
    internal val inputMethodEvent = MutableLiveData<InputMethodEvent>()
    internal val bluetoothEvent = MutableLiveData<Any?>()
    /**
     * Posted only when doBeforeSave rejects a save because the target already has too many
     * temperatures.
     */
    internal val toastEvent = MutableLiveData<CustomAlertData>()

    init {
        val supportBle = bluetoothLeRepository.isSupportBleThermometer()

        screenType = ScreenType.SIMPLE_INPUT
        // Init assigns temperatureModel a non-null value on both branches and nothing else
        // reassigns it, so the later ?. calls on it always find a model.
        inputMethod = bodyTemperatureInputUseCase.inputMethod ?: Bluetooth.Status.STOPPED
        target = bodyTemperatureInputUseCase.selectedTarget?.copy()
        selectedDate = bodyTemperatureInputUseCase.selectedDate
        selectedTime = bodyTemperatureInputUseCase.selectedTime
        // Edits are made on this copy(), and the use case learns of the result only through
        // doAfterCreate or doAfterUpdate after a save.
        temperatureModel = bodyTemperatureInputUseCase.selectedTemperature?.copy()
        roundCount = bodyTemperatureInputUseCase.selectedRoundCount

        // No selected record means a new entry: it defaults to 36.5 and is linked by child_id for
        // a CHILD target, by user_id for any other type, or to neither when there is no target.
        if (temperatureModel == null) {
            temperatureModel = TemperatureModel(temperature = 36.5).apply {
                when (target?.type) {
                    null -> {}
                    TargetModel.Type.CHILD -> {
                        child_id = target?.id
                    }
                    else -> {
                        user_id = target?.id
                    }
                }
            }
            screenTypeEvent.postValue(SimpleInputScreenEvent)
        } else {
            // An existing record opens in edit mode, and the use case's selected temperature and
            // round count are cleared once read here.
            screenType = ScreenType.WITHOUT_TIME_EDIT
            bodyTemperatureInputUseCase.selectedTemperature = null
            bodyTemperatureInputUseCase.selectedRoundCount = null
            screenTypeEvent.postValue(DetailInputScreenEvent)
        }

        // Without BLE support the input is forced to manual; with support, the connection is set
        // up only if the stored method already counts as Bluetooth.
        if (!supportBle) {
            inputMethod = Bluetooth.Status.DISCONNECTED
            inputMethodEvent.postValue(ManualInputMethodEvent)
        } else if (byBluetoothInput()) {
            bluetoothLeRepository.apply {
                onStarted {
                }.onConnected { _, _ ->
                }.onDisconnected {
                }.onScanFailed {
                }.onStopped(NoOpModelBooleanAction).onReceived { _, temperature, _, deviceAddress ->
                    if (byBluetoothInput()) {
                        // Checked again on each reading, so after convertInputMethodToManual sets
                        // DISCONNECTED incoming readings are ignored; setting RECEIVED keeps
                        // byBluetoothInput true.
                        inputMethod = Bluetooth.Status.RECEIVED
                        // A null or non-numeric reading is dropped; a parsed one goes through
                        // setTemperature with the device address, which sets the source to
                        // SOURCE_AUTO when StringHelper.isNotNull accepts that address.
                        temperature?.toDoubleOrNull()?.let { setTemperature(it, deviceAddress) }
                    }
                }.connect(true, allAvailableDeviceList())
            }
        }

        when {
            // Only the two startup modes report here, and names get the Bluetooth suffix while
            // input counts as Bluetooth, e.g. inputPopup becomes inputPopupBluetooth.
            screenType == ScreenType.SIMPLE_INPUT -> {
                analyticsReport(FirebaseReport("inputPopup${bluetoothSuffix}", "view", "temperatureWrite"))
                analyticsReport(TiaraPage("temperatureWrite_InputFields${bluetoothSuffix}", "inputPopup"))
            }
            screenType == ScreenType.WITHOUT_TIME_EDIT -> {
                analyticsReport(FirebaseReport("detailsEdit${bluetoothSuffix}", "view", "detailsEdit | temperature"))
                analyticsReport(TiaraPage("temperatureDetailsEdit${bluetoothSuffix}", "temperature"))
            }
            else -> {}
        }
    }

    /**
     * Only WITHOUT_TIME_EDIT uses the modify title; the other three modes share the input title.
     */
    val titleResId: Int
        get() = when (screenType) {
            ScreenType.WITHOUT_TIME_EDIT -> StringResourceIds.modify4
            else -> com.dradalia.talsaro.StringResourceIds.body_temperature_with_symptom_input_title
        }

    /**
     * WITH_TIME_EDIT still saves through the update path in doBeforeSave and gets its own title in
     * the cancel dialog.
     */
    fun onEditTimeClick() {
        screenType = ScreenType.WITH_TIME_EDIT
        analyticsReport(FirebaseReport("detailsEditTime", "click", "detailsEdit | temperature"))
        analyticsReport(FirebaseReport("detailsEditTimeSave", "view", "detailsEdit | temperature"))
        analyticsReport(TiaraPage("temperatureDetailsEditTimeEdit", "temperature"))
        screenTypeEvent.postValue(TimeEditScreenEvent)
    }

    /**
     * A back arrow is shown only in WITHOUT_TIME_EDIT; the other modes show a close icon.
     */
    val homeAsUpResId: Int
        get() = when (screenType) {
            ScreenType.WITHOUT_TIME_EDIT -> com.dradalia.talsaro.DrawableResourceIds.vic_arrow_back_white
            else -> com.dradalia.talsaro.DrawableResourceIds.vic_close_toolbar
        }

    /**
     * DETAIL_INPUT still saves as a new record, but unlike SIMPLE_INPUT it asks before cancelling
     * once something was modified.
     */
    fun inputSymptomAndMeasures() {
        screenType = ScreenType.DETAIL_INPUT
        analyticsReport(FirebaseReport("addDetails${bluetoothSuffix}", "view", "addDetails | temperatureWrite"))
        analyticsReport(TiaraPage("temperatureAddDetails${bluetoothSuffix}", "temperature"))
        screenTypeEvent.postValue(DetailInputScreenEvent)
    }

    val isEditScreenType: Boolean
        get() = screenType == ScreenType.WITHOUT_TIME_EDIT

    val placeholder: Int?
        get() = target?.getPlaceholder()

    /**
     * Marks the record modified even if the value is unchanged. A manual call without deviceId
     * also clears any device id left from an earlier Bluetooth reading.
     */
    fun setTemperature(degree: Double, deviceId: String? = null) {
        modified = true
        temperatureModel?.apply {
            temperature = degree
            this.deviceId = deviceId
            source = if (StringHelper.isNotNull(deviceId)) SOURCE_AUTO else SOURCE_MANUAL
        }
    }

    fun setSnotSymptomSelected() {
        // A null flag is read as true before negation, so the first toggle of an unset symptom
        // yields false, while the getter below already reads null as false.
        temperatureModel?.symptomSnot = !(temperatureModel?.symptomSnot ?: true)
        modified = true
    }

    fun setCoughSymptomSelected() {
        temperatureModel?.symptomCough = !(temperatureModel?.symptomCough ?: true)
        modified = true
    }

    fun setSoreThroatSymptomSelected() {
        temperatureModel?.symptomThroat = !(temperatureModel?.symptomThroat ?: true)
        modified = true
    }

    fun setEtcSymptomSelected() {
        modified = true
        temperatureModel?.symptomEtc = !(temperatureModel?.symptomEtc ?: true)
    }

    /**
     * Each getter reads a missing flag as not selected.
     */
    val isSnotSymptomSelected: Boolean
        get() = temperatureModel?.symptomSnot ?: false
    val isCoughSymptomSelected: Boolean
        get() = temperatureModel?.symptomCough ?: false
    val isSoreThroatSymptomSelected: Boolean
        get() = temperatureModel?.symptomThroat ?: false
    val isEtcSymptomSelected: Boolean
        get() = temperatureModel?.symptomEtc ?: false

    /**
     * Returns the model's refinedTemperature, or 36.5 when that is null.
     */
    fun getTemperature(): Double {
        return temperatureModel?.refinedTemperature ?: 36.5
    }

    fun getTime(): String? {
        return temperatureModel?.measuredTime
    }

    /**
     * Stores the time as given, null included, and marks the record modified.
     */
    fun setTime(measuredTime: String?) {
        modified = true
        temperatureModel?.measuredTime = measuredTime
    }

    fun getAction(): String? {
        return temperatureModel?.action
    }

    /**
     * A null action is stored as an empty string, not as null.
     */
    fun setAction(action: String?) {
        modified = true
        temperatureModel?.action = if (action == null) "" else action
    }

    /**
     * The fever checks are told whether the target is a child; with no target, the target is not
     * treated as a child.
     */
    val isHighFever: Boolean
        get() = temperatureModel?.isHighFever(target?.type == TargetModel.Type.CHILD)
                ?: false

    val isMildFever: Boolean
        get() = temperatureModel?.isMildFever(target?.type == TargetModel.Type.CHILD)
                ?: false

    val name: String?
        get() = target?.name

    val picture: String?
        get() = target?.pictureUrl

    val date: String?
        get() = target?.birthDay

    /**
     * Appended to analytics names so Bluetooth and manual sessions are reported apart.
     */
    private val bluetoothSuffix: String
        get() = if (byBluetoothInput()) {
            "Bluetooth"
        } else ""

    /**
     * STOPPED and DISCONNECTED both count as manual input.
     */
    fun byBluetoothInput(): Boolean {
        return inputMethod == Bluetooth.Status.CONNECTED || inputMethod == Bluetooth.Status.RECEIVED
    }

    /**
     * Setting DISCONNECTED also silences the onReceived handler registered in init. Analytics for
     * the current mode are sent without the Bluetooth suffix, and WITH_TIME_EDIT sends none.
     */
    fun convertInputMethodToManual() {
        inputMethod = Bluetooth.Status.DISCONNECTED
        when (screenType) {
            ScreenType.SIMPLE_INPUT -> {
                analyticsReport(FirebaseReport("inputPopup", "view", "temperatureWrite"))
                analyticsReport(TiaraPage("temperatureWrite_InputFields", "inputPopup"))
            }
            ScreenType.DETAIL_INPUT -> {
                analyticsReport(FirebaseReport("addDetails", "view", "addDetails | temperatureWrite"))
                analyticsReport(TiaraPage("temperatureAddDetails", "temperature"))
            }
            ScreenType.WITHOUT_TIME_EDIT -> {
                analyticsReport(FirebaseReport("detailsEdit", "view", "detailsEdit | temperature"))
                analyticsReport(TiaraPage("temperatureDetailsEdit", "temperature"))
            }
            else -> {}
        }
        inputMethodEvent.postValue(ManualInputMethodEvent)
    }

    /**
     * Leaves at once in SIMPLE_INPUT or when nothing was modified; otherwise a confirmation is
     * built whose title and description depend on the mode.
     */
    fun cancel() {
        if (screenType == ScreenType.SIMPLE_INPUT || !modified) {
            fireEvent(CancelEvent.INSTANCE)
        } else {
            val title: String
            val format = com.dradalia.talsaro.StringResourceIds.exit_without_saving_body_temperature_description_format
            val content: String
            when (screenType) {
                ScreenType.DETAIL_INPUT -> {
                    title = ViewUtils.getString(com.dradalia.talsaro.StringResourceIds.body_temperature_with_symptom_input_title)
                    content = ViewUtils.getString(format, ViewUtils.getString(com.dradalia.talsaro.StringResourceIds.body_temperature_record_modify_save_popup_description))
                }
                ScreenType.WITHOUT_TIME_EDIT -> {
                    title = ViewUtils.getString(StringResourceIds.modify4)
                    content = ViewUtils.getString(format, ViewUtils.getString(com.dradalia.talsaro.StringResourceIds.body_temperature_record_modify_save_popup_description2))
                }
                ScreenType.WITH_TIME_EDIT -> {
                    title = ViewUtils.getString(StringResourceIds.edit_record_time)
                    content = ViewUtils.getString(format, ViewUtils.getString(com.dradalia.talsaro.StringResourceIds.body_temperature_record_modify_save_popup_description2))
                }
                else -> return
            }
            // Confirming fires CancelEvent and dismissing does nothing, so the screen stays open
            // with its edits.
            fireEvent(BeforeCancel(title, content, { fireEvent(CancelEvent.INSTANCE) }, {}))
        }
    }

    fun doBeforeSave() {
        // A target with more than 10 temperatures, i.e. 11 or more, blocks saving in every mode,
        // edits included: the toast is shown and the screen cancels. Exactly 10 still saves.
        if (target != null && target.temperatures != null && target.temperatures!!.size > 10) {
            toastEvent.postValue(
                    CustomAlertData(
                            com.dradalia.talsaro.StringResourceIds.limited_body_temperature_input,
                            com.dradalia.talsaro.DrawableResourceIds.vic_toast_alert
                    )
            )
            fireEvent(CancelEvent.INSTANCE)
        } else {
            when (screenType) {
                // New entries are saved for the target (a child or a user) of the center, and
                // the saved record is handed back to the selection state before the screen closes.
                ScreenType.SIMPLE_INPUT, ScreenType.DETAIL_INPUT -> {
                    // Creates the record for the target under the current center number; the
                    // result goes to onSaved, which closes the screen.
                    temperatureModel?.let {
                        apiCoroutineScope.launch {
                            measureUseCase.createTemperature(
                                    target?.type == TargetModel.Type.CHILD,
                                    roleInfoRepository.getCenterNo(),
                                    it,
                                    { saved -> onSaved(saved) },
                                    { false },
                                    { _, _, _ -> false }
                            )
                        }
                    }
                }
                else -> {
                    // Only a record with an id can be updated; without one nothing is saved and no
                    // Finish is fired, so the screen stays open.
                    temperatureModel?.takeIf {
                        it.id != null
                    }?.let {
                        when (screenType) {
                            ScreenType.WITHOUT_TIME_EDIT -> {
                                analyticsReport(FirebaseReport("detailsEdit${bluetoothSuffix}Save", "click", "detailsEdit | temperature"))
                            }
                            ScreenType.WITH_TIME_EDIT -> {
                                analyticsReport(FirebaseReport("detailsEditTimeSave", "click", "detailsEdit | temperature"))
                            }
                            else -> {}
                        }
                        apiCoroutineScope.launch {
                            measureUseCase.updateChildTemperature(
                                    target?.type == TargetModel.Type.CHILD,
                                    roleInfoRepository.getCenterNo(),
                                    it.id!!,
                                    it,
                                    {
                                        // On success the use case is updated and recalculated
                                        // before Finish closes the screen, the same order as
                                        // onSaved.
                                        bodyTemperatureInputUseCase.doAfterUpdate(it)
                                        bodyTemperatureInputUseCase.doAfterCalculate()
                                        fireEvent(Finish())
                                    },
                                    { false },
                                    { _, _ -> false }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * A null result skips the use case updates but still fires Finish.
     */
    private fun onSaved(saved: TemperatureModel?) {
        saved?.let {
            bodyTemperatureInputUseCase.doAfterCreate(it)
            bodyTemperatureInputUseCase.doAfterCalculate()
        }
        fireEvent(Finish())
    }

    companion object {
        /**
         * Written to TemperatureModel.source by setTemperature: SOURCE_AUTO with a device id,
         * SOURCE_MANUAL without one.
         */
        const val SOURCE_MANUAL: Int = 1
        const val SOURCE_AUTO: Int = 2
    }
}
