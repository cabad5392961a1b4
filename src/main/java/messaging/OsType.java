/*
 * Enumerates client operating systems for protobuf encoding, each constant carrying its wire
 * number from UNKNOWN_OS as 0 to WEB as 3.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum OsType
    implements ProtoEnum {
  /** <code>UNKNOWN_OS = 0;</code> */
  UNKNOWN_OS(0),
  /** <code>ANDROID = 1;</code> */
  ANDROID(1),
  /** <code>IOS = 2;</code> */
  IOS(2),
  /** <code>WEB = 3;</code> */
  WEB(3),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  private final int value;

  private OsType(int value) {
    this.value = value;
  }
}
