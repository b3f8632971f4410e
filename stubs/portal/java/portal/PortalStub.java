// A stand-in for the portal's API server of the Farmitra app (com.valtanix.farmitra), whose real
// server can't be had; used by the tests and the start command. This part is the HTTP server:
// start/stop, request parsing (query, form, multipart) and the routes of AppApiService.
package portal;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The portal's REST API as the app calls it (AppApiService, plus the consent service). Known
 * routes answer HTTP 200 with a JSON body whose {@code status} is 200 on success or another code
 * (400, 401, 404, 429) with a {@code msg} the app shows; unknown routes answer HTTP 404.
 */
public final class PortalStub {
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final PortalApi api;
    private final List<String> requests = new ArrayList<>();
    private final Map<String, Function<Request, JsonObject>> routes = new LinkedHashMap<>();

    private PortalStub(int port) throws IOException {
        api = new PortalApi(PortalData.load());
        routes.put("GET rest/metadata/lang/get", api::states);
        routes.put("GET rest/metadata/district/get", api::districts);
        routes.put("GET rest/metadata/taluka/get", api::talukas);
        routes.put("GET rest/metadata/crop/get", api::crops);
        routes.put("GET rest/locationlang/get", api::location);
        routes.put("GET app/pin/generate", api::generatePin);
        routes.put("POST app/user/profile/register", api::register);
        routes.put("GET app/user/profile/get", api::profile);
        routes.put("POST app/user/device_params/update", api::deviceParams);
        routes.put("GET app/home", api::home);
        routes.put("GET app/home/news", api::news);
        routes.put("GET app/home/newsvideo", api::newsVideo);
        routes.put("GET crm/splashvscreen", api::splash);
        routes.put("POST app/pdfdocs/post", r -> api.upload(r, "pdfa", "pdfdocs"));
        routes.put("POST app/claims/claiminitimationvideo/post", r -> api.upload(r, "videofilename", "claimvideo"));
        routes.put("POST app/sharestoryvideo/post", r -> api.upload(r, "videofilename", "storyvideo"));
        routes.put("GET agmark/userconsent", api::consent);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static PortalStub start(int port) {
        try {
            PortalStub stub = new PortalStub(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops the server; later calls do nothing. */
    public synchronized void stop() {
        if (pool.isShutdown()) return;
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last PIN made for this mobile number (what the SMS would carry), or null. */
    public String pinFor(String mobile) {
        return api.pinFor(mobile);
    }

    /** The path and query of every call received, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The folder uploaded files are stored in (system property portal.uploads, else a temp folder). */
    public Path uploadsDir() {
        return api.uploadsDir();
    }

    public static void main(String[] args) {
        PortalStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Portal stand-in listening on " + stub.baseUrl());
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().toString();
        synchronized (requests) {
            requests.add(uri);
        }
        int http = 200;
        JsonObject body;
        try {
            Request request = new Request(exchange);
            Function<Request, JsonObject> route = routes.get(request.method + " " + request.path);
            if (route != null) {
                body = route.apply(request);
            } else if (routes.keySet().stream().anyMatch(k -> k.endsWith(" " + request.path))) {
                http = 405;
                body = PortalApi.fail(405, "Method " + request.method + " not allowed on /" + request.path);
            } else {
                http = 404;
                body = PortalApi.fail(404, "No such API: /" + request.path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            http = 500;
            body = PortalApi.fail(500, "Server error: " + e);
        }
        System.out.println("[portal] " + exchange.getRequestMethod() + " " + uri + " -> " + body.get("status")
                + ("200".equals(body.get("status").toString()) ? "" : " " + body.get("msg")));
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(http, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A file part of a multipart body. */
    record Part(String name, String filename, String contentType, byte[] data) {}

    /** One call: method, path without leading/trailing slashes, query, form or multipart fields, files. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        final boolean multipart;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            // The request target as sent (URI would read "//app/..." as a host name).
            String target = exchange.getRequestURI().toString().replaceFirst("^[A-Za-z]+://[^/]*", "");
            int qm = target.indexOf('?');
            String rawPath = qm < 0 ? target : target.substring(0, qm);
            path = URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8)
                    .replaceAll("/+", "/").replaceAll("^/|/$", "");
            query = parseUrlEncoded(qm < 0 ? null : target.substring(qm + 1));
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            multipart = type != null && type.toLowerCase().startsWith("multipart/form-data");
            if (multipart) {
                parseMultipart(body, boundary(type));
            } else if (type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                fields.putAll(parseUrlEncoded(new String(body, StandardCharsets.ISO_8859_1)));
            }
        }

        /** A body field, else the query parameter of that name; null when neither is there. */
        String get(String name) {
            return fields.containsKey(name) ? fields.get(name) : query.get(name);
        }

        /** Like get, trimmed, with "" for a missing value. */
        String text(String name) {
            String v = get(name);
            return v == null ? "" : v.trim();
        }

        private static Map<String, String> parseUrlEncoded(String s) {
            Map<String, String> map = new LinkedHashMap<>();
            if (s == null || s.isEmpty()) return map;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            return map;
        }

        private static String boundary(String contentType) {
            for (String param : contentType.split(";")) {
                String p = param.trim();
                if (p.toLowerCase().startsWith("boundary=")) return p.substring(9).replaceAll("^\"|\"$", "");
            }
            throw new IllegalArgumentException("multipart body without boundary");
        }

        /**
         * Splits the body at "--boundary" lines. Text parts go into fields; Retrofit's Gson converter
         * sends them as JSON strings ("12.9" with the quotes), which are unquoted here.
         */
        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            // The first delimiter has no CRLF before it: search from a virtual CRLF.
            int pos = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
            while (pos >= 0) {
                int start = pos + delimiter.length - 2;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the boundary
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delimiter, Math.max(start, headersEnd));
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] data = Arrays.copyOfRange(body, headersEnd + 4, next);
                String name = null, filename = null, type = null;
                for (String line : headers.split("\r\n")) {
                    String lower = line.toLowerCase();
                    if (lower.startsWith("content-disposition:")) {
                        name = headerParam(line, "name");
                        filename = headerParam(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                if (name != null && filename != null) {
                    files.put(name, new Part(name, filename, type, data));
                } else if (name != null) {
                    fields.put(name, unquote(new String(data, StandardCharsets.UTF_8)));
                }
                pos = next + 2;
            }
        }

        private static String headerParam(String header, String param) {
            for (String piece : header.split(";")) {
                String p = piece.trim();
                if (p.startsWith(param + "=")) return p.substring(param.length() + 1).replaceAll("^\"|\"$", "");
            }
            return null;
        }

        private static String unquote(String s) {
            String t = s.trim();
            if (t.length() >= 2 && t.startsWith("\"") && t.endsWith("\"")) {
                try {
                    return JsonParser.parseString(t).getAsString();
                } catch (RuntimeException e) {
                    return t.substring(1, t.length() - 1);
                }
            }
            return t;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
