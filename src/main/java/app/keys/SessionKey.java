package app.keys;

/**
 * Identifies one session whose calls are recorded.
 */
public class SessionKey {
}
