/*
 * RealmRetryScheduler.delay fails with this while busy; RetryContinuation maps it to cancellation.
 */
package io.norsafen.util;

import io.norsafen.exception.KnownException;

public final class RetryCancelledException extends KnownException {
}
