package io.norsafen;

import app.bus.PrimaryKeyCounters;

/**
 * The application Robolectric creates for each test (it takes a Test-prefixed subclass when there
 * is one). The app opens its store once per process; Robolectric starts it again for each test in
 * the same process, so the key counters of the previous start go first.
 */
public class TestNorsafenApplication extends NorsafenApplication {
    @Override
    public void onCreate() {
        PrimaryKeyCounters.reset();
        super.onCreate();
    }
}
