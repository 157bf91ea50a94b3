/*
 * An empty marker interface; it declares nothing for implementers to supply.
 */
package com.dradalia.talsaro.presentation.core;

public interface PresentationMarker {
}
