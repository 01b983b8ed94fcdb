/*
 * Keeps a static handle to the running application, sets up process-wide helpers, and fans
 * application events out to the module delegates in the order of R.array.module_delegates. All
 * delegates are constructed before the first one's onCreate runs. A count of started activities
 * turns the first start into enterForeground. The stop that brings the count back to zero becomes
 * enterBackground, so moving between the app's own activities raises neither.
 */
package me.torvarex.base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import me.torvarex.base.utils.ScreentUtils;
import me.torvarex.base.utils.SharedPrefsUtils;
import me.torvarex.core.image.ImageLoader;
import me.torvarex.log.Logger;
import me.torvarex.mm.module.interfaces.IApplicationDelegate;

/**
 * Installs the shared tools, then creates each module's delegate (the delegateName of its
 * @DTModuleAnnotations, listed in R.array.module_delegates) and forwards the application lifecycle
 * to it.
 */
public class BaseApplication extends Application {
    private static final String TAG = "BaseApplication";

    /**
     * Set in onCreate; getInstance returns null before then.
     */
    private static BaseApplication instance;
    /**
     * ImageLoader.init may run only once per process, while a host such as a test runner may
     * create the application more than once in one process.
     */
    private static boolean imageLoaderInited;

    /**
     * Holds only the delegates whose class was found and instantiated, in array order.
     */
    private final List<IApplicationDelegate> delegates = new ArrayList<>();
    /**
     * Number of activities currently between onStart and onStop; zero means none is started.
     */
    private int startedActivities;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any delegate is created, so delegate constructors and onCreate can
        // already call getInstance.
        instance = this;
        ScreentUtils.install(this);
        if (!imageLoaderInited) {
            imageLoaderInited = true;
            ImageLoader.init();
        }
        SharedPrefsUtils.init(this);
        for (String name : getResources().getStringArray(R.array.module_delegates)) {
            try {
                // Needs an accessible no-argument constructor. A class that cannot be found or
                // built is logged and skipped, so the remaining modules still load.
                delegates.add((IApplicationDelegate) Class.forName(name).newInstance());
            } catch (ReflectiveOperationException e) {
                Logger.e(TAG, "module delegate not found: " + name, e);
            }
        }
        for (IApplicationDelegate delegate : delegates) {
            delegate.onCreate();
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment compares the old count. A starts (0 to 1) and fires
                // enterForeground. B starts (1 to 2) and A stops (2 to 1), firing nothing. B stops
                // (1 to 0) and fires enterBackground.
                if (startedActivities++ == 0) {
                    for (IApplicationDelegate delegate : delegates) {
                        delegate.enterForeground();
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pre-decrement compares the new count, so only the stop that leaves no started
                // activity fires enterBackground.
                if (--startedActivities == 0) {
                    for (IApplicationDelegate delegate : delegates) {
                        delegate.enterBackground();
                    }
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (IApplicationDelegate delegate : delegates) {
            delegate.onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (IApplicationDelegate delegate : delegates) {
            delegate.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (IApplicationDelegate delegate : delegates) {
            delegate.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (IApplicationDelegate delegate : delegates) {
            delegate.onTrimMemory(level);
        }
    }
}
