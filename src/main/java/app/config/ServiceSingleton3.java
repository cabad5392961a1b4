/*
 * Lazily builds a single shared preference helper. getInstance is synchronized, so racing first
 * calls still build only one.
 */
package app.config;

import preferences.PreferenceUtils2;

public final class ServiceSingleton3 extends PreferenceUtils2 {

    public static ServiceSingleton3 instance;

    public static synchronized ServiceSingleton3 getInstance() {
        if(instance == null) instance = new ServiceSingleton3();
        return instance;
    }
}
