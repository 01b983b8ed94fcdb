/*
 * Each ListBean holds an image address, a title, date text and content, all as Strings; the list
 * and each field stay null until filled.
 */
package com.solbevan.rainbowweather.module.news.data;

import java.util.List;

/**
 * One page of a category's news list.
 */
public class RainbowNewsData {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String image;
        private String information_title;
        private String information_date;
        private String content;

        public String getImage() {
            return image;
        }

        public String getInformation_title() {
            return information_title;
        }

        public String getInformation_date() {
            return information_date;
        }

        public String getContent() {
            return content;
        }
    }
}
