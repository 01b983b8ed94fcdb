package com.solbevan.rainbowweather.module.news.data;

import java.util.List;

/**
 * The news feed's channels, in the order the feed gives them.
 */
public class ChannleData {

    /**
     * channel_name is the only field read. The list keeps the feed's order and may be null.
     */
    private List<ChannelsBean> channels;

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    public static class ChannelsBean {
        private String channel_name;

        public String getChannel_name() {
            return channel_name;
        }
    }
}
