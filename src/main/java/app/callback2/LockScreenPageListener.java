/*
 * Page-change listener for the lock screen: when a car page is selected, it reads that car from
 * connectedCars and sets the auto-lock and valet-mode buttons from the car's flags. It then
 * refreshes the wire button list.
 */
package app.callback2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import io.norsafen.activity.LockScreenActivity;
import io.norsafen.vo.CarData;

public final class LockScreenPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final LockScreenActivity activity;

    public LockScreenPageListener(LockScreenActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPageSelected(int position) {
        final LockScreenActivity activity = this.activity;

        final CarData carData = (CarData) activity.connectedCars.get(position);

        boolean isAutoDoorLock = carData.isAutoDoorLock();
        boolean isValetModeSuper = carData.isValetModeSuper();
        carData.getComCd();

        // The valet button starts hidden and selected on every page; only the case of auto mode
        // allowed with valet super shows it.
        activity.binding.btnValetMode.setVisibility(View.INVISIBLE);
        activity.binding.btnValetMode.setSelected(true);

        if (carData.isAllowAutoMode())
            if (isValetModeSuper){
                activity.binding.btnAutoLock.setVisibility(View.INVISIBLE);
                activity.binding.btnValetMode.setVisibility(View.VISIBLE);
            }
            else {
                // For example, auto mode allowed and not valet super shows the auto-lock button
                // and applies the car's auto door lock flag to it.
                activity.binding.btnAutoLock.setVisibility(View.VISIBLE);
                activity.updateAutoLockState(isAutoDoorLock);
            }
        else
            activity.binding.btnAutoLock.setVisibility(View.INVISIBLE);

        activity.updateWireButtonList();
    }
}
