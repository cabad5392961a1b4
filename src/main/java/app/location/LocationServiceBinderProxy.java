/*
 * Each request builds a parcel, writes its arguments with presence flags, and sends it under the
 * call's code. The call helper reads the Status reply and hands it to the caller's callback or
 * setter. updateDetectionIntents is the exception: it reads no status and lets a RemoteException
 * reach the caller.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.apiclient.ResultCallbackAdapter;
import app.apiclient.ResultSetter;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.SleepSegmentRequest;

/**
 * Calls the activity recognition service over its binder. Each call is numbered in the order
 * declared here, and the service answers with the call's status; a failed binder call answers
 * with an internal error.
 */
public final class LocationServiceBinderProxy extends BinderProxy implements ILocationService {
    public LocationServiceBinderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    /**
     * The service reads arguments in the order written here: the request, then the intent.
     */
    public final void requestActivityRecognition(ActivityTransitionRequest request, PendingIntent pendingIntent, ResultCallbackAdapter callback) {
        Parcel data = newInterfaceParcel();
        writeParcelable(data, request);
        writeParcelable(data, pendingIntent);
        callback.onResult(call(data, 1));
    }

    public final void removeActivityUpdates(PendingIntent pendingIntent, ResultCallbackAdapter callback) {
        Parcel data = newInterfaceParcel();
        writeParcelable(data, pendingIntent);
        callback.onResult(call(data, 2));
    }

    public final void removePendingIntentUpdates(PendingIntent pendingIntent, ResultCallbackAdapter callback) {
        Parcel data = newInterfaceParcel();
        writeParcelable(data, pendingIntent);
        callback.onResult(call(data, 3));
    }

    public final void requestActivityTransitions(ActivityTransitionRequest request, PendingIntent pendingIntent, ResultCallbackAdapter callback) {
        Parcel data = newInterfaceParcel();
        writeParcelable(data, request);
        writeParcelable(data, pendingIntent);
        callback.onResult(call(data, 4));
    }

    /**
     * Here the order is reversed, the intent before the sleep request, and the status goes to a
     * ResultSetter instead of a callback.
     */
    public final void requestActivityUpdates(PendingIntent pendingIntent, SleepSegmentRequest request, ResultSetter holder) {
        Parcel data = newInterfaceParcel();
        writeParcelable(data, pendingIntent);
        writeParcelable(data, request);
        holder.setResult(call(data, 5));
    }

    public final void updateDetectionIntents(long detectionIntervalMillis, boolean triggerUpdate, PendingIntent pendingIntent) throws RemoteException {
        Parcel data = newInterfaceParcel();
        data.writeLong(detectionIntervalMillis);
        // The boolean travels as an int: 1 for true, 0 for false.
        data.writeInt(triggerUpdate ? 1 : 0);
        writeParcelable(data, pendingIntent);
        transactVoid(data, 6);
    }

    /**
     * A presence flag, then the value, as ParcelUtils.readParcelable reads it.
     */
    private static void writeParcelable(Parcel data, Parcelable value) {
        // For example, a null intent writes only 0, while a non-null one writes 1 followed by its
        // own fields.
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
    }

    private Status call(Parcel data, int code) {
        Parcel reply;
        try {
            reply = transactAndRead(data, code);
        } catch (RemoteException e) {
            // The failure becomes a status, so the callback still gets an answer instead of an
            // exception.
            return Status.RESULT_INTERNAL_ERROR;
        }
        try {
            return ParcelUtils.readParcelable(reply, Status.CREATOR);
        } finally {
            // The reply is recycled even when reading the status throws.
            reply.recycle();
        }
    }
}
