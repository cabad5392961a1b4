package app.event;

/**
 * Client interface for submitting events to the bus.
 */
public interface EventPublisher {

  /**
   * Event's constructor already rejects a null type or payload.
   */
  void publish(Event event);
}
