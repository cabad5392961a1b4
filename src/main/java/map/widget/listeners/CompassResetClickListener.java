package map.widget.listeners;

import android.view.View;

import com.naver.maps.map.CameraAnimation;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.CameraUpdateParams;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.CompassView;

/**
 * Click listener for compass reset button.
 * Resets camera tilt and rotation to default values.
 */
public final class CompassResetClickListener implements View.OnClickListener {

    public final CompassView compassView;

    public CompassResetClickListener(CompassView compassView) {
        this.compassView = compassView;
    }

    @Override
    public void onClick(View v) {
        CompassView cv = compassView;

        // Ignore if map is not set
        NaverMap naverMap = cv.d;
        // Clicks before a map is attached do nothing.
        if (naverMap == null) {
            return;
        }

        // Animate camera to reset tilt and bearing
        CameraUpdate update = CameraUpdate.withParams(
                new CameraUpdateParams()
                        .tiltTo(0.0)
                        .rotateTo(0.0)
        ).animate(CameraAnimation.Easing).reason(-2);

        // Only tilt and bearing are set, so zoom and target stay as they are; the animation uses
        // easing and the move is tagged with reason -2.
        naverMap.moveCamera(update);
    }
}
