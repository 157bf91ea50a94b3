/*
 * Marker type for user actions; it declares no members to implement.
 */
package com.dradalia.talsaro.presentation.core.compose.ui;

public interface UiAction {
}
