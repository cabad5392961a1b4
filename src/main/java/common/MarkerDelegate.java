package common;

import android.os.IInterface;

/**
 * A marker on a map held by another process.
 */
public interface MarkerDelegate extends IInterface {
}
