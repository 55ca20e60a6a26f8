/*
 * Finds a Bluetooth LE heart-rate sensor and publishes its heart rate, battery level and
 * connection state through data-binding observable fields. A scan through RxAndroidBle passes on
 * devices whose names start with the expected prefix. connect then opens a plain GATT connection,
 * and its callback runs a chain: discover services, read the battery level if there is one, then
 * turn on heart-rate notifications. A one-shot handler timeout started by connect tears the link
 * down and reports through a weakly held callback if no nonzero heart rate has arrived by then.
 * setupBluetooth has to run first, because scanning only starts when it has seen the adapter
 * enabled.
 */
package com.evdelio.app.core.comm

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.evdelio.utils.FirebaseRemoteUtil
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

private const val TAG = "HeartRateConnector"

class HeartRateConnector(val context: Context, startingHeartRate: Int? = null) {

    /**
     * Held weakly, so onError is skipped once the callback object has been garbage collected.
     */
    private var connectErrorCallback: WeakReference<ConnectErrorCallback>? = null

    /**
     * Set on each connect call and used for the device name or MAC in the timeout message.
     */
    var lastDevice: RxBleDevice? = null
        private set

    /**
     * The GATT handle and the last characteristic and descriptor matched in getHeartRate;
     * cancelPolarSubscription uses them to turn notifications off and close.
     */
    private var gat: BluetoothGatt? = null
    private var cc: BluetoothGattCharacteristic? = null
    private var descriptor: BluetoothGattDescriptor? = null

    private var scanSub: Disposable? = null
    private var stopScanSub: Disposable? = null

    private var bluetoothAdapter: BluetoothAdapter? = null
    private var bluetoothEnabled = false
    /**
     * The config value is multiplied by 1000 as seconds; with no config it is 10 * 1000 = 10000
     * ms, and a value of 15 gives 15000 ms.
     */
    private val hrConnectTimeout =
        (FirebaseRemoteUtil.getTimeOutConfig()?.hr_connection_time_out ?: 10) * 1000L
    private val subscriptions = CompositeDisposable()

    /**
     * Last nonzero reading, kept through zero readings and reset to 0 by onDisconnect.
     */
    private var lastHeartRate = 0
    /**
     * Set by the timeout so that a later onConnect closes the link instead of marking it
     * connected; the next connect call clears it.
     */
    private var hasConnectionFailed = false
    var lastTimestamp: Long = 0

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the connector, and
     * hrTimeout runs there.
     */
    private var connectErrorHandler = Handler()
    /**
     * Counts as a failure only if neither the saved nor the current heart rate is nonzero;
     * otherwise it does nothing. The link is closed and the state is reset before the callback is
     * told.
     */
    private val hrTimeout = Runnable {
        if (lastHeartRate == 0 && currentAdjustedHeartRate.get() == 0) {
            hasConnectionFailed = true
            val deviceName = lastDevice?.name ?: lastDevice?.macAddress
            val connected = isConnected.get()
            val reason = "Could not read hr from $deviceName, connected: $connected"
            Timber.w(Exception(reason))
            cancelPolarSubscription()
            connectErrorCallback?.get()?.onError(reason)
        }
    }

    var currentAdjustedHeartRate = ObservableInt(startingHeartRate ?: 0)
    var isConnected = ObservableBoolean(false)
    var isConnecting = ObservableBoolean(false)
    var currentBatteryLevel = ObservableInt(0)
    /**
     * Falls back to the last nonzero value when the current one is 0, so a current 0 after an
     * earlier 72 returns 72.
     */
    fun getLastSavedHeartRate(): Int {
        var recordedHr = currentAdjustedHeartRate.get()
        if (recordedHr <= 0) {
            recordedHr = lastHeartRate
        }
        return recordedHr
    }

