package map.widget.listeners;

import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.widget.ZoomControlView;

/**
 * Camera update cancel callback for ZoomControlView.
 * Resets the zoom control's state when the camera update is cancelled.
 */
public final class ZoomCancelListener implements CameraUpdate.CancelCallback {

    public final ZoomControlView zoomControl;

    public ZoomCancelListener(ZoomControlView zoomControl) {
        this.zoomControl = zoomControl;
    }

    @Override
    public void onCameraUpdateCancel() {
        // A cancelled update also sets i to 0, so either way a camera update ends, the control is
        // left in the same state.
        zoomControl.i = 0;
    }
}
