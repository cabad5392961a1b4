package app.textrecognition2;

/**
 * The list multimap layer that CompactMultiMap builds on; CompactMultiMap sets its backing map.
 */
public abstract class BaseEncoderConfig extends ListMultiMap {
}
