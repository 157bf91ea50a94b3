/*
 * Handles taps in WeatherSelectActivity's weather list by recording the tapped item's code as the
 * selection and refreshing the list.
 */
package com.dradalia.talsaro.presentation.weather;

import android.view.View;
import android.widget.AdapterView;

import com.talsaro.data.model.weather.WeatherItem;

public final class WeatherSelectItemClickListener implements AdapterView.OnItemClickListener {
  public final WeatherSelectActivity activity;

  public WeatherSelectItemClickListener(WeatherSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
    // The adapter may return null for the tapped position, and in that case the tap is ignored.
    WeatherItem item = this.activity.getWeatherAdapter().getItem(position);
    if (item != null) {
      // items without an icon cannot be selected
      if (item.weatherIcon != 0) {
        this.activity.setSelectedWeather(item.weatherDescription);
        // Notifies the adapter of the change so that the rows rebind against the new selection.
        this.activity.getWeatherAdapter().notifyDataSetChanged();
      }
    }
  }
}
