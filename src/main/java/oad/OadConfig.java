package oad;

/**
 * Settings handed to an OadUpdater2 when it is made; the updater reads none of them, and no
 * caller sets any.
 */
public class OadConfig {
}
