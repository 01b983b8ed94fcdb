/*
 * Application-level hooks for the main module: on creation it sets up the database manager,
 * initialises the weather model singleton and configures the network manager, while every other
 * lifecycle and notification callback does nothing.
 */
package com.solbevan.rainbowweather.module.main;

import android.content.res.Configuration;

import com.solbevan.rainbowweather.lib.libweather.model.WeatherModelImpl;

import java.util.Map;

import me.torvarex.base.BaseApplication;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.network.NetworkManager;
import me.torvarex.mm.module.interfaces.IApplicationDelegate;
import me.torvarex.tools.annotation.DTModuleAnnotations;

@DTModuleAnnotations(
        delegateName = "com.solbevan.rainbowweather.module.main.IMainApplicationDelegate",
        moduleName = "d-modules-main"
)
public class IMainApplicationDelegate implements IApplicationDelegate {

    @Override
    public void onCreate() {
        // The database and network managers are both installed against the application object
        // returned by BaseApplication.getInstance().
        DataBaseManager.getInstance()
                .install(BaseApplication.getInstance());
        WeatherModelImpl.getInstance().init();
        // Logging is turned on and the weather service base URL is set on the chain before install
        // hands over the application.
        NetworkManager.getInstance()
                .enableLog(true)
                .setBaseUrl("https://free-api.heweather.com/s6/")
                .install(BaseApplication.getInstance());
    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void enterForeground() {

    }

    @Override
    public void enterBackground() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void receiveRemoteNotification(Map<String, String> message) {

    }
}
