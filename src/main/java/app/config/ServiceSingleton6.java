/*
 * Preference helper subclass with a public static field for a shared instance.
 */
package app.config;

import preferences.PreferenceUtils2;

public final class ServiceSingleton6 extends PreferenceUtils2 {

    public static ServiceSingleton6 instance;
}
