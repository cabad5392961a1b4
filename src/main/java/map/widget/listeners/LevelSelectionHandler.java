/*
 * Turns a chosen level index into an indoor view request on the picker's NaverMap, read from f,
 * and does nothing while f is null.
 */
package map.widget.listeners;

import com.naver.maps.map.NaverMap;
import com.naver.maps.map.indoor.IndoorZone;
import com.naver.maps.map.widget.IndoorLevelPickerView;

/**
 * Handler for level selection events.
 */
public final class LevelSelectionHandler implements LevelSelectionListener {
    public final IndoorLevelPickerView levelPicker;
    public final IndoorZone zone;

    public LevelSelectionHandler(IndoorLevelPickerView levelPicker, IndoorZone zone) {
        this.levelPicker = levelPicker;
        this.zone = zone;
    }

    @Override
    public void onLevelSelected(int position) {
        NaverMap naverMap = levelPicker.f;
        if (naverMap == null) {
            return;
        }
        
        // position indexes zone.getLevels() directly, so it must lie between 0 and the level count
        // minus one.
        naverMap.requestIndoorView(zone.getLevels()[position].getIndoorView());
    }
}
