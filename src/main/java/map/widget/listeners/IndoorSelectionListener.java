/*
 * Relays each indoor selection change from the map straight to the level picker it was built with,
 * handing the IndoorPosition to the picker's b method unchanged, with no null check or filtering
 * here.
 */
package map.widget.listeners;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.widget.IndoorLevelPickerView;

import app.indoor.IndoorPosition;

/**
 * Indoor map selection change listener for IndoorLevelPickerView.
 */
public final class IndoorSelectionListener implements NaverMap.OnIndoorSelectionChangeListener {

    public final IndoorLevelPickerView indoorLevelPicker;

    public IndoorSelectionListener(IndoorLevelPickerView indoorLevelPicker) {
        this.indoorLevelPicker = indoorLevelPicker;
    }

    @Override
    public void onIndoorSelectionChange(IndoorPosition position) {
        indoorLevelPicker.b(position);
    }
}
