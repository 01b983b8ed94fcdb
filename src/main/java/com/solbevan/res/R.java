package com.solbevan.res;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int actionBarTheme = 2131624322;
        public static final int customTheme = 2131624323;

        private style() {
        }
    }

    public static final class mipmap {
        public static final int blue_cloudy = 2131492864;
        public static final int blue_rainny = 2131492865;
        public static final int blue_snow = 2131492866;
        public static final int blue_sunny = 2131492867;
        public static final int cylan_cloudy = 2131492870;
        public static final int cylan_rainny = 2131492871;
        public static final int cylan_snow = 2131492872;
        public static final int cylan_sunny = 2131492873;
        public static final int green_cloudy = 2131492874;
        public static final int green_rainny = 2131492875;
        public static final int green_snow = 2131492876;
        public static final int green_sunny = 2131492877;
        public static final int orange_cloudy = 2131492881;
        public static final int orange_rainny = 2131492882;
        public static final int orange_snow = 2131492883;
        public static final int orange_sunny = 2131492884;
        public static final int pur_cloudy = 2131492885;
        public static final int pur_rainny = 2131492886;
        public static final int pur_snow = 2131492887;
        public static final int pur_sunny = 2131492888;
        public static final int red_cloudy = 2131492889;
        public static final int red_rainny = 2131492890;
        public static final int red_snow = 2131492891;
        public static final int red_sunny = 2131492892;
        public static final int yellow_cloudy = 2131492894;
        public static final int yellow_rainny = 2131492895;
        public static final int yellow_snow = 2131492896;
        public static final int yellow_sunny = 2131492897;

        private mipmap() {
        }
    }

    public static final class drawable {
        public static final int ic_arrow_downward_black_24dp = 2131230828;
        public static final int ic_arrow_upward_black_24dp = 2131230829;
        public static final int icon_add = 2131230836;
        public static final int icon_advertising = 2131230837;
        public static final int icon_angle = 2131230838;
        public static final int icon_arrows_a = 2131230839;
        public static final int icon_arrows_b = 2131230840;
        public static final int icon_arrows_c = 2131230841;
        public static final int icon_atmosphere = 2131230842;
        public static final int icon_backtop = 2131230843;
        public static final int icon_cache = 2131230844;
        public static final int icon_carwash = 2131230845;
        public static final int icon_clear = 2131230846;
        public static final int icon_clear_b = 2131230847;
        public static final int icon_clear_s = 2131230848;
        public static final int icon_close = 2131230849;
        public static final int icon_close_a = 2131230850;
        public static final int icon_clothing = 2131230851;
        public static final int icon_cloudy = 2131230852;
        public static final int icon_cloudy_b = 2131230853;
        public static final int icon_cloudy_s = 2131230854;
        public static final int icon_comfort = 2131230855;
        public static final int icon_comfortlevel = 2131230856;
        public static final int icon_default_header = 2131230857;
        public static final int icon_delete = 2131230858;
        public static final int icon_discounts1 = 2131230859;
        public static final int icon_discounts2 = 2131230860;
        public static final int icon_dressed = 2131230861;
        public static final int icon_eliminate = 2131230862;
        public static final int icon_evaluate = 2131230863;
        public static final int icon_exercise = 2131230864;
        public static final int icon_flyash = 2131230865;
        public static final int icon_flyash_b = 2131230866;
        public static final int icon_flyash_s = 2131230867;
        public static final int icon_fog = 2131230868;
        public static final int icon_fog_b = 2131230869;
        public static final int icon_fog_s = 2131230870;
        public static final int icon_haze = 2131230871;
        public static final int icon_haze_b = 2131230872;
        public static final int icon_haze_s = 2131230873;
        public static final int icon_hidep = 2131230874;
        public static final int icon_hightemperature = 2131230875;
        public static final int icon_home = 2131230876;
        public static final int icon_home_w = 2131230877;
        public static final int icon_ilife1 = 2131230878;
        public static final int icon_ilife2 = 2131230879;
        public static final int icon_influenza = 2131230880;
        public static final int icon_install = 2131230881;
        public static final int icon_leave = 2131230882;
        public static final int icon_leavefor = 2131230883;
        public static final int icon_location = 2131230884;
        public static final int icon_location_b = 2131230885;
        public static final int icon_location_w = 2131230886;
        public static final int icon_locationnews = 2131230887;
        public static final int icon_lowtemperature = 2131230888;
        public static final int icon_lunar = 2131230889;
        public static final int icon_lunar_b = 2131230890;
        public static final int icon_lunar_s = 2131230891;
        public static final int icon_more = 2131230892;
        public static final int icon_more_b = 2131230893;
        public static final int icon_my = 2131230894;
        public static final int icon_my_b = 2131230895;
        public static final int icon_news = 2131230896;
        public static final int icon_other = 2131230897;
        public static final int icon_play = 2131230899;
        public static final int icon_pm25 = 2131230900;
        public static final int icon_rain_l = 2131230901;
        public static final int icon_rain_l_b = 2131230902;
        public static final int icon_rain_l_s = 2131230903;
        public static final int icon_rain_m = 2131230904;
        public static final int icon_rain_m_b = 2131230905;
        public static final int icon_rain_m_s = 2131230906;
        public static final int icon_rain_s = 2131230907;
        public static final int icon_rain_s_b = 2131230908;
        public static final int icon_rain_s_s = 2131230909;
        public static final int icon_rain_xl = 2131230910;
        public static final int icon_rain_xl_b = 2131230911;
        public static final int icon_rain_xl_s = 2131230912;
        public static final int icon_red_packet = 2131230913;
        public static final int icon_refresh = 2131230914;
        public static final int icon_return = 2131230915;
        public static final int icon_return_w = 2131230916;
        public static final int icon_safety = 2131230917;
        public static final int icon_sandstorm = 2131230918;
        public static final int icon_sandstorm_b = 2131230919;
        public static final int icon_sandstorm_s = 2131230920;
        public static final int icon_search = 2131230921;
        public static final int icon_send = 2131230922;
        public static final int icon_shift = 2131230923;
        public static final int icon_shower = 2131230924;
        public static final int icon_shower_b = 2131230925;
        public static final int icon_shower_s = 2131230926;
        public static final int icon_showp = 2131230927;
        public static final int icon_snow_l = 2131230928;
        public static final int icon_snow_l_b = 2131230929;
        public static final int icon_snow_l_s = 2131230930;
        public static final int icon_snow_rain = 2131230931;
        public static final int icon_snow_rain_b = 2131230932;
        public static final int icon_snow_rain_s = 2131230933;
        public static final int icon_snow_s = 2131230934;
        public static final int icon_snow_s_b = 2131230935;
        public static final int icon_snow_s_s = 2131230936;
        public static final int icon_theme = 2131230937;
        public static final int icon_thundershower = 2131230938;
        public static final int icon_thundershower_b = 2131230939;
        public static final int icon_thundershower_s = 2131230940;
        public static final int icon_tornado = 2131230941;
        public static final int icon_tornado_b = 2131230942;
        public static final int icon_tornado_s = 2131230943;
        public static final int icon_trip = 2131230944;
        public static final int icon_typhoon = 2131230945;
        public static final int icon_typhoon_b = 2131230946;
        public static final int icon_typhoon_s = 2131230947;
        public static final int icon_ultravioletligh = 2131230948;
        public static final int icon_ultravioletlight = 2131230949;
        public static final int icon_umbrella = 2131230950;
        public static final int icon_upward = 2131230951;
        public static final int icon_wind = 2131230952;
        public static final int icon_wind_b = 2131230953;
        public static final int icon_wind_l = 2131230954;
        public static final int icon_wind_l_b = 2131230955;
        public static final int icon_wind_l_s = 2131230956;
        public static final int icon_wind_s = 2131230957;
        public static final int location_tag = 2131230958;
        public static final int mascot_01_a = 2131230959;
        public static final int mascot_01_b = 2131230960;
        public static final int mascot_01_c = 2131230961;
        public static final int mascot_01_d = 2131230962;

        private drawable() {
        }
    }
}
