package io.norsafen.vo;

import lombok.Data;

/**
 * The server's answer to registering a car: an optional notice page the app opens next.
 */
@Data
public class AppNotificationResponse {
    /**
     * Optional, per the class comment: Gson leaves this null when the reply has no notice, so
     * check it before opening a page.
     */
    private AppNotification appNotification;

    /**
     * A web page to show, with how the web screen presents it (flags are 0 or 1).
     */
    @Data
    public static class AppNotification {
        private String title;
        private String url;
        private int backgroundColor;
        private int hideCompleteButton;
        private int showNavigationBar;
        private int allowClose;
    }
}
