/*
 * Reacts to Android BLE GATT events for whichever device profile matches the connected device's
 * name, and forwards the results to the owning BluetoothLeService. A connect starts service
 * discovery and reports onConnected. A successful discovery stores the matching profile as the
 * service's selectedDevice and enables notifications on its readable characteristic by writing the
 * notification descriptor. Each later characteristic change is turned into a temperature by that
 * profile and passed to the service callback, so readings reach the listener only after discovery
 * has set selectedDevice.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import com.dradalia.talsaro.body.temperature.BluetoothLeService
import logging.LazyLogFacade
import java.util.UUID

/**
 * 장비 종류와 상관없이 사용되는 BluetoothGattCallback
 */
internal class BluetoothGattStates(service: BluetoothLeService) : BluetoothGattCallback() {
    /**
     * Owning service whose gatt, selectedDevice, callback, autoConnect flag and profile list hold
     * the connection state these callbacks read and update.
     */
    private val service: BluetoothLeService

    init {
        this.service = service
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        LazyLogFacade.d(
            BluetoothLeService.TAG, {
                "onConnectionStateChange, newState:$newState, status:$status"
            })
        // Only connected and disconnected act on the service; the transitional states are just
        // logged, and an unexpected value is logged as a warning together with the status.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                LazyLogFacade.d(
                    BluetoothLeService.TAG,
                    { "State Connected ==> Searching for services" })
                // Discovery is requested before the connection is reported; its outcome arrives
                // later in onServicesDiscovered, which is where notifications get enabled.
                gatt.discoverServices()
                val callback = service.callback
                if (callback != null) {
                    // Here the first profile with a matching model name is used, unlike
                    // onServicesDiscovered which needs exactly one match; with no match the raw
                    // device name is shown instead of a display name.
                    val deviceProfile =
                        service.availableDevices
                            .firstOrNull { it.modelName == gatt.device.name }
                    val connectedDeviceName =
                        deviceProfile?.getDisplayName() ?: gatt.device.name
                    callback.onConnected(
                        connectedDeviceName,
                        gatt.device.address,
                        gatt.device.name
                    )
                }
            }

            BluetoothProfile.STATE_CONNECTING -> {
                LazyLogFacade.d(
                    BluetoothLeService.TAG,
                    { "State Connecting..." })
            }

            BluetoothProfile.STATE_DISCONNECTED -> {
                LazyLogFacade.d(
                    BluetoothLeService.TAG,
                    { "state is STATE_DISCONNECTED, is auto connect? ${service.autoConnect}" })
                // Without auto-connect the stored gatt is dropped and scanning restarts; with
                // auto-connect the gatt reference is left in place. The callback hears of the
                // disconnect in both cases.
                if (!service.autoConnect) {
                    service.gatt = null
                    service.startScanning()
                }
                service.callback?.onDisconnected()
            }

            BluetoothProfile.STATE_DISCONNECTING -> LazyLogFacade.d(
                BluetoothLeService.TAG, {
                    "State Disconnecting..."
                })

            else -> LazyLogFacade.w(
                BluetoothLeService.TAG, {
                    "newState:$newState, status:$status"
                })
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        LazyLogFacade.d(
            BluetoothLeService.TAG,
            { "onServicesDiscovered, status $status" })
        // On a failed discovery no profile is selected and no notification is enabled for this
        // connection.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            LazyLogFacade.d(
                BluetoothLeService.TAG,
                { "Error in discovering Services" })
            return
        }
        // Only a device whose model name matches exactly one profile is used.
        val device = service.availableDevices
            .singleOrNull { gatt.device.name == it.modelName }
        if (device != null) {
            service.selectedDevice = device
            val serviceGatt = service.gatt
            // The characteristic and descriptor are looked up through the gatt passed to this
            // callback, but the write goes through the service's stored gatt, so nothing is
            // written once the service has cleared it.
            if (serviceGatt != null) {
                val characteristiActiveRead = gatt
                    .getService(UUID.fromString(device.serviceUUID))
                    .getCharacteristic(UUID.fromString(device.characteristicReadableUUID))
                gatt.setCharacteristicNotification(characteristiActiveRead, true)
                val descriptor = characteristiActiveRead.getDescriptor(
                    UUID.fromString(device.descriptorUUID)
                )
                // setCharacteristicNotification only enables local delivery; writing
                // ENABLE_NOTIFICATION_VALUE to the descriptor is what asks the remote device to
                // send changes.
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                serviceGatt.writeDescriptor(descriptor)
            }
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
        LazyLogFacade.d(
            BluetoothLeService.TAG, {
                "BluetoothGattCallback.onCharacteristicChanged, value is ${
                    characteristic.getStringValue(
                        0
                    )
                }"
            })
        // Both a selected profile and a listener are required, so values that arrive before
        // discovery has finished, or with no callback set, are dropped. The selected profile
        // converts the raw bytes, so decoding depends on the device model.
        val device = service.selectedDevice
        val callback = service.callback
        if (device != null && callback != null) {
            val value = device.getTemperature(characteristic.value)
            callback.onReceived(value)
        }
    }
}
