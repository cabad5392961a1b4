/*
 * Lists two named asynchronous modes, KOTLIN and RX_KOTLIN, for callers to choose between.
 */
package app.rx;

public enum AsyncMode {

    KOTLIN,
    RX_KOTLIN

}
