/*
 * Stores an optional executor and passes it to a new EventBusImpl, as null if it was never set.
 */
package app.eventbuilder;

import java.util.concurrent.Executor;

/**
 * Builder for an EventBus client
 */
public class EventBusBuilder {

  public Executor executor;

  public EventBusImpl build() {
    return new EventBusImpl(this.executor);
  }

  public EventBusBuilder setExecutor(Executor executor) {
    this.executor = executor;
    return this;
  }
}
