/*
 * Rebuilds a FlagParcelable from a SafeParcel stream. It validates the object header to learn
 * where the object ends, reads each field header, dispatches on its id, then checks that reading
 * stopped exactly at that end.
 */
package app.mlkit.encoding;

import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readBoolean;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readInt;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField;
import static com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagParcelableCreator
  implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Defaults of false and 0 stand in for any field the parcel lacks.
    boolean enabled = false;
    int count = 0;

    int endPosition = validateObjectHeader(parcel);
    // Each pass consumes one header and its payload, so the position moves forward until the
    // recorded end.
    while (parcel.dataPosition() < endPosition) {
      int header = readHeader(parcel);

      switch (getFieldId(header)) {
        // If an id appears twice, the later value overwrites the earlier one.
        case 1:
          count = readInt(parcel, header);
          break;
        case 2:
          enabled = readBoolean(parcel, header);
          break;
        // Ids other than 1 and 2 are passed over, so extra fields do not break reading.
        default:
          skipUnknownField(parcel, header); // 跳过未知字段
          break;
      }
    }
    // Fails when the reads overran or stopped short of the recorded end.
    ensureAtEnd(parcel, endPosition);
      return new FlagParcelable(count, enabled);
    }

  @Override
  public final Object[] newArray(int size) {
    return new FlagParcelable[size];
  }
}
