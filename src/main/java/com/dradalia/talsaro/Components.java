package com.dradalia.talsaro;

public abstract class Components {
    /** Creates a new builder for the application component. */
    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder();
    }
}
