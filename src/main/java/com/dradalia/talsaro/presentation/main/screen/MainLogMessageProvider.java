/*
 * Defers building each log string until invoke and casts boundArg to the type that callerKey
 * expects. Key 0 takes the view model for a push-token request, and the other keys take a
 * Fragment, MenuItem, Bundle, String, menu item or Uri.
 */
package com.dradalia.talsaro.presentation.main.screen;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Builds log messages for the main screen; callerKey selects the message.
 */
public final class MainLogMessageProvider implements Function0 {
  public final Object boundArg;

  public final int callerKey;

  public MainLogMessageProvider(Object boundArg, int callerKey) {
    this.callerKey = callerKey;
    this.boundArg = boundArg;
  }

  @Override
  public final Object invoke() {
    Object boundThis = this.boundArg;
    switch (callerKey) {
      case 0: return MainViewModel$checkPushToken$1.requestSendBirdToken((MainViewModel) boundThis);
      case 1: {
        MainActivityCompanion companion = MainActivity.Companion;
        return "setOnMainEventListener : ".concat(((Fragment) boundThis).getClass().getSimpleName());
      }
      case 2: {
        MainActivityCompanion companion = MainActivity.Companion;
        return "onGaTabSelected=" + ((MenuItem) boundThis).getTitle();
      }
      case 3: {
        MainActivityCompanion companion = MainActivity.Companion;
        // Logs only whether a saved state exists, not the Bundle's contents; a null boundArg gives
        // false.
        return "[main] onCreate, savedInstanceState:" + (((Bundle) boundThis) != null);
      }
      case 4: return "[main] getStartMenuLabel:" + (String) boundThis;
      case 5: return "makeSideMenu, ignored menu(" + ((menu.MenuItem2) boundThis).getMenuType() + ")";
      // Covers key 6 and any unlisted value, so a wrong key paired with a non-Uri argument throws
      // ClassCastException.
      default: return "processSchemeLogin, uri:" + (Uri) boundThis;
    }
  }
}
