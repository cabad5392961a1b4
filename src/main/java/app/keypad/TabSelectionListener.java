/*
 * Receives a tab's title and index when its selection animation starts and ends.
 */
package app.keypad;

public interface TabSelectionListener {
   void onEndTabSelected(String title, int index);

   void onStartTabSelected(String title, int index);
}
