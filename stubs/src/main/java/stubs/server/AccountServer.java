// A plain stand-in for the account server; a sign-in service is not rebuilt.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the paths that the login and profile code call on their account hosts: verify codes,
 * register, login, user update (a new password only with the old one) and image upload. Every
 * answer is HTTP 200 with {"code":0,"msg":"...","data":...}; a code other than 0 is an error whose
 * msg the app shows.
 * Users, codes and images are kept in memory for the run.
 */
public class AccountServer {

    /** The host the upload answers name its images under; the origin setting maps it here. */
    private static final String IMAGE_ORIGIN = "http://api.example";

    private static final Gson GSON = new Gson();
    private static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    private static final Random RANDOM = new Random();
    private static int nextId = 1;
    private static String origin;

    /** The user as the app reads it (RegData); the password is not sent back. */
    private static class User {
        int id;
        String username;
        String nick;
        String avatar;
        String theme;
        transient String password;
    }

    public static synchronized String start() {
        if (origin == null) {
            try {
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.createContext("/", AccountServer::handle);
                server.start();
                origin = "http://127.0.0.1:" + server.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return origin;
    }

    /** The verify code last issued for this phone, or null. */
    public static synchronized String verifyCode(String phone) {
        return CODES.get(phone);
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        if (method.equals("GET") && path.startsWith("/v2.5/verify/register/")) {
            String phone = path.substring("/v2.5/verify/register/".length());
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            CODES.put(phone, code);
            // The code is only printed here and handed out by verifyCode; no message is sent to
            // the phone, even though the reply says the code was sent.
            System.out.println("AccountServer: verify code for " + phone + " is " + code);
            reply(exchange, 0, "验证码已发送", new HashMap<>());
        } else if (method.equals("POST") && path.equals("/v2.5/users")) {
            register(exchange, body(exchange));
        } else if (method.equals("POST") && path.equals("/v2.5/users/login")) {
            Map<String, Object> body = body(exchange);
            User user = USERS.get(body.get("username"));
            if (user == null) {
                reply(exchange, 1, "用户不存在", null);
            } else if (!user.password.equals(body.get("password"))) {
                reply(exchange, 1, "密码错误", null);
            } else {
                reply(exchange, 0, "登录成功", user);
            }
        } else if (method.equals("PUT") && path.equals("/v2.5/users")) {
            update(exchange, body(exchange));
        } else if (method.equals("POST") && path.equals("/api/upload")) {
            upload(exchange);
        } else if (method.equals("GET") && IMAGES.containsKey(path)) {
            byte[] image = IMAGES.get(path);
            String type = URLConnection.guessContentTypeFromName(path);
            send(exchange, 200, type == null ? "application/octet-stream" : type, image);
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static void register(HttpExchange exchange, Map<String, Object> body) throws IOException {
        String phone = (String) body.get("username");
        String code = CODES.get(phone);
        if (USERS.containsKey(phone)) {
            reply(exchange, 1, "该手机号已注册", null);
        } else if (code == null || !code.equals(body.get("verify_code"))) {
            reply(exchange, 1, "验证码错误", null);
        } else {
            CODES.remove(phone);
            User user = new User();
            user.id = nextId++;
            user.username = phone;
            user.nick = phone;
            user.password = (String) body.get("password");
            USERS.put(phone, user);
            reply(exchange, 0, "注册成功", user);
        }
    }

    private static void update(HttpExchange exchange, Map<String, Object> body) throws IOException {
        User user = null;
        for (User each : USERS.values()) {
            if (body.get("id") instanceof Number && each.id == ((Number) body.get("id")).intValue()) {
                user = each;
            }
        }
        if (user == null) {
            reply(exchange, 1, "用户不存在", null);
            return;
        }
        if (body.containsKey("password") && !user.password.equals(body.get("old_password"))) {
            reply(exchange, 1, "原密码错误", null);
            return;
        }
        if (body.containsKey("avatar")) user.avatar = (String) body.get("avatar");
        if (body.containsKey("nick")) user.nick = (String) body.get("nick");
        if (body.containsKey("password")) user.password = (String) body.get("password");
        reply(exchange, 0, "修改成功", user);
    }

    /** Keeps the multipart part "file" and answers with the URL it is then served under. */
    private static void upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 maps each byte to one char, so the image bytes come back unchanged.
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.substring(0, headersEnd).contains("name=\"file\"")) {
                continue;
            }
            Matcher fileName = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(part.substring(0, headersEnd));
            String extension = fileName.find() && fileName.group(1) != null ? fileName.group(1) : "";
            String path = "/images/" + IMAGES.size() + extension;
            IMAGES.put(path, part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            reply(exchange, 0, "上传成功", IMAGE_ORIGIN + path);
            return;
        }
        reply(exchange, 1, "没有上传文件", null);
    }

    private static Map<String, Object> body(HttpExchange exchange) throws IOException {
        String json = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Map<String, Object> body = GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        return body == null ? new HashMap<>() : body;
    }

    private static void reply(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
