/*
 * Serializable holder of one rainbow news channel's id, name and URL, each a plain string with a
 * getter and setter. Because it is Serializable, instances can be carried in a Bundle or Intent
 * extra.
 */
package com.solbevan.rainbowweather.module.news.data;

import java.io.Serializable;

public class RainbowNewsChannel implements Serializable{

    private String information_category_id;
    private String information_category_name;
    private String url;

    public String getInformation_category_id() {
        return information_category_id;
    }

    public void setInformation_category_id(String information_category_id) {
        this.information_category_id = information_category_id;
    }

    public String getInformation_category_name() {
        return information_category_name;
    }

    public void setInformation_category_name(String information_category_name) {
        this.information_category_name = information_category_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
