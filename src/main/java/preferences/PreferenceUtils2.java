package preferences;

/**
 * Common base of the app.config service singletons, each one instance per kind of setting.
 */
public abstract class PreferenceUtils2 {
}
