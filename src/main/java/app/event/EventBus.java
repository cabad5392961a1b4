package app.event;

import java.util.concurrent.Executor;

/**
 * Client interface exposing the publish subscribe subsystem
 */
public interface EventBus {

  <T> void subscribe(Class<T> eventType, EventHandler eventHandler);

  <T> void subscribe(Class<T> eventType, Executor executor, EventHandler eventHandler);

  <T> void unsubscribe(Class<T> eventType, EventHandler eventHandler);
}
