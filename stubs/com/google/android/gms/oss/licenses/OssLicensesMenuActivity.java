// Stand-in for Play services OSS licences
// (com.google.android.gms.oss.licenses.OssLicensesMenuActivity), which no registry serves: the
// screen that lists the open source licences; the stand-in has no licence list of the app's
// build and shows its title over an empty list.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

/**
 * The open source licences screen.
 */
public class OssLicensesMenuActivity extends Activity {
    private static String activityTitle;

    /** Sets the title the screen shows next time it opens. */
    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        setContentView(new ListView(this));
    }
}
