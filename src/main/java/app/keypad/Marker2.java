/*
 * Empty interface with no methods that types can implement to carry the Marker2 type.
 */
package app.keypad;

public interface Marker2 {}
