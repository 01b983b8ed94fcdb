/*
 * Stores theme maps through SharedPrefsUtils under KEY_THEME; getThemes reads back what saveTheme
 * last wrote under that key.
 */
package com.solbevan.rainbowweather.module.profile.model;

import java.util.List;
import java.util.Map;

import me.torvarex.base.utils.SharedPrefsUtils;

public class ThemeModelImpl implements IThemeModel {
    @Override
    public void saveTheme(List<Map<String, Boolean>> themes) {
        SharedPrefsUtils.putObject(KEY_THEME, themes);
    }

    @Override
    public List<Map<String, Boolean>> getThemes() {
        return SharedPrefsUtils.getListMapObject(KEY_THEME);
    }
}
