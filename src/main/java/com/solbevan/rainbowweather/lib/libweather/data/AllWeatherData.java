/*
 * Holds the parsed weather of one location in one object: the place (basic), the current
 * conditions (now), and lists of daily forecasts, hourly forecasts and lifestyle advice. Each part
 * is a nested static class of String fields with getters, and status and searchKey come from
 * BaseHeWeather6Bean. Every value is kept as text, numeric ones included, so readers must parse it
 * themselves. Any field or list stays null until something sets it.
 */
package com.solbevan.rainbowweather.lib.libweather.data;

import java.util.List;

/**
 * All weather of one location (s6/weather): now, 7-day forecast, hourly forecast and lifestyle.
 */
public class AllWeatherData extends BaseHeWeather6Bean {

    private BasicBean basic;
    private NowBean now;
    /**
     * Null until set, not an empty list, so check it before iterating or taking the first day.
     */
    private List<DailyForecastBean> daily_forecast;
    /**
     * Hourly entries, each with its own time text; null until set, like the other lists.
     */
    private List<HourlyBean> hourly;
    /**
     * Each entry carries its kind in type (the sample shows comf), so code that wants one kind
     * looks for that code.
     */
    private List<LifestyleBean> lifestyle;

    public BasicBean getBasic() {
        return basic;
    }

    public void setBasic(BasicBean basic) {
        this.basic = basic;
    }

    public NowBean getNow() {
        return now;
    }

    public void setNow(NowBean now) {
        this.now = now;
    }

    public List<DailyForecastBean> getDaily_forecast() {
        return daily_forecast;
    }

    public void setDaily_forecast(List<DailyForecastBean> daily_forecast) {
        this.daily_forecast = daily_forecast;
    }

    public List<HourlyBean> getHourly() {
        return hourly;
    }

    public List<LifestyleBean> getLifestyle() {
        return lifestyle;
    }

    public static class BasicBean {
        /**
         * location : 郑州
         * admin_area : 河南
         */
        private String location;
        /**
         * Region that holds the location, as in the sample above; it has a getter but no setter
         * here, unlike location.
         */
        private String admin_area;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getAdmin_area() {
            return admin_area;
        }
    }

    public static class NowBean {
        /**
         * tmp : 15
         * cond_code : 101
         * cond_txt : 多云
         */
        private String tmp;
        /**
         * The condition code is a String, so compare it as text or parse it before any numeric
         * use; cond_txt is the readable form of the same condition.
         */
        private String cond_code;
        private String cond_txt;

        public String getTmp() {
            return tmp;
        }

        public void setTmp(String tmp) {
            this.tmp = tmp;
        }

        public String getCond_code() {
            return cond_code;
        }

        public void setCond_code(String cond_code) {
            this.cond_code = cond_code;
        }

        public String getCond_txt() {
            return cond_txt;
        }

        public void setCond_txt(String cond_txt) {
            this.cond_txt = cond_txt;
        }
    }

    public static class DailyForecastBean {
        /**
         * date : 2018-05-02
         * cond_txt_d : 多云
         * cond_txt_n : 晴
         * tmp_max : 25
         * tmp_min : 15
         * pop : 0
         * wind_sc : 1-2
         * wind_dir : 东北风
         * uv_index : 5
         * hum : 40
         * pres : 1016
         */
        private String date;
        private String cond_txt_d;
        private String cond_txt_n;
        /**
         * Max and min arrive as text, such as 25 and 15 in the sample, so parse them with
         * Integer.parseInt before drawing or comparing, and guard against null.
         */
        private String tmp_max;
        private String tmp_min;
        private String pop;
        /**
         * Wind scale can be a range such as 1-2, so it cannot be parsed as a single integer.
         */
        private String wind_sc;
        private String wind_dir;
        private String uv_index;
        private String hum;
        private String pres;

        public String getDate() {
            return date;
        }

        public String getCond_txt_d() {
            return cond_txt_d;
        }

        public String getCond_txt_n() {
            return cond_txt_n;
        }

        public String getTmp_max() {
            return tmp_max;
        }

        public void setTmp_max(String tmp_max) {
            this.tmp_max = tmp_max;
        }

        public String getTmp_min() {
            return tmp_min;
        }

        public void setTmp_min(String tmp_min) {
            this.tmp_min = tmp_min;
        }

        public String getPop() {
            return pop;
        }

        public String getWind_sc() {
            return wind_sc;
        }

        public String getWind_dir() {
            return wind_dir;
        }

        public String getUv_index() {
            return uv_index;
        }

        public String getHum() {
            return hum;
        }

        public String getPres() {
            return pres;
        }
    }

    /**
     * One hour of forecast: time holds the date and the hour in one string, so a display of the
     * hour alone must cut it out, and tmp is text that must be parsed per entry.
     */
    public static class HourlyBean {
        /**
         * time : 2018-05-02 13:00
         * tmp : 22
         * cond_txt : 晴
         */
        private String time;
        private String tmp;
        private String cond_txt;

        public String getTime() {
            return time;
        }

        public String getTmp() {
            return tmp;
        }

        public String getCond_txt() {
            return cond_txt;
        }
    }

    public static class LifestyleBean {
        /**
         * type : comf
         * brf : 舒适
         * txt : 白天不太热也不太冷，风力不大，相信您在这样的天气条件下，应会感到比较清爽和舒适。
         */
        private String type;
        /**
         * brf is the short rating and txt the full advice sentence, as in the sample above.
         */
        private String brf;
        private String txt;

        public String getType() {
            return type;
        }

        public String getBrf() {
            return brf;
        }

        public String getTxt() {
            return txt;
        }
    }
}
