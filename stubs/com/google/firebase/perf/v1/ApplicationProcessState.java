// Stand-in for Firebase Performance (com.google.firebase.perf.v1.ApplicationProcessState), which no
// registry serves.
package com.google.firebase.perf.v1;

/**
 * Whether the app was in the foreground, the background or both while a metric was taken.
 */
public enum ApplicationProcessState {
    FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
