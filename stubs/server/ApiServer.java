// Stand-in for the app's own REST server (under /api/) and for the LeanCloud object storage
// (under /1.1/), neither of which can be had here. Its data is read from data.json at start and
// then kept in memory: passwords are checked, tokens are random and can be refreshed or revoked.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> PARTS =
            Arrays.asList("company_ext", "company_galleries", "company_subs", "exclusive", "transfer_line");
    // The parts the app reads through getData(); the others are sent as they are.
    private static final List<String> WRAPPED = Arrays.asList("company_subs", "exclusive", "transfer_line");

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, JsonObject> users = new HashMap<>();      // by phone (the username)
    private final Map<String, JsonObject> companies = new HashMap<>();  // by id
    private final Map<String, String> sessions = new HashMap<>();       // token -> phone
    private final Map<String, Set<String>> collected = new HashMap<>(); // phone -> company ids
    private final Map<String, Set<String>> supported = new HashMap<>(); // phone -> company ids
    private final Map<String, Upload> files = new HashMap<>();          // by served file name

    private static class Upload {
        final String fileName;
        final String type;
        final byte[] bytes;

        Upload(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** An answer other than success, thrown from anywhere in a request and sent as it is. */
    private static class Fail extends RuntimeException {
        final int code;
        final JsonObject body;

        Fail(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private ApiServer(int port, String dataJson) throws IOException {
        data = JsonParser.parseString(dataJson == null ? bundledData() : dataJson).getAsJsonObject();
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.put(u.getAsJsonObject().get("phone").getAsString(), u.getAsJsonObject());
        }
        for (JsonElement c : data.getAsJsonArray("companies")) {
            companies.put(c.getAsJsonObject().get("id").getAsString(), c.getAsJsonObject());
        }
        // No executor is set, so requests are served one at a time on the server's own thread.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) {
        return start(port, null);
    }

    /** dataJson, when not null, is used instead of the bundled data.json. */
    public static ApiServer start(int port, String dataJson) {
        try {
            return new ApiServer(port, dataJson);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API base: http://127.0.0.1:" + server.port() + "/api/");
        System.out.println("LeanCloud server: http://127.0.0.1:" + server.port());
    }

    private static String bundledData() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("data.json");
        try (InputStream s = in != null ? in : new FileInputStream("stubs/server/data.json")) {
            return new String(readAll(s), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            List<String> seg = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) {
                    seg.add(decode(s));
                }
            }
            if (!seg.isEmpty() && seg.get(0).equals("api")) {
                api(ex, seg, body);
            } else if (is(ex, seg, "GET", "1.1/classes/*/*")) {
                leanObject(ex, seg.get(2), seg.get(3));
            } else {
                // Unknown /1.1/ paths get the app-style message body here, not the code and error
                // fields that LeanCloud sends with its errors.
                throw fail(404, "接口不存在");
            }
        } catch (Fail f) {
            send(ex, f.code, f.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, message("服务器内部错误"));
        } finally {
            ex.close();
        }
    }

    /** Whether the request has this method and its path matches pattern ("*" = any one segment). */
    private static boolean is(HttpExchange ex, List<String> seg, String method, String pattern) {
        return ex.getRequestMethod().equalsIgnoreCase(method)
                && String.join("/", seg).matches(pattern.replace(".", "\\.").replace("*", "[^/]+"));
    }

    private void api(HttpExchange ex, List<String> seg, byte[] body) throws IOException {
        String token = token(ex.getRequestHeaders().getFirst("Authorization"));
        if (is(ex, seg, "POST", "api/authorizations")) {
            Map<String, String> form = form(ex, body, new HashMap<>());
            JsonObject user = users.get(form.get("username"));
            if (user == null || !user.get("password").getAsString().equals(form.get("password"))) {
                throw fail(401, "用户名或密码错误");
            }
            send(ex, 201, issueToken(user.get("phone").getAsString()));
        } else if (is(ex, seg, "PUT", "api/authorizations/current")) {
            JsonObject user = user(token);
            sessions.remove(token);
            send(ex, 200, issueToken(user.get("phone").getAsString()));
        } else if (is(ex, seg, "DELETE", "api/authorizations/current")) {
            user(token);
            sessions.remove(token);
            send(ex, 200, message("退出成功"));
        } else if (is(ex, seg, "GET", "api/user")) {
            send(ex, 200, userAnswer(user(token)));
        } else if (is(ex, seg, "GET", "api/platform")) {
            send(ex, 200, data.getAsJsonObject("platform"));
        } else if (is(ex, seg, "GET", "api/companies/*")) {
            JsonObject company = company(seg.get(2));
            count(company, "view_times", 1);
            String include = parseForm(ex.getRequestURI().getRawQuery()).get("include");
            send(ex, 200, companyAnswer(company, include, session(token)));
        } else if (is(ex, seg, "POST", "api/collections")) {
            Set<String> mine = set(collected, user(token).get("phone").getAsString());
            String id = form(ex, body, new HashMap<>()).get("company_id");
            JsonObject company = company(id);
            if (!mine.add(id)) {
                throw fail(422, "您已收藏过此公司");
            }
            send(ex, 201, message("收藏成功", "collection_times", count(company, "collection_times", 1)));
        } else if (is(ex, seg, "DELETE", "api/collections/*")) {
            Set<String> mine = set(collected, user(token).get("phone").getAsString());
            JsonObject company = company(seg.get(2));
            if (!mine.remove(seg.get(2))) {
                throw fail(404, "您尚未收藏此公司");
            }
            send(ex, 200, message("取消收藏成功", "collection_times", count(company, "collection_times", -1)));
        } else if (is(ex, seg, "PATCH", "api/companies/*/shareTimes")) {
            send(ex, 200, message("分享成功", "share_times", count(company(seg.get(2)), "share_times", 1)));
        } else if (is(ex, seg, "PATCH", "api/companies/*/supportTimes")) {
            Set<String> mine = set(supported, user(token).get("phone").getAsString());
            JsonObject company = company(seg.get(2));
            boolean liked = !mine.remove(seg.get(2));
            if (liked) {
                mine.add(seg.get(2));
            }
            JsonObject out = message(liked ? "点赞成功" : "取消点赞成功",
                    "support_times", count(company, "support_times", liked ? 1 : -1));
            out.addProperty("has_been_supported", liked);
            send(ex, 200, out);
        } else if (is(ex, seg, "POST", "api/images")) {
            upload(ex, user(token), body);
        } else if (is(ex, seg, "GET", "api/files/*") && files.containsKey(seg.get(2))) {
            Upload file = files.get(seg.get(2));
            sendBytes(ex, 200, file.type, file.bytes);
        } else {
            throw fail(404, seg.size() == 3 && seg.get(1).equals("files") ? "文件不存在" : "接口不存在");
        }
    }

    private JsonObject issueToken(String phone) {
        String token = randomHex(24);
        sessions.put(token, phone);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", token);
        out.addProperty("token_type", "Bearer ");
        return out;
    }

    /** The token's user, or null when the token is missing, unknown or revoked. */
    private JsonObject session(String token) {
        return token == null || !sessions.containsKey(token) ? null : users.get(sessions.get(token));
    }

    /** The token's user, or a 401 answer. */
    private JsonObject user(String token) {
        JsonObject user = session(token);
        if (user == null) {
            throw fail(401, "登录已失效，请重新登录");
        }
        return user;
    }

    private JsonObject userAnswer(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.addProperty("collection_count", set(collected, user.get("phone").getAsString()).size());
        JsonElement companyId = user.get("company_id");
        JsonObject company = companyId == null || companyId.isJsonNull() ? null : companies.get(companyId.getAsString());
        out.addProperty("be_collection_count",
                company == null ? 0 : company.getAsJsonObject("company_ext").get("collection_times").getAsInt());
        return out;
    }

    private JsonObject company(String id) {
        JsonObject company = id == null ? null : companies.get(id);
        if (company == null) {
            throw fail(404, "公司不存在");
        }
        return company;
    }

    /** Adds delta to one of the company's live counters (never below 0) and returns the new value. */
    private static int count(JsonObject company, String key, int delta) {
        JsonObject ext = company.getAsJsonObject("company_ext");
        int value = Math.max(0, ext.get(key).getAsInt() + delta);
        ext.addProperty(key, value);
        return value;
    }

    private JsonObject companyAnswer(JsonObject company, String include, JsonObject user) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : company.entrySet()) {
            if (!PARTS.contains(e.getKey())) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        for (String part : (include == null ? "" : include).split(",")) {
            part = part.trim();
            if (PARTS.contains(part) && company.has(part)) {
                JsonObject wrap = new JsonObject();
                wrap.add("data", company.get(part).deepCopy());
                out.add(part, WRAPPED.contains(part) ? wrap : company.get(part).deepCopy());
            }
        }
        String id = company.get("id").getAsString();
        String phone = user == null ? "" : user.get("phone").getAsString();
        JsonObject meta = new JsonObject();
        meta.addProperty("has_been_collected", set(collected, phone).contains(id));
        out.add("meta", meta);
        out.addProperty("has_been_supported", set(supported, phone).contains(id));
        return out;
    }

    private void upload(HttpExchange ex, JsonObject user, byte[] body) throws IOException {
        Map<String, Upload> parts = new HashMap<>();
        Map<String, String> form = form(ex, body, parts);
        Upload image = parts.get("image");
        if (image == null || image.bytes.length == 0) {
            throw fail(422, "请选择要上传的图片");
        }
        Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,8}$").matcher(image.fileName);
        String name = randomHex(12) + (ext.find() ? ext.group().toLowerCase() : ".bin");
        files.put(name, image);
        String host = ex.getRequestHeaders().getFirst("Host");
        String url = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/api/files/" + name;
        if ("avatar".equals(form.get("type"))) {
            user.addProperty("avatar", url);
        }
        send(ex, 201, message("上传成功", "path", url));
    }

    /** A LeanCloud object: its fields at the top level, plus objectId, createdAt and updatedAt. */
    private void leanObject(HttpExchange ex, String className, String objectId) throws IOException {
        // Query options such as keys or include are ignored, so the whole stored object always
        // comes back, while LeanCloud can narrow or expand the fields on request.
        JsonObject classes = data.getAsJsonObject("leancloud");
        JsonObject objects = classes == null ? null : classes.getAsJsonObject(className);
        if (objects == null || !objects.has(objectId)) {
            JsonObject body = new JsonObject();
            body.addProperty("code", 101);
            body.addProperty("error", "Object not found.");
            throw new Fail(404, body);
        }
        JsonObject out = objects.getAsJsonObject(objectId).deepCopy();
        out.addProperty("objectId", objectId);
        for (String key : new String[] {"createdAt", "updatedAt"}) {
            if (!out.has(key)) {
                // An object stored without its own timestamps gets this one fixed value for both
                // fields, where LeanCloud records the real times of creation and last change.
                out.addProperty(key, "2022-01-01T00:00:00.000Z");
            }
        }
        send(ex, 200, out);
    }

    /** The token from "Bearer <token>", "Bearer<token>" or a bare token; null if none. */
    private static String token(String header) {
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "Bearer", 0, 6)) {
            token = token.substring(6).trim();
        }
        return token.isEmpty() ? null : token;
    }

    /** The body's fields, form-urlencoded or multipart; multipart files go into parts. */
    private static Map<String, String> form(HttpExchange ex, byte[] body, Map<String, Upload> parts) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.toLowerCase().startsWith("multipart/form-data")) {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }
        String boundary = find(type, "boundary=\"?([^\";]+)\"?");
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        // The first delimiter opens the body, usually without a line break before it.
        int pos = boundary == null ? -1 : indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        if (pos < 0) {
            throw fail(400, "上传格式错误");
        }
        Map<String, String> form = new HashMap<>();
        pos += delim.length - 2;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            int headEnd = indexOf(body, blank, pos);
            int next = headEnd < 0 ? -1 : indexOf(body, delim, headEnd + 4);
            if (next < 0) {
                throw fail(400, "上传格式错误");
            }
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = find(head, "(?i)[;\\s]name=\"([^\"]*)\"");
            String fileName = find(head, "(?i)filename=\"([^\"]*)\"");
            if (name != null && fileName == null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            } else if (name != null) {
                String partType = find(head, "(?im)^content-type:\\s*([^\\r\\n]+)");
                if (partType == null) {
                    partType = URLConnection.guessContentTypeFromName(fileName);
                }
                parts.put(name, new Upload(fileName, partType == null ? "application/octet-stream" : partType.trim(), content));
            }
            pos = next + delim.length;
        }
        return form;
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        for (String pair : text == null ? new String[0] : text.split("&")) {
            int eq = pair.indexOf('=');
            if (!pair.isEmpty()) {
                form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }
        return form;
    }

    private static void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        sendBytes(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
    }

    private static Fail fail(int code, String text) {
        return new Fail(code, message(text));
    }

    private static JsonObject message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out;
    }

    private static JsonObject message(String text, String key, Object value) {
        JsonObject out = message(text);
        out.add(key, GSON.toJsonTree(value));
        return out;
    }

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    private static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException | IllegalArgumentException e) {
            return text;
        }
    }

    private static String randomHex(int bytes) {
        byte[] random = new byte[bytes];
        RANDOM.nextBytes(random);
        StringBuilder sb = new StringBuilder();
        for (byte b : random) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
