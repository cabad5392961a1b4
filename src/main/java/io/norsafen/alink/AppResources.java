/*
 * Holds integer resource ids for drawables, colors, strings and mipmaps, grouped by resource type
 * in nested final classes in the pattern of Android's R class. Every class has a private
 * constructor, so none can be instantiated and the fields are reached only statically. Each field
 * is a static final int compile-time constant, so code that reads it gets the number built into
 * its own class at compile time.
 */
package io.norsafen.alink;

public final class AppResources {

    private AppResources() {
    }

    /**
     * Drawable ids for the launcher background and foreground layers.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int ic_launcher_background = 2131231074;
        public static final int ic_launcher_foreground = 2131231075;
    }

    /**
     * Ids of the primary and dark primary colors.
     */
    public static final class color {
        private color() {
        }

        public static final int colorPrimary = 2131099703;
        public static final int colorPrimaryDark = 2131099704;
    }

    /**
     * String ids; all but dfu_unknown_name cover the abort action, the notification channel and
     * the progress and result statuses for dfu, several with a matching _msg id.
     */
    public static final class string {
        private string() {
        }

        public static final int dfu_action_abort = 2131886539;
        public static final int dfu_channel_description = 2131886540;
        public static final int dfu_channel_name = 2131886541;
        public static final int dfu_status_aborted = 2131886542;
        public static final int dfu_status_aborted_msg = 2131886543;
        public static final int dfu_status_aborting = 2131886544;
        public static final int dfu_status_completed = 2131886545;
        public static final int dfu_status_completed_msg = 2131886546;
        public static final int dfu_status_connecting = 2131886547;
        public static final int dfu_status_connecting_msg = 2131886548;
        public static final int dfu_status_disconnecting = 2131886549;
        public static final int dfu_status_disconnecting_msg = 2131886550;
        public static final int dfu_status_error = 2131886551;
        public static final int dfu_status_error_msg = 2131886552;
        public static final int dfu_status_foreground_content = 2131886553;
        public static final int dfu_status_foreground_title = 2131886554;
        public static final int dfu_status_initializing = 2131886555;
        public static final int dfu_status_starting = 2131886556;
        public static final int dfu_status_starting_msg = 2131886557;
        public static final int dfu_status_switching_to_dfu = 2131886558;
        public static final int dfu_status_switching_to_dfu_msg = 2131886559;
        public static final int dfu_status_uploading = 2131886560;
        public static final int dfu_status_uploading_msg = 2131886561;
        public static final int dfu_status_uploading_part = 2131886562;
        public static final int dfu_status_validating = 2131886563;
        public static final int dfu_status_validating_msg = 2131886564;
        public static final int dfu_unknown_name = 2131886565;
    }

    /**
     * Launcher icon ids in square and round form.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689475;
    }
}
