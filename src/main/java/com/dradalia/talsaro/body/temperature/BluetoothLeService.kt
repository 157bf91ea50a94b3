/*
 * Runs as a bound foreground service that scans for BLE devices whose advertised name equals a
 * supplied profile's modelName. It opens one GATT connection to a device passed to onDetected. A
 * client calls startConnect with its profiles and a ConnectionListener, which starts a low-latency
 * scan guarded by a 30-second ScanTimeoutTask and then reports onStarted. The receiver, scan,
 * timeout and GATT helper objects are each built with this service and can reach its internal
 * fields. stopBluetoothGatt undoes the receiver, the scan, the connection and the foreground
 * state.
 */
package com.dradalia.talsaro.body.temperature

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.bluetooth.BleScanCallback
import app.bluetooth.BluetoothGattStates
import app.bluetooth.BluetoothStateReceiver
import app.bluetooth.LocalBinder
import app.bluetooth.ScanTimeoutTask
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.R
import logging.LazyLogFacade
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import app.thermo.devices.ConnectionListener
import app.thermo.devices.DeviceProfile
import java.util.Timer
import java.util.concurrent.TimeUnit

class BluetoothLeService : Service() {
    private val binder = LocalBinder(this)
    /**
     * Read only by onDetected, which passes it to connectGatt. startConnect overwrites it.
     */
    internal var autoConnect = true
    /**
     * Filled by startConnect, which clears it first. startScanning turns each profile into one
     * name filter.
     */
    internal val availableDevices = ArrayList<DeviceProfile>()
    internal var callback: ConnectionListener? = null
    var selectedDevice: DeviceProfile? = null
    private var timer: Timer? = null
    private var timerTask: ScanTimeoutTask? = null
    internal var scanner: BluetoothLeScannerCompat? = null
    internal var gatt: BluetoothGatt? = null
    /**
     * Changed only inside the synchronized start and stop methods, so a second start or stop call
     * only logs.
     */
    private var scanning = false
    private val bluetoothStateReceiver = BluetoothStateReceiver(this)
    private val scanCallback = BleScanCallback(this)
    private val gattCallback = BluetoothGattStates(this)

    @Synchronized
    fun startScanning() {
        LazyLogFacade.d(TAG) { "startScanning: 2" }
        if (!scanning) {
            scanning = true
            startScanTimeout()
            val scanner = this.scanner
            if (scanner != null) {
                // Sized to the profile count. A device matches if its name equals any one filter's
                // name, so three profiles give three alternative filters.
                val filters = ArrayList<ScanFilter>(availableDevices.size)
                for (deviceProfile in availableDevices) {
                    filters.add(ScanFilter.Builder().setDeviceName(deviceProfile.modelName).build())
                }
                // A report delay of 0 delivers each result at once instead of in batches.
                scanner.startScan(filters, ScanSettings.Builder().setReportDelay(0L).setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), scanCallback)
            }
        } else {
            LazyLogFacade.d(TAG) { "startScanning: 3" }
        }
    }

    @Synchronized
    fun stopScanning() {
        LazyLogFacade.d(TAG) { "stopScanning: 9" }
        if (scanning) {
            scanning = false
            cancelScanTimeout()
            scanner?.stopScan(scanCallback)
        } else {
            LazyLogFacade.d(TAG) { "stopScanning: 10" }
        }
    }

    /**
     * Cancels any earlier timer first, so only one timeout is pending. It then builds a new Timer,
     * because a cancelled java.util.Timer rejects further scheduling.
     */
    fun startScanTimeout() {
        cancelScanTimeout()
        LazyLogFacade.d(TAG) { "startScanTimeout: 4" }
        timer = Timer()
        val scanTimeoutTask = ScanTimeoutTask(this)
        timerTask = scanTimeoutTask
        // fires the timeout task once, 30 seconds from now
        timer?.schedule(scanTimeoutTask, TimeUnit.SECONDS.toMillis(30L))
    }

    /**
     * Cancels both the Timer and the task. The fields keep their references, and startScanTimeout
     * replaces them.
     */
    fun cancelScanTimeout() {
        LazyLogFacade.d(TAG) { "cancelScanTimeout: 6" }
        timer?.cancel()
        timerTask?.cancel()
    }

    override fun onBind(intent: Intent): IBinder {
        LazyLogFacade.d(TAG) { "onBind: " }
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        LazyLogFacade.d(TAG) { "onCreate: 7" }
        // This registration is undone by stopBluetoothGatt.
        registerReceiver(bluetoothStateReceiver, IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"))
        scanner = BluetoothLeScannerCompat.getScanner()
        LazyLogFacade.d(TAG) { "onCreate: 1" }
        // Notification channels exist only from API 26. On older versions the channel id given to
        // the builder is ignored.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager = getSystemService(NotificationManager::class.java)
            if (notificationManager != null) {
                // A silent, minimum-importance channel, like the notification posted on it.
                val channel = NotificationChannel("bluetooth_thermometer_service_channel_id", channelName, NotificationManager.IMPORTANCE_MIN)
                channel.setShowBadge(false)
                channel.enableLights(false)
                channel.enableVibration(false)
                channel.setSound(null, null)
                notificationManager.createNotificationChannel(channel)
            }
        }
        // Notification id 100 is the one that stopForeground(true) in stopBluetoothGatt removes.
        ServiceCompat.startForeground(
            this,
            100,
            NotificationCompat.Builder(this, "bluetooth_thermometer_service_channel_id")
                .setContentTitle(getString(R.string.bluetooth_thermometer_service))
                .setContent(RemoteViews(packageName, R.layout.view_bluetooth_service_notification))
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setShowWhen(false)
                .setSmallIcon(R.drawable.vic_thermometer_16dp_gray1)
                .setSound(null)
                .setVibrate(null)
                .build(),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
        )
    }

    /**
     * Tears down the connection before telling the listener onStopped, then drops the listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        LazyLogFacade.d(TAG) { "onDestroy: 8" }
        stopBluetoothGatt()
        callback?.onStopped()
        callback = null
        stopSelf()
    }

    /**
     * The profile list is replaced before startScanning so the filters use it. If a scan is
     * already running, startScanning does nothing, and the old filters stay in effect.
     */
    fun startConnect(autoConnect: Boolean, callback: ConnectionListener, availableDevices: List<DeviceProfile>) {
        LazyLogFacade.d(TAG) { "startConnect: 1" }
        this.autoConnect = autoConnect
        this.callback = callback
        this.availableDevices.clear()
        this.availableDevices.addAll(availableDevices)
        startScanning()
        this.callback?.onStarted()
    }

    fun stopBluetoothGatt() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        // Catching it lets this method run more than once, for example from a client and again
        // from onDestroy.
        try {
            unregisterReceiver(bluetoothStateReceiver)
        } catch (e: IllegalArgumentException) {
        }
        if (scanning) {
            stopScanning()
        }
        gatt?.disconnect()
        gatt?.close()
        gatt = null
        stopForeground(true)
    }

    internal fun onDetected(device: BluetoothDevice) {
        // Stops the scan first. It connects only while gatt is null, so a later detection does not
        // open a second connection. Transport 2 is BluetoothDevice.TRANSPORT_LE.
        LazyLogFacade.d(TAG) { "onDetected: 22" }
        stopScanning()
        if (gatt == null) {
            gatt = device.connectGatt(this, autoConnect, gattCallback, 2)
        }
    }

    companion object {
        internal val TAG: String = "BluetoothLeService"
        /**
         * Resolved once, when the companion object is first used.
         */
        val channelName: String = ViewUtils.getString(R.string.bluetooth_thermometer_service_channel)
    }
}
