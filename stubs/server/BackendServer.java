// Stand-in for the app's backend: the /bt_app_api/... endpoints of net/netservice/*.java served on
// 127.0.0.1:18888 by the JDK's HTTP server, with users, SMS codes, tokens, favourites, follows,
// subscriptions, messages and feedback kept in memory and the content read from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class BackendServer {

    public static final int PORT = 18888;
    public static final String BASE_URL = "http://127.0.0.1:" + PORT + "/";
    private static final String BASE = "http://127.0.0.1:" + PORT;
    private static final String API = "/bt_app_api/";
    private static final long CODE_TTL_MS = 10 * 60 * 1000L;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** One grey pixel served for every icon, banner and cover url. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private static HttpServer server;

    // In-memory state; every access holds the BackendServer.class lock.
    private static JsonObject seed;
    private static List<JsonObject> sections, sources, infos;
    private static Map<Integer, JsonObject> styles;
    private static Map<Integer, List<Integer>> children;
    private static List<Integer> tops;
    private static Map<Integer, User> users;
    private static Map<String, User> tokens;
    private static Map<String, Code> codes;
    private static List<Feedback> feedbacks;
    private static Map<String, Blob> files;
    private static JsonObject version;
    private static int nextUser, nextMsg, nextFeedback, nextFile;

    static final class User {
        int id;
        String mobile, password, nick, sex = "", ico = "", address = "", realName = "", idNumber = "", auth = "0", token;
        Set<Integer> sections = new LinkedHashSet<>(), sources = new LinkedHashSet<>(), subs = new LinkedHashSet<>();
        Set<Integer> read = new LinkedHashSet<>();
        LinkedHashSet<Integer> collects = new LinkedHashSet<>(), follows = new LinkedHashSet<>();
        List<Msg> msgs = new ArrayList<>();
        TreeMap<Integer, JsonObject> cards = new TreeMap<>();
    }

    static final class Msg { int id, isRead, isTop; String title, content, url = "", time; }

    static final class Feedback { int id, userId; String content, contact, time, reply, replyTime; List<String> pics = new ArrayList<>(); }

    static final class Code { String code; long at; }

    static final class Blob { byte[] bytes; String type, name; }

    /** A reply other than plain success: ret, msg and data. */
    static final class Reply extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int ret;
        final Object data;

        Reply(int ret, String msg, Object data) {
            super(msg, null, false, false);
            this.ret = ret;
            this.data = data;
        }
    }

    // ------------------------------------------------------------------ start and hooks

    /** Starts the server once per JVM (daemon threads) and returns at once. */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        if (seed == null) {
            init();
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            s.createContext("/", BackendServer::handle);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            System.out.println("[backend] listening on " + BASE_URL);
        } catch (IOException e) {
            throw new UncheckedIOException("backend stand-in cannot listen on port " + PORT, e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        new CountDownLatch(1).await();
    }

    /** The last SMS code sent to this phone (any type), or null. */
    public static synchronized String lastCode(String phone) {
        Code last = null;
        for (Map.Entry<String, Code> e : codes.entrySet()) {
            if (e.getKey().startsWith(phone + "#") && (last == null || e.getValue().at >= last.at)) {
                last = e.getValue();
            }
        }
        return last == null ? null : last.code;
    }

    /** Reviews a real-name submission: "1" passed, "2" still pending, "0" or "3" refused. */
    public static synchronized void setAuthResult(String phone, String status) {
        User u = byMobile(phone);
        if (u == null) {
            throw new IllegalArgumentException("no user " + phone);
        }
        if ("1".equals(status)) {
            u.auth = "1";
            message(u, "实名认证已通过", "您的实名认证已审核通过。", 0);
        } else if ("2".equals(status)) {
            u.auth = "2";
        } else {
            u.auth = "0";
            u.realName = "";
            u.idNumber = "";
            message(u, "实名认证未通过", "您的实名认证未通过审核，请核对信息后重新提交。", 0);
        }
    }

    /** Back to the seed state (users, codes, tokens and uploads dropped). */
    public static synchronized void reset() {
        init();
    }

    /** Publishes a newer version; type 1 makes the update mandatory. */
    public static synchronized void setLatestVersion(int versionCode, int type) {
        version.addProperty("versionCode", String.valueOf(versionCode));
        version.addProperty("type", type);
        version.addProperty("url", BASE + "/download/tianmen-" + versionCode + ".apk");
    }

    /** Answers a feedback (as the back office would) and tells its author; returns false if none. */
    public static synchronized boolean replyFeedback(int feedbackId, String reply) {
        for (Feedback f : feedbacks) {
            if (f.id == feedbackId) {
                f.reply = reply;
                f.replyTime = now();
                User u = users.get(f.userId);
                if (u != null) {
                    message(u, "您的留言已有答复", reply, 0);
                }
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ seed

    private static void init() {
        seed = loadSeed();
        sections = list(seed.getAsJsonArray("infoSections"));
        sources = list(seed.getAsJsonArray("infoSources"));
        infos = list(seed.getAsJsonArray("infos"));
        infos.sort(Comparator.comparing((JsonObject o) -> o.get("publishTime").getAsString())
                .thenComparing(o -> o.get("id").getAsInt()).reversed());
        for (int i = 0; i < infos.size(); i++) {
            JsonObject o = infos.get(i);
            int id = o.get("id").getAsInt();
            o.addProperty("publishOrderNum", infos.size() - i);
            o.addProperty("url", BASE + "/page/info/" + id + "?infoId=" + id);
            o.addProperty("org", name(sources, intOf(o, "sourceId", 0)));
            if (!o.has("viewCount")) o.addProperty("viewCount", 0);
            if (!o.has("label")) o.addProperty("label", "");
            int type = intOf(o, "styleType", 1), pics = type == 3 ? 3 : type == 1 ? 0 : 1;
            StringBuilder group = new StringBuilder();
            for (int k = 1; k <= pics; k++) {
                group.append(k > 1 ? "," : "").append(BASE).append("/static/info_").append(id).append('_').append(k).append(".png");
            }
            String cover = pics > 0 ? group.toString().split(",")[0] : "";
            if (intOf(o, "infoType", 1) == 6) cover = BASE + "/static/banner_" + id + ".png";
            o.addProperty("coverGroupUrl", group.toString());
            o.addProperty("coverImgUrl", cover);
            o.addProperty("picUrl", cover);
        }
        styles = new LinkedHashMap<>();
        children = new HashMap<>();
        tops = new ArrayList<>();
        JsonArray top = seed.getAsJsonArray("styles");
        for (int i = 0; i < top.size(); i++) {
            addStyle(top.get(i).getAsJsonObject().deepCopy(), 0, 0, i + 1);
        }
        version = seed.getAsJsonObject("version").deepCopy();
        version.addProperty("url", BASE + "/download/tianmen-" + version.get("versionCode").getAsString() + ".apk");
        users = new LinkedHashMap<>();
        tokens = new HashMap<>();
        codes = new HashMap<>();
        feedbacks = new ArrayList<>();
        files = new HashMap<>();
        nextUser = 1;
        nextMsg = 1;
        nextFeedback = 1;
        nextFile = 1;
        for (JsonObject u : list(seed.getAsJsonArray("users"))) {
            User user = newUser(u.get("mobile").getAsString(), u.get("password").getAsString());
            if (u.has("nickName")) user.nick = u.get("nickName").getAsString();
            for (JsonObject o : list(u.getAsJsonArray("feedbacks"))) {
                Feedback f = new Feedback();
                f.id = nextFeedback++;
                f.userId = user.id;
                f.content = o.get("content").getAsString();
                f.time = now();
                for (int k = 1; k <= intOf(o, "pics", 0); k++) f.pics.add(BASE + "/static/feedback_" + f.id + "_" + k + ".png");
                feedbacks.add(f);
            }
        }
    }

    private static JsonObject loadSeed() {
        try {
            Path path = Paths.get(System.getProperty("backend.seed", "stubs/server/seed.json"));
            if (Files.isRegularFile(path)) {
                try (Reader r = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                    return GSON.fromJson(r, JsonObject.class);
                }
            }
            InputStream in = BackendServer.class.getResourceAsStream("seed.json");
            if (in == null) {
                throw new IllegalStateException("seed.json not found (stubs/server/seed.json or classpath server/seed.json)");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return GSON.fromJson(r, JsonObject.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Flattens the seed's nested styles, filling the fields the beans read with their defaults. */
    private static void addStyle(JsonObject s, int parentId, int menuId, int order) {
        int id = s.get("id").getAsInt();
        JsonArray kids = s.has("children") ? s.remove("children").getAsJsonArray() : new JsonArray();
        menuId = intOf(s, "menuId", menuId);
        s.addProperty("parentId", parentId);
        s.addProperty("menuId", menuId);
        fill(s, "style", 0);
        fill(s, "styleType", parentId == 0 ? 1 : 0);
        fill(s, "isLogin", 0);
        fill(s, "STATUS", 1);
        fill(s, "orderNum", order);
        fill(s, "isShowTitle", 1);
        fill(s, "isDefaultSubscribe", 0);
        fill(s, "uniqueKey", "TM_SERVICE_" + id);
        fill(s, "androidView", "");
        fill(s, "androidParam", "");
        fill(s, "access_path", "");
        fill(s, "styleRemark", "");
        fill(s, "description", s.get("styleRemark").getAsString());
        fill(s, "styleIconUrl", BASE + "/static/style_" + id + ".png");
        fill(s, "url", s.get("androidView").getAsString().isEmpty() ? BASE + "/page/service/" + id : "");
        styles.put(id, s);
        if (parentId == 0) tops.add(id);
        else children.computeIfAbsent(parentId, k -> new ArrayList<>()).add(id);
        for (int i = 0; i < kids.size(); i++) {
            addStyle(kids.get(i).getAsJsonObject(), id, menuId, i + 1);
        }
    }

    private static User newUser(String mobile, String password) {
        User u = new User();
        u.id = nextUser++;
        u.mobile = mobile;
        u.password = password;
        u.nick = "用户" + mobile.substring(mobile.length() - 4);
        for (JsonObject s : sections) if (intOf(s, "infoType", 1) == 1) u.sections.add(s.get("id").getAsInt());
        for (JsonObject s : sources) u.sources.add(s.get("id").getAsInt());
        for (JsonObject m : list(seed.getAsJsonArray("messages"))) {
            message(u, m.get("title").getAsString(), m.get("content").getAsString(), intOf(m, "isTop", 0));
        }
        users.put(u.id, u);
        return u;
    }

    private static void message(User u, String title, String content, int isTop) {
        Msg m = new Msg();
        m.id = nextMsg++;
        m.title = title;
        m.content = content;
        m.isTop = isTop;
        m.time = now();
        u.msgs.add(m);
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> p = new LinkedHashMap<>();
            Map<String, Blob> parts = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p, false);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ctype.startsWith("multipart/form-data")) {
                parseMultipart(body, ctype, p, parts);
            } else if (ctype.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p, true);
            }
            if (path.startsWith(API)) {
                JsonObject out = new JsonObject();
                synchronized (BackendServer.class) {
                    Object result;
                    try {
                        result = api(path.substring(API.length()), p, parts);
                    } catch (Reply r) {
                        result = r;
                    }
                    Reply r = result instanceof Reply ? (Reply) result : new Reply(1, "成功", result);
                    out.addProperty("ret", r.ret);
                    out.addProperty("msg", r.getMessage());
                    out.add("data", r.data == null ? JsonNull.INSTANCE : tree(r.data));
                }
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
            } else {
                serveOther(ex, path, p);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    /** Uploaded files, generated icons, the download and plain pages for articles and services. */
    private static void serveOther(HttpExchange ex, String path, Map<String, String> p) throws IOException {
        String[] seg = path.split("/");
        String last = seg.length > 0 ? seg[seg.length - 1] : "";
        if (path.startsWith("/files/")) {
            Blob b;
            synchronized (BackendServer.class) {
                b = files.get(last);
            }
            if (b != null) {
                send(ex, 200, b.type, b.bytes);
                return;
            }
        } else if (path.startsWith("/static/") && last.endsWith(".png")) {
            send(ex, 200, "image/png", PNG);
            return;
        } else if (path.startsWith("/download/") && last.endsWith(".apk")) {
            // The body is a short text naming the file, not an installable package, even though it
            // is served with the Android package type.
            send(ex, 200, "application/vnd.android.package-archive", ("tianmen " + last).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.startsWith("/page/") && seg.length == 4) {
            String title = null, text = "";
            synchronized (BackendServer.class) {
                int id = toInt(last, -1);
                if (seg[2].equals("info")) {
                    JsonObject info = info(id);
                    if (info != null) {
                        info.addProperty("viewCount", info.get("viewCount").getAsInt() + 1);
                        title = info.get("title").getAsString();
                        text = info.get("org").getAsString() + " " + info.get("publishTime").getAsString();
                    }
                } else if (seg[2].equals("service") && styles.containsKey(id)) {
                    title = styles.get(id).get("styleName").getAsString();
                    text = "在线办理" + (p.isEmpty() ? "" : "（" + p.keySet() + "）");
                } else if (seg[2].equals("section")) {
                    title = name(sections, id);
                    text = "专题页面";
                }
            }
            if (title != null) {
                // Every page carries only a heading and one line of text, never an article body or
                // a working service form.
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                        + "</title></head><body><h1>" + esc(title) + "</h1><p>" + esc(text) + "</p></body></html>";
                send(ex, 200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (path.equals("/")) {
            send(ex, 200, "text/plain;charset=UTF-8", "tianmen backend stand-in".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void parseForm(String s, Map<String, String> into, boolean plusIsSpace) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k, plusIsSpace), decode(v, plusIsSpace));
        }
    }

    private static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); ) {
            char c = s.charAt(i);
            if (c == '%' && isHex(s, i + 1)) {
                out.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 3;
            } else {
                int end = i + 1;
                while (end < s.length() && s.charAt(end) != '%') end++;
                String run = s.substring(i, end);
                byte[] b = (plusIsSpace ? run.replace('+', ' ') : run).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
                i = end;
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static boolean isHex(String s, int i) {
        return i + 1 < s.length() && Character.digit(s.charAt(i), 16) >= 0 && Character.digit(s.charAt(i + 1), 16) >= 0;
    }

    private static void parseMultipart(byte[] body, String ctype, Map<String, String> p, Map<String, Blob> parts) {
        int bi = ctype.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = ctype.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4, dataEnd = Math.max(dataStart, next - 2);
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, dataEnd);
            String name = headerValue(headers, "name"), filename = headerValue(headers, "filename");
            if (name != null) {
                if (filename != null) {
                    Blob b = new Blob();
                    b.bytes = data;
                    b.name = filename;
                    String type = "application/octet-stream";
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                    }
                    b.type = type.equals("*/*") ? guessType(filename) : type;
                    parts.put(name, b);
                } else {
                    p.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif"
                : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
    }

    // ------------------------------------------------------------------ endpoints

    private static Object api(String path, Map<String, String> p, Map<String, Blob> parts) {
        switch (path) {
            // ---- account
            case "common/getCode": return getCode(p);
            case "common/newUser": return register(p);
            case "common/authorize": return authorize(p);
            case "user/checkIsExistUser": return obj("isExist", byMobile(str(p, "user")) != null ? 1 : 0);
            case "common/resetPass": return resetPass(p);
            case "common/updatePass": {
                User u = need(p);
                if (!u.password.equals(str(p, "pass"))) throw fail("原密码错误");
                checkPassword(str(p, "newPass"));
                u.password = str(p, "newPass");
                return new Reply(1, "密码修改成功", null);
            }
            case "other/loginOut": {
                User u = need(p);
                tokens.remove(u.token);
                u.token = null;
                return new Reply(1, "退出登录成功", null);
            }
            case "user/unregister": {
                User u = need(p);
                tokens.remove(u.token);
                users.remove(u.id);
                feedbacks.removeIf(f -> f.userId == u.id);
                return new Reply(1, "账号已注销", null);
            }
            // ---- user info
            case "user/getUserInfo": return userJson(need(p), false);
            case "user/setUserInfo": {
                User u = need(p);
                Blob file = parts.isEmpty() ? null : parts.containsKey("file") ? parts.get("file") : parts.values().iterator().next();
                if (file != null) {
                    if (file.bytes.length == 0) throw fail("请选择头像图片");
                    u.ico = store(file);
                    return new Reply(1, "头像修改成功", obj("icoUrl", u.ico));
                }
                String nick = str(p, "nickname");
                if (nick.isEmpty()) throw fail("昵称不能为空");
                if (nick.length() > 16) throw fail("昵称不能超过16个字");
                u.nick = nick;
                return new Reply(1, "昵称修改成功", null);
            }
            case "user/resetCustomerSex": {
                User u = need(p);
                String sex = str(p, "customerSex");
                if (!sex.equals("男") && !sex.equals("女")) throw fail("性别只能为男或女");
                u.sex = sex;
                return new Reply(1, "性别修改成功", null);
            }
            case "user/resetCustomerAddress": {
                User u = need(p);
                String address = str(p, "customerAddress");
                if (address.isEmpty()) throw fail("地址不能为空");
                u.address = address;
                return new Reply(1, "地址修改成功", null);
            }
            // ---- real name
            case "user/checkAuthentication": {
                User u = need(p);
                return obj("realName", u.realName, "idNumber", u.idNumber, "isAuthentication", toInt(u.auth, 0));
            }
            case "user/submitAuthentication": return submitAuthentication(need(p), p, parts);
            // ---- certificates
            case "user/uploadCustomerCertificatesPic": {
                Blob file = parts.get("file");
                if (file == null || file.bytes.length == 0) throw fail("请选择图片");
                return new Reply(1, "上传成功", obj("url", store(file)));
            }
            case "user/saveCustomerCertificates": return saveCertificate(customer(p), p);
            case "user/getCustomerCertificates": return new ArrayList<>(customer(p).cards.values());
            case "user/deleteCustomerCertificates": {
                User u = customer(p);
                int type = num(p, "type", num(p, "Type", 0));
                if (u.cards.remove(type) == null) throw fail("该证件未绑定");
                return new Reply(1, "解除绑定成功", null);
            }
            case "user/getDriveModel": {
                JsonArray out = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("driveModels")) out.add(obj("name", e.getAsString()));
                return out;
            }
            // ---- messages
            case "user/getMessageList": {
                List<JsonObject> out = new ArrayList<>();
                List<Msg> msgs = new ArrayList<>(need(p).msgs);
                msgs.sort(Comparator.comparingInt((Msg m) -> m.isTop).thenComparingInt(m -> m.id).reversed());
                for (Msg m : msgs) {
                    out.add(obj("id", m.id, "title", m.title, "content", m.content, "url", m.url,
                            "createTime", m.time, "isRead", m.isRead, "isTop", m.isTop));
                }
                return out;
            }
            case "user/updateMessageIsRead": {
                User u = need(p);
                List<Integer> ids = ids(str(p, "msgId"));
                int n = 0;
                for (Msg m : u.msgs) if (ids.contains(m.id)) { m.isRead = 1; n++; }
                if (n == 0) throw fail("消息不存在");
                return n;
            }
            case "user/deleteMessage": {
                User u = need(p);
                List<Integer> ids = ids(str(p, "msgId"));
                if (ids.isEmpty()) throw fail("请选择要删除的消息");
                int before = u.msgs.size();
                u.msgs.removeIf(m -> ids.contains(m.id));
                if (before == u.msgs.size()) throw fail("消息不存在");
                return new Reply(1, "删除成功", before - u.msgs.size());
            }
            case "user/countMessageIsNotRead": {
                int n = 0;
                for (Msg m : need(p).msgs) if (m.isRead == 0) n++;
                return obj("count", n);
            }
            // ---- feedback
            case "user/submitFeedBack": {
                User u = optionalStrict(p);
                String content = str(p, "content");
                if (content.isEmpty()) throw fail("反馈内容不能为空");
                if (content.length() > 200) throw fail("反馈内容不能超过200字");
                Feedback f = new Feedback();
                f.id = nextFeedback++;
                f.userId = u == null ? 0 : u.id;
                f.content = content;
                f.contact = str(p, "contact");
                f.time = now();
                feedbacks.add(f);
                return new Reply(1, "提交成功", null);
            }
            case "user/getMyMessagePageListForApp": {
                User u = customer(p);
                List<JsonObject> all = new ArrayList<>();
                for (int i = feedbacks.size() - 1; i >= 0; i--) {
                    Feedback f = feedbacks.get(i);
                    if (f.userId != u.id) continue;
                    all.add(obj("id", f.id, "type", 4, "title", f.content.length() > 30 ? f.content.substring(0, 30) + "…" : f.content,
                            "text", "意见反馈", "status", f.reply == null ? "待答复" : "已答复", "feedbackTime", f.time));
                }
                return paged(all, num(p, "page", 1), num(p, "pageSize", 10));
            }
            case "user/getFeedbackById": {
                User u = need(p);
                int id = num(p, "feedbackId", 0);
                for (Feedback f : feedbacks) {
                    if (f.id == id && f.userId == u.id) {
                        return obj("id", f.id, "feedback", f.content, "addTime", f.time,
                                "dealContent", f.reply == null ? "" : f.reply, "dealTime", f.replyTime == null ? "" : f.replyTime, "pics", f.pics);
                    }
                }
                throw fail("留言不存在");
            }
            // ---- favourites
            case "message/checkInfoCollection": {
                User u = optional(p);
                return obj("status", u != null && u.collects.contains(num(p, "infoId", 0)) ? 1 : 0);
            }
            case "message/saveInfoCollection": {
                User u = need(p);
                int id = num(p, "infoId", 0);
                if (info(id) == null) throw fail("文章不存在");
                if (!u.collects.add(id)) throw fail("已收藏过该文章");
                return new Reply(1, "收藏成功", null);
            }
            case "message/deleteInfoCollection": {
                User u = need(p);
                List<Integer> ids = ids(p.containsKey("ids") ? str(p, "ids") : str(p, "infoId"));
                if (!u.collects.removeAll(ids)) throw fail("收藏不存在");
                return new Reply(1, "取消收藏成功", null);
            }
            case "message/getInfoCollectionList": {
                User u = need(p);
                List<Integer> ids = new ArrayList<>(u.collects);
                List<JsonObject> all = new ArrayList<>();
                for (int i = ids.size() - 1; i >= 0; i--) {
                    JsonObject info = info(ids.get(i));
                    if (info == null) continue;
                    all.add(obj("id", ids.get(i), "title", info.get("title"), "source", info.get("org"),
                            "publishTime", info.get("publishTime"), "url", info.get("url")));
                }
                return paged(all, num(p, "page", 1), num(p, "pageSize", 10));
            }
            // ---- follows
            case "common/checkAppServiceIsAttention": {
                User u = optional(p);
                boolean on = u != null && u.follows.contains(num(p, "appServiceId", 0));
                return obj("attentionStatus", on ? 1 : 0, "attentionMsg", on ? "已关注" : "未关注");
            }
            case "common/attentionCustomerAppServiceOrNot": {
                User u = need(p);
                int id = num(p, "styleId", num(p, "appServiceId", 0));
                JsonObject s = styles.get(id);
                if (s == null || s.get("parentId").getAsInt() == 0) throw fail("服务不存在");
                boolean on = !u.follows.remove(id);
                if (on) u.follows.add(id);
                return new Reply(1, on ? "关注成功" : "取消关注成功", obj("attentionStatus", on ? 1 : 0));
            }
            case "common/getCustomerAppServiceStyleList": {
                User u = need(p);
                List<Integer> ids = new ArrayList<>(u.follows);
                List<JsonObject> all = new ArrayList<>();
                for (int i = ids.size() - 1; i >= 0; i--) {
                    JsonObject s = serviceJson(ids.get(i), null, false);
                    s.addProperty("appServiceId", ids.get(i));
                    all.add(s);
                }
                return paged(all, num(p, "page", 1), num(p, "pageSize", 20));
            }
            // ---- information
            case "message/getInfoSection": {
                User u = optional(p);
                JsonArray out = new JsonArray();
                for (JsonObject s : sections) {
                    int id = s.get("id").getAsInt();
                    if (intOf(s, "infoType", 1) != num(p, "infoType", 1) || u != null && !u.sections.contains(id)) continue;
                    out.add(obj("id", id, "name", s.get("name"), "section_url", s.has("section_url") ? s.get("section_url") : ""));
                }
                return out;
            }
            case "message/getCustomerInfoSection": {
                User u = need(p);
                JsonArray out = new JsonArray();
                for (JsonObject s : sections) {
                    int id = s.get("id").getAsInt();
                    if (intOf(s, "infoType", 1) != num(p, "infoType", 1)) continue;
                    int count = intOf(s, "count", 0);
                    for (User o : users.values()) if (o.sections.contains(id)) count++;
                    out.add(obj("id", id, "name", s.get("name"), "count", count,
                            "isConfig", u.sections.contains(id) ? 1 : 0, "is_show", intOf(s, "is_show", 1)));
                }
                return out;
            }
            case "message/getCustomerInfoSource": {
                User u = need(p);
                JsonArray out = new JsonArray();
                for (JsonObject s : sources) {
                    int id = s.get("id").getAsInt();
                    int count = intOf(s, "count", 0);
                    for (User o : users.values()) if (o.sources.contains(id)) count++;
                    out.add(obj("id", id, "name", s.get("name"), "count", count,
                            "isConfig", u.sources.contains(id) ? 1 : 0, "is_default", intOf(s, "is_default", 0)));
                }
                return out;
            }
            case "message/updateCustomerInfoSection": {
                User u = need(p);
                u.sections = choose(sections, ids(str(p, "section")), "is_show", 2);
                return u.sections.size();
            }
            case "message/updateCustomerInfoSource": {
                User u = need(p);
                u.sources = choose(sources, ids(str(p, "sourceId")), "is_default", 1);
                return u.sources.size();
            }
            case "message/getInfo": return getInfo(p);
            case "message/updateInfoIsReaded": {
                int id = num(p, "infoMsgId", num(p, "infoId", 0));
                if (info(id) == null) throw fail("信息不存在");
                User u = optionalStrict(p);
                if (u != null) {
                    if (num(p, "readStatus", 2) == 2) u.read.add(id);
                    else u.read.remove(id);
                }
                return null;
            }
            // ---- services
            case "common/getAppService": {
                User u = optional(p);
                List<JsonObject> out = new ArrayList<>();
                if (p.containsKey("styleId")) {
                    int styleId = num(p, "styleId", 0);
                    if (!styles.containsKey(styleId)) throw fail("服务栏目不存在");
                    for (int id : children.getOrDefault(styleId, List.of())) out.add(serviceJson(id, u, true));
                } else {
                    int menuId = num(p, "menuId", 1);
                    for (int id : tops) {
                        if (styles.get(id).get("menuId").getAsInt() == menuId) out.add(serviceJson(id, u, true));
                    }
                }
                return out;
            }
            case "common/getAppServiceByStyleId": {
                User u = optional(p);
                int styleId = num(p, "styleId", 0);
                if (!styles.containsKey(styleId)) throw fail("服务栏目不存在");
                List<JsonObject> out = new ArrayList<>();
                for (int id : children.getOrDefault(styleId, List.of())) {
                    JsonObject s = styles.get(id);
                    boolean def = intOf(s, "isDefaultSubscribe", 0) == 1;
                    out.add(obj("id", id, "style", s.get("style"), "styleName", s.get("styleName"), "styleIconUrl", s.get("styleIconUrl"),
                            "orderNum", s.get("orderNum"), "styleType", s.get("styleType"), "styleRemark", s.get("styleRemark"),
                            "isDefaultSubscribe", def ? 1 : 0, "subscribeStatus", def || u != null && u.subs.contains(id) ? 1 : 0));
                }
                return out;
            }
            case "user/saveCustomerSubscribeServiceStyle":
            case "common/user/deleteCustomerSubscribeServiceStyle": {
                User u = need(p);
                int id = num(p, "styleId", 0);
                JsonObject s = styles.get(id);
                if (s == null || s.get("parentId").getAsInt() == 0) throw fail("服务不存在");
                if (intOf(s, "isDefaultSubscribe", 0) == 1) throw fail("默认服务不能更改订阅");
                if (path.startsWith("user/")) {
                    if (!u.subs.add(id)) throw fail("已订阅该服务");
                    return new Reply(1, "订阅成功", null);
                }
                if (!u.subs.remove(id)) throw fail("未订阅该服务");
                return new Reply(1, "取消订阅成功", null);
            }
            case "common/searchForApp": return search(p);
            case "version/getLastestVersion": return version.deepCopy();
            default:
                throw fail("接口不存在: " + path);
        }
    }

    private static Object getCode(Map<String, String> p) {
        String phone = str(p, "user");
        int type = num(p, "type", 1);
        checkPhone(phone);
        if (type == 1 && byMobile(phone) != null) throw fail("该手机号已注册");
        if (type == 2 && byMobile(phone) == null) throw fail("该手机号未注册");
        Code c = new Code();
        c.code = String.format("%06d", RANDOM.nextInt(1000000));
        c.at = System.currentTimeMillis();
        codes.put(phone + "#" + type, c);
        // Unlike a real SMS gateway, no message is sent here: the code only goes to standard
        // output, and lastCode reads it back.
        System.out.println("[backend] SMS to " + phone + " (type " + type + "): 验证码 " + c.code + "，10分钟内有效");
        return new Reply(1, "验证码已发送", null);
    }

    private static void checkCode(String phone, int type, String code) {
        Code c = codes.get(phone + "#" + type);
        if (code.isEmpty()) throw fail("请输入验证码");
        if (c == null) throw fail("请先获取验证码");
        if (System.currentTimeMillis() - c.at > CODE_TTL_MS) throw fail("验证码已过期，请重新获取");
        if (!c.code.equals(code)) throw fail("验证码错误");
    }

    private static Object register(Map<String, String> p) {
        String phone = str(p, "user"), pass = str(p, "pass");
        checkPhone(phone);
        if (byMobile(phone) != null) throw fail("该手机号已注册");
        checkCode(phone, 1, str(p, "code"));
        checkPassword(pass);
        codes.remove(phone + "#1");
        User u = newUser(phone, pass);
        return new Reply(1, "注册成功", obj("customerId", String.valueOf(u.id)));
    }

    /** type 1 password, 2 SMS code (ret 2 when the phone is new), 3 code plus a password to set. */
    private static Object authorize(Map<String, String> p) {
        String phone = str(p, "user");
        int type = num(p, "type", p.containsKey("code") && !p.containsKey("pass") ? 2 : 1);
        checkPhone(phone);
        User u = byMobile(phone);
        if (type == 1) {
            if (str(p, "pass").isEmpty()) throw fail("请输入密码");
            if (u == null) throw fail("该账号未注册");
            if (!u.password.equals(str(p, "pass"))) throw fail("密码错误");
        } else {
            checkCode(phone, 3, str(p, "code"));
            if (type == 3) {
                checkPassword(str(p, "pass"));
                if (u == null) u = newUser(phone, str(p, "pass"));
                else u.password = str(p, "pass");
                codes.remove(phone + "#3");
            } else if (u == null) {
                throw new Reply(2, "该手机号未注册，请设置登录密码", null);
            } else {
                codes.remove(phone + "#3");
            }
        }
        if (u.token != null) tokens.remove(u.token);
        u.token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(u.token, u);
        return new Reply(1, "登录成功", userJson(u, true));
    }

    /** With a code (type 2) for a forgotten password, or without one for the logged-in owner. */
    private static Object resetPass(Map<String, String> p) {
        String phone = str(p, "user"), pass = str(p, "pass");
        checkPhone(phone);
        User u = byMobile(phone);
        if (u == null) throw fail("该账号未注册");
        if (p.containsKey("code")) {
            checkCode(phone, 2, str(p, "code"));
            codes.remove(phone + "#2");
            checkPassword(pass);
            tokens.remove(u.token);
            u.token = null;
        } else {
            if (need(p) != u) throw fail("只能修改本人账号的密码");
            checkPassword(pass);
        }
        u.password = pass;
        return new Reply(1, "密码重置成功", null);
    }

    private static Object submitAuthentication(User u, Map<String, String> p, Map<String, Blob> parts) {
        if (u.auth.equals("1")) throw fail("您已完成实名认证");
        if (u.auth.equals("2")) throw fail("实名认证审核中，请耐心等待");
        String name = str(p, "realName"), idNumber = str(p, "idNumber");
        if (name.isEmpty()) throw fail("请填写真实姓名");
        if (!validIdCard(idNumber)) throw fail("身份证号码不正确");
        String[][] need = {{"frontSide", "请上传身份证正面照"}, {"backSide", "请上传身份证背面照"}, {"handHeld", "请上传手持身份证照"}};
        for (String[] n : need) {
            if (!parts.containsKey(n[0]) || parts.get(n[0]).bytes.length == 0) throw fail(n[1]);
        }
        for (String[] n : need) store(parts.get(n[0]));
        u.realName = name;
        u.idNumber = idNumber.toUpperCase();
        u.auth = "2";
        message(u, "实名认证申请已提交", "您的实名认证申请已提交，请等待审核。", 0);
        return new Reply(1, "申请提交成功", null);
    }

    private static Object saveCertificate(User u, Map<String, String> p) {
        int type = num(p, "Type", num(p, "type", 0));
        if (type < 1 || type > 3) throw fail("证件类型不正确");
        if (str(p, "realName").isEmpty()) throw fail("请输入姓名");
        if (type != 3 && !validIdCard(str(p, "idNumber"))) throw fail("身份证号码不正确");
        if (type != 1 && str(p, "certNumber").isEmpty()) throw fail("请填写证件号码");
        JsonObject card = obj("type", type);
        String[] keys = {"realName", "customerSex", "nation", "birthDate", "address", "idNumber", "signUnit", "validityTime",
                "certNumber", "issueBank", "country", "fileNumber", "driveModel", "driveRecord", "picUrls"};
        for (String k : keys) {
            String cap = Character.toUpperCase(k.charAt(0)) + k.substring(1);
            card.addProperty(k, p.containsKey(k) ? str(p, k) : str(p, cap));
        }
        u.cards.put(type, card);
        return new Reply(1, "保存成功", null);
    }

    private static Object getInfo(Map<String, String> p) {
        User u = optional(p);
        int infoType = num(p, "infoType", 1), sectionId = num(p, "sectionId", 0);
        int page = Math.max(1, num(p, "page", 1)), size = Math.max(1, num(p, "pageSize", 10));
        int cursor = num(p, "publishOrderNum", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject o : infos) {
            if (intOf(o, "infoType", 1) != infoType || sectionId > 0 && intOf(o, "sectionId", 0) != sectionId) continue;
            if (infoType == 1 && u != null && !u.sources.contains(intOf(o, "sourceId", 0))) continue;
            all.add(o);
        }
        List<JsonObject> pageItems = new ArrayList<>();
        int skip = cursor > 0 ? 0 : (page - 1) * size;
        for (JsonObject o : all) {
            if (cursor > 0 && o.get("publishOrderNum").getAsInt() >= cursor) continue;
            if (skip-- > 0) continue;
            if (pageItems.size() == size) break;
            JsonObject item = o.deepCopy();
            item.addProperty("readStatus", u != null && u.read.contains(o.get("id").getAsInt()) ? 2 : 1);
            pageItems.add(item);
        }
        return obj("page_count", (all.size() + size - 1) / size, "total", all.size(), "list", pageItems);
    }

    private static Object search(Map<String, String> p) {
        String text = str(p, "text").toLowerCase();
        if (text.isEmpty()) throw fail("请输入搜索内容");
        User u = optional(p);
        List<JsonObject> services = new ArrayList<>(), news = new ArrayList<>(), notices = new ArrayList<>();
        for (JsonObject s : styles.values()) {
            if (s.get("parentId").getAsInt() != 0 && s.get("styleName").getAsString().toLowerCase().contains(text)) {
                services.add(serviceJson(s.get("id").getAsInt(), u, false));
            }
        }
        for (JsonObject o : infos) {
            if (!o.get("title").getAsString().toLowerCase().contains(text)) continue;
            JsonObject item = obj("id", o.get("id"), "title", o.get("title"), "url", o.get("url"), "coverImgUrl", o.get("coverImgUrl"),
                    "publishTime", o.get("publishTime"), "org", o.get("org"));
            int type = intOf(o, "infoType", 1);
            if (type == 1) news.add(item);
            else if (type == 2) notices.add(item);
        }
        return obj("services", services, "infos", obj("list", news), "messages", obj("list", notices));
    }

    // ------------------------------------------------------------------ helpers

    /** A service or section shaped as AppServiceBean; a hot (style 6) section lists default plus subscribed children. */
    private static JsonObject serviceJson(int id, User u, boolean withChildren) {
        JsonObject s = styles.get(id).deepCopy();
        if (withChildren) {
            JsonArray kids = new JsonArray();
            boolean hot = s.get("style").getAsInt() == 6 && s.get("parentId").getAsInt() == 0;
            for (int kid : children.getOrDefault(id, List.of())) {
                JsonObject k = styles.get(kid);
                if (hot && intOf(k, "isDefaultSubscribe", 0) != 1 && (u == null || !u.subs.contains(kid))) continue;
                kids.add(k.deepCopy());
            }
            s.add("childStyleList", kids);
        }
        return s;
    }

    private static JsonObject userJson(User u, boolean withToken) {
        JsonObject o = obj("id", u.id, "customerMobile", u.mobile, "customerNickName", u.nick, "customerSex", u.sex,
                "icoUrl", u.ico, "address", u.address, "realName", u.realName, "idNumber", u.idNumber, "isAuthentication", u.auth);
        if (withToken) o.addProperty("token", u.token);
        return o;
    }

    /** The user a token names: none sent answers "please log in", a wrong or stale one ret -10. */
    private static User need(Map<String, String> p) {
        String token = str(p, "token");
        if (token.isEmpty()) throw fail("请先登录");
        User u = tokens.get(token);
        int id = num(p, "id", 0);
        if (u == null || id != 0 && id != u.id) throw new Reply(-10, "登录已失效，请重新登录", null);
        return u;
    }

    /** The logged-in user if a valid token is sent, else nobody (public endpoints). */
    private static User optional(Map<String, String> p) {
        User u = tokens.get(str(p, "token"));
        return u != null && (num(p, "id", 0) == 0 || num(p, "id", 0) == u.id) ? u : null;
    }

    /** Nobody when no token is sent, but a wrong token still answers ret -10. */
    private static User optionalStrict(Map<String, String> p) {
        return str(p, "token").isEmpty() ? null : need(p);
    }

    /** The user named by customerId (calls that send no token), checked against a token if one is sent. */
    private static User customer(Map<String, String> p) {
        if (!str(p, "token").isEmpty()) {
            User u = need(p);
            if (p.containsKey("customerId") && num(p, "customerId", 0) != u.id) throw fail("无权访问该用户数据");
            return u;
        }
        User u = users.get(num(p, "customerId", 0));
        if (u == null) throw fail("请先登录");
        return u;
    }

    private static User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private static Set<Integer> choose(List<JsonObject> table, List<Integer> chosen, String lockKey, int lockValue) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject s : table) {
            int id = s.get("id").getAsInt();
            if (chosen.contains(id) || intOf(s, lockKey, 0) == lockValue) out.add(id);
        }
        return out;
    }

    private static JsonObject paged(List<JsonObject> all, int page, int size) {
        size = Math.max(1, size);
        int from = Math.min(all.size(), (Math.max(1, page) - 1) * size), to = Math.min(all.size(), from + size);
        return obj("page_count", (all.size() + size - 1) / size, "total", all.size(), "list", new ArrayList<>(all.subList(from, to)));
    }

    private static String store(Blob b) {
        String ext = b.name != null && b.name.lastIndexOf('.') >= 0 ? b.name.substring(b.name.lastIndexOf('.')) : "";
        String name = "f" + (nextFile++) + ext.replaceAll("[^A-Za-z0-9.]", "");
        files.put(name, b);
        return BASE + "/files/" + name;
    }

    private static JsonObject info(int id) {
        for (JsonObject o : infos) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    private static String name(List<JsonObject> table, int id) {
        for (JsonObject o : table) if (o.get("id").getAsInt() == id) return o.get("name").getAsString();
        return "";
    }

    private static void checkPhone(String phone) {
        if (phone.isEmpty()) throw fail("请输入手机号");
        if (!phone.matches("^1\\d{10}$")) throw fail("手机号格式不正确");
    }

    private static void checkPassword(String pass) {
        if (!pass.matches("^(?=.*\\d)(?=.*[A-Za-z])[A-Za-z0-9]{6,16}$")) throw fail("密码须为6-16位数字和字母的组合");
    }

    private static boolean validIdCard(String id) {
        if (id.matches("^\\d{15}$")) return true;
        if (!id.matches("^\\d{17}[\\dXx]$")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return Character.toUpperCase(id.charAt(17)) == "10X98765432".charAt(sum % 11);
    }

    private static Reply fail(String msg) {
        return new Reply(0, msg, null);
    }

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || v.equals("null") ? "" : v.trim();
    }

    private static int num(Map<String, String> p, String key, int def) {
        return toInt(str(p, key), def);
    }

    private static int toInt(String s, int def) {
        try {
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static List<Integer> ids(String s) {
        List<Integer> out = new ArrayList<>();
        for (String part : s.split(",")) {
            int v = toInt(part.trim(), -1);
            if (v >= 0) out.add(v);
        }
        return out;
    }

    private static int intOf(JsonObject o, String key, int def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : def;
    }

    private static void fill(JsonObject o, String key, Object value) {
        if (!o.has(key)) o.add(key, tree(value));
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    private static JsonElement tree(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v);
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
