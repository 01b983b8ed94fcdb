/*
 * Stores the theme list under one preferences key and builds a default list on the first read.
 * Each entry is a single-key map from a colour name in Constant.COLORS to whether that colour is
 * selected. The default selects only the entry equal to 红 and is saved at once, so later reads
 * return the stored list.
 */
package me.torvarex.base.utils;

import com.solbevan.res.Constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeUtils {
    /**
     * 保存主题
     *
     * @param themes
     */
    public static final void saveThemes(List<Map<String, Boolean>> themes) {
        SharedPrefsUtils.putObject("key_themes", themes);
    }

    /**
     * 获取主题列表，没有保存过时生成默认列表
     *
     * @return
     */
    public static final List<Map<String, Boolean>> getThemes() {
        List<Map<String, Boolean>> themes = SharedPrefsUtils.getListMapObject("key_themes");
        if (themes == null) {
            themes = new ArrayList<>();
            Map<String, Boolean> theme;
            for (String name : Constant.COLORS) {
                theme = new HashMap<>();
                theme.put(name, "红".equals(name));
                themes.add(theme);
            }
            saveThemes(themes);
        }
        return themes;
    }
}
