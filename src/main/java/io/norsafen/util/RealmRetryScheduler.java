package io.norsafen.util;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;
import bolts.Continuation;
import bolts.Task;

import io.realm.Realm;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class RealmRetryScheduler {

	public final Object lock = new Object();
	public Executor EXECUTOR;
	public Realm realm;
	public boolean cancelled = false;
	public long retryBackoff = 1;
	public CancellationTokenSource cancellationSource;

	public RealmRetryScheduler() {
		 // One thread runs both the open and the close, which keeps the Realm on the thread that
		 // opened it.
		 EXECUTOR = Executors.newSingleThreadScheduledExecutor();
	}

	public void resetRetry() {
		retryBackoff = 1;
	}

	/**
	 * Doubles on each call: 2000, 4000, 8000 ms and so on up to 16384000 ms; once the backoff
	 * passes 10000 it returns Long.MAX_VALUE.
	 */
	public long nextRetry() {
		// Count the retry.
		if (retryBackoff > 10000) {
			return Long.MAX_VALUE;
		}
		retryBackoff <<= 1;
		// The next retry is a multiple of this backoff value.
		return retryBackoff * 1000;
	}

	/**
	 * Waits for the given delay, cancelling any earlier pending delay, and then opens the
	 * default Realm. Fails at once while an earlier run still holds the Realm.
	 */
	public Task<Void> delay(long delay) {
		synchronized (lock) {
			if (cancelled) {
				return Task.forError(new RetryCancelledException());
			}
		}
		// Cancel the previous retry timer.
		if (cancellationSource != null) {
			cancellationSource.cancel();
		}
		cancellationSource = new CancellationTokenSource();
		CancellationToken token = cancellationSource.getToken();
		return Task.delay(delay, token)
				.onSuccessTask(new RetryContinuation(this,0), EXECUTOR, token)
				.continueWithTask(new StepContinuation(2));
	}

	public Realm getRealm() {
		return realm;
	}

	/**
	 * Returns a continuation that releases the Realm opened by {@link #delay(long)} once the
	 * task it is attached to has finished.
	 */
	public <TTaskResult> Continuation getResultContinuation() {
		return new RetryContinuation(this, 1);
	}
}
