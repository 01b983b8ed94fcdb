/*
 * Application entry point that runs the base application's onCreate first, then initializes
 * ARouter with the shared application instance.
 */
package com.priderex;

import com.alibaba.android.arouter.launcher.ARouter;

import me.torvarex.base.BaseApplication;

public class DuetinApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(BaseApplication.getInstance());
    }
}
