/*
 * Lazily creates one shared preference helper. getInstance is synchronized, so concurrent first
 * calls cannot create a second instance.
 */
package app.config;

import preferences.PreferenceUtils2;

public final class ServiceSingleton4 extends PreferenceUtils2 {

    public static ServiceSingleton4 instance;

    public static synchronized ServiceSingleton4 getInstance() {
        if(instance == null) instance = new ServiceSingleton4();
        return instance;
    }
}
