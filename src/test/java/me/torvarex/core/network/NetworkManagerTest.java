/*
 * Runs NetworkManager against a local HttpServer. OriginSetting.PROPERTY maps both public origins
 * to that server, so requests built from the real URLs reach the local handlers. The tests cover
 * three paths: the cache repo (fresh cache alone, stale cache then remote, stale cache alone when
 * the remote fails), error mapping through ApiExceptionCallback, and multipart upload. Handlers
 * count hits and read the mutable weatherStatus, so a test can turn the remote from success to
 * failure partway through. setUp starts a server on a new port and sets the property before each
 * test; tearDown stops the server and clears the property.
 */
package me.torvarex.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import me.torvarex.core.network.cache.NetCacheUtils;
import me.torvarex.core.network.entity.ApiException;
import me.torvarex.core.network.observable.GsonTransformer;
import me.torvarex.core.network.observable.ResultTransformer;

@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    private static final String WEATHER_URL = "https://free-api.heweather.com/s6/weather?parameters";
    private static final String USERS_URL = "https://api.weatherapp.example/v2.5/users/login/";

    private HttpServer server;
    /**
     * The fresh-cache test expects this count to stay at zero.
     */
    private final AtomicInteger weatherHits = new AtomicInteger();
    /**
     * Volatile because the server's handler thread reads it while the test thread changes it.
     */
    private volatile int weatherStatus = 200;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build origin.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/s6/weather", exchange -> {
            weatherHits.incrementAndGet();
            reply(exchange, weatherStatus, "remote");
        });
        server.createContext("/v2.5/users/login/", exchange -> {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            // The body is matched as text for the exact JSON pair, so the test expects login
            // fields to be sent as JSON. Code 0 with data is the success envelope, and code 1001
            // with a msg is the failure envelope.
            reply(exchange, 200, body.contains("\"password\":\"right\"")
                    ? "{\"code\":0,\"msg\":\"ok\",\"data\":\"token\"}"
                    : "{\"code\":1001,\"msg\":\"密码错误\",\"data\":null}");
        });
        server.start();
        String origin = "http://127.0.0.1:" + server.getAddress().getPort();
        // Each pair is "public origin=local origin", and pairs are separated by ";".
        System.setProperty(OriginSetting.PROPERTY, "https://free-api.heweather.com=" + origin
                + ";https://api.weatherapp.example=" + origin);
        NetworkManager.getInstance().enableLog(true).setBaseUrl("https://free-api.heweather.com/s6/")
                .install(RuntimeEnvironment.getApplication());
        // The manager is installed once per run; the cache follows this test's application.
        NetCacheUtils.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty(OriginSetting.PROPERTY);
    }

    @Test
    public void freshCacheIsReturnedAloneWithoutTheNetwork() throws Exception {
        String key = "weather-all-fresh" + System.nanoTime();
        // A just-written entry is still fresh, so the repo should emit it alone and never call the
        // server.
        NetCacheUtils.getInstance().writeCacheFile(key, "cached");

        List<TargetData> data = cacheRepo(key);

        assertEquals(1, data.size());
        assertEquals(TargetData.TYPE_CACHE, data.get(0).getType());
        assertEquals("cached", data.get(0).getResult());
        assertEquals(0, weatherHits.get());
    }

    @Test
    public void staleCacheComesBeforeRemoteAndAloneWhenRemoteFails() throws Exception {
        String key = "weather-all-stale" + System.nanoTime();
        // The content equals the key, so makeStale can find this entry's file by its content.
        NetCacheUtils.getInstance().writeCacheFile(key, key);
        // Backdating by ten minutes is expected to push the entry past the freshness window, so
        // the remote is fetched as well.
        makeStale(key);

        List<TargetData> data = cacheRepo(key);
        assertEquals(2, data.size());
        assertEquals(key, data.get(0).getResult());
        assertEquals(TargetData.TYPE_REMOTE, data.get(1).getType());
        assertEquals("remote", data.get(1).getResult());
        // The remote item keeps the cache key from the option.
        assertEquals(key, data.get(1).getCacheKey());

        // With no cache entry under the key, only the remote item is emitted.
        List<TargetData> missing = cacheRepo("weather-all-none" + System.nanoTime());
        assertEquals(1, missing.size());
        assertEquals(TargetData.TYPE_REMOTE, missing.get(0).getType());

        // With a 500 the remote part fails, yet the stale cache is still emitted alone;
        // blockingIterable would throw if the stream ended in an error, so the failure must be
        // swallowed.
        weatherStatus = 500;
        data = cacheRepo(key);
        assertEquals(1, data.size());
        assertEquals(key, data.get(0).getResult());
    }

    @Test
    public void envelopeCodeAndHttpErrorsReachTheCallbackAsApiException() {
        // The success envelope is unwrapped to its data field.
        assertEquals("token", login("right").blockingFirst());

        // The failure envelope's code and msg become the ApiException's code and message.
        assertEquals(1001, apiException(login("wrong")).getCode());
        assertEquals("密码错误", apiException(login("wrong")).getMessage());

        weatherStatus = 404;
        // A non-2xx HTTP status becomes the ApiException code.
        ApiException http = apiException(NetworkManager.getInstance()
                .getNoCacheRepo(WEATHER_URL, new NetOption().setNetType(NetOption.GET)));
        assertEquals(404, http.getCode());

        // parseInt("token") throws NumberFormatException, an error that is neither an envelope nor
        // an HTTP failure, and the callback is expected to map it to -1024.
        ApiException other = apiException(login("right").map(token -> Integer.parseInt(token)));
        assertEquals(-1024, other.getCode());
    }

    @Test
    public void uploadSendsTheOptionsHeadersQueryAndBodyWithTheFile() throws Exception {
        List<String> seen = new ArrayList<>();
        // Registered on the running server for this test only; each test gets a new server.
        server.createContext("/api/upload/", exchange -> {
            seen.add(exchange.getRequestHeaders().getFirst("Token") + " " + exchange.getRequestURI().getQuery()
                    + " " + new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            reply(exchange, 200, "uploaded");
        });
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Files.write(file.toPath(), "image bytes".getBytes(StandardCharsets.UTF_8));
        NetOption option = new NetOption().setNetType(NetOption.UPLOAD).putFiles("file", file)
                .putHeaderParams("Token", "t1").putQueryParams("kind", "avatar").putBodyParams("user", "13800000000");

        assertEquals("uploaded", NetworkManager.getInstance()
                .getNoCacheRepo("https://api.weatherapp.example/api/upload/", option).blockingFirst().getResult());
        // The trace is the header value, the raw query and then the body, which should be a
        // multipart form carrying the user field and the file's bytes.
        assertTrue(seen.get(0).startsWith("t1 kind=avatar "));
        assertTrue(seen.get(0).contains("name=\"user\""));
        assertTrue(seen.get(0).contains("13800000000"));
        assertTrue(seen.get(0).contains("image bytes"));
    }

    /**
     * blockingIterable waits for completion and yields every emission in order, so the list shows
     * both how many items came and in what order.
     */
    private List<TargetData> cacheRepo(String key) {
        NetOption option = new NetOption().putQueryParams("location", "auto_ip").setNetType(NetOption.GET);
        option.setCacheKey(key);
        List<TargetData> data = new ArrayList<>();
        NetworkManager.getInstance().getCacheRepo(WEATHER_URL, option).blockingIterable().forEach(data::add);
        return data;
    }

    private io.reactivex.Observable<String> login(String password) {
        NetOption option = new NetOption().setNetType(NetOption.POST)
                .putBodyParams("username", "13800000000")
                .putBodyParams("password", password);
        return NetworkManager.getInstance().getNoCacheRepo(USERS_URL, option)
                .map(TargetData::getResult)
                .compose(GsonTransformer.transformer(String.class))
                .compose(ResultTransformer.transformer());
    }

    /**
     * Runs the observable to its error and returns what ApiExceptionCallback made of it.
     */
    private static ApiException apiException(io.reactivex.Observable<?> observable) {
        List<ApiException> result = new ArrayList<>();
        // Drops all items and returns the error the observable ended with.
        Throwable error = observable.ignoreElements().blockingGet();
        try {
            new NetworkManager.ApiExceptionCallback() {
                @Override
                public void onException(ApiException apiException) {
                    result.add(apiException);
                }
            }.accept(error);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Exactly one callback per error is expected.
        assertEquals(1, result.size());
        return result.get(0);
    }

    /**
     * Rewrites the start time of the entry that holds key as its JSON to ten minutes ago.
     */
    private static void makeStale(String key) throws Exception {
        // The test expects NetCacheUtils to keep each entry in a file under net_cache in the cache
        // dir, holding the start time, a newline and then the content.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "net_cache");
        boolean found = false;
        for (File file : dir.listFiles()) {
            String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            // Matching "\n" plus the key picks only the entry whose content is exactly this key.
            if (content.endsWith("\n" + key)) {
                try (FileWriter writer = new FileWriter(file)) {
                    // 10 * 60 * 1000 = 600000 ms, ten minutes before now, written in the same
                    // time-newline-content layout.
                    writer.write((System.currentTimeMillis() - 10 * 60 * 1000) + "\n" + key);
                }
                found = true;
            }
        }
        assertTrue(found);
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, int status, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // The length must be the UTF-8 byte count, not the character count, because the Chinese
        // msg takes several bytes per character.
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 only at the end of the stream, so the loop drains the whole request body
        // even when it arrives in several chunks.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
