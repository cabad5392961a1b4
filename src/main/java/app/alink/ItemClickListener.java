/*
 * Callback that receives the clicked item as the int which.
 */
package app.alink;

public interface ItemClickListener {

    void onClick(int which);
}
