/*
 * Click listener for the car link screen's title bar. Type 0 closes the screen, and any other type
 * drives the search button, which reveals the search field when no keyword is present and
 * otherwise empties it. Opening sets the field's alpha to 1.0, the same value the back callback
 * tests to decide whether search is open.
 */
package app.callback2;

import android.text.TextUtils;
import android.view.View;

import io.norsafen.activity.CarLinkActivity;
import io.norsafen.util.ClsUtil;

public final class CarLinkClickListener implements View.OnClickListener {

    public final int type; public final CarLinkActivity activity;

    public CarLinkClickListener(CarLinkActivity activity, int type) { this.type = type; this.activity = activity; }

    public final void onClick(View view) {
      switch(type) {
         case 0: {
            this.activity.finish();
            return;
         }
         default: {
            // Opens the search field while no keyword is entered, otherwise clears the keyword
            if(TextUtils.isEmpty(this.activity.searchKeyword)) {
               this.activity.binding.customTitleLayout.getSearchEditText().animate().alpha(1.0F).start();
               this.activity.binding.customTitleLayout.getSearchEditText().setEnabled(true);
               ClsUtil.SoftInputUtil.controlSoftInputWindow(this.activity.getActivity(),
                       this.activity.binding.customTitleLayout.getSearchEditText(), true);
            } else {
               // Clearing empties the text but leaves the field visible and enabled; only the back
               // callback hides it.
               this.activity.binding.customTitleLayout.getSearchEditText().setText("");
            }
            return;
         }
      }
   }
}
