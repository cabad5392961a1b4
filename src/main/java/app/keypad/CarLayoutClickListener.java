/*
 * Click handler for the car key-button layout, mapping its constructor-fixed action code to an
 * effect. Code 0 picks onAutoDoorSetting or onAutoDoorSettingGo from the auto-lock flag and the
 * TAG_AUTO_DOOR_NOTIFY preference. Code 1 calls onBelrolix and code 2 calls onPauseDisable. Code 3
 * resizes the bottom menu from the btnMore checked state, and any other code calls
 * onAchakeyReadMore. Listener calls go through the layout's getIUtilBtnListener, cast to
 * MainCarActionListener, and are skipped when it returns null.
 */
package app.keypad;

import app.ui.binding.RemoteControlBinding2;

import android.view.View;

import app.callback2.MainCarActionListener;
import io.norsafen.R;
import io.norsafen.util.AnimUtils;
import io.norsafen.util.PreferenceStore;
import io.norsafen.view.ALinkKeyButtonCarLayout;
import io.norsafen.vo.CarData;

import kotlin.jvm.internal.Intrinsics;

public final class CarLayoutClickListener implements View.OnClickListener {
    public final ALinkKeyButtonCarLayout layout;
    public final int action;

    public CarLayoutClickListener(ALinkKeyButtonCarLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(View view) {
        ALinkKeyButtonCarLayout layout = this.layout;

        switch (action) {
            case 0: {
                CarData carData = layout.getCarData();

                // Action 0 needs CarData; without it, the click has no effect.
                if (carData != null) {
                    if (carData.isAutoDoorLock()) {
                        ButtonActionListener listener = layout.getIUtilBtnListener();

                        if (listener != null)
                            ((MainCarActionListener) listener).onAutoDoorSetting(carData);

                    } else if (PreferenceStore.getBooleanValue(
                            layout.getContext(), "TAG_AUTO_DOOR_NOTIFY", false)) {
                        ButtonActionListener listener = layout.getIUtilBtnListener();

                        if (listener != null)
                            ((MainCarActionListener) listener).onAutoDoorSetting(carData);

                    } else {
                        // Auto-lock off with the preference false, or unset because of the false
                        // default, leads to onAutoDoorSettingGo.
                        ButtonActionListener listener = layout.getIUtilBtnListener();

                        if (listener != null)
                            ((MainCarActionListener) listener).onAutoDoorSettingGo(carData);
                    }
                }
                break;
            }
            case 1: {
                ButtonActionListener listener = layout.getIUtilBtnListener();

                if (listener != null) {
                    CarData carData = layout.getCarData();
                    // CarData is not checked before this; a null value throws from checkNotNull
                    // whenever a listener is set.
                    Intrinsics.checkNotNull(carData);
                    ((MainCarActionListener)listener).onBelrolix(carData);
                }
                break;
            }
            case 2: {
                ButtonActionListener listener = layout.getIUtilBtnListener();

                if (listener != null) {
                    CarData carData = layout.getCarData();
                    // Same rule as code 1: a present listener with absent CarData throws rather
                    // than being skipped.
                    Intrinsics.checkNotNull(carData);
                    ((MainCarActionListener)listener).onPauseDisable(carData);
                }
                break;
            }
            case 3: {
                if (layout.getCarData() != null) {
                    // Code 3 works on the layout's binding directly and uses no listener, but it
                    // still requires CarData to be present.
                    RemoteControlBinding2 binding = layout.binding;

                    // The check state is read after the click, so it is the state the button has
                    // just taken.
                    boolean block = binding.btnMore.isChecked();

                    // height holds a dimension resource id, not pixels. Unchecked gives the
                    // collapse height with the line visible, and checked gives the default height
                    // with the line gone.
                    int height = R.dimen.button_more_layout_height_collapse;
                    int visibility = View.VISIBLE;

                    if (block) {
                        height = R.dimen.button_more_layout_height_default;
                        visibility = View.GONE;
                    }
                    // The chosen state is stored under TAG_MORE_BUTTON.
                    PreferenceStore.putBoolean("TAG_MORE_BUTTON", block);

                    // getDimension returns pixels as a float, and the int cast drops the fraction
                    // before the value reaches AnimUtils.height.
                    AnimUtils.height(binding.clBottomWireMenuBg, (int) layout.getResources().getDimension(height));
                    binding.viewBottomMenuLineEmpty.setVisibility(visibility);
                }
                break;
            }
            default: {
                // Unknown codes fall here; CarData is checked before the listener, then fetched
                // again for the call.
                if (layout.getCarData() != null) {
                    ButtonActionListener listener = layout.getIUtilBtnListener();

                    if (listener != null) {
                        CarData carData = layout.getCarData();
                        Intrinsics.checkNotNull(carData);
                        ((MainCarActionListener)listener).onAchakeyReadMore(carData);
                    }
                }
            }
        }

    }
}
