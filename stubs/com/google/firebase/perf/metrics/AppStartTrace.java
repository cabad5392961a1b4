// Stand-in for Firebase Performance (com.google.firebase.perf.metrics.AppStartTrace), which no
// registry serves: keeps the app-start measurement, nothing else. Its fields keep the names its
// callers use.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.o_2;

/**
 * Measures the app's start.
 */
public class AppStartTrace {
    /** When the Performance library was loaded. */
    public static final o_2 w = new o_2();

    /** Where the start measurement is logged. */
    public final TransportManager b = TransportManager.getInstance();
}
