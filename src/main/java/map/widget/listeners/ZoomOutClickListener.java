/*
 * Each click calls the static ZoomControlView.c with the control and the constant 2, the same call
 * ZoomInClickListener makes with 1.
 */
package map.widget.listeners;

import android.view.View;

import com.naver.maps.map.widget.ZoomControlView;

/**
 * Zoom out button click listener for ZoomControlView.
 */
public final class ZoomOutClickListener implements View.OnClickListener {

    public final ZoomControlView zoomControl;

    public ZoomOutClickListener(ZoomControlView zoomControl) {
        this.zoomControl = zoomControl;
    }

    @Override
    public void onClick(View v) {
        ZoomControlView.c(zoomControl, 2);
    }
}
