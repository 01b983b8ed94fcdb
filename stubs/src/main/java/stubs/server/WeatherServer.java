/*
 * A stand-in for the HeWeather s6 service (free-api.heweather.com, search.heweather.com and the
 * condition icons of cdn.heweather.com), written from HeWeatherManager, ResultTransformer and the
 * weather beans: s6/weather, s6/weather/now and find answer {"HeWeather6":[{...,"status":"ok"}]},
 * computed from the request over a small city table of its own; a place it does not know gets the
 * service's "unknown location" status. "auto_ip" (the service's own-IP location) is this machine's
 * city: the table's city in the machine's time zone, else one with the same UTC offset.
 */
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class WeatherServer {

    /** cid, name, pinyin, parent city, province, country, lat, lon, time zone. */
    private static final String[] CITIES = {
            "CN101010100,北京,beijing,北京,北京,中国,39.904,116.405,Asia/Shanghai",
            "CN101020100,上海,shanghai,上海,上海,中国,31.231,121.473,Asia/Shanghai",
            "CN101280101,广州,guangzhou,广州,广东,中国,23.125,113.280,Asia/Shanghai",
            "CN101280601,深圳,shenzhen,深圳,广东,中国,22.547,114.085,Asia/Shanghai",
            "CN101210101,杭州,hangzhou,杭州,浙江,中国,30.287,120.153,Asia/Shanghai",
            "CN101190101,南京,nanjing,南京,江苏,中国,32.041,118.767,Asia/Shanghai",
            "CN101190401,苏州,suzhou,苏州,江苏,中国,31.299,120.619,Asia/Shanghai",
            "CN101180101,郑州,zhengzhou,郑州,河南,中国,34.757,113.665,Asia/Shanghai",
            "CN101200101,武汉,wuhan,武汉,湖北,中国,30.584,114.298,Asia/Shanghai",
            "CN101270101,成都,chengdu,成都,四川,中国,30.659,104.065,Asia/Shanghai",
            "CN101040100,重庆,chongqing,重庆,重庆,中国,29.563,106.551,Asia/Shanghai",
            "CN101110101,西安,xian,西安,陕西,中国,34.263,108.948,Asia/Shanghai",
            "CN101030100,天津,tianjin,天津,天津,中国,39.125,117.190,Asia/Shanghai",
            "CN101250101,长沙,changsha,长沙,湖南,中国,28.194,112.982,Asia/Shanghai",
            "CN101230101,福州,fuzhou,福州,福建,中国,26.075,119.306,Asia/Shanghai",
            "CN101230201,厦门,xiamen,厦门,福建,中国,24.490,118.110,Asia/Shanghai",
            "CN101120201,青岛,qingdao,青岛,山东,中国,36.082,120.355,Asia/Shanghai",
            "CN101120101,济南,jinan,济南,山东,中国,36.675,116.995,Asia/Shanghai",
            "CN101070101,沈阳,shenyang,沈阳,辽宁,中国,41.796,123.429,Asia/Shanghai",
            "CN101070201,大连,dalian,大连,辽宁,中国,38.914,121.618,Asia/Shanghai",
            "CN101050101,哈尔滨,haerbin,哈尔滨,黑龙江,中国,45.757,126.642,Asia/Shanghai",
            "CN101060101,长春,changchun,长春,吉林,中国,43.817,125.323,Asia/Shanghai",
            "CN101290101,昆明,kunming,昆明,云南,中国,25.040,102.712,Asia/Shanghai",
            "CN101260101,贵阳,guiyang,贵阳,贵州,中国,26.578,106.713,Asia/Shanghai",
            "CN101300101,南宁,nanning,南宁,广西,中国,22.824,108.320,Asia/Shanghai",
            "CN101310101,海口,haikou,海口,海南,中国,20.044,110.199,Asia/Shanghai",
            "CN101310201,三亚,sanya,三亚,海南,中国,18.252,109.512,Asia/Shanghai",
            "CN101140101,拉萨,lasa,拉萨,西藏,中国,29.660,91.133,Asia/Shanghai",
            "CN101130101,乌鲁木齐,wulumuqi,乌鲁木齐,新疆,中国,43.793,87.628,Asia/Shanghai",
            "CN101160101,兰州,lanzhou,兰州,甘肃,中国,36.058,103.823,Asia/Shanghai",
            "CN101080101,呼和浩特,huhehaote,呼和浩特,内蒙古,中国,40.842,111.749,Asia/Shanghai",
            "CN101220101,合肥,hefei,合肥,安徽,中国,31.861,117.283,Asia/Shanghai",
            "CN101240101,南昌,nanchang,南昌,江西,中国,28.676,115.892,Asia/Shanghai",
            "CN101320101,香港,xianggang,香港,香港,中国,22.320,114.174,Asia/Hong_Kong",
            "CN101340101,台北,taibei,台北,台湾,中国,25.040,121.512,Asia/Taipei",
            "JP392685,东京,dongjing,东京,东京都,日本,35.690,139.692,Asia/Tokyo",
            "KR1835848,首尔,shouer,首尔,首尔特别市,韩国,37.567,126.978,Asia/Seoul",
            "SG1880252,新加坡,xinjiapo,新加坡,新加坡,新加坡,1.290,103.850,Asia/Singapore",
            "GB2643743,伦敦,lundun,伦敦,英格兰,英国,51.509,-0.126,Europe/London",
            "FR2988507,巴黎,bali,巴黎,法兰西岛,法国,48.853,2.349,Europe/Paris",
            "DE2950159,柏林,bolin,柏林,柏林,德国,52.524,13.411,Europe/Berlin",
            "RU524901,莫斯科,mosike,莫斯科,莫斯科,俄罗斯,55.752,37.616,Europe/Moscow",
            "US5128581,纽约,niuyue,纽约,纽约州,美国,40.714,-74.006,America/New_York",
            "US5368361,洛杉矶,luoshanji,洛杉矶,加利福尼亚州,美国,34.052,-118.244,America/Los_Angeles",
            "AU2147714,悉尼,xini,悉尼,新南威尔士州,澳大利亚,-33.868,151.207,Australia/Sydney",
    };

    /** HeWeather condition codes and texts: clear, cloudy, overcast, showers, thunder, rain, snow, fog, haze. */
    private static final String[][] CONDITIONS = {{"100", "晴"}, {"101", "多云"}, {"104", "阴"}, {"300", "阵雨"},
            {"302", "雷阵雨"}, {"305", "小雨"}, {"306", "中雨"}, {"400", "小雪"}, {"401", "中雪"}, {"501", "雾"}, {"502", "霾"}};
    private static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};
    private static final String[] AIR = {"优", "良", "中", "较差", "很差"};
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    public static String start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", WeatherServer::handle);
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String location = query.get("location");
        Object answer;
        if ("/s6/weather".equals(path)) {
            answer = weather(city(location), true);
        } else if ("/s6/weather/now".equals(path)) {
            answer = weather(city(location), false);
        } else if ("/find".equals(path)) {
            answer = find(location, query.containsKey("number") ? Integer.parseInt(query.get("number")) : 10);
        } else if (path.startsWith("/cond_icon/") && path.endsWith(".png")) {
            byte[] png = icon(path.substring("/cond_icon/".length(), path.length() - 4));
            if (png == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "image/png", png);
            }
            return;
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("HeWeather6", Collections.singletonList(answer));
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A city by cid, name or pinyin, "auto_ip" as this machine's city; null when unknown. */
    private static String[] city(String location) {
        if ("auto_ip".equals(location)) {
            TimeZone here = TimeZone.getDefault();
            String[] sameOffset = null;
            for (String row : CITIES) {
                String[] c = row.split(",");
                if (c[8].equals(here.getID())) {
                    return c;
                }
                if (sameOffset == null && TimeZone.getTimeZone(c[8]).getRawOffset() == here.getRawOffset()) {
                    sameOffset = c;
                }
            }
            return sameOffset != null ? sameOffset : CITIES[0].split(",");
        }
        for (String row : CITIES) {
            String[] c = row.split(",");
            if (location != null && (c[0].equalsIgnoreCase(location) || c[1].equals(location) || c[2].equalsIgnoreCase(location))) {
                return c;
            }
        }
        return null;
    }

    /** Cities whose name, pinyin or province matches the typed text, at most number of them. */
    private static Map<String, Object> find(String text, int number) {
        List<Object> basic = new ArrayList<>();
        String t = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (String row : CITIES) {
            String[] c = row.split(",");
            if (!t.isEmpty() && basic.size() < number
                    && (c[1].contains(t) || c[2].startsWith(t) || c[4].contains(t) || c[0].equalsIgnoreCase(t))) {
                basic.add(basic(c));
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        if (!basic.isEmpty()) {
            bean.put("basic", basic);
        }
        bean.put("status", basic.isEmpty() ? "unknown location" : "ok");
        return bean;
    }

    private static Map<String, Object> basic(String[] c) {
        Map<String, Object> basic = new LinkedHashMap<>();
        basic.put("cid", c[0]);
        basic.put("location", c[1]);
        basic.put("parent_city", c[3]);
        basic.put("admin_area", c[4]);
        basic.put("cnty", c[5]);
        basic.put("lat", c[6]);
        basic.put("lon", c[7]);
        basic.put("tz", c[8]);
        basic.put("type", "city");
        return basic;
    }

    /** The city's weather now and, when all, its 24 hours, 7 days and lifestyle indices. */
    private static Map<String, Object> weather(String[] c, boolean all) {
        Map<String, Object> bean = new LinkedHashMap<>();
        if (c == null) {
            bean.put("status", "unknown location");
            return bean;
        }
        LocalDateTime now = LocalDateTime.now(ZoneId.of(c[8]));
        LocalDate today = now.toLocalDate();
        bean.put("basic", basic(c));
        Map<String, Object> update = new LinkedHashMap<>();
        update.put("loc", now.format(MINUTES));
        update.put("utc", LocalDateTime.now(ZoneOffset.UTC).format(MINUTES));
        bean.put("update", update);
        bean.put("status", "ok");

        Map<String, Object> nowBean = new LinkedHashMap<>();
        String[] cond = condition(c, today, now.getHour() >= 6 && now.getHour() < 18 ? 1 : 2);
        int tmp = hourTemp(c, now);
        nowBean.put("cond_code", cond[0]);
        nowBean.put("cond_txt", cond[1]);
        nowBean.put("tmp", String.valueOf(tmp));
        nowBean.put("fl", String.valueOf(tmp - 1 - (int) (3 * noise(c, today, 3))));
        nowBean.put("hum", String.valueOf(humidity(c, today)));
        nowBean.put("pcpn", isWet(cond) ? "0.8" : "0.0");
        nowBean.put("pres", String.valueOf(pressure(c, today)));
        nowBean.put("vis", cond[0].startsWith("5") ? "2" : "16");
        nowBean.put("cloud", String.valueOf((int) (100 * noise(c, today, 4))));
        nowBean.put("wind_dir", WIND_DIRS[(int) (8 * noise(c, today, 5))]);
        nowBean.put("wind_sc", String.valueOf(windScale(c, today)));
        nowBean.put("wind_spd", String.valueOf(4 * windScale(c, today) + 2));
        bean.put("now", nowBean);
        if (!all) {
            return bean;
        }

        List<Object> daily = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate day = today.plusDays(i);
            String[] d = condition(c, day, 1);
            String[] n = condition(c, day, 2);
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("date", day.toString());
            f.put("cond_code_d", d[0]);
            f.put("cond_code_n", n[0]);
            f.put("cond_txt_d", d[1]);
            f.put("cond_txt_n", n[1]);
            f.put("tmp_max", String.valueOf(maxTemp(c, day)));
            f.put("tmp_min", String.valueOf(minTemp(c, day)));
            f.put("hum", String.valueOf(humidity(c, day)));
            f.put("pcpn", isWet(d) || isWet(n) ? "2.0" : "0.0");
            f.put("pop", String.valueOf(isWet(d) || isWet(n) ? 60 + (int) (35 * noise(c, day, 6)) : (int) (20 * noise(c, day, 6))));
            f.put("pres", String.valueOf(pressure(c, day)));
            f.put("uv_index", String.valueOf(uvIndex(c, day)));
            f.put("vis", d[0].startsWith("5") ? "3" : "20");
            f.put("wind_dir", WIND_DIRS[(int) (8 * noise(c, day, 5))]);
            f.put("wind_sc", String.valueOf(windScale(c, day)));
            daily.add(f);
        }
        bean.put("daily_forecast", daily);

        List<Object> hourly = new ArrayList<>();
        LocalDateTime hour = now.truncatedTo(ChronoUnit.HOURS).plusHours(1);
        for (int i = 0; i < 24; i++, hour = hour.plusHours(1)) {
            String[] h = condition(c, hour.toLocalDate(), hour.getHour() >= 6 && hour.getHour() < 18 ? 1 : 2);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("time", hour.format(MINUTES));
            item.put("tmp", String.valueOf(hourTemp(c, hour)));
            item.put("cond_code", h[0]);
            item.put("cond_txt", h[1]);
            item.put("hum", String.valueOf(humidity(c, hour.toLocalDate())));
            item.put("pop", isWet(h) ? "70" : "0");
            item.put("wind_dir", WIND_DIRS[(int) (8 * noise(c, hour.toLocalDate(), 5))]);
            item.put("wind_sc", String.valueOf(windScale(c, hour.toLocalDate())));
            hourly.add(item);
        }
        bean.put("hourly", hourly);
        bean.put("lifestyle", lifestyle(c, today, cond));
        return bean;
    }

    /** The eight indices of the day, each brief derived from that day's weather. */
    private static List<Object> lifestyle(String[] c, LocalDate day, String[] cond) {
        int max = maxTemp(c, day);
        int mean = (max + minTemp(c, day)) / 2;
        boolean wet = isWet(condition(c, day, 1)) || isWet(condition(c, day, 2));
        int air = (int) (5 * noise(c, day, 7));
        int uv = uvIndex(c, day);
        List<Object> list = new ArrayList<>();
        list.add(index("comf", mean >= 15 && mean <= 25 ? "舒适" : mean >= 8 && mean <= 28 ? "较舒适" : "较不舒适",
                "白天温度" + max + "℃，" + cond[1] + "。"));
        list.add(index("drsg", max >= 28 ? "炎热" : max >= 20 ? "舒适" : max >= 10 ? "较冷" : "寒冷",
                max >= 20 ? "建议穿短袖、薄长裤等清凉夏季服装。" : max >= 10 ? "建议穿夹克、风衣加薄毛衣。" : "建议穿羽绒服、棉衣等冬季服装。"));
        list.add(index("flu", max - minTemp(c, day) >= 9 || mean < 5 ? "易发" : "少发",
                "昼夜温差" + (max - minTemp(c, day)) + "℃，请适当增减衣物。"));
        list.add(index("sport", wet ? "较不宜" : mean >= 8 && mean <= 28 ? "适宜" : "较适宜",
                wet ? "有降水，建议在室内运动。" : "天气较好，适宜户外运动。"));
        list.add(index("trav", wet ? "一般" : "适宜", wet ? "有降水，出行请带好雨具。" : "天气不错，适宜出游。"));
        list.add(index("uv", uv <= 2 ? "最弱" : uv <= 4 ? "弱" : uv <= 6 ? "中等" : uv <= 9 ? "强" : "很强",
                "紫外线指数" + uv + "，" + (uv > 6 ? "外出请涂防晒霜。" : "无需特别防护。")));
        list.add(index("cw", wet ? "不宜" : "较适宜", wet ? "有降水，不宜洗车。" : "无雨且风力较小，适宜洗车。"));
        list.add(index("air", AIR[air], "空气质量" + AIR[air] + "，" + (air > 2 ? "敏感人群请减少户外活动。" : "适宜户外活动。")));
        return list;
    }

    private static Map<String, Object> index(String type, String brf, String txt) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("type", type);
        item.put("brf", brf);
        item.put("txt", txt);
        return item;
    }

    /** A fixed value in [0, 1) for the city, the day and what it is drawn for. */
    private static double noise(String[] c, LocalDate day, int salt) {
        long h = (c[0] + "/" + day + "/" + salt).hashCode() + 0x9E3779B97F4A7C15L;
        h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
        h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
        return ((h ^ (h >>> 31)) >>> 11) / (double) (1L << 53);
    }

    /** The day's mean: a yearly wave whose mean and swing follow the latitude, plus the day's noise. */
    private static double meanTemp(String[] c, LocalDate day) {
        double lat = Double.parseDouble(c[6]);
        double mean = 29 - 0.5 * Math.max(0, Math.abs(lat) - 10);
        double swing = 2 + 0.25 * Math.abs(lat);
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 15) / 365.25);
        return mean - Math.signum(lat) * swing * season + 6 * noise(c, day, 0) - 3;
    }

    private static int maxTemp(String[] c, LocalDate day) {
        return (int) Math.round(meanTemp(c, day) + 3 + 2 * noise(c, day, 1));
    }

    private static int minTemp(String[] c, LocalDate day) {
        return (int) Math.round(meanTemp(c, day) - 3 - 2 * noise(c, day, 2));
    }

    /** Highest at 14 o'clock, lowest at 2 o'clock, between the day's min and max. */
    private static int hourTemp(String[] c, LocalDateTime time) {
        int max = maxTemp(c, time.toLocalDate());
        int min = minTemp(c, time.toLocalDate());
        double h = time.getHour() + time.getMinute() / 60.0;
        return (int) Math.round((max + min) / 2.0 + (max - min) / 2.0 * Math.cos(2 * Math.PI * (h - 14) / 24));
    }

    /** Day (part 1) or night (part 2) condition; precipitation turns to snow below freezing. */
    private static String[] condition(String[] c, LocalDate day, int part) {
        double n = noise(c, day, 10 + part);
        String[] cond = n < 0.3 ? CONDITIONS[0] : n < 0.55 ? CONDITIONS[1] : n < 0.7 ? CONDITIONS[2]
                : n < 0.78 ? CONDITIONS[3] : n < 0.83 ? CONDITIONS[4] : n < 0.92 ? CONDITIONS[5]
                : n < 0.96 ? CONDITIONS[6] : n < 0.98 ? CONDITIONS[9] : CONDITIONS[10];
        if (isWet(cond) && minTemp(c, day) <= 0) {
            cond = n < 0.92 ? CONDITIONS[7] : CONDITIONS[8];
        }
        return cond;
    }

    private static boolean isWet(String[] cond) {
        return cond[0].startsWith("3") || cond[0].startsWith("4");
    }

    private static int humidity(String[] c, LocalDate day) {
        return 30 + (int) (60 * noise(c, day, 8));
    }

    private static int pressure(String[] c, LocalDate day) {
        return 1000 + (int) (25 * noise(c, day, 9));
    }

    private static int windScale(String[] c, LocalDate day) {
        return 1 + (int) (5 * noise(c, day, 12));
    }

    private static int uvIndex(String[] c, LocalDate day) {
        return Math.max(1, (int) Math.round(11 - 0.15 * Math.abs(Double.parseDouble(c[6])) - 4 * noise(c, day, 13)));
    }

    /** A small PNG of one colour per kind of condition, null for a code the table does not have. */
    private static byte[] icon(String code) throws IOException {
        int rgb;
        switch (code.isEmpty() ? ' ' : code.charAt(0)) {
            case '1': rgb = "100".equals(code) ? 0xFFC107 : 0xB0BEC5; break;
            case '3': rgb = 0x29B6F6; break;
            case '4': rgb = 0xE1F5FE; break;
            case '5': rgb = 0xBCAAA4; break;
            default: return null;
        }
        int size = 32;
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
