/*
 * Shows the profile screen: the activity sets its layout first, so that the profileContainer view
 * exists, then loads a new ProfileFragment into it.
 */
package com.solbevan.rainbowweather.module.profile;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.profile.R;

import me.torvarex.base.app.AppActivity;

public class MainActivity extends AppActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.module_profile_activity_main);

    loadRootFragment(R.id.profileContainer, ProfileFragment.newInstance());
  }
}
