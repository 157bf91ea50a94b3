package com.dradalia.talsaro;

import android.app.Service;

/**
 * Builder for the service-level component. It extends dagger.hilt.android.internal.builders.ServiceComponentBuilder, so any code that expects that type
 * can use it.
 */
public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    /**
     * This finishes building and returns dagger.hilt.android.components.ServiceComponent, the type that ServiceComponentBase also
     * implements.
     */
    @Override
    dagger.hilt.android.components.ServiceComponent build();

    /**
     * This returns dagger.hilt.android.internal.builders.ServiceComponentBuilder, the builder's supertype, so service(...) can be chained before build().
     */
    @Override
    dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service);
}
