/*
 * Unwraps an ExceptionWrapper to the throwable it holds; any other throwable, or null, is returned
 * as is.
 */
package y7;

import com.kakao.sdk.network.ExceptionWrapper;

public abstract class g_2 {
    public static final Throwable getOrigin(Throwable $this$origin) {
        if ($this$origin instanceof ExceptionWrapper)
            return ((ExceptionWrapper) $this$origin).getOrigin();
        return $this$origin;
    }
}
