// Stand-in for the Naver Map SDK (com.naver.maps.map.app.LegalNoticeActivity), which no registry serves:
// a plain screen in place of the SDK's page.
package com.naver.maps.map.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the map's legal notice; the stand-in has no such text and shows a plain placeholder.
 */
public class LegalNoticeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("map");
        setContentView(text);
    }
}
