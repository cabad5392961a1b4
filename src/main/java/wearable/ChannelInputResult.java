package wearable;

import api.ApiResult;
import api.Releasable;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.Status;

import java.io.InputStream;

/**
 * Result exposing a channel's input; callers release it when done reading.
 */
public interface ChannelInputResult extends ApiResult, Releasable {
    ParcelFileDescriptor getFd();

    InputStream getInputStream();

    Status getStatus();

    @Override
    void release();
}
