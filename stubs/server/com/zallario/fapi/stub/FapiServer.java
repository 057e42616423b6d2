// Stand-in for the app's own server (WebService): serves a data folder and keeps push tokens.
package com.zallario.fapi.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GET /fapi/{api_version}/{group}/{name}_{id}.json answers the file {dataDir}/{api_version}/{group}/{name}_{id}.json
 * as Base64 of its UTF-8 text, with every "@day+N HH:MM" placeholder (a fixture's start_time) replaced
 * by the epoch milliseconds of that local time N days from today. POST /token_handler.php keeps the
 * last push token, and with action=saveConfig the last decoded config, per package.
 */
public class FapiServer {

    private static final Pattern FILE = Pattern.compile("/fapi/([0-9]+/[a-z_]+/[a-z_]+_[0-9]+\\.json)");
    private static final Pattern DAY = Pattern.compile("\"@day([+-][0-9]+) ([0-9]{2}):([0-9]{2})\"");

    private final File dataDir;
    private final HttpServer server;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> configs = new ConcurrentHashMap<>();

    private FapiServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/fapi/", this::serveFile);
        server.createContext("/token_handler.php", this::saveToken);
        server.start();
    }

    /** Starts serving dataDir on 127.0.0.1; port 0 takes a free port. */
    public static FapiServer start(File dataDir, int port) throws IOException {
        return new FapiServer(dataDir, port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last push token posted for the package, or null. */
    public String token(String packageName) {
        return tokens.get(packageName);
    }

    /** The last config (decoded JSON) posted for the package, or null. */
    public String config(String packageName) {
        return configs.get(packageName);
    }

    private void serveFile(HttpExchange ex) throws IOException {
        Matcher m = FILE.matcher(ex.getRequestURI().getPath());
        if (!"GET".equals(ex.getRequestMethod())) {
            reply(ex, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        File file = m.matches() ? new File(dataDir, m.group(1)) : null;
        if (file == null || !file.isFile()) {
            reply(ex, 404, "NOT_FOUND");
            return;
        }
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        reply(ex, 200, Base64.getEncoder().encodeToString(fillDates(json).getBytes(StandardCharsets.UTF_8)));
    }

    static String fillDates(String json) {
        Matcher m = DAY.matcher(json);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            long time = LocalDate.now().plusDays(Integer.parseInt(m.group(1)))
                    .atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)))
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            m.appendReplacement(out, String.valueOf(time));
        }
        m.appendTail(out);
        return out.toString();
    }

    private void saveToken(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            reply(ex, 405, "METHOD_NOT_ALLOWED");
            return;
        }
        Map<String, String> form = parseForm(readAll(ex.getRequestBody()));
        String pkg = form.get("package");
        String token = form.get("push_token");
        if (pkg == null || pkg.isEmpty() || token == null || token.isEmpty()) {
            reply(ex, 400, "ERROR");
            return;
        }
        if ("saveConfig".equals(form.get("action"))) {
            String config = form.get("config");
            if (config == null || config.isEmpty()) {
                reply(ex, 400, "ERROR");
                return;
            }
            // The app sends Base64.DEFAULT, which breaks lines: the MIME decoder skips them.
            tokens.put(pkg, token);
            configs.put(pkg, new String(Base64.getMimeDecoder().decode(config), StandardCharsets.UTF_8));
            reply(ex, 200, "SUCCESS");
        } else {
            // FCMViewModel marks the token as saved only on this exact reply.
            tokens.put(pkg, token);
            reply(ex, 200, "JUST_ADDED");
        }
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Arguments: data folder (default stubs/data), port (default system property fapi.port, else 8080). */
    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : Integer.getInteger("fapi.port", 8080);
        FapiServer s = start(dir, port);
        System.out.println("FapiServer on http://127.0.0.1:" + s.port() + "/ serving " + dir.getAbsolutePath());
    }
}
