// Stand-in for Firebase Performance (com.google.firebase.perf.transport.TransportManager), which no
// registry serves: keeps the measurements logged to it and sends none.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.ArrayList;
import java.util.List;

/**
 * Where measurements go to be sent.
 */
public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    private final List<PerfMetric> logged = new ArrayList<>();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the measurement. */
    public synchronized void log(PerfMetric metric, ApplicationProcessState state) {
        logged.add(metric);
    }
}
