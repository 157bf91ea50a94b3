/*
 * Marker type for the events that StateEventCollector passes to handleEvents.
 */
package com.dradalia.talsaro.presentation.core.compose.ui;

public interface UiEvent {
}
