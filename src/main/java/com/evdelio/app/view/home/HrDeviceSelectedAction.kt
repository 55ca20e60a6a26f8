/*
 * Callback for a device pick in the heart rate dialog. It hands the chosen device to the owner's
 * fragment, which starts connecting to it.
 */
package com.evdelio.app.view.home

import com.polidea.rxandroidble2.RxBleDevice

internal class HrDeviceSelectedAction(private val owner: ShowHrConnectorAction) :
    (@ParameterName(name = "device") RxBleDevice) -> Unit {
    override fun invoke(device: RxBleDevice) {
        owner.fragment.connectHrDevice(device)
    }
}
