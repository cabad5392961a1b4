/*
 * Each click calls the static ZoomControlView.c with the control and the constant 1;
 * ZoomOutClickListener makes the same call with 2 instead.
 */
package map.widget.listeners;

import android.view.View;

import com.naver.maps.map.widget.ZoomControlView;

/**
 * Zoom in button click listener for ZoomControlView.
 */
public final class ZoomInClickListener implements View.OnClickListener {

    public final ZoomControlView zoomControl;

    public ZoomInClickListener(ZoomControlView zoomControl) {
        this.zoomControl = zoomControl;
    }

    @Override
    public void onClick(View v) {
        ZoomControlView.c(zoomControl, 1);
    }
}
