/*
 * Stand-in for a Polar heart-rate strap, a Bluetooth LE device, played to the app through
 * Robolectric's own Bluetooth shadows. on() sets the tablet up as a user would (Bluetooth on, the
 * BLE feature, the location permission granted and location on) and puts the strap's advertisement
 * (its name, heart-rate service 0x180D) where the LE scanner finds it. Each connectGatt the app
 * makes gets the strap's services: heart rate 0x180D with the measurement 0x2A37 (notify, with its
 * client configuration descriptor) and battery 0x180F with the level 0x2A19 (read). Once a
 * connection has switched notifications on, the strap sends a measurement in the standard 0x2A37
 * form once a second: the flags 0x06 (an 8-bit rate, skin contact detected), then the rate. The
 * rate is bpm, or the next value of a series set with ride(). The GATT callbacks come on the
 * strap's own thread, in real time, as Android's come on a binder thread (the app moves them to
 * its UI thread itself); off() ends it, at the end of the test that switched the strap on.
 * Compiled for the tests only.
 */
package com.evdelio.devices

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.SystemClock
import java.util.Timer
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.timerTask
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class HeartRateStrap(val name: String = "Polar H10 8C4D2A1E", val address: String = "A0:9E:1A:8C:4D:2A") {
    /** The rate the strap measures now. */
    @Volatile var bpm = 70
    /** The battery level it reports, in percent. */
    var battery = 87
    private val coming = ConcurrentLinkedQueue<Int>()
    private val links = CopyOnWriteArrayList<Pair<BluetoothGatt, BluetoothGattCharacteristic>>()
    private val radio = Timer("heart-rate strap", true)

    /** The rates of the next beats, one a second; the last one stays. */
    fun ride(vararg bpms: Int) = coming.addAll(bpms.toList())

    fun on(): HeartRateStrap {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE)
        shadowOf(device).setGattConnectionInterceptor { gatt -> serve(gatt) }
        // flags: LE general discoverable; the 16-bit service 0x180D; the complete local name
        val advert = byteArrayOf(2, 0x01, 0x06, 3, 0x03, 0x0D, 0x18, (name.length + 1).toByte(), 0x09) + name.toByteArray()
        shadowOf(adapter.bluetoothLeScanner).addScanResult(
            ScanResult(device, ScanRecord.parseFromBytes(advert), -58, SystemClock.elapsedRealtimeNanos()))
        radio.scheduleAtFixedRate(timerTask { beat() }, 1000, 1000)
        return this
    }

    fun off() = radio.cancel()

    /** A new connection: the strap's services, and the link up a moment later. */
    private fun serve(gatt: BluetoothGatt) {
        val measurement = BluetoothGattCharacteristic(uuid(0x2A37), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        measurement.addDescriptor(BluetoothGattDescriptor(uuid(0x2902),
            BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        val level = BluetoothGattCharacteristic(uuid(0x2A19), BluetoothGattCharacteristic.PROPERTY_READ,
            BluetoothGattCharacteristic.PERMISSION_READ).apply { value = byteArrayOf(battery.toByte()) }
        shadowOf(gatt).addDiscoverableService(service(0x180D, measurement))
        shadowOf(gatt).addDiscoverableService(service(0x180F, level))
        shadowOf(gatt).allowCharacteristicNotification(measurement)
        links.add(gatt to measurement)
        radio.schedule(timerTask { shadowOf(gatt).notifyConnection(address) }, 100)
    }

    /** One beat: a measurement on every open connection whose notifications are on. */
    private fun beat() {
        coming.poll()?.let { bpm = it }
        val value = byteArrayOf(0x06, bpm.toByte())
        for ((gatt, measurement) in links) {
            val g = shadowOf(gatt)
            if (g.isClosed) links.remove(gatt to measurement)
            else if (g.isConnected && measurement.descriptors[0].value?.contentEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == true) {
                measurement.value = value
                g.gattCallback.onCharacteristicChanged(gatt, measurement, value)
            }
        }
    }

    private fun service(id: Int, characteristic: BluetoothGattCharacteristic) =
        BluetoothGattService(uuid(id), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { addCharacteristic(characteristic) }

    private fun uuid(id: Int) = UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id))
}
