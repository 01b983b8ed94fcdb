/*
 * Application lifecycle hooks for the login module, registered through DTModuleAnnotations with a
 * module name and a delegate name. Only onCreate does any work, logging a debug line; every other
 * hook is empty.
 */
package com.solbevan.rainbowweather.module.login;

import android.content.res.Configuration;

import java.util.Map;

import me.torvarex.log.Logger;
import me.torvarex.mm.module.interfaces.IApplicationDelegate;
import me.torvarex.tools.annotation.DTModuleAnnotations;

/**
 * delegateName is the fully qualified name of this class itself.
 */
@DTModuleAnnotations(moduleName = "d-modules-login", delegateName = "com.solbevan.rainbowweather.module.login.ILoginApplicationDelegate")
public class ILoginApplicationDelegate implements IApplicationDelegate {
    @Override
    public void onCreate() {
        Logger.d("ILoginApplicationDelegate", "onCreate");
    }

    @Override
    public void onTerminate() {

    }

    @Override
    public void enterBackground() {

    }

    @Override
    public void enterForeground() {
    }

    @Override
    public void receiveRemoteNotification(Map<String, String> msg) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onTrimMemory(int level) {

    }

    @Override
    public void onLowMemory() {

    }
}
