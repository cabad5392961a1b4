/*
 * Routes remote-control requests to MainActivityCallbacks, which the listener must implement; msg
 * stays null without confirmation.
 */
package app.keypad

import app.callback2.MainActivityCallbacks
import io.norsafen.vo.CarData
import io.norsafen.vo.WireConfig

fun RemoteControlListener.onRequestRemoteControl(
    carData: CarData,
    wireConfig: WireConfig,
    msg: String? = null
) {
    (this as MainActivityCallbacks).onRequestRemoteControl(carData, wireConfig, msg)
}
