/*
 * Acts as a Firebase ComponentFactory whose behavior depends on kind. Kind 0 runs the wrapped
 * Component's own factory inside a trace named after the component. Any other kind reads a Context
 * from the container, derives a key from the AllInfoUseCase source and builds a
 * LorsaLioRefreshListener from the name and key.
 */
package app.component;

import android.content.Context;

import app.platform.LorsaLioRefreshListener;
import app.platform.AllInfoUseCase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryWrapper implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object source;

    public ComponentFactoryWrapper(Object source, int kind, String name) {
        this.kind = kind;
        this.name = name;
        this.source = source;
    }

    @Override public final Object create(ComponentContainer container) {
        switch(kind) {
        case 0: {
            String name = this.name;
            // For kind 0 the source must be a Component, otherwise this cast throws
            // ClassCastException.
            Component component = (Component) source;
            try {
                // Trace the wrapped factory call under the component's name.
                TraceStack.pushTrace(name);
                return component.getFactory().create(container);
            } finally {
                // Running in finally pops the trace even when the wrapped factory throws, so every
                // push is matched by a pop.
                TraceStack.popTrace();
            }
        }
        default: {
            Context context = container.get(Context.class);
            final String key = ((AllInfoUseCase) source).extract(context);
            return new LorsaLioRefreshListener(name, key);
        }
        }
    }
}
