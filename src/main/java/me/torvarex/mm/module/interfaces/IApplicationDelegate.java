package me.torvarex.mm.module.interfaces;

import android.content.res.Configuration;

import java.util.Map;

/**
 * A module's share of the application lifecycle; BaseApplication creates each module's delegate and
 * forwards these calls to it.
 */
public interface IApplicationDelegate {

    /**
     * Each method is called when BaseApplication forwards the Application callback or app event of
     * the same name.
     */
    void onCreate();

    void onTerminate();

    void enterBackground();

    void enterForeground();

    void receiveRemoteNotification(Map<String, String> message);

    void onConfigurationChanged(Configuration newConfig);

    /**
     * level is the value the Application's onTrimMemory received.
     */
    void onTrimMemory(int level);

    void onLowMemory();
}
