/*
 * Lazily creates one shared preference helper. The synchronized getInstance keeps racing first
 * calls from building two instances.
 */
package app.config;

import preferences.PreferenceUtils2;

public final class ServiceSingleton2 extends PreferenceUtils2 {

    public static ServiceSingleton2 instance;

    public static synchronized ServiceSingleton2 getInstance() {
        if(instance == null) instance = new ServiceSingleton2();
        return instance;
    }
}
