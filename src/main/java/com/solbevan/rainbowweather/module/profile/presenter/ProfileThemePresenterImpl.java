/*
 * Loads the theme list, in which each map pairs theme names with a selected flag, and hands it to
 * the view in initData; saveTheme writes an edited list back through ThemeUtils.
 */
package com.solbevan.rainbowweather.module.profile.presenter;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;

import java.util.List;
import java.util.Map;

import me.torvarex.base.utils.ThemeUtils;

public class ProfileThemePresenterImpl extends ProfileContract.IProfileThemePresneter {
    @Override
    public void initData() {
        List<Map<String, Boolean>> list = ThemeUtils.getThemes();
        if (this.getView() != null) {
            this.getView().onInit(list);
        }
    }

    @Override
    public void saveTheme(List<Map<String, Boolean>> themesList) {
        ThemeUtils.saveThemes(themesList);
    }
}
