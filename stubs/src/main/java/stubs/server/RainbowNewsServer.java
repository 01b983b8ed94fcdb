// A stand-in for the app's own news server that module.news reads (RainbowNewsChannelModelImpl,
// origin https://news.weatherapp.example), written from its callers: the news categories, each
// naming the url of its list, each list by page (from 1), and the pictures of the items.
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class RainbowNewsServer {
    private static final List<String> CATEGORIES = Arrays.asList("天气资讯", "生活指南", "出行提示");
    private static final int ITEMS_PER_CATEGORY = 23;
    private static final int PAGE_SIZE = 10;

    public static String start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            byte[] picture = picture();
            server.createContext("/v2.5/information/categories/", exchange -> {
                // /v2.5/information/categories/ lists the categories, /v2.5/information/categories/{id}/list/ one list
                String[] parts = exchange.getRequestURI().getPath().split("/");
                if (parts.length == 4) {
                    List<Map<String, Object>> categories = new ArrayList<>();
                    for (int i = 0; i < CATEGORIES.size(); i++) {
                        Map<String, Object> category = new LinkedHashMap<>();
                        category.put("information_category_id", String.valueOf(i + 1));
                        category.put("information_category_name", CATEGORIES.get(i));
                        category.put("url", base + "/v2.5/information/categories/" + (i + 1) + "/list/");
                        categories.add(category);
                    }
                    send(exchange, 200, "application/json", new Gson().toJson(categories).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                int category = Integer.parseInt(parts[4]) - 1;
                if (category < 0 || category >= CATEGORIES.size()) {
                    send(exchange, 404, "application/json", "{\"error\":\"unknown category\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                int page = page(exchange.getRequestURI().getRawQuery());
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, ITEMS_PER_CATEGORY); i++) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("image", base + "/v2.5/pictures/" + (category + 1) + "/" + i + ".png");
                    item.put("information_title", title(category, i));
                    item.put("information_date", String.format("2024-05-%02d", 28 - i));
                    item.put("content", CATEGORIES.get(category) + "的第 " + (i + 1) + " 篇内容。");
                    list.add(item);
                }
                send(exchange, 200, "application/json", new Gson().toJson(Collections.singletonMap("list", list)).getBytes(StandardCharsets.UTF_8));
            });
            server.createContext("/v2.5/pictures/", exchange -> send(exchange, 200, "image/png", picture));
            server.start();
            return base;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String title(int category, int index) {
        return CATEGORIES.get(category) + " " + (index + 1);
    }

    /** The page asked for, from 1; a missing or wrong one is the first. */
    private static int page(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("page=")) {
                    try {
                        return Math.max(1, Integer.parseInt(pair.substring(5)));
                    } catch (NumberFormatException e) {
                        return 1;
                    }
                }
            }
        }
        return 1;
    }

    private static byte[] picture() throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, 0xF2B134);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
