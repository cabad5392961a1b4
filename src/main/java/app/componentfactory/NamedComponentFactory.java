package app.componentfactory;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a named component through its own factory inside a trace section carrying the
 * component's name, so that the time each component takes to start shows in system traces.
 */
public final class NamedComponentFactory implements ComponentFactory {
    public final String name;
    public final Component<?> component;
    public final int mode;

    public NamedComponentFactory(String name, Component<?> component, int mode) {
        this.name = name;
        this.component = component;
        this.mode = mode;
    }

    @Override
    public Object create(ComponentContainer container) {
        Trace.beginSection(name);
        try {
            // The finally block ends the section even if the factory throws, keeping begin and end
            // paired on this thread.
            return component.getFactory().create(container);
        } finally {
            Trace.endSection();
        }
    }
}
