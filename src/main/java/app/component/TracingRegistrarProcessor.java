/*
 * Rebuilds a registrar's component list in the same order, keeping every component. Each named
 * component gets a ComponentFactoryWrapper of kind 0 so its creation is traced, and components
 * with a null name pass through unchanged.
 */
package app.component;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import app.component.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/** Processes a {@link ComponentRegistrar} to apply our instrumented factory. */
public final class TracingRegistrarProcessor implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String name = component.getName();
            // The wrapper receives the component as it was before the reassignment, so its kind-0
            // path calls the original factory rather than itself.
            if (name != null) {
                // Wrap the component with instrumentation.
                component = component.withFactory(new ComponentFactoryWrapper(component, 0, name));
            }
            components.add(component);
        }
        return components;
    }
}
