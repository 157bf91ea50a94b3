/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.dradalia.talsaro.widget;

public interface WidgetCallbackMarker {
}
