package network.compat

import android.net.NetworkRequest
import androidx.work.Logger

data class NetworkRequestCompat(val wrapped: Any? = null) {
    /**
     * Gets the underlying [NetworkRequest] field.
     *
     * @return The wrapped [NetworkRequest] field
     */
    fun getNetworkRequest(): NetworkRequest? {
        // A non-null value that is not a NetworkRequest throws ClassCastException; null returns
        // null.
        return wrapped as NetworkRequest?
    }

    companion object {
        val TAG: String = Logger.tagWithPrefix("NetworkRequestCompat")
    }
}
