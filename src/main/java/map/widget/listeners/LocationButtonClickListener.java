package map.widget.listeners;

import android.view.View;

import com.naver.maps.map.LocationTrackingMode;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.LocationButtonView;

/**
 * Click listener for LocationButtonView.
 * Changes LocationTrackingMode and controls button display when clicked.
 */
public final class LocationButtonClickListener implements View.OnClickListener {

    public final LocationButtonView locationButton;

    public LocationButtonClickListener(LocationButtonView locationButton) {
        this.locationButton = locationButton;
    }

    @Override
    public void onClick(View v) {
        LocationButtonView buttonView = locationButton;

        // Ignore if NaverMap or LocationSource is not set
        NaverMap naverMap = buttonView.f;
        // With no location source, tracking cannot start, so the click does nothing and the mode
        // stays the same.
        if (naverMap == null || naverMap.getLocationSource() == null) {
            return;
        }

        // Determine next mode based on current LocationTrackingMode
        LocationTrackingMode currentMode = buttonView.f.getLocationTrackingMode();
        LocationTrackingMode nextMode;

        // The modes cycle: None and NoFollow go to Follow, Follow to Face, Face to None. Adding a
        // new enum value reaches the AssertionError.
        switch (currentMode) {
            case None:
            case NoFollow:
                // None/NoFollow → Follow
                nextMode = LocationTrackingMode.Follow;
                break;
            case Follow:
                // Follow → Face
                nextMode = LocationTrackingMode.Face;
                break;
            case Face:
                // Face → None
                nextMode = LocationTrackingMode.None;
                break;
            default:
                throw new AssertionError();
        }

        // Leaving None shows the progress indicator, starts it, and listens for a location fix
        // until one comes in.
        if (currentMode == LocationTrackingMode.None) {
            // Start loading from None mode
            buttonView.d.setVisibility(View.VISIBLE);
            buttonView.e.start();
            NaverMap naverMapLoad = buttonView.f;
            if (naverMapLoad != null) {
                naverMapLoad.addOnLocationChangeListener(buttonView.b);
            }
        } else if (nextMode == LocationTrackingMode.None) {
            // Tracking is being turned off
            buttonView.c();
        }

        // The new mode is set last, after the loading UI is in place.
        buttonView.f.setLocationTrackingMode(nextMode);
    }
}
