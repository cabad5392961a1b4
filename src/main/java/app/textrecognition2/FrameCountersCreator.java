/*
 * Rebuilds a frame counters value from a parcel. It reads the object header to learn where the
 * object ends, then reads one field header at a time until that position, keeping each known
 * field's value in a local. The parcel object is built from the locals only after the loop ends.
 */
package app.textrecognition2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a {@link FrameCountersParcel} with the field ids its writeToParcel writes: 2 frameCount,
 * 3 width, 4 height, 5 timestampMicros, 6 rotation. Unknown ids are skipped, missing ones stay 0.
 */
public final class FrameCountersCreator implements Parcelable.Creator<FrameCountersParcel> {

    @Override
    public FrameCountersParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int frameCount = 0;
        int width = 0;
        int height = 0;
        long timestampMicros = 0L;
        int rotation = 0;
        // Fields may come in any order; if an id appears twice, the last value read is the one
        // kept.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    frameCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timestampMicros = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    rotation = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not stop exactly at the end position the header gave, before any
        // object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FrameCountersParcel(frameCount, width, height, timestampMicros, rotation);
    }

    @Override
    public FrameCountersParcel[] newArray(int size) {
        // Backs Parcelable's array creation; every slot starts out null.
        return new FrameCountersParcel[size];
    }
}
