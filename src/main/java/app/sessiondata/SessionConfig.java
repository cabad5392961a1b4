package app.sessiondata;

/**
 * Settings a native session is prepared with.
 */
public class SessionConfig {
}
