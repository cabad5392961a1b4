/*
 * Actions that keypad button layouts raise, each carrying the affected CarData.
 */
package app.keypad;

import io.norsafen.vo.CarData;

public interface ButtonActionListener {
   void onAchakeyReadMore(CarData carData);

   void onAutoDoorSetting(CarData carData);

   void onAutoDoorSettingGo(CarData carData);

   void onPauseDisable(CarData carData);

   void onBelrolix(CarData carData);
}
