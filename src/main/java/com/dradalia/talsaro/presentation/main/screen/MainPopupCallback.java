/*
 * Reports a fixed popup-confirmed analytics event through the activity when the popup completes,
 * ignoring the result string; cancellation does nothing.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.popup.CompletionCallback;

public final class MainPopupCallback implements CompletionCallback {
  public final MainActivity activity;

  public MainPopupCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted(String result) {
    // The category, action, label and value are all constant, so every completion reports the same
    // event.
    activity.reportGaEvent("popup", "ok", "notification|guide", 0L);
  }

  @Override
  public void onCancelled(boolean isCancelOnly) {
  }
}
