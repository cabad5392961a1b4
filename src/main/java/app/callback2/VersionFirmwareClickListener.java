package app.callback2;

import android.app.Activity;
import android.view.View;

import io.norsafen.activity.VersionActivity;
import io.norsafen.util.IntentUtils;
import io.norsafen.vo.CarData;

/**
 * Click on a link (mode 0) or watch (mode 1) device row of a car: both devices run the app's own
 * software, so the row leads to the app's store page.
 */
public final class VersionFirmwareClickListener implements View.OnClickListener {
    public final int mode;
    public final VersionActivity.VersionAdapter adapter;
    public final CarData carData;

    public VersionFirmwareClickListener(VersionActivity.VersionAdapter adapter, CarData carData, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.carData = carData;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            default:
                IntentUtils.openAppStore((Activity) view.getContext());
                break;
        }
    }
}
