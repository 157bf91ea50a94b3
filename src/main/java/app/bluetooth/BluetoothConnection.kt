/*
 * Implements BodyThermometer by binding to BluetoothLeService and keeping the latest connection
 * state for callers. Callers register callbacks through chained setters and then call connect(),
 * which stores the settings and binds. BleServiceConnection then starts the service's connect with
 * this object's statusListener. BluetoothStatusListener writes status, previousStatus, device
 * name, address and data here and fires the callbacks live. update() replays the callback for the
 * current status, so a caller that registers late can still get the latest event. disconnect()
 * stops GATT, stops the service and unbinds.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.lazy.AnalyticsAction
import app.thermo.devices.BodyThermometer
import app.thermo.devices.DeviceProfile
import app.thermo.devices.SH1000
import app.thermo.devices.ThermofinderS3
import app.thermo.devices.ThermofinderS5
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.domain.model.bodytemp.Bluetooth.Status
import com.dradalia.talsaro.body.temperature.BluetoothLeService
import logging.LazyLogFacade
import java.util.Locale

class BluetoothConnection(
    val appContext: Context,
    val allInfoUseCase: ChildUseCase,
) : BodyThermometer {

    companion object {
        val TAG: String = BluetoothConnection::class.java.simpleName
    }

    var service: BluetoothLeService? = null
    /**
     * Chooses device profiles by country code: Korea gives ThermofinderS3 and SH1000, Japan gives
     * ThermofinderS3 and ThermofinderS5, and any other country gives an empty list. The cast in
     * the first branch also smart-casts allInfoUseCase for the second branch.
     */
    fun allAvailableDeviceList(): List<DeviceProfile> {
        return when {
            (allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.KOREA.country) -> {
                listOf(ThermofinderS3(), SH1000())
            }

            allInfoUseCase.isEqualCountryCode(Locale.JAPAN.country) -> {
                listOf(ThermofinderS3(), ThermofinderS5())
            }

            else -> {
                listOf()
            }
        }
    }

    /**
     * An empty profile list, meaning a country outside Korea and Japan, counts as unsupported.
     */
    fun isSupportBleThermometer(): Boolean {
        return allAvailableDeviceList().isNotEmpty()
    }
    /**
     * Stays null until connect(); BleServiceConnection treats null as a scan failure.
     */
    var availableDevices: List<DeviceProfile>? = null
    var autoConnect = true

    val statusListener = BluetoothStatusListener(this)

    val serviceConnection = BleServiceConnection(this)

    /**
     * Each setter stores one callback and returns this for chaining. The Boolean isCallback
     * argument that the other callbacks take is true when BluetoothStatusListener fires them and
     * false when update() replays them.
     */
    var onStartedCallback: (() -> Unit)? = null
    fun onStarted(callback: () -> Unit): BluetoothConnection {
        onStartedCallback = callback
        return this
    }

    var onConnectedCallback: ((String?, Boolean) -> Unit)? = null // deviceName, isCallback
    fun onConnected(callback: (String?, Boolean) -> Unit): BluetoothConnection  {
        onConnectedCallback = callback
        return this
    }

    var onDisconnectedCallback: ((Boolean) -> Unit)? = null // isCallback
    fun onDisconnected(callback: (Boolean) -> Unit): BluetoothConnection {
        onDisconnectedCallback = callback
        return this
    }

    var onScanFailedCallback: ((Boolean) -> Unit)? = null // isCallback
    fun onScanFailed(callback: (Boolean) -> Unit): BluetoothConnection {
        onScanFailedCallback = callback
        return this
    }

    var onStoppedCallback: ((Status?,Boolean) -> Unit)? = null // isCallback
    fun onStopped(callback: ((Status?, Boolean) -> Unit)): BluetoothConnection {
        onStoppedCallback = callback
        return this
    }

    var onReceivedCallback: ((String?, String?, Boolean, String?) -> Unit)? = null // isCallback
    fun onReceived(callback: ((String?, String?, Boolean, String?) -> Unit)): BluetoothConnection {
        onReceivedCallback = callback
        return this
    }

    /**
     * Every listener event copies status into previousStatus before overwriting it. onStopped and
     * onDisconnected read the copy to decide whether to disconnect or skip.
     */
    var status: Status? = null
    var previousStatus: Status? = null
    var deviceName: String? = null
    var deviceAddress: String? = null
    var receivedData: String? = null

    var isBlockedByUser = false

    /**
     * Resets status, name, data and the block flag. Callbacks, previousStatus and deviceAddress
     * keep their values. disconnect() then tears down the service.
     */
    override fun clear() {
        LazyLogFacade.debug(TAG, AnalyticsAction(11))
        status = null
        deviceName = null
        receivedData = null
        isBlockedByUser = false

        disconnect()
    }

    /**
     * The settings must be stored before binding, because onServiceConnected reads autoConnect and
     * availableDevices. BIND_AUTO_CREATE creates the service if it is not running. The actual
     * connect starts later, in the asynchronous onServiceConnected.
     */
    override fun connect(auto: Boolean, availableDevices: List<DeviceProfile>) {
        LazyLogFacade.debug(TAG, AnalyticsAction(9))
        this.autoConnect = auto
        this.availableDevices = availableDevices
        LazyLogFacade.debug(TAG, AnalyticsAction(12))
        val service = Intent(appContext, BluetoothLeService::class.java)
        appContext.bindService(service, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun disconnect() {
        LazyLogFacade.debug(TAG, AnalyticsAction(10))
        // GATT is stopped first, while the service reference is still set. The non-short-circuit
        // or below makes stopService run on every call.
        service?.stopBluetoothGatt()
        // The binding is released and service cleared when stopService returns true or a
        // service is bound; otherwise both remain.
        if (appContext.stopService(Intent(appContext, BluetoothLeService::class.java)) or (service != null)) {
            appContext.unbindService(serviceConnection)
            // unbindService does not trigger onServiceDisconnected, so the reference is cleared
            // here by hand.
            service = null
        }
    }

    /**
     * Returns isEnabled when an adapter exists and the device supports Bluetooth LE, otherwise
     * DOES_NOT_SUPPORT. An LE-capable adapter that is switched off yields false.
     */
    override fun isAvailable(): Boolean? {
        return BluetoothAdapter.getDefaultAdapter().let {
            if (it == null || !appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) null else it
        }?.isEnabled ?: BodyThermometer.DOES_NOT_SUPPORT.also { LazyLogFacade.debug(TAG, AnalyticsAction(8)) }
    }

    override fun turnOnBluetooth() {
        // With no default adapter, nothing happens.
        BluetoothAdapter.getDefaultAdapter()?.enable()
    }

    /**
     * Replays the callback that matches the current status, with isCallback false. It returns
     * false when no service is bound or when status is null, which holds after clear(). For
     * example, after onReceived("36.5") it calls onReceivedCallback(deviceName, "36.5", false,
     * deviceAddress) and returns true. STOPPED passes previousStatus.
     */
    override fun update(): Boolean {
        LazyLogFacade.debug(TAG, BluetoothStatusMessage(this, 0))
        service ?: return false

        when (status) {
            Status.STARTED -> {
                onStartedCallback?.invoke()
            }
            Status.CONNECTED -> {
                onConnectedCallback?.invoke(deviceName, false)
            }
            Status.DISCONNECTED -> {
                onDisconnectedCallback?.invoke(false)
            }
            Status.SCAN_FAILED -> {
                onScanFailedCallback?.invoke(false)
            }
            Status.STOPPED -> { onStoppedCallback?.invoke(previousStatus,false) }
            Status.RECEIVED -> {
                onReceivedCallback?.invoke(deviceName, receivedData, false, deviceAddress)
            }
            else -> return false
        }
        return true
    }
}
