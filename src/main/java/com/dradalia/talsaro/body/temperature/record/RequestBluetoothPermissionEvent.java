/*
 * Singleton UI event carrying no data; it is fired to ask the screen for Bluetooth permission.
 */
package com.dradalia.talsaro.body.temperature.record;

import com.dradalia.talsaro.presentation.core.UiEvent;

public final class RequestBluetoothPermissionEvent extends UiEvent {
  public static final int $stable = 0;
  public static final RequestBluetoothPermissionEvent INSTANCE = new RequestBluetoothPermissionEvent();
}
