/*
 * Saves and reads theme settings as a list of string-to-boolean maps, stored under KEY_THEME.
 */
package com.solbevan.rainbowweather.module.profile.model;

import java.util.List;
import java.util.Map;

public interface IThemeModel {
    String KEY_THEME = "key_theme";

    void saveTheme(List<Map<String, Boolean>> themes);

    List<Map<String, Boolean>> getThemes();
}
