/*
 * Turns raw touch events on keypad buttons into car commands, vibration, sound and analytics. In
 * key mode the button's WireConfig tag and the layout's carData pick one of two paths. The remote
 * path sends one request on a release inside the button, and the direct path streams every down,
 * up and cancel to the node. Any other mode serves a config pager and only vibrates and forwards
 * the action.
 */
package app.keypad

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import app.bus.VocLogger
import app.install.callback.WireConfigPagerAdapter
import io.norsafen.R
import io.norsafen.util.ALinkUtils
import io.norsafen.util.AnalyticsLogger
import io.norsafen.util.ClsUtil
import io.norsafen.util.PreferenceStore
import io.norsafen.vo.WireConfig

/**
 * What target and argument must be depends on mode: a KeyButtonBaseLayout and a Context in key
 * mode, otherwise a WireConfigPagerAdapter and a WireConfig. The casts in onTouch throw if they
 * are paired wrongly.
 */
class KeyButtonTouchListener(
    private val mode: Int,
    private val target: Any,
    private val argument: Any,
) : View.OnTouchListener {

    /**
     * Returns true for every event, including moves, so the view keeps receiving the whole
     * gesture.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            KeyButtonBaseLayout.TOUCH_MODE_KEY -> {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // Each key button must carry its WireConfig as the view tag.
                        val wireConfig = v.tag as WireConfig
                        val keyButtonBaseLayout = target as KeyButtonBaseLayout
                        val context = argument as Context
                        // Remote control is chosen only when the car is not connected and ClsUtil
                        // still allows remote control for it.
                        val remoteControl = !ClsUtil.isConnectedCar(keyButtonBaseLayout.carData)
                                && ClsUtil.canRemoteControl(keyButtonBaseLayout.carData)

                        if (remoteControl) {
                            when (event.actionMasked) {
                                MotionEvent.ACTION_DOWN -> {
                                    // 터치 다운할때
                                    keyButtonBaseLayout.onKeyButtonTouchListener?.onVibrate10()
                                }

                                // Cancel gets no handling on this path, so a cancelled gesture
                                // sends no request.
                                MotionEvent.ACTION_UP -> {
                                    // 터치업 할때 터치 영역 벗어 나더라도 이벤트는 발생된다.
                                    // 영역을 벗어 났을때는 실행하지 않도록 처리.
                                    val x = event.rawX
                                    val y = event.rawY

                                    val rect = Rect()
                                    v.getGlobalVisibleRect(rect)

                                    // Raw coordinates are screen-relative, matching the global
                                    // rect, so a release dragged off the button is ignored.
                                    if (rect.contains(x.toInt(), y.toInt())) {
                                        // 터치가 유지된 상태.
                                        if (PreferenceStore.getRemoteControlConfirm(keyButtonBaseLayout.carData?.carNum)) {
                                            val msg = when (wireConfig.identifier) {
                                                500,
                                                501, 502,
                                                -> context.getString(R.string.not_support_immobilizer)

                                                else -> context.getString(R.string.request_remote_control_by_button, wireConfig.btnShortName)
                                            }
                                            keyButtonBaseLayout.onKeyButtonTouchListener?.onRequestRemoteControl(keyButtonBaseLayout.carData!!, wireConfig, msg)
                                        } else {
                                            keyButtonBaseLayout.onKeyButtonTouchListener?.onRequestRemoteControl(keyButtonBaseLayout.carData!!, wireConfig)
                                        }
                                    }
                                }
                            }

                        } else {
                            // On this path the button state is mirrored live to the node, so the
                            // node sees how long the button is held.
                            val idx = wireConfig.wirePosition

                            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                                ImageViewCompat.setImageTintList(v as ImageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.key_button_tint_color_pressed)))

                                // 버튼 누른 시간 기록 (로그 전송용)
                                keyButtonBaseLayout.pressTimes[idx] = System.currentTimeMillis()

                                // 키패드 버튼 사운드 플레이
                                if (PreferenceStore.getBoolean("TAG_BTN_SOUND", false)) {
                                    keyButtonBaseLayout.onKeyButtonTouchListener?.onPlaySound(wireConfig.identifier)
                                }
                            }

                            // Called for down, up and cancel alike, with the event passed through
                            // so the listener can tell them apart.
                            keyButtonBaseLayout.onKeyButtonTouchListener?.onVibrateLong(event)

                            // The raw action is forwarded, so the node receives press and release
                            // as separate requests.
                            ALinkUtils.SmartKeyUtils.buttonReq(keyButtonBaseLayout.carData?.achakeyNodeAddr, wireConfig.nodeButtonId, event.actionMasked)

                            if (event.actionMasked == MotionEvent.ACTION_UP) {
                                ImageViewCompat.setImageTintList(v as ImageView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.key_button_tint_color)))
                                // 버튼 누름 시간 로그 전송
                                val now = System.currentTimeMillis()
                                // Example: a press stored at 1000 ms and a release at 1350 ms give
                                // a duration of 350 ms.
                                val duration = now - keyButtonBaseLayout.pressTimes[idx]

                                // This name only shadows the MotionEvent inside this block, so the
                                // check after it still reads the touch event.
                                val event = when (idx) {
                                    0 -> "tap_home_button_lock"
                                    1 -> "tap_home_button_unlock"
                                    2 -> "tap_home_button_3"
                                    3 -> "tap_home_button_4"
                                    4 -> "tap_home_button_5"
                                    5 -> "tap_home_button_6"
                                    6 -> "tap_home_button_7"
                                    7 -> "tap_home_button_8"
                                    else -> null
                                }

                                AnalyticsLogger.postLogEvent(event!!, "duration", duration)
                            }

                            // Stops the long vibration started on press, whether the gesture ends
                            // normally or is cancelled.
                            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                                keyButtonBaseLayout.onKeyButtonTouchListener?.onVibrateCancel()
                                VocLogger.debug(keyButtonBaseLayout.logTag, "onTouchListener: ACTION_DOWN, Vibrator Stop")
                            }
                        }
                    }
                }

                return true
            }

            else -> {
                // Pager mode ignores the car state entirely and gives a fixed 10 ms buzz for each
                // press, release or cancel.
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val activity = (target as WireConfigPagerAdapter).activity
                        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.vibrate(10)
                        val btn = argument as WireConfig
                        // Targets the pager activity's node address rather than any car's node.
                        ALinkUtils.SmartKeyUtils.buttonReq(activity.node.macAddr, btn.nodeButtonId, event.actionMasked)
                    }
                }
                return true
            }
        }
    }
}
