/*
 * Touch handling for the lock screen, in two modes. Mode 0 feeds the unlock button's touches to
 * the activity's tap detector and snaps the button back when a release is not taken as a tap. Any
 * other mode drives the smart-key buttons for the car on the current pager page: it may switch
 * auto mode off, records press times, forwards press, release and cancel to the key node, logs
 * press duration on release and stops vibration. Both modes return true, so the view keeps
 * receiving the rest of each gesture.
 */
package app.callback2;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import app.bus.VocLogger;
import app.popup.PopupHelper;
import io.norsafen.R;
import io.norsafen.activity.LockScreenActivity;
import io.norsafen.util.ALinkUtils;
import io.norsafen.util.AnalyticsLogger;
import io.norsafen.util.PreferenceStore;
import io.norsafen.vo.CarData;
import io.norsafen.vo.WireConfig;

public final class LockScreenTouchListener implements View.OnTouchListener {
    private final int mode;
    private final LockScreenActivity activity;

    public LockScreenTouchListener(LockScreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                // The detector sees every event, moves included, so it has judged the tap before
                // the release check below.
                boolean retValue = activity.tapDetector.onTouchEvent(event);
                int action = event.getAction();

                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (!retValue) {
                        activity.snapUnlockButton();
                    }
                }

                break;
            }

            default: {
                // With no connected car the event is ignored but still consumed.
                if (!activity.connectedCars.isEmpty()) {
                    // lock screen viewPager에 해당하는 CarData.class 불러오기
                    CarData carData = activity.connectedCars.get(activity.binding.viewPager.getCurrentItem());

                    // Button 눌렀을 때 대응하는 스마트키 제어
                    // 1. 버튼제어에 관한 Action 값
                    int action = event.getActionMasked();

                    // Moves and extra-pointer events are skipped; only press, release and cancel
                    // reach the key.
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP ||
                            action == MotionEvent.ACTION_CANCEL) {
                        // Each button's tag must be a WireConfig; its wire position also indexes
                        // touchTimestamps, so it must lie within that array.
                        WireConfig buttonTag = (WireConfig) v.getTag();
                        int nodePosition = buttonTag.getWirePosition();
                        boolean autoLock = carData.isAutoDoorLock();

                        // While auto door lock is active and low-power mode is off, touching a
                        // button with an identifier below 130 takes the car out of auto mode and
                        // tells the user; other buttons only log.
                        if (carData.isAllowAutoMode() && autoLock && !PreferenceStore.getBooleanValue(activity.getActivity(), "TAG_LOW_POWER_ON", false)) {
                            if (buttonTag.getIdentifier() < 130) {
                                ALinkUtils.SmartKeyUtils.autoMode(activity, carData, false);

                                String message = carData.getCarNumDp() + " " + activity.getString(R.string.auto_lock_close);
                                PopupHelper.showPopup(activity.getActivity(), message);

                                activity.updateAutoLockState(false);
                            } else {
                                VocLogger.info("ACT_LSA", "not Unlock nor Lock");
                            }
                        }

                        long[] nodeTimeArr = activity.touchTimestamps;
                        // The press time saved here is the start point of the duration logged on
                        // release.
                        if (action == MotionEvent.ACTION_DOWN) {
                            // MotionEvent.ACTION_DOWN 일때,
                            nodeTimeArr[nodePosition] = System.currentTimeMillis();
                        }

                        activity.gestureDetector.onTouchEvent(event);

                        // SmartKey 제어 요청
                        ALinkUtils.SmartKeyUtils.buttonReq(carData.getAchakeyNodeAddr(), buttonTag.getNodeButtonId(), action);
                        if (action == MotionEvent.ACTION_UP) {
                            // tap_lock_screen_button
                            String key;
                            // Positions 0 to 3 map to lock, unlock and two further buttons; any
                            // other position logs with a null key.
                            switch (nodePosition) {
                                case 0: {
                                    key = "tap_lock_screen_button_lock";
                                    break;
                                }

                                case 1: {
                                    key = "tap_lock_screen_button_unlock";
                                    break;
                                }

                                case 2: {
                                    key = "tap_lock_screen_button_3";
                                    break;
                                }

                                case 3: {
                                    key = "tap_lock_screen_button_4";
                                    break;
                                }

                                default: {
                                    key = null;
                                    break;
                                }
                            }

                            // Example: pressed at 1000 ms and released at 1350 ms gives a logged
                            // duration of 350.
                            long duration = System.currentTimeMillis() - nodeTimeArr[nodePosition];
                            AnalyticsLogger.postLogEvent(key, "duration", Long.valueOf(duration));
                        }

                        // Vibration is stopped on cancel as well as release, so an aborted gesture
                        // also ends it.
                        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
                            VocLogger.debug("ACT_LSA", "onTouchListener: ACTION_DOWN, Vibrator Stop");
                        }
                    }
                }

                break;
            }
        }

        return true;
    }
}
