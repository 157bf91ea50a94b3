/*
 * Abstract view-scoped component type, tying Hilt's ViewComponent to the GeneratedComponent
 * marker.
 */
package com.dradalia.talsaro;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewC
        implements
        ViewComponent,
        GeneratedComponent {
}
