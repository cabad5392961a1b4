/*
 * Pairs a required Status with an optional ByteSink and exposes them as a wearable Channel
 * output-stream result, with the sink also serving as the returned OutputStream.
 */
package app.wear.message;

import com.google.android.gms.common.internal.Preconditions;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.OutputStream;

import com.google.android.gms.wearable.Channel;

public final class StreamResult implements Channel.GetOutputStreamResult {

	public final Status status;
	public final ByteSink stream;

	public StreamResult(Status status, ByteSink byteSink) {
		this.status = Preconditions.checkNotNull(status);
		this.stream = byteSink;
	}

	@Override
	public OutputStream getOutputStream() {
		return this.stream;
	}

	@Override
	public Status getStatus() {
		return this.status;
	}

	@Override
	public void release() {
		// When the sink is null, release does nothing. An IOException from close is dropped, so
		// callers do not have to handle it.
		if (this.stream != null) {
			try {
				this.stream.close();
			} catch (IOException e) {
				// swallow
			}
		}
	}
}
