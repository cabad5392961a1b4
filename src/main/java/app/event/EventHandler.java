package app.event;

/**
 * An abstract definition of an event handler
 */
public interface EventHandler {

  /**
   * The event passed in always has a non-null type and payload.
   */
  void handle(Event event);
}
