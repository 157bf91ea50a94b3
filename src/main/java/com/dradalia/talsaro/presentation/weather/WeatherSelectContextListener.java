/*
 * Injects WeatherSelectActivity the first time its Context becomes available, by resolving the
 * activity's component and calling its injection method.
 */
package com.dradalia.talsaro.presentation.weather;

import android.content.Context;

import com.dradalia.talsaro.ActivityInjectorImpl;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class WeatherSelectContextListener implements OnContextAvailableListener {
  public final WeatherSelectActivity activity;

  public WeatherSelectContextListener(WeatherSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The component returned must be both a WeatherSelectComponent and an ActivityInjectorImpl, or
    // the casts below throw ClassCastException.
    WeatherSelectBaseActivity _activity = activity;
    // The flag is set before injecting, so a repeated context callback skips injection.
    if (!_activity.componentAttached) {
      _activity.componentAttached = true;
      ((ActivityInjectorImpl) ((WeatherSelectComponent) _activity.generatedComponent())).injectWeatherSelectActivity((WeatherSelectActivity) UnsafeCasts.unsafeCast(_activity));
    }
  }
}
