/*
 * Abstract class with an empty body; it holds no state or behaviour.
 */
package mlkit.logging.events;

public abstract class InferenceEventSchema {}
