/*
 * Hosts the login flow: it inflates the activity layout and places a new SignInFragment as the
 * root fragment in its container.
 */
package com.solbevan.rainbowweather.module.login;

import android.os.Bundle;

import me.torvarex.base.app.AppActivity;

public class LoginActivity extends AppActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_login_activity_login);
        // Must follow setContentView, because R.id.container is a view in that layout.
        loadRootFragment(R.id.container, SignInFragment.newInstance());
    }
}
