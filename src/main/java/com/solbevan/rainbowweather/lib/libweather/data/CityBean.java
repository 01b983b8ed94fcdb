/*
 * Search result list in which each BasicBean carries only a location name, while status and
 * searchKey come from BaseHeWeather6Bean; the list is null until filled.
 */
package com.solbevan.rainbowweather.lib.libweather.data;

import java.util.List;

/**
 * Cities found for a search text (search.heweather.com/find).
 */
public class CityBean extends BaseHeWeather6Bean {

    private List<BasicBean> basic;

    public List<BasicBean> getBasic() {
        return basic;
    }

    public static class BasicBean {
        /**
         * location : 朝阳
         */
        private String location;

        public String getLocation() {
            return location;
        }
    }
}
