package com.dradalia.talsaro;

import android.app.Service;

/**
 * Builder for the service-level component. It extends Ed.d_2, so any code that expects that type
 * can use it.
 */
public interface ServiceComponentBuilder extends Ed.d_2 {
    /**
     * This finishes building and returns Bd.d_2, the type that ServiceComponentBase also
     * implements.
     */
    @Override
    Bd.d_2 build();

    /**
     * This returns Ed.d_2, the builder's supertype, so service(...) can be chained before build().
     */
    @Override
    Ed.d_2 service(Service service);
}
