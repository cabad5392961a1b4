// Stand-in for a part of Firebase Performance (com.google.firebase.perf.util.o_2, the name its
// callers use), which no registry serves: a point in time.
package com.google.firebase.perf.util;

/**
 * A moment, in microseconds of wall-clock time.
 */
public class o_2 {
    public final long micros;

    /** Now. */
    public o_2() {
        micros = System.currentTimeMillis() * 1000;
    }
}
