/*
 * Declares a call result that exposes a channel's input as a file descriptor or a stream, along
 * with its status, and that must be released.
 */
package wearable;

import com.google.android.gms.common.api.Releasable;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.InputStream;

public interface ChannelInputResult extends Result, Releasable {
    ParcelFileDescriptor getFd();

    InputStream getInputStream();

    Status getStatus();

    @Override
    void release();
}
