package mapdelegate;

import android.os.IInterface;

/**
 * An indoor building on a map held by another process; the calls are made through
 * {@link IndoorBuildingDelegateProxy}.
 */
public interface IndoorBuildingDelegate extends IInterface {
}
