/*
 * Lazily builds a single shared preference helper. The synchronized getInstance ensures racing
 * first calls yield only one instance.
 */
package app.config;

import preferences.PreferenceUtils2;

public final class ServiceSingleton5 extends PreferenceUtils2 {

    public static ServiceSingleton5 instance;

    public static synchronized ServiceSingleton5 getInstance() {
        if(instance == null) instance = new ServiceSingleton5();
        return instance;
    }
}
