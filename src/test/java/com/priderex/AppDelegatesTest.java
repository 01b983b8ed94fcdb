/*
 * Robolectric tests that check the app's start-up and each module's data binding mapper.
 */
package com.priderex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import me.torvarex.base.BaseApplication;
import me.torvarex.base.utils.ScreentUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppDelegatesTest {

    @Test
    public void startInstallsTheToolsAndCallsTheModuleDelegates() {
        // The instance that BaseApplication exposes must be the Application that Robolectric built
        // from the manifest.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getInstance());
        // A positive size shows that ScreentUtils was set up during start.
        assertTrue(ScreentUtils.getSize(750) > 0);
        // The first log under the login delegate's tag must be "onCreate", which shows that the
        // module's delegate was called.
        assertEquals("onCreate", ShadowLog.getLogsForTag("ILoginApplicationDelegate").get(0).msg);
    }

    @Test
    public void eachModuleMapperNamesTheBindingIdsOfItsBr() {
        assertEquals("signUp", new com.solbevan.rainbowweather.module.login.DataBinderMapperImpl()
                .convertBrIdToString(com.solbevan.rainbowweather.module.login.BR.signUp));
        assertEquals("main", new com.solbevan.rainbowweather.module.main.DataBinderMapperImpl()
                .convertBrIdToString(com.solbevan.rainbowweather.module.main.BR.main));
        assertEquals("search", new com.solbevan.rainbowweather.module.weather.DataBinderMapperImpl()
                .convertBrIdToString(com.solbevan.rainbowweather.module.weather.BR.search));
        assertEquals("newsList", new com.solbevan.rainbowweather.module.news.DataBinderMapperImpl()
                .convertBrIdToString(com.solbevan.rainbowweather.module.news.BR.newsList));
    }
}
