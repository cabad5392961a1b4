/*
 * Lazily creates one shared preference helper. getInstance is synchronized, so concurrent first
 * calls still create a single instance.
 */
package app.config;

import preferences.PreferenceUtils2;

public final class ServiceSingleton1 extends PreferenceUtils2 {

    public static ServiceSingleton1 instance;

    public static synchronized ServiceSingleton1 getInstance() {
        if(instance == null) instance = new ServiceSingleton1();
        return instance;
    }

}
