/*
 * Empty abstract base type with no members, so subclasses inherit nothing.
 */
package app.textrecognition2;

public abstract class LogEventBase {
}
