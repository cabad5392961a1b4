package app.eventbuilder;

import app.event.Event;
import app.event.EventBus;
import app.event.EventHandler;
import app.event.EventPublisher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * The EventBus client that EventBusBuilder builds: handlers subscribe per event type, and a
 * published event reaches each handler of its type on the executor the handler chose, or on the
 * bus's own executor.
 */
public class EventBusImpl implements EventBus, EventPublisher {

    public final Executor defaultExecutor;
    /**
     * A plain HashMap guarded by this; each inner map is concurrent.
     */
    public final Map<Class<?>, Map<EventHandler, Executor>> handlers = new HashMap<>();

    public EventBusImpl(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    @Override
    public <T> void subscribe(Class<T> eventType, EventHandler eventHandler) {
        // Handlers subscribed without an executor run on defaultExecutor.
        subscribe(eventType, defaultExecutor, eventHandler);
    }

    @Override
    public synchronized <T> void subscribe(Class<T> eventType, Executor executor, EventHandler eventHandler) {
        Map<EventHandler, Executor> byType = handlers.get(eventType);
        if (byType == null) {
            byType = new ConcurrentHashMap<>();
            handlers.put(eventType, byType);
        }
        // Subscribing the same handler again only replaces its executor; it is still called once
        // per event.
        byType.put(eventHandler, executor);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> eventType, EventHandler eventHandler) {
        Map<EventHandler, Executor> byType = handlers.get(eventType);
        if (byType != null) {
            byType.remove(eventHandler);
            // An emptied type is removed, so that publish finds no map and returns early.
            if (byType.isEmpty()) {
                handlers.remove(eventType);
            }
        }
    }

    @Override
    public void publish(Event event) {
        Map<EventHandler, Executor> byType;
        synchronized (this) {
            byType = handlers.get(event.getType());
            // A copy, so that handlers may subscribe or unsubscribe while the event is delivered.
            byType = byType == null ? null : new HashMap<>(byType);
        }
        if (byType == null) {
            return;
        }
        for (Map.Entry<EventHandler, Executor> entry : byType.entrySet()) {
            EventHandler handler = entry.getKey();
            // Each delivery is queued on its handler's executor; publish does not wait for any of
            // them.
            entry.getValue().execute(() -> handler.handle(event));
        }
    }
}
