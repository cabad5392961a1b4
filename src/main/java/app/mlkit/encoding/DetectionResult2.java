/*
 * Safe-parcelable holder for one detection result: raw and display strings, a format type, corner
 * points, raw bytes, an inverted flag, a confidence and several optional typed payloads.
 * writeToParcel writes each field under a fixed id from 2 to 18 inside one object header, and the
 * creator held in CREATOR has to decode those same ids. Fields are public and are set either one
 * by one after the no-argument constructor or all at once through the full constructor.
 */
package app.mlkit.encoding;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DetectionResult2 extends AbstractSafeParcelable {
   public static final Parcelable.Creator<DetectionResult2> CREATOR = new DetectionResult2Creator();
   public int codeVersion;
   public String rawValue;
   public String displayValue;
   public int formatType;
   public Point[] cornerPoints;
   public boolean inverted;
   public byte[] rawBytes;
   public double confidence;
   public WifiInfo contactInfo;
   public ErrorInfo emailInfo;
   public EmailInfo phoneInfo;
   public SmsInfo wifiInfo;
   public UrlInfo urlInfo;
   public DoublePoint geoPoint;
   public TextRecordParcel calendarEvent;
   public DriverLicense driverLicense;
   public AddressInfo addressInfo;

   public void writeToParcel(Parcel parcel, int flags) {
      // beginObjectHeader reserves a header and returns its position; finishObjectHeader later
      // fills in the length, so every field write must sit between the two calls.
      int start = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeInt(parcel, 2, codeVersion);
      // With writeNull false a null string is left out of the parcel entirely, so the reader sees
      // no field and keeps its default.
      SafeParcelWriter.writeString(parcel, 3, rawValue, false);
      SafeParcelWriter.writeString(parcel, 4, displayValue, false);
      SafeParcelWriter.writeInt(parcel, 5, formatType);
      // flags are passed on to each Point as it is written.
      SafeParcelWriter.writeTypedArray(parcel, 6, cornerPoints, flags, false);
      // Each payload is optional; a null payload is omitted just like a null string.
      SafeParcelWriter.writeParcelable(parcel, 7, contactInfo, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 8, emailInfo, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 9, phoneInfo, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 10, wifiInfo, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 11, urlInfo, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 12, geoPoint, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 13, calendarEvent, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 14, driverLicense, flags, false);
      SafeParcelWriter.writeParcelable(parcel, 15, addressInfo, flags, false);
      // rawBytes, inverted and confidence take the last ids even though they are declared earlier
      // among the fields.
      SafeParcelWriter.writeByteArray(parcel, 16, rawBytes, false);
      SafeParcelWriter.writeBoolean(parcel, 17, inverted);
      SafeParcelWriter.writeDouble(parcel, 18, confidence);
      SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   /**
    * Leaves every field at its default: null objects, 0 numbers and false.
    */
   public DetectionResult2() {
   }

   /**
    * Parameter order follows the parcel ids 2 to 18, not the order in which the fields are
    * declared.
    */
   public DetectionResult2(
           int codeVersion,
           String rawValue,
           String displayValue,
           int formatType,
           Point[] cornerPoints,
           WifiInfo contactInfo,
           ErrorInfo emailInfo,
           EmailInfo phoneInfo,
           SmsInfo wifiInfo,
           UrlInfo urlInfo,
           DoublePoint geoPoint,
           TextRecordParcel calendarEvent,
           DriverLicense driverLicense,
           AddressInfo addressInfo,
           byte[] rawBytes,
           boolean inverted,
           double confidence
   ) {
      this.codeVersion = codeVersion;
      this.rawValue = rawValue;
      this.rawBytes = rawBytes;
      this.displayValue = displayValue;
      this.formatType = formatType;
      this.cornerPoints = cornerPoints;
      this.inverted = inverted;
      this.confidence = confidence;
      this.contactInfo = contactInfo;
      this.emailInfo = emailInfo;
      this.phoneInfo = phoneInfo;
      this.wifiInfo = wifiInfo;
      this.urlInfo = urlInfo;
      this.geoPoint = geoPoint;
      this.calendarEvent = calendarEvent;
      this.driverLicense = driverLicense;
      this.addressInfo = addressInfo;
   }
}
