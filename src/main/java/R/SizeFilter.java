/*
 * Declares one method mapping a size list and display side to sizes.
 */
package R;

import android.util.Size;

import java.util.List;

public interface SizeFilter {

    List<Size> filter(List<Size> sizeList, int displaySide);
}
