package map.widget.listeners;

import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.widget.ZoomControlView;

/**
 * Camera update finish callback for ZoomControlView.
 * Resets the zoom control's state when the camera update finishes.
 */
public final class ZoomFinishListener implements CameraUpdate.FinishCallback {

    public final ZoomControlView zoomControl;

    public ZoomFinishListener(ZoomControlView zoomControl) {
        this.zoomControl = zoomControl;
    }

    @Override
    public void onCameraUpdateFinish() {
        // i is set back to 0 when the update finishes, the same as when it is cancelled.
        zoomControl.i = 0;
    }
}
