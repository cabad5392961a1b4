package mapdelegate;

import android.os.IInterface;

/**
 * A level of an indoor building on a map held by another process; the calls are made through
 * {@link IndoorLevelDelegateProxy}.
 */
public interface IndoorLevelDelegate extends IInterface {
}
