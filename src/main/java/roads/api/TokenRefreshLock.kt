package roads.api

/**
 * Shared by every client's TokenRefreshInterceptor: only one thread refreshes the member token at
 * a time, and the others wait on [lock] while [isRefresh] is true.
 */
object TokenRefreshLock {
    // java.lang.Object rather than Any, so that wait and notifyAll can be called on it.
    @JvmField
    val lock = java.lang.Object()

    /**
     * Change isRefresh only while holding lock, then call notifyAll so waiting threads check it
     * again.
     */
    @JvmField
    var isRefresh: Boolean = false
}
