package app.event;

import java.util.Objects;

/**
 * Bus의 publish 타입 정의 Note: Object getPayload로 받는 부분을 반드시 캐스팅해서 사용해야 함
 */
public class Event {
  public final Class type;
  public final Object payload;

  /**
   * Type and payload must both be non-null, or this throws NullPointerException. An event with no
   * payload cannot be built.
   */
  public Event(Class<Object> type, Object payload) {
    this.type = Objects.requireNonNull(type);
    this.payload = Objects.requireNonNull(payload);
  }

  public Object getPayload() {
    return this.payload;
  }

  public Class<Object> getType() {
    return this.type;
  }

  @Override
  public String toString() {
    return String.format("Event{type: %s, payload: %s}", this.type, this.payload);
  }
}
