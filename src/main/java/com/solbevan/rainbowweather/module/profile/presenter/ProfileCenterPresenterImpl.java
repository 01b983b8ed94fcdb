/*
 * Drives the profile center screen. It lets profile editing and password changes go ahead only
 * when the local database has an active user, switches between sign-in and sign-out, and reports
 * the cache size and the current theme to the view. Every view call goes through getView() with a
 * null check, so results that arrive while no view is attached are dropped. A single lazily built
 * ClearDataUtils is shared by clearCache, getCacheSize and onResume. onResume refreshes the cache
 * size only after one of the other two has created it.
 */
package com.solbevan.rainbowweather.module.profile.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solbevan.rainbowweather.module.profile.ProfileEditFragment;
import com.solbevan.rainbowweather.module.profile.ProfileSecurityFragment;
import com.solbevan.rainbowweather.module.profile.ProfileThemeFragment;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.res.Constant;

import java.util.List;
import java.util.Map;

import me.torvarex.base.app.AppFragment;
import me.torvarex.base.utils.ClearDataUtils;
import me.torvarex.base.utils.ThemeUtils;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.SolbeVanUser;
import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.ISignService;

public class ProfileCenterPresenterImpl extends ProfileContract.IProfileCenterPresenter {
    /**
     * Created on first use from the Context passed to clearCache or getCacheSize; later calls
     * reuse it and ignore their own Context.
     */
    private ClearDataUtils clearDataUtils;

    @Override
    public void editProfile(AppFragment appFragment) {
        // Read from the database on each call; null means nobody is signed in, so the view is told
        // so instead of opening the editor.
        SolbeVanUser activeUser = DataBaseManager.getInstance().getActiveUser();
        if (activeUser == null) {
            if (getView() != null) {
                getView().onNoLogin();
            }
        } else {
            if (appFragment != null) {
                appFragment.start(ProfileEditFragment.newInstance().setAnimation(2));
            }
        }
    }

    @Override
    public void changePassword(AppFragment appFragment) {
        SolbeVanUser activeUser = DataBaseManager.getInstance().getActiveUser();
        if (activeUser == null) {
            if (getView() != null) {
                getView().onNoLogin();
            }
        } else {
            if (appFragment != null) {
                appFragment.start(ProfileSecurityFragment.newInstance().setAnimation(2));
            }
        }
    }

    @Override
    public void clearCache(Context context) {
        if (clearDataUtils == null) {
            clearDataUtils = new ClearDataUtils(context);
        }

        // The size is read after clearing, so the view shows what remains rather than the old
        // figure.
        clearDataUtils.clearAllCache();
        if (getView() != null) {
            getView().onCacheSizeRefresh(clearDataUtils.getTotalCacheSize());
        }
    }

    @Override
    public String getCacheSize(Context context) {
        if (clearDataUtils == null) {
            clearDataUtils = new ClearDataUtils(context);
        }
        return clearDataUtils.getTotalCacheSize();
    }

    @Override
    public void changeTheme(AppFragment appFragment) {
        if (appFragment != null) {
            appFragment.start(ProfileThemeFragment.newInstance().setAnimation(2));
        }
    }

    @Override
    public void log(Context context) {
        // Works as a toggle: with no active user it opens sign-in, otherwise it signs the current
        // user out.
        SolbeVanUser activeUser = DataBaseManager.getInstance().getActiveUser();
        if (activeUser == null) {
            // The sign-in screen is reached through the router by path; if navigation yields no
            // provider, nothing happens.
            ISignService service = (ISignService) ARouter.getInstance().build(RouterPath.SIGN_SERVICE).navigation();
            if (service != null) {
                service.navToSign(context);
            }
        } else {
            // Sign-out only clears the active flag and writes the user back; the record itself is
            // kept.
            activeUser.setActive(false);
            DataBaseManager.getInstance().putSolbeVanUser(activeUser);
            if (getView() != null) {
                // A new user that carries only the placeholder nick stands in for the signed-out
                // profile, the same as onResume shows when there is no active user.
                SolbeVanUser placeholder = new SolbeVanUser();
                placeholder.setNick("未登陆");
                getView().onProfileChanged(placeholder);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until clearCache or getCacheSize has run, so resumes before that skip the cache
        // size.
        if (clearDataUtils != null) {
            if (getView() != null) {
                getView().onCacheSizeRefresh(clearDataUtils.getTotalCacheSize());
            }
        }
        if (getView() != null) {
            SolbeVanUser user = DataBaseManager.getInstance().getActiveUser();
            if (user == null) {
                user = new SolbeVanUser();
                user.setNick("未登陆");
            }
            getView().onProfileChanged(user);
            // Finds the first theme whose flag is true, going through the maps in list order, and
            // reports its name with a colour looked up by position. COLORS and COLORS_VALUE are
            // parallel arrays, so a key equal to COLORS[3] yields COLORS_VALUE[3], and a key not
            // in COLORS falls back to COLORS_VALUE[0]. If no flag is true, onThemeRefresh is not
            // called.
            List<Map<String, Boolean>> list = ThemeUtils.getThemes();
            // Set on the first match so that both loops stop; without it a later selected entry
            // would trigger a second refresh.
            boolean founded = false;
            for (Map<String, Boolean> item : list) {
                if (founded) {
                    break;
                }
                for (Map.Entry<String, Boolean> entry : item.entrySet()) {
                    if (founded) {
                        break;
                    }
                    if (entry.getValue()) {
                        String value = Constant.COLORS_VALUE[0];
                        for (int j = 0; j < Constant.COLORS.length; j++) {
                            String name = Constant.COLORS[j];
                            if (name.equals(entry.getKey())) {
                                value = Constant.COLORS_VALUE[j];
                                break;
                            }
                        }
                        founded = true;
                        getView().onThemeRefresh(entry.getKey(), value);
                        break;
                    }
                }
            }
        }
    }
}
