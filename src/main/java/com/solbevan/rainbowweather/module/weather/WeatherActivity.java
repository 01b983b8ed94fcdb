/*
 * Sets the weather activity layout as content and loads a new WeatherListManagerFragment as the
 * root fragment in its container.
 */
package com.solbevan.rainbowweather.module.weather;

import android.os.Bundle;

import me.torvarex.base.app.AppActivity;

public class WeatherActivity extends AppActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_weather_activity_weather);
    loadRootFragment(R.id.module_weather_container, WeatherListManagerFragment.newInstance());
  }

}
