/*
 * Contract for fetching the news channel list asynchronously.
 */
package com.solbevan.rainbowweather.module.news.model;

import com.solbevan.rainbowweather.module.news.data.RainbowNewsChannel;

import java.util.List;

import io.reactivex.functions.Consumer;

public interface IRainbowNewsChannelModel {

    /**
     * Channels arrive through the consumer rather than as a return value.
     */
    void getRainbowNewsChannels(Consumer<List<RainbowNewsChannel>> channels);
}
