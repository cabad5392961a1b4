/*
 * Enumerates message kinds for protobuf encoding; getNumber returns each constant's wire number,
 * from UNKNOWN as 0 to DISPLAY_NOTIFICATION as 3.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType
    implements ProtoEnum {
  /** <code>UNKNOWN = 0;</code> */
  UNKNOWN(0),
  /** <code>DATA_MESSAGE = 1;</code> */
  DATA_MESSAGE(1),
  /** <code>TOPIC = 2;</code> */
  TOPIC(2),
  /** <code>DISPLAY_NOTIFICATION = 3;</code> */
  DISPLAY_NOTIFICATION(3),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  private final int value;

  private MessageType(int value) {
    this.value = value;
  }
}
