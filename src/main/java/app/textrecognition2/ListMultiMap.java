package app.textrecognition2;

/**
 * A multimap that keeps the values of each key in a list, in the order they were put.
 */
public abstract class ListMultiMap extends MultiMapBase {
}
