package me.torvarex.core.db.data;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One city of the user's list, found by its searchKey, with its last weather as JSON.
 */
@Entity
public class CityBaseData {

    /**
     * 0 until the entity is first stored, when ObjectBox assigns it.
     */
    @Id
    long id;
    String cityName;
    String cid;
    String searchKey;
    /**
     * Holds the weather JSON text as given; nothing here parses or checks it.
     */
    String allWeatherData;

    public CityBaseData() {
    }

    public long getId() {
        return id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getAllWeatherData() {
        return allWeatherData;
    }

    public void setAllWeatherData(String allWeatherData) {
        this.allWeatherData = allWeatherData;
    }
}
