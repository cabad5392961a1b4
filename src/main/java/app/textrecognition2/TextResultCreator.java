/*
 * Rebuilds a RecognizedTextParcel from a SafeParcel with five fields: 1 text, 2 Rect, 3 Point
 * list, 4 language string and 5 zzvd list. It loops over field headers until the end position
 * taken from the object header. It keeps the last value seen for each id and skips ids it does not
 * recognize, so absent fields stay null.
 */
package app.textrecognition2;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

public final class TextResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The end position returned here bounds the loop and is checked again by ensureAtEnd.
    int i = SafeParcelReader.validateObjectHeader(parcel);
    String textContent = null;
    Rect encompassedBox = null;
    ArrayList cornerPoints = null;
    String recognitionLanguage = null;
    ArrayList segments = null;
    while (parcel.dataPosition() < i) {
      int field = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(field)) {
        case 1:
          textContent = SafeParcelReader.createString(parcel, field);
          break;
        case 2:
          encompassedBox = SafeParcelReader.createParcelable(parcel, field, Rect.CREATOR);
          break;
        case 3:
          cornerPoints = SafeParcelReader.createTypedList(parcel, field, Point.CREATOR);
          break;
        case 4:
          recognitionLanguage = SafeParcelReader.createString(parcel, field);
          break;
        case 5:
          segments = SafeParcelReader.createTypedList(parcel, field, zzvd.CREATOR);
          break;
        default:
          // Skipping uses the size stored in the field header, so extra fields do not break
          // parsing of the known ones.
          SafeParcelReader.skipUnknownField(parcel, field);
          break;
      }
    }
    // Throws if parsing did not stop exactly at the object's end, for example when a field length
    // overran it.
    SafeParcelReader.ensureAtEnd(parcel, i);
    return new RecognizedTextParcel(textContent, encompassedBox, cornerPoints, recognitionLanguage, segments);
  }

  /**
   * Supplies a RecognizedTextParcel array of the requested size, as Parcelable.Creator requires;
   * its elements start as null.
   */
  @Override
  public final Object[] newArray(int size) {
    return new RecognizedTextParcel[size];
  }
}
