/*
 * Declares the single method that injects dependencies into a WeatherSelectActivity.
 */
package com.dradalia.talsaro.presentation.weather;

public interface WeatherSelectComponent {
  void injectWeatherSelectActivity(WeatherSelectActivity activity);
}
