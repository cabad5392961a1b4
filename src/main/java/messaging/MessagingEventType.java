/*
 * Enumerates messaging event kinds for protobuf encoding; getNumber gives each wire number, with
 * UNKNOWN_EVENT as 0, MESSAGE_DELIVERED as 1 and MESSAGE_OPEN as 2.
 */
package messaging;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessagingEventType
    implements ProtoEnum {
  /** <code>UNKNOWN_EVENT = 0;</code> */
  UNKNOWN_EVENT(0),
  /** <code>MESSAGE_DELIVERED = 1;</code> */
  MESSAGE_DELIVERED(1),
  /** <code>MESSAGE_OPEN = 2;</code> */
  MESSAGE_OPEN(2),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  private final int value;

  private MessagingEventType(int value) {
    this.value = value;
  }
}