    /**
     * Android calls these methods in a chain: state change, then discoverServices, then
     * onServicesDiscovered, then the battery read, then onCharacteristicRead, then getHeartRate,
     * then the notifications in onCharacteristicChanged.
     */
    private val bluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onCharacteristicRead(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic?,
            status: Int
        ) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Reads the first byte as an unsigned 8-bit level; a null characteristic gives 0.
                val value = characteristic?.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) ?: 0
                currentBatteryLevel.set(value)

                Log.i(TAG, "Battery level value: $value")
            }
            Log.i(TAG, "Battery characteristic read!")
            // Runs whatever the status, so heart-rate setup still happens after a failed read.
            // Starting it only after the read finishes keeps the read and the descriptor write
            // apart, since Android GATT handles one request at a time.
            getHeartRate(gatt)


        }

        override fun onCharacteristicChanged(
            gatt: BluetoothGatt,
            characteristic: BluetoothGattCharacteristic
        ) {
            // Byte 0 holds flags and byte 1 the rate, masked to 0 to 255; for example the bytes
            // 0x00, 0x48 give 72.
            val heartRate = characteristic.value[1].toInt() and 0xff

            // After the mask only 0 can reach the zero branch, so adjustedHr equals heartRate.
            val adjustedHr = if (heartRate <= 0) 0 else heartRate
            currentAdjustedHeartRate.set(adjustedHr)

            // Zero readings update the observable but leave lastHeartRate and lastTimestamp alone.
            if (adjustedHr > 0) {
                lastTimestamp = System.currentTimeMillis()
                lastHeartRate = adjustedHr
            }

            if (!isConnected.get()) {
                isConnected.set(true)
            }
        }

        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {


            Timber.d("connection state change status: %s newState: %s", status, newState)

            // Any state other than disconnected, connecting included, counts as connected and
            // starts service discovery; status is only logged.
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                onDisconnect()
                Log.i(TAG, "device Disconnected")
            } else {
                onConnect()
                gatt.discoverServices()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {

            // First read battery level if any


            val available = getBattery(gatt)

            Log.i(TAG, "Battery service available: $available!")

            if (!available) {
                getHeartRate(gatt)
            }
        }

        // Each characteristic of the heart-rate service that has a client configuration descriptor
        // gets notifications enabled and that descriptor written. If there are several matches,
        // the fields keep the last one. With no service nothing happens, and the timeout fires
        // later.
        fun getHeartRate(gatt: BluetoothGatt) {
            val gattService = gatt.getService(GattAttribute.HEART_RATE_SERVICE.asUUID())

            if (gattService != null) {
                val characteristic = gattService.characteristics
                if (characteristic != null) {
                    for (cc in characteristic) {
                        for (descriptor in cc.descriptors) {
                            if (descriptor.uuid == GattAttribute.CLIENT_CHARACTERISTIC_CONFIGURATION.asUUID()) {
                                this@HeartRateConnector.descriptor = descriptor
                                this@HeartRateConnector.cc = cc
                                gatt.setCharacteristicNotification(cc, true)
                                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                                gatt.writeDescriptor(descriptor)
                                Log.i(TAG, "Connected and registering to info")
                            }
                        }
                    }
                }
            }
        }

        // Returns false when the service or the characteristic is missing, or when
        // readCharacteristic cannot start the read.
        fun getBattery(gatt: BluetoothGatt): Boolean {
            val batteryService = gatt.getService(GattAttribute.BATTERY_SERVICE.asUUID())
            if (batteryService != null) {
                val battLevel = batteryService.getCharacteristic(GattAttribute.BATTERY_LEVEL.asUUID())
                if (battLevel != null) {
                    val isAvail = gatt.readCharacteristic(battLevel) // battery read request
                    Log.i(TAG, "Battery level available: $isAvail!")
                    return isAvail
                }
            }
            return false
        }
    }


    /**
     * bluetoothEnabled records the adapter state at this moment; enable() returns before the
     * adapter is actually on, so a call that had to enable it can still leave the flag false.
     */
    fun setupBluetooth() {

        Timber.d("Setup bluetooth")
        val bm = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        this.bluetoothAdapter = bm.adapter
        if ((this.bluetoothAdapter != null) && (!this.bluetoothAdapter!!.isEnabled)) {
            this.bluetoothAdapter?.enable()
        } else
            Timber.d("Bluetooth already enabled")

        bluetoothEnabled = this.bluetoothAdapter?.isEnabled == true

    }

    @SuppressLint("MissingPermission")
    fun connect(device: RxBleDevice, errorCallback: ConnectErrorCallback? = null) {

        // loadDevices also sets isConnecting, so a call made while a scan is running is ignored
        // unless stopScan has cleared the flag first.
        if (isConnecting.get()) {
            return
        }

        Timber.d("Connect device: %s %s", device.name, device.connectionState)
        isConnected.set(false)
        isConnecting.set(true)

        lastDevice = device
        hasConnectionFailed = false
        lastTimestamp = System.currentTimeMillis()

        this.connectErrorCallback = if (errorCallback != null) WeakReference(errorCallback) else null

        // Removes any timeout still pending from an earlier attempt before posting a new one.
        cancelTimeout()

        // Set up a one-shot timeout; if no heart rate has been read by then,
        // notify the caller
        connectErrorHandler.postDelayed(hrTimeout, hrConnectTimeout)

        // Any earlier connection is closed before a new one is opened with autoConnect set to
        // true.
        gat?.disconnect()
        gat?.close()
        gat = device.bluetoothDevice.connectGatt(context, true, bluetoothGattCallback)


    }

    fun startScan() {
        // stopScan has to come before connect, because it clears the isConnecting flag that the
        // scan set and that would make connect return at once.
        loadDevices(callback = { device ->
            stopScan()
            connect(device)
        })
    }

    /**
     * Each MAC address is passed on at most once per scan subscription. After 20 seconds the
     * interval stops the scan, disposes itself and calls retryCallback, so the callback does not
     * run again.
     */
    private fun loadDevices(retryCallback: (() -> Unit)? = null, callback: (RxBleDevice) -> Unit) {
        if (bluetoothEnabled) {
            Timber.d("Start loading devices")

            isConnecting.set(true)
            val rxBleClient = RxBleClient.create(context)

            val scanSettings = ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_POWER)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .build()

            val scanFilter = ScanFilter.empty()

            // The scan runs on a new thread and delivers results on the main thread, where the
            // observable fields are updated.
            scanSub = rxBleClient.scanBleDevices(
                scanSettings, scanFilter
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinct { scanResult -> scanResult.bleDevice.macAddress }
                .subscribe({ rxBleScanResult ->
                    val device = rxBleScanResult.bleDevice

                    if (isPolarDevice(device)) {
                        callback(device)
                    }

                }, { throwable ->
                    throwable.printStackTrace()
                    // A scan error clears isConnecting so that connect can be called again.
                    isConnecting.set(false)
                })

            stopScanSub = Flowable.interval(20, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    stopScan()
                    stopScanSub?.dispose()
                    retryCallback?.invoke()
                }

            // Both subscriptions go into the composite so that dispose cancels them.
            subscriptions.addAll(scanSub, stopScanSub)

        } else {
            Timber.d("Could not start loading devices, bt is not enabled")
        }
    }

    /**
     * If setupBluetooth did not see Bluetooth enabled, retryCallback is called at once and no scan
     * starts.
     */
    fun getDevicesList(callback: (RxBleDevice) -> Unit, retryCallback: () -> Unit) {
        if (bluetoothEnabled) {
            if (!bluetoothAdapter!!.isEnabled) {
                this.bluetoothAdapter?.enable()
            }
            Timber.d("Start getDevicesList")
            loadDevices(retryCallback) { v -> callback.invoke(v) }
        } else {
            Timber.d("Could not getDevicesList. BT is not enabled")
            retryCallback.invoke()
        }
    }

    /**
     * isConnecting is cleared only when a scan was still active.
     */
    fun stopScan() {
        Timber.d("Stop scan")
        if (scanSub != null && scanSub?.isDisposed == false) {
            scanSub!!.dispose()
            isConnecting.set(false)
        }

        if (stopScanSub != null && stopScanSub?.isDisposed == false) {
            stopScanSub!!.dispose()
        }

    }

    /**
     * A device with no advertised name never matches.
     */
    private fun isPolarDevice(device: RxBleDevice): Boolean {
        val polarDeviceName = GattAttribute.deviceName()
        val deviceName = device.name ?: return false

        // Check that the device's name starts with the expected device name.
        return deviceName.startsWith(polarDeviceName)
    }

    /**
     * Resets the state only; the GATT object is not closed here. It is called both from the GATT
     * callback and from cancelPolarSubscription.
     */
    fun onDisconnect() {
        cancelTimeout()

        isConnected.set(false)
        isConnecting.set(false)
        lastHeartRate = 0
        currentAdjustedHeartRate.set(0)
    }

    /**
     * After a timed-out attempt, a late connection is closed instead of being reported as
     * connected.
     */
    private fun onConnect() {
        if (hasConnectionFailed) {
            cancelPolarSubscription()
            return
        }

        lastTimestamp = System.currentTimeMillis()
        isConnected.set(true)
        isConnecting.set(false)
    }

    /**
     * Removes every pending message on the handler, which here means the posted hrTimeout.
     */
    fun cancelTimeout() {
        Timber.d("Cancel timeout")
        connectErrorHandler.removeCallbacksAndMessages(null)
    }
    /**
     * Writes the notification-disable value, then disconnects, closes and resets the state; it
     * does nothing when no connection has been opened.
     */
    @SuppressLint("MissingPermission")
    fun cancelPolarSubscription() {
        cancelTimeout()

        gat?.let {
            if (cc != null) {
                it.setCharacteristicNotification(cc, false)
            }
            descriptor?.let { d ->
                d.value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE
                it.writeDescriptor(d)
            }

            it.disconnect()
            it.close()
            onDisconnect()
            Log.i(TAG, "Closing HR sensor")
        }
    }

    /**
     * Receives the reason text built by the heart-rate timeout.
     */
    interface ConnectErrorCallback {
        fun onError(message: String)
    }

    /**
     * Cancels only the scan subscriptions; the GATT link is left to cancelPolarSubscription. Once
     * the composite is disposed, RxJava disposes anything added to it later straight away.
     */
    fun dispose() {
        if (!subscriptions.isDisposed) {
            subscriptions.dispose()
        }
    }

}
