/* Stand-in for the app's back-end, which can't be had: a small HTTP server on loopback that answers the paths the app's Retrofit services call, from an in-memory store. */
package com.solviza.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

/**
 * The app's back-end on 127.0.0.1. Every answer of the app's API is its envelope
 * {"status": "0", "message": ..., "data": ...} (status "0" is success; see ApiError for the
 * others; a request whose token is missing or no longer honoured is also refused with HTTP 401, a file the object
 * storage does not hold with HTTP 404);
 * {@link Raw} answers (pages, files) go out as they are. What the answers hold is
 * computed from what the store keeps and what the request sends.
 * <p>
 * The port: the constructor's, else the system property {@value #PORT_PROPERTY}, else the one
 * of znHost in the app's settings (src/main/assets/argccfg/env_release.properties), which is
 * where the app sends its requests.
 */
public final class StubServer {

    public static final String PORT_PROPERTY = "stubserver.port";
    /** The app's environment settings, relative to the project folder. */
    public static final String SETTINGS_FILE = "src/main/assets/argccfg/env_release.properties";

    private static final Logger LOG = Logger.getLogger("StubServer");

    /** An answer that is not the API envelope: a page or a file. */
    public static final class Raw {
        final String contentType;
        final byte[] bytes;

        public Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /** What answers one path. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    private final int requestedPort;
    private final Store store;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Handler> prefixRoutes = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> received = new ConcurrentHashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** A server on the port of the system property or of the app's settings. */
    public StubServer() {
        this(defaultPort());
    }

    /** A server on the given port (0: any free one), with the privacy policy version 1.0 in force. */
    public StubServer(int port) {
        this(port, withPolicy(new Store()));
    }

    private static Store withPolicy(Store store) {
        store.publishPolicy("1.0", "隐私政策",
                "我们收集您的手机号用于登录，收集位置用于显示农场与天气，收集设备标识用于记录您对本政策的同意。\n"
                        + "您可以随时在“我的-设置”中查看本政策并注销账号。");
        return store;
    }

    public StubServer(int port, Store store) {
        this.requestedPort = port;
        this.store = store;
        new AccountApi(store).register(this);
        new MyAccountApi(store).register(this);
        new HomeApi(store).register(this);
        new StandInApi(store).register(this);
        new IrrigationApi(store).register(this);
        new SoilApi(store).register(this);
        new GisMapApi().register(this);
        new LandApi(store).register(this);
        new FarmingApi(store).register(this);
        new WeatherApi(store).register(this);
        new FarmManageApi(store).register(this);
        new PatrolApi(store).register(this);
        new ShowApi(store).register(this);
        new ShortVideoApi(store).register(this);
        new GeoApi(store).register(this);
        new NearestOrgApi(store).register(this);
        new AccountMoreApi(store).register(this);
        new MineApi(store).register(this);
        new MessageApi(store).register(this);
        new CenterApi(store).register(this);
        new FarmInfoApi(store).register(this);
        new CropGrowthApi(store).register(this);
        new FarmMapApi(store).register(this);
        new ValveApi(store).register(this);
        new LifeApi(store).register(this);
        new ErpApi(store).register(this);
        new WeatherHistoryApi(store).register(this);
        new CropSelectApi(store).register(this);
        new EvvilorApi(store).register(this);
        new CourseApi(store).register(this);
        new EncyclopediaApi(store).register(this);
        new ArchivesApi(store).register(this);
        new ShopApi(store).register(this);
        new MonitorApi(store).register(this);
        new MonitorFieldApi(store).register(this);
        new MonitorReportApi(store).register(this);
        new MonitorDisasterApi(store).register(this);
        new MonitorSdkApi(store).register(this);
        new MonitorAlertApi(store).register(this);
        new ProApi(store).register(this);
        new ProMoreApi(store).register(this);
        new RecognitionApi(store).register(this);
        new MachineryApi(store).register(this);
        new HelpingApi(store).register(this);
        new StationApi(store).register(this);
        new WebPageApi(store).register(this);
    }

    /** Answers this path (with or without a leading slash). */
    public void route(String path, Handler handler) {
        routes.put(normalize(path), handler);
    }

    /** Answers every path that starts with this one. */
    public void routePrefix(String prefix, Handler handler) {
        prefixRoutes.put(normalize(prefix), handler);
    }

    public Store store() {
        return store;
    }

    /** The parameters of each request on this path, oldest first: what the app sent. */
    public List<Map<String, String>> received(String path) {
        return received.getOrDefault(normalize(path), List.of());
    }

    public synchronized StubServer start() throws IOException {
        if (server != null) {
            return this;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        // Files the app names by path (OssPathInterceptor asks the dictionary when its settings name none).
        if (store.dicts("ossPath", null).isEmpty()) {
            store.putDict("ossPath", null, ossUrl());
        }
        LOG.info("stand-in back-end on " + baseUrl());
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("not started");
        }
        return server.getAddress().getPort();
    }

