/*
 * Subtype of DataChangedListener that adds no methods of its own.
 */
package wearable;

public interface DataEventListener extends DataChangedListener {
}
