/*
 * Interface returning an item count for the index it is given.
 */
package app.keypad;

public interface ItemCountProvider {
   int getItemCount(int index);
}
