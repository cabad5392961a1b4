/*
 * Rebuilds a TextBlock from a SafeParcel. It reads fields by id until the end position taken from
 * the object header, keeps the last value seen for each id and skips ids it does not know. Missing
 * fields stay null or 0.0F. The ids match TextBlock.writeToParcel: 1 text, 2 Rect, 3 Point list, 4
 * language string, 5 and 6 floats, 7 zzvj list.
 */
package app.textrecognition2;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

public final class TextBlockCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned end position bounds the loop, so reading stops at this object's data even if
    // the parcel holds more.
    int i = SafeParcelReader.validateObjectHeader(parcel);
    String text = null;
    Rect rect = null;
    ArrayList arrayList1 = null;
    String str_1 = null;
    ArrayList arrayList2 = null;
    float f1 = 0.0F;
    float f2 = 0.0F;
    while (parcel.dataPosition() < i) {
      int k = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(k)) {
        case 1:
          text = SafeParcelReader.createString(parcel, k);
          break;
        case 2:
          rect = SafeParcelReader.createParcelable(parcel, k, Rect.CREATOR);
          break;
        case 3:
          arrayList1 = SafeParcelReader.createTypedList(parcel, k, Point.CREATOR);
          break;
        case 4:
          str_1 = SafeParcelReader.createString(parcel, k);
          break;
        case 5:
          f1 = SafeParcelReader.readFloat(parcel, k);
          break;
        case 6:
          f2 = SafeParcelReader.readFloat(parcel, k);
          break;
        case 7:
          arrayList2 = SafeParcelReader.createTypedList(parcel, k, zzvj.CREATOR);
          break;
        default:
          // Unknown ids are skipped by their declared size, so parcels carrying extra fields still
          // parse.
          SafeParcelReader.skipUnknownField(parcel, k);
          break;
          }
      }
      // Fails if the read position does not land exactly on the object's end.
      SafeParcelReader.ensureAtEnd(parcel, i);
      // f1 comes from field 5 and f2 from field 6, matching the widthRatio and heightRatio that
      // TextBlock writes there.
      return new TextBlock(text, rect, arrayList1, str_1, f1, f2, arrayList2);
    }

  @Override
  public final Object[] newArray(int size) {
    return new TextBlock[size];
  }
}
