/*
 * Safe-parcelable holder for an int id and a ParcelFileDescriptor. They are written as fields 2
 * and 3, the ids FileDescriptorParcelCreator reads back.
 */
package app.wear.message;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FileDescriptorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FileDescriptorParcel> CREATOR = new FileDescriptorParcelCreator();
    public final ParcelFileDescriptor descriptor;
    public final int id;

    public FileDescriptorParcel(int i, ParcelFileDescriptor parcelFileDescriptor) {
        this.id = i;
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 2, this.id);
        // flags is passed through to the descriptor's own writing. With the final false, a null
        // descriptor is omitted rather than written as a null entry.
        SafeParcelWriter.writeParcelable(dest, 3, this.descriptor, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