    /** The address the app's settings name for this server, e.g. http://127.0.0.1:18180/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * Where the app's settings name the server's files (ossPath), on this server's port: e.g. http://localhost:18180/oss/,
     * a host apart from the API's.
     */
    public String ossUrl() {
        URI oss = URI.create(setting("ossPath"));
        return oss.getScheme() + "://" + oss.getHost() + ":" + port() + "/" + ossPath() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = normalize(uri.getPath());
            Handler handler = routes.get(path);
            if (handler == null) {
                handler = prefixHandler(path);
            }
            if (handler == null) {
                LOG.warning("no answer for " + exchange.getRequestMethod() + " /" + path);
                send(exchange, 404, envelope(ApiError.NOT_FOUND, "没有这个接口: /" + path, null));
                return;
            }
            Object data;
            try {
                Call call = new Call(exchange, path, store);
                received.computeIfAbsent(path, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(call.params());
                data = handler.handle(call);
            } catch (ApiError e) {
                // An expired login is also HTTP 401, which the app's Zn401Interceptor turns into the login page; a
                // missing file is HTTP 404.
                int code = ApiError.TOKEN_INVALID.equals(e.status()) ? 401 : ApiError.NO_SUCH_KEY.equals(e.status()) ? 404 : 200;
                send(exchange, code, envelope(e.status(), e.getMessage(), null));
                return;
            }
            if (data instanceof Raw) {
                Raw raw = (Raw) data;
                exchange.getResponseHeaders().set("Content-Type", raw.contentType);
                exchange.sendResponseHeaders(200, raw.bytes.length == 0 ? -1 : raw.bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(raw.bytes);
                }
                return;
            }
            send(exchange, 200, envelope("0", "成功", data));
        } catch (Exception e) {
            LOG.warning("failed: " + exchange.getRequestURI() + ": " + e);
            send(exchange, 500, envelope("500", String.valueOf(e.getMessage()), null));
        } finally {
            exchange.close();
        }
    }

    private Handler prefixHandler(String path) {
        String best = null;
        for (String prefix : prefixRoutes.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? null : prefixRoutes.get(best);
    }

    private static String envelope(String status, String message, Object data) {
        JSONObject body = new JSONObject(true);
        body.put("status", status);
        body.put("message", message);
        body.put("data", data);
        return JSON.toJSONString(body, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String normalize(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.replaceAll("/{2,}", "/");
    }

    /** The port of the system property, else of znHost in the app's settings. */
    public static int defaultPort() {
        String property = System.getProperty(PORT_PROPERTY);
        if (property != null && !property.trim().isEmpty()) {
            return Integer.parseInt(property.trim());
        }
        return portFromSettings(Paths.get(SETTINGS_FILE));
    }

    /**
     * Where the server keeps and serves the files the app uploads and names by path: the path of ossPath in the
     * app's settings (e.g. "oss" for http://localhost:18180/oss/).
     */
    public static String ossPath() {
        String path = normalize(URI.create(setting("ossPath")).getPath());
        if (path.isEmpty()) {
            throw new IllegalStateException("no ossPath with a path in " + SETTINGS_FILE);
        }
        return path;
    }

    /** A setting of the app's settings file ("" when it has none). */
    private static String setting(String name) {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(SETTINGS_FILE), StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("can't read the app's settings " + SETTINGS_FILE, e);
        }
        return properties.getProperty(name, "").trim();
    }

    /** The port of znHost in an env_*.properties file of the app. */
    public static int portFromSettings(Path settings) {
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(settings, StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("can't read the app's settings " + settings.toAbsolutePath()
                    + "; give the port with -D" + PORT_PROPERTY, e);
        }
        String host = properties.getProperty("znHost");
        if (host == null) {
            throw new IllegalStateException("no znHost in " + settings);
        }
        int port = URI.create(host.trim()).getPort();
        if (port <= 0) {
            throw new IllegalStateException("znHost in " + settings + " names no port: " + host);
        }
        return port;
    }

    /** The paths answered, for the log of a run. */
    public String describeRoutes() {
        StringBuilder sb = new StringBuilder();
        for (String path : new TreeMap<>(routes).keySet()) {
            sb.append('/').append(path).append('\n');
        }
        for (String prefix : new TreeMap<>(prefixRoutes).keySet()) {
            sb.append('/').append(prefix).append("/*\n");
        }
        return sb.toString();
    }

    /** Runs the server until the process is stopped: [port] (default: see {@link #defaultPort()}). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : defaultPort();
        StubServer server = new StubServer(port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("stand-in back-end on " + server.baseUrl());
    }
}
