/*
 * Hosts the main screen as a drawer layout: the content fragment fills the main pane, and a
 * weather-manager fragment fetched through the router fills the side menu when that service
 * exists. RxBus events open and close the drawer. A request to close the drawer and show a city is
 * stored until the drawer has fully closed, then forwarded as its own event. The activity
 * registers on the bus at the end of onCreate and unregisters in onDestroy.
 */
package com.solbevan.rainbowweather.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import me.torvarex.base.app.AppActivity;
import me.torvarex.base.rxbus.RxBus;
import me.torvarex.base.rxbus.RxEvents;
import me.torvarex.base.rxbus.Subscribe;
import me.torvarex.base.utils.StatusBarUtils;
import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.IWeatherManagerService;
import me.yokeyword.fragmentation.ISupportFragment;

@Route(
        path = RouterPath.HOME_MAIN,
        name = "主界面"
)
public class MainActivity extends AppActivity implements DrawerLayout.DrawerListener {

    private DrawerLayout drawerLayout;
    private View drawerMenu;
    private View drawerContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT, false);
        setContentView(R.layout.module_main_activity_main);
        drawerLayout = findViewById(R.id.drawerContainer);
        drawerContent = findViewById(R.id.drawerContent);
        drawerMenu = findViewById(R.id.drawerMenu);
        // The activity listens to its own drawer so it can slide the content and run the pending
        // city scroll after closing.
        drawerLayout.addDrawerListener(this);
        loadRootFragment(R.id.drawerContent, MainContentFragment.newInstance());
        IWeatherManagerService weatherManagerService = (IWeatherManagerService) ARouter.getInstance().build(RouterPath.WEATHER_MANAGER_SERVICE).navigation();
        // If the router yields no service, the menu pane is left without a fragment.
        if (weatherManagerService != null) {
            Fragment fragment = weatherManagerService.createWeatherManager();
            loadRootFragment(R.id.drawerMenu, (ISupportFragment) fragment);
        }

        RxBus.get().register(this);
    }

    // Content slides along with the opening drawer menu
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // For example, a 300 px menu at offset 0.5 moves the content by 150 px, and at offset 1 by
        // the full 300 px.
        drawerContent.setTranslationX(drawerMenu.getMeasuredWidth() * slideOffset);
    }

    @Override
    public void onDrawerOpened(@NonNull View drawerView) {
        // Reports that the drawer opened.
        RxBus.get().send(RxEvents.ON_DRAWER_OPENED);
    }

    @Override
    public void onDrawerClosed(@NonNull View drawerView) {
        // The pending scroll is sent only after the drawer has fully closed, then
        // cleared so it fires once.
        if (isScrollToTargetCity) {
            RxBus.get().send(RxEvents.ACTION_SHOW_TARGET_CITY, position);
            this.position = 0;
            isScrollToTargetCity = false;
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open drawer; otherwise it pops while more than two back-stack
        // entries remain and finishes the activity at two or fewer.
        if (drawerLayout.isDrawerOpen(drawerMenu)) {
            closeDrawerMenu();
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 2) {
                pop();
            } else {
                finish();
            }
        }
    }

    @Subscribe(code = RxEvents.ACTION_CLOSE_DRAWER)
    public void onCallDrawerClose() {
        closeDrawerMenu();
    }

    /**
     * Pending scroll request, set by onCallDrawerClose(Integer) and consumed in onDrawerClosed.
     */
    private boolean isScrollToTargetCity;
    private int position;

    // Closes the drawer and, for a non-negative position, scrolls to that city once closed
    @Subscribe(code = RxEvents.ACTION_CLOSE_DRAWER_SHOW_TARGET_CITY)
    public void onCallDrawerClose(Integer position) {
        // For example, -1 only closes the drawer with no city event, while 3 is kept and sent once
        // the drawer has closed.
        if (position >= 0) {
            this.position = position;
            this.isScrollToTargetCity = true;
        }
        closeDrawerMenu();
    }

    @Subscribe(code = RxEvents.ACTION_OPEN_DRAWER)
    public void onCallDrawerOpen() {
        openDrawerMenu();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    private void closeDrawerMenu() {
        // The views stay null until onCreate has looked them up, and until then the call does
        // nothing.
        if (drawerMenu != null && drawerLayout != null) {
            drawerLayout.closeDrawer(drawerMenu);
        }
    }

    private void openDrawerMenu() {
        if (drawerMenu != null && drawerLayout != null) {
            drawerLayout.openDrawer(drawerMenu);
        }
    }
}
