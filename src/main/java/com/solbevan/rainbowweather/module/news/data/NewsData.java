package com.solbevan.rainbowweather.module.news.data;

import java.util.List;

/**
 * One page of the news feed: the articles of a channel, newest first.
 */
public class NewsData {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One feed item. ctype is news, video, picture_gallery or advertisement; dtype is the picture
     * layout (singlepic, bigpic, threepic, nopic); template numbers the ad layouts.
     */
    public static class ResultBean {
        private String ctype;
        private String dtype;
        /**
         * This is an int, so it stays 0 when never set; only advertisement items use it.
         */
        private int template;
        private String title;
        private String summary;
        private String source;
        /**
         * date keeps the feed's text as it is.
         */
        private String date;
        private String image;
        /**
         * image_urls can hold several pictures where image holds one, and either may be null.
         */
        private List<String> image_urls;
        private String url;

        public String getCtype() {
            return ctype;
        }

        public String getDtype() {
            return dtype;
        }

        public int getTemplate() {
            return template;
        }

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getSource() {
            return source;
        }

        public String getDate() {
            return date;
        }

        public String getImage() {
            return image;
        }

        public List<String> getImage_urls() {
            return image_urls;
        }

        public String getUrl() {
            return url;
        }
    }
}
