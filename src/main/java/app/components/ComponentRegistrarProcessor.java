/*
 * Builds a new component list from a registrar in the registrar's own order. Each component that
 * has a name gets a NamedComponentFactory built from that name, the component and the value 1.
 * Components with a null name are added unchanged.
 */
package app.components;

import app.componentfactory.NamedComponentFactory;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the factory of every named component of a registrar in a {@link NamedComponentFactory}.
 */
public class ComponentRegistrarProcessor implements com.google.firebase.components.ComponentRegistrarProcessor {
  @Override
  public List<Component<?>> processRegistrar(ComponentRegistrar componentRegistrar) {
    List<Component<?>> result = new ArrayList<>();
    for (final Component<?> component : componentRegistrar.getComponents()) {
      String componentName = component.getName();
      Component<?> newComponent =
          componentName != null ? component.withFactory(new NamedComponentFactory(componentName, component, 1)) : component;
      result.add(newComponent);
    }
    return result;
  }
}
