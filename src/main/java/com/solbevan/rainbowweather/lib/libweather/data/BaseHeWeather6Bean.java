package com.solbevan.rainbowweather.lib.libweather.data;

/**
 * What every HeWeather6 element has: its status ("ok" on success). searchKey is not the service's:
 * it is the location asked for, stamped on the result and stored with it.
 */
public class BaseHeWeather6Bean {

    /**
     * status has no setter, so only parsing fills it.
     */
    private String status;
    private String searchKey;

    public String getStatus() {
        return status;
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Only the caller sets this, after parsing, because the response never carries it.
     */
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
