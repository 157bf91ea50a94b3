/*
 * Abstract component type for views inside fragments, joining ViewWithFragmentComponent with the
 * GeneratedComponent marker.
 */
package com.dradalia.talsaro;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentC
        implements
        ViewWithFragmentComponent,
        GeneratedComponent {
}
