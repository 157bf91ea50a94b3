/*
 * Marker type for one-off UI effects; it declares no members.
 */
package com.dradalia.talsaro.presentation.core.compose.ui;

public interface UiEffect {

}
