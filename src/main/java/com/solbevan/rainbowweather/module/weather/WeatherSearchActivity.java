/*
 * Sets the search layout as content and loads a new WeatherSearchFragment as the root fragment in
 * searchContainer on each onCreate.
 */
package com.solbevan.rainbowweather.module.weather;

import android.os.Bundle;
import android.support.annotation.Nullable;

import me.torvarex.base.app.AppActivity;

public class WeatherSearchActivity extends AppActivity {

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_weather_activity_search);
    loadRootFragment(R.id.searchContainer, WeatherSearchFragment.newInstance());
  }
}
