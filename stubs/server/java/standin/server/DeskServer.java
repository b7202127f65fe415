/*
 * Stand-in for the desktop service's backend: the HTTP API that the app calls for login, desktops,
 * notices, versions, work sheets and telemetry. The real backend manages remote desktops on other
 * machines, so tests and the README start command run this small server on 127.0.0.1 instead. Its
 * answers are computed from stubs/server/data.json and from what the app sends; every piece of state
 * (users, desks, tokens, captchas, sent validate codes, logs, work sheets, uploads, reports) lives in
 * one JSON tree, which data() hands to tests.
 */
package standin.server;

import cn.com.chinatelecom.account.lib.auth.CtAuth;
import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

public final class DeskServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern APK = Pattern.compile("/api/cdserv/client/(\\d+)/download");
    private static final String JSON = "application/json;charset=utf-8";
    private static final String EXPIRED = "登录已过期，请重新登录";
    /** The captcha's characters and their seven-segment shapes (bits: top, upper right, lower right, bottom, lower left, upper left, middle). */
    private static final String CODE_CHARS = "23456789ACEFHJLPU";
    private static final int[] SEGMENTS = {0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F, 0x77, 0x39, 0x79, 0x71, 0x76, 0x1E, 0x38, 0x73, 0x3E};

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject db;
    private final Path uploads;
    private final SpeedTestServer speedTest;
    private final Random random = new Random();

    /** An answer with a non-zero code (and the HTTP status to send it with). */
    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(String code, String msg) { this(200, code, msg); }

        Fail(int status, String code, String msg) { super(msg); this.status = status; this.code = code; }
    }

    /** One request: query + form/JSON fields in p, the JSON body, uploaded files, headers. */
    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String> fileNames = new ArrayList<>();
        final List<byte[]> files = new ArrayList<>();
        final Headers headers;
        JsonElement json;

        Req(Headers headers) { this.headers = headers; }

        String get(String key) { return p.getOrDefault(key, ""); }

        String header(String key) { String v = headers.getFirst(key); return v == null ? "" : v; }
    }

    private DeskServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "desk-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        Path file = Paths.get(System.getProperty("standin.server.data", "stubs/server/data.json"));
        db = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        speedTest = new SpeedTestServer();
        resolve(db, now(), Map.of("{server}", url(), "{speedtest}", String.valueOf(speedTest.port())));
        uploads = Files.createTempDirectory("desk-server-uploads");
        http.start();
    }

    public static DeskServer start(int port) {
        try {
            return new DeskServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    /** The live state; lock on it while changing it from a test. */
    public JsonObject data() { return db; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        speedTest.stop();
        try (var files = Files.list(uploads)) {
            for (Path f : (Iterable<Path>) files::iterator) Files.delete(f);
            Files.delete(uploads);
        } catch (IOException ignored) {
            // a temp directory left behind does no harm
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    /** Turns each "xDays" member (days from now) into "x" (epoch ms), each "{server}" value into the URL and "{speedtest}" into the speed-test port. */
    private static void resolve(JsonElement e, long now, Map<String, String> vars) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(c -> resolve(c, now, vars));
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(k);
            if (k.endsWith("Days") && v.isJsonPrimitive()) o.addProperty(k.substring(0, k.length() - 4), now + (long) (v.getAsDouble() * 86_400_000L));
            else if (v.isJsonPrimitive() && vars.containsKey(v.getAsString())) o.addProperty(k, vars.get(v.getAsString()));
            else resolve(v, now, vars);
        }
    }

    private void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath();
        try {
            Req r = parse(x);
            Matcher apk = APK.matcher(path);
            if (apk.matches()) send(x, 200, "application/vnd.android.package-archive", apk(Integer.parseInt(apk.group(1))));
            else if (path.equals("/api/auth/client/captcha")) send(x, 200, "image/jpeg", captcha(r));
            else {
                Object data;
                synchronized (db) { data = route(path, r); }
                send(x, 200, JSON, envelope("0", "成功", data));
            }
        } catch (Fail f) {
            send(x, f.status, JSON, envelope(f.code, f.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, JSON, envelope("50000", e.toString(), null));
        }
    }

    private Object route(String path, Req r) {
        return switch (path) {
            case "/api/cdserv/client/version" -> version(r);
            case "/api/auth/client/login" -> login(r);
            case "/api/auth/client/secretFreeLogin" -> secretFreeLogin(r);
            case "/api/auth/client/validateCode/sendValidateCode" -> sendCode(r);
            case "/api/auth/client/validateCode/checkValidateCode" -> checkCode(r);
            case "/api/auth/client/validateCode/forgetPassword" -> forgetPassword(r);
            case "/api/auth/client/resetPassword" -> resetPassword(r);
            case "/api/cdserv/client/getLogs" -> page(logs(r, null), r.get("pageNum"), r.get("pageSize"));
            case "/api/cdserv/client/searchLogs" -> searchLogs(r);
            case "/api/desktop/client/list" -> deskList(r);
            case "/api/desktop/client/select" -> select(r);
            case "/api/desktop/client/tryout", "/api/desktop/client/status" -> tryout(r);
            case "/api/desktop/client/operate" -> operate(r);
            case "/api/cdserv/client/software/pageVersion" -> page(list("versions").stream()
                    .sorted(byLong("versionCode").reversed())
                    .map(v -> copy(v, "versionId=softwareVersionId", "versionCode=versionName", "publishDate", "content=versionDesc"))
                    .collect(Collectors.toList()), r.get("page"), r.get("pageSize"));
            case "/api/cdserv/client/notice/page" -> noticePage(r);
            case "/api/cdserv/client/notice/get" -> notice(r);
            case "/api/wsheet/client/createWorkSheet" -> createSheet(r);
            case "/api/wsheet/client/uploadWsheetFile" -> upload(r);
            case "/api/wsheet/client/qryWorkSheet" -> querySheets(r);
            case "/api/cdserv/client/report" -> report(r);
            default -> throw new Fail(404, "40400", "接口不存在: " + path);
        };
    }

    // ---- update ----

    /** The newest version; forced when any version newer than the client's (CTG-VERSION = a versionName) is forced. */
    private Object version(Req r) {
        List<JsonObject> versions = list("versions");
        long client = versions.stream().filter(v -> str(v, "versionName").equals(r.header("CTG-VERSION")))
                .mapToLong(v -> v.get("versionCode").getAsLong()).findFirst().orElse(0);
        JsonObject newest = versions.stream().max(byLong("versionCode")).orElse(null);
        if (newest == null) return null;
        boolean forced = versions.stream().anyMatch(v -> v.get("versionCode").getAsLong() > client && "1".equals(str(v, "forceUpdate")));
        return put(copy(newest, "softwareVersionId", "versionCode", "versionName", "versionDesc"), "forceUpdate", forced ? "1" : "0",
                "sysVersions", new JsonArray(), "dependentSysVersions", new JsonArray());
    }

    private byte[] apk(int id) {
        JsonObject v;
        synchronized (db) { v = find("versions", o -> o.get("softwareVersionId").getAsInt() == id); }
        if (v == null) throw new Fail(404, "40400", "版本不存在");
        // The download is not a real Android package: a text header naming the version, then
        // filler bytes (i * 31 + id), apkBytes long or 65536 by default, so it can be fetched and
        // saved but not installed.
        byte[] b = new byte[db.has("apkBytes") ? db.get("apkBytes").getAsInt() : 65536];
        byte[] head = ("stand-in apk " + str(v, "versionName") + "\n").getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) b[i] = i < head.length ? head[i] : (byte) (i * 31 + id);
        return b;
    }

    // ---- account ----

    /** password is the upper-case MD5 of the user's password; after a wrong one the next login must carry the captcha. */
    private Object login(Req r) {
        String account = r.get("userAccount");
        JsonObject u = find("users", o -> !account.isEmpty() && (account.equals(str(o, "userAccount")) || account.equals(str(o, "mobilephone"))));
        if (u == null) throw new Fail("51001", "用户名或密码错误");
        if (u.has("captchaRequired")) {
            JsonElement want = obj("captchas").remove(account);
            if (want == null || !want.getAsString().equalsIgnoreCase(r.get("captchaCode"))) throw new Fail("51040", "验证码错误，请重新输入");
        }
        if (!md5(str(u, "password")).equalsIgnoreCase(r.get("password"))) {
            u.addProperty("captchaRequired", true);
            throw new Fail("51040", "用户名或密码错误，请输入验证码");
        }
        u.remove("captchaRequired");
        return session(u, r, "0");
    }

    /** accessToken is what the CtAuth stand-in hands out: "ctauth-" + the phone number. */
    private Object secretFreeLogin(Req r) {
        String token = r.get("accessToken");
        JsonObject u = token.startsWith(CtAuth.TOKEN_PREFIX) ? find("users", o -> token.substring(CtAuth.TOKEN_PREFIX.length()).equals(str(o, "mobilephone"))) : null;
        if (u == null) throw new Fail("-39", "免密登录认证失败");
        return session(u, r, r.get("loginUserType"));
    }

    private JsonObject session(JsonObject u, Req r, String loginUserType) {
        String token = issueToken(u);
        log(u, r, "");
        return put(copy(u, "email", "mobilephone", "secretKey", "tenantId", "tenantName", "userAccount", "userId", "userName"),
                "deviceType", r.get("deviceType"), "loginUserType", loginUserType, "timestamp", String.valueOf(now()), "token", token);
    }

    /** A new code for userInfo (the account typed), drawn as a JPEG of width x height pixels; font-free (seven-segment characters). */
    private byte[] captcha(Req r) {
        String code = "";
        for (int i = 0; i < 4; i++) code += CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length()));
        synchronized (db) { obj("captchas").addProperty(r.get("userInfo"), code); }
        int w = Math.max(40, Math.min(400, num(r.get("width"), 100))), h = Math.max(20, Math.min(200, num(r.get("height"), 40)));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xEEF2F7));
        g.fillRect(0, 0, w, h);
        for (int i = 0; i < 6; i++) {
            g.setColor(new Color(random.nextInt(0xFFFFFF)));
            g.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h));
        }
        int cw = w / 8, ch = h * 3 / 5, t = Math.max(2, ch / 8), y = h / 5;
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(128), random.nextInt(128), random.nextInt(128)));
            int x = w * i / code.length() + w / 16, mask = SEGMENTS[CODE_CHARS.indexOf(code.charAt(i))];
            int[][] bars = {{x, y, cw, t}, {x + cw - t, y, t, ch / 2}, {x + cw - t, y + ch / 2, t, ch - ch / 2}, {x, y + ch - t, cw, t},
                    {x, y + ch / 2, t, ch - ch / 2}, {x, y, t, ch / 2}, {x, y + (ch - t) / 2, cw, t}};
            for (int b = 0; b < 7; b++) if ((mask >> b & 1) != 0) g.fillRect(bars[b][0], bars[b][1], bars[b][2], bars[b][3]);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** type "1" = mobilePhone, "2" = mailUrl. */
    private static String target(Req r) { return "1".equals(r.get("type")) ? r.get("mobilePhone") : r.get("mailUrl"); }

    private JsonObject userByTarget(Req r) {
        String key = "1".equals(r.get("type")) ? "mobilephone" : "email", to = target(r);
        return find("users", o -> !to.isEmpty() && to.equals(str(o, key)));
    }

    /** The code goes to the "outbox" (and stdout), as an SMS or mail would; the answer is its key. */
    private Object sendCode(Req r) {
        if (userByTarget(r) == null) throw new Fail("51101", "该账号未注册");
        JsonObject c = put(new JsonObject(), "key", UUID.randomUUID().toString(), "to", target(r),
                "code", String.format("%06d", random.nextInt(1_000_000)), "expires", now() + 300_000);
        arr("outbox").add(c);
        System.out.println("[stand-in server] validate code for " + target(r) + ": " + str(c, "code"));
        return str(c, "key");
    }

    /** A right code for key (once, within 5 minutes) gives the sign that forgetPassword needs. */
    private Object checkCode(Req r) {
        JsonObject c = find("outbox", o -> str(o, "key").equals(r.get("key")) && str(o, "to").equals(target(r)));
        if (c == null || c.has("sign") || c.get("expires").getAsLong() < now() || !str(c, "code").equals(r.get("validateCode")))
            throw new Fail("51102", "验证码错误或已过期");
        c.addProperty("sign", UUID.randomUUID().toString());
        return str(c, "sign");
    }

    private Object forgetPassword(Req r) {
        JsonObject c = find("outbox", o -> !r.get("sign").isEmpty() && str(o, "sign").equals(r.get("sign")) && str(o, "to").equals(target(r)));
        if (c == null || c.has("done") || c.get("expires").getAsLong() < now()) throw new Fail("51103", "重置凭证无效，请重新获取验证码");
        if (r.get("password").isEmpty()) throw new Fail("51105", "新密码不能为空");
        userByTarget(r).addProperty("password", r.get("password"));
        c.addProperty("done", true);
        return null;
    }

    /** Old and new passwords come in plain text. */
    private Object resetPassword(Req r) {
        JsonObject u = find("users", o -> str(o, "userAccount").equals(r.get("username")));
        if (u == null || !str(u, "password").equals(r.get("password"))) throw new Fail("51104", "原密码错误");
        if (r.get("newPassword").isEmpty()) throw new Fail("51105", "新密码不能为空");
        u.addProperty("password", r.get("newPassword"));
        return true;
    }

    // ---- tokens, users and login logs ----

    private String issueToken(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        obj("tokens").add(token, put(new JsonObject(), "userId", str(u, "userId"), "expires", now() + db.get("tokenMinutes").getAsLong() * 60_000));
        return token;
    }

    /** The user's live token (a new one if none): login issues it, select hands it to the app, which sends it back as X-AUTH-TOKEN. */
    private String tokenFor(JsonObject u) {
        for (Map.Entry<String, JsonElement> e : obj("tokens").entrySet()) {
            JsonObject t = e.getValue().getAsJsonObject();
            if (str(t, "userId").equals(str(u, "userId")) && t.get("expires").getAsLong() > now()) return e.getKey();
        }
        return issueToken(u);
    }

    /** A non-empty X-AUTH-TOKEN must be a live token (else 40010); without one the CTG-USERID header names the user. */
    private JsonObject user(Req r) {
        String token = r.header("X-AUTH-TOKEN"), id;
        if (!token.isEmpty()) {
            JsonElement t = obj("tokens").get(token);
            if (t == null || t.getAsJsonObject().get("expires").getAsLong() < now()) throw new Fail("40010", EXPIRED);
            id = str(t.getAsJsonObject(), "userId");
        } else id = r.header("CTG-USERID");
        JsonObject u = find("users", o -> !id.isEmpty() && id.equals(str(o, "userId")));
        if (u == null) throw new Fail("40010", EXPIRED);
        return u;
    }

    private void log(JsonObject u, Req r, String desktopId) {
        arr("logs").add(put(new JsonObject(), "userId", str(u, "userId"), "desktopId", desktopId, "deviceType", r.get("deviceType"),
                "deviceName", r.get("deviceName"), "userName", str(u, "userName"), "loginTime", now()));
    }

    /** The user's logs (of the desk, when desktopId is sent; of the day, if given), newest first, times as strings of ms. */
    private List<JsonObject> logs(Req r, LocalDate day) {
        String uid = str(user(r), "userId"), desk = r.get("desktopId");
        ZoneId zone = ZoneId.systemDefault();
        long from = day == null ? Long.MIN_VALUE : day.atStartOfDay(zone).toInstant().toEpochMilli();
        long to = day == null ? Long.MAX_VALUE : day.plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        return list("logs").stream().filter(l -> uid.equals(str(l, "userId")) && (desk.isEmpty() || desk.equals(str(l, "desktopId")))
                        && l.get("loginTime").getAsLong() >= from && l.get("loginTime").getAsLong() < to)
                .sorted(byLong("loginTime").reversed())
                .map(l -> put(copy(l, "deviceType", "deviceName", "userName"), "loginTime", str(l, "loginTime"), "logoutTime", str(l, "logoutTime")))
                .collect(Collectors.toList());
    }

    private Object searchLogs(Req r) {
        try {
            return logs(r, LocalDate.parse(r.get("oneDay")));
        } catch (java.time.DateTimeException e) {
            throw new Fail("40000", "日期格式应为 yyyy-MM-dd");
        }
    }

    // ---- desktops (status "0" stopped, "1" running, "2" starting until readyAt) ----

    private Object deskList(Req r) {
        String uid = str(user(r), "userId");
        JsonArray desks = new JsonArray();
        for (JsonObject d : list("desktops")) {
            if (!uid.equals(str(d, "userId"))) continue;
            refresh(d);
            desks.add(copy(d, "desktopId", "desktopName", "flavorName", "imageName", "osType", "osName", "osBit", "cpuCore", "memoryGB",
                    "rootDiskGB", "dataDiskGB", "status", "summary"));
        }
        return put(new JsonObject(), "desktopList", desks, "desktopPoolList", new JsonArray());
    }

    /** The user's own desk, or the try-out desk lent to the user. */
    private JsonObject desk(Req r, JsonObject u) {
        String uid = str(u, "userId");
        JsonObject d = find("desktops", o -> str(o, "desktopId").equals(r.get("desktopId")) && (uid.equals(str(o, "userId")) || uid.equals(str(o, "visitor"))));
        if (d == null) throw new Fail("52001", "桌面不存在");
        return d;
    }

    private void boot(JsonObject d) {
        put(d, "status", "2", "readyAt", now() + db.get("bootSeconds").getAsLong() * 1000);
    }

    private static void refresh(JsonObject d) {
        if ("2".equals(str(d, "status")) && d.get("readyAt").getAsLong() <= now()) d.addProperty("status", "1");
    }

    /** A stopped desk is started; while it starts the answer is 52100, then the connection details. */
    private Object select(Req r) {
        JsonObject u = user(r), d = desk(r, u);
        if ("0".equals(str(d, "status"))) boot(d);
        refresh(d);
        if (!"1".equals(str(d, "status"))) throw new Fail("52100", "桌面正在启动，请稍候");
        log(u, r, str(d, "desktopId"));
        return detail(d, u);
    }

    /** DeskDetailData: SPICE (and LVS, speed test) at the data's host (inside: internalHost, if given), the desk's port, PEM texts in Base64. */
    private JsonObject detail(JsonObject d, JsonObject u) {
        long restTryoutTime = d.has("tryoutType") ? restTryout(u) : 0;
        JsonObject s = db.getAsJsonObject("spice"), o = new JsonObject();
        String host = str(s, "host"), port = str(d, "spicePort"), inside = s.has("internalHost") ? str(s, "internalHost") : host;
        for (String pem : new String[]{"caCert", "clientCert", "clientKey"})
            o.addProperty(pem, Base64.getEncoder().encodeToString(str(s, pem).getBytes(StandardCharsets.UTF_8)));
        return put(o, "desktopId", str(d, "desktopId"), "subject", str(s, "subject"), "host", host, "port", port,
                "internalIp", inside, "internalPort", port, "extranetIpAddr", host, "token", tokenFor(u), "waterMark", str(d, "waterMark"),
                "timestamp", now(), "status", str(d, "status"), "filterString", str(d, "filterString"), "restTryoutTime", restTryoutTime,
                "networkSpeedTestUrl", host + ":" + str(s, "speedTestPort"), "spiceLvsEnable", num(str(d, "spiceLvsEnable"), 0),
                "spiceLvsInHost", inside + ":" + port, "spiceLvsInHostBak", "", "spiceLvsOutHost", host + ":" + port, "spiceLvsOutHostBak", "");
    }

    /** Seconds left of the user's try-out allowance (tryoutSeconds), counted from the first try-out. */
    private static long restTryout(JsonObject u) {
        if (!u.has("tryoutStart")) u.addProperty("tryoutStart", now());
        long used = (now() - u.get("tryoutStart").getAsLong()) / 1000;
        return Math.max(0, num(str(u, "tryoutSeconds"), 0) - used);
    }

    /** DeskVisitorData. Without desktopId a try-out desk of tryoutType is lent; desktopInfo is left out while the desk starts. */
    private Object tryout(Req r) {
        JsonObject u = user(r), d, o = new JsonObject();
        String uid = str(u, "userId"), retry = r.get("desktopId");
        if (retry.isEmpty()) {
            if (restTryout(u) == 0) return put(o, "desktopInfo", put(new JsonObject(), "restTryoutTime", 0));
            d = find("desktops", x -> x.has("tryoutType") && str(x, "tryoutType").equals(r.get("tryoutType"))
                    && (str(x, "visitor").isEmpty() || uid.equals(str(x, "visitor"))));
            if (d == null) throw new Fail("52200", "暂无可用的试用桌面");
            d.addProperty("visitor", uid);
            if ("0".equals(str(d, "status"))) boot(d);
        } else d = desk(r, u);
        refresh(d);
        put(o, "desktopId", str(d, "desktopId"), "goingRetry", !retry.isEmpty());
        if ("1".equals(str(d, "status"))) o.add("desktopInfo", detail(d, u));
        return o;
    }

    /** operationType 1 power up, 2 power down, 3 restart, 6 system recovery; the desk keeps the last one as lastOperation. */
    private Object operate(Req r) {
        JsonObject d = desk(r, user(r));
        switch (r.get("operationType")) {
            case "1", "3", "6" -> boot(d);
            case "2" -> d.addProperty("status", "0");
            default -> throw new Fail("52002", "不支持的操作类型");
        }
        d.addProperty("lastOperation", r.get("operationType"));
        return true;
    }

    // ---- notices (haveRead per user; notice/get marks it) ----

    private String optionalUserId(Req r) {
        try {
            return str(user(r), "userId");
        } catch (Fail f) {
            return "";
        }
    }

    private static boolean read(JsonObject n, String uid) {
        return n.has("readBy") && n.getAsJsonArray("readBy").contains(new JsonPrimitive(uid));
    }

    private static JsonObject noticeOut(JsonObject n, String uid) {
        return put(copy(n, "msgId", "title", "content", "validTime", "deadlineTime", "alertPopup"), "haveRead", read(n, uid) ? 1 : 0);
    }

    /** The notices valid now, newest first. */
    private Object noticePage(Req r) {
        String uid = optionalUserId(r);
        return page(list("notices").stream().filter(n -> n.get("validTime").getAsLong() <= now() && now() <= n.get("deadlineTime").getAsLong())
                .sorted(byLong("validTime").reversed())
                .map(n -> noticeOut(n, uid)).collect(Collectors.toList()), r.get("page"), r.get("pageSize"));
    }

    private Object notice(Req r) {
        JsonObject n = find("notices", o -> str(o, "msgId").equals(r.get("msgId")));
        if (n == null) throw new Fail("53001", "通知不存在");
        String uid = optionalUserId(r);
        if (!uid.isEmpty() && !read(n, uid)) {
            if (!n.has("readBy")) n.add("readBy", new JsonArray());
            n.getAsJsonArray("readBy").add(uid);
        }
        return noticeOut(n, uid);
    }

    // ---- work sheets (status 200 when posted) and telemetry ----

    private JsonElement body(Req r) {
        if (r.json == null) throw new Fail("40000", "请求内容为空");
        return r.json;
    }

    private Object createSheet(Req r) {
        JsonObject w = body(r).getAsJsonObject().getAsJsonObject("wheetInfo");
        if (w == null || str(w, "wsheetDesc").isBlank() || str(w, "userAcount").isBlank()) throw new Fail("54001", "工单信息不完整");
        if (w.has("fileInfo")) for (JsonElement f : w.getAsJsonArray("fileInfo"))
            if (find("attachments", a -> str(a, "attachId").equals(str(f.getAsJsonObject(), "attachId"))) == null) throw new Fail("54003", "附件不存在");
        String code = String.format("WS%1$tY%1$tm%1$td%2$04d", now(), arr("worksheets").size() + 1);
        arr("worksheets").add(put(w.deepCopy(), "wsheetCode", code, "createdTime", now(), "status", 200));
        return put(new JsonObject(), "wsheetCode", code);
    }

    /** Each part named files is kept (in a temp directory and under "attachments"); the i-th id is the i-th file's. */
    private Object upload(Req r) {
        if (r.files.isEmpty()) throw new Fail("54002", "没有收到文件");
        JsonArray ids = new JsonArray();
        for (int i = 0; i < r.files.size(); i++) {
            long id = 1001 + arr("attachments").size();
            Path file = uploads.resolve(id + "-" + r.fileNames.get(i).replaceAll("[^A-Za-z0-9._-]", "_"));
            try {
                Files.write(file, r.files.get(i));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            arr("attachments").add(put(new JsonObject(), "attachId", id, "fileName", r.fileNames.get(i), "path", file.toString(), "size", r.files.get(i).length));
            ids.add(id);
        }
        return put(new JsonObject(), "attachIds", ids, "retCode", "0", "retMsg", "成功", "wsheetId", "");
    }

    /** The sheets posted under workSheetReqVO.userAcount, newest first; wsheetCode searches code, title and text. */
    private Object querySheets(Req r) {
        JsonObject q = body(r).getAsJsonObject().getAsJsonObject("workSheetReqVO");
        if (q == null) q = new JsonObject();
        String who = str(q, "userAcount"), key = str(q, "wsheetCode");
        return page(list("worksheets").stream().filter(s -> who.equals(str(s, "userAcount")) && (key.isEmpty()
                        || str(s, "wsheetCode").contains(key) || str(s, "wsheetTitle").contains(key) || str(s, "wsheetDesc").contains(key)))
                .sorted(byLong("createdTime").reversed())
                .map(s -> put(new JsonObject(), "workSheetVO", s))
                .collect(Collectors.toList()), str(q, "pageNum"), str(q, "pageSize"));
    }

    /** A JSON array of ReportModel (or one), kept under "reports". */
    private Object report(Req r) {
        JsonElement b = body(r);
        for (JsonElement e : b.isJsonArray() ? b.getAsJsonArray() : List.of(b))
            arr("reports").add(put(e.getAsJsonObject().deepCopy(), "receivedTime", now()));
        return null;
    }

    // ---- helpers ----

    private static long now() { return System.currentTimeMillis(); }

    /** {list, hasNextPage} for page pageNum (from 1) of pageSize (default 10). */
    private static JsonObject page(List<JsonObject> all, String pageNum, String pageSize) {
        int n = Math.max(1, num(pageNum, 1)), size = Math.max(1, num(pageSize, 10));
        JsonArray list = new JsonArray();
        all.stream().skip((long) (n - 1) * size).limit(size).forEach(list::add);
        return put(new JsonObject(), "list", list, "hasNextPage", (long) n * size < all.size());
    }

    /** Adds name/value pairs to o (values as Gson writes them). */
    private static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** A new object with the given members of src; "a=b" copies src's b as a. Absent members are left out. */
    private static JsonObject copy(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            String[] to = k.split("=");
            if (src.has(to[to.length - 1])) o.add(to[0], src.get(to[to.length - 1]));
        }
        return o;
    }

    /** Orders objects by a member that holds epoch ms or a version code. */
    private static Comparator<JsonObject> byLong(String key) {
        return Comparator.comparingLong(o -> o.get(key).getAsLong());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? String.valueOf(e.getAsLong()) : e.getAsString();
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonArray arr(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    private JsonObject obj(String key) {
        if (!db.has(key)) db.add(key, new JsonObject());
        return db.getAsJsonObject(key);
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        arr(key).forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    private JsonObject find(String key, Predicate<JsonObject> test) {
        return list(key).stream().filter(test).findFirst().orElse(null);
    }

    private static byte[] envelope(String code, String msg, Object data) {
        JsonObject o = put(new JsonObject(), "code", code, "msg", msg);
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.getResponseHeaders().set("timestamp", String.valueOf(now()));
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        x.getResponseBody().write(body);
        x.close();
    }

    // ---- request parsing (GET query, form, JSON and multipart bodies alike) ----

    private static Req parse(HttpExchange x) throws IOException {
        Req r = new Req(x.getRequestHeaders());
        form(r.p, x.getRequestURI().getRawQuery());
        byte[] body = x.getRequestBody().readAllBytes();
        String type = r.header("Content-Type"), text = new String(body, StandardCharsets.UTF_8);
        if (type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded")) form(r.p, text);
        else if (type.toLowerCase(Locale.ROOT).startsWith("multipart/")) multipart(r, body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        else if (!text.isBlank()) {
            try {
                r.json = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                throw new Fail(400, "40000", "请求内容不是 JSON");
            }
            if (r.json.isJsonObject()) r.json.getAsJsonObject().entrySet().stream().filter(e -> e.getValue().isJsonPrimitive())
                    .forEach(e -> r.p.put(e.getKey(), e.getValue().getAsString()));
        }
        return r;
    }

    private static void form(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Parts with a filename are files, others fields; ISO-8859-1 keeps the bytes as they are. */
    private static void multipart(Req r, byte[] body, String boundary) {
        Pattern name = Pattern.compile("\\bname=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = part.substring(0, end), content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher n = name.matcher(head), f = file.matcher(head);
            if (f.find()) {
                r.fileNames.add(f.group(1));
                r.files.add(bytes);
            } else if (n.find()) r.p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
