package com.priderex;

import stubs.server.AccountServer;
import stubs.server.NewsFeedServer;
import stubs.server.RainbowNewsServer;
import stubs.server.WeatherServer;

/**
 * Starts every stand-in server once and points the origins that the code names at them through the
 * rainbow.origins setting, which the network layer and the image loader read.
 */
public final class StandIns {

    private static String origins;

    private StandIns() {
    }

    public static synchronized void start() {
        // Synchronized with the null check, so each server is started only once per class loader,
        // even when several test classes call this.
        if (origins == null) {
            String weather = WeatherServer.start();
            // The setting holds origin=server pairs joined by ";". The three heweather hosts share
            // one weather server.
            origins = "https://free-api.heweather.com=" + weather
                    + ";https://search.heweather.com=" + weather
                    + ";https://cdn.heweather.com=" + weather
                    + ";https://feed.newsfeed.example=" + NewsFeedServer.start()
                    + ";https://news.weatherapp.example=" + RainbowNewsServer.start();
            String account = AccountServer.start();
            // One account server answers both account origins.
            origins += ";https://api.weatherapp.example=" + account + ";http://api.example=" + account;
        }
        // The property is set on every call, not only on the first.
        System.setProperty("rainbow.origins", origins);
    }
}
