/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on loopback that answers
 * every endpoint of the Retrofit interfaces in com.zalrirel.app.network.api with in-memory state.
 * It issues and checks SMS codes, hands out and checks session tokens, keeps the lawyer's profile,
 * cases and tenders, notices and wallet, and pages its lists. Replies are the JSON envelope
 * {"code", "message", "data"}, the data shaped after the app's own model classes.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalrirel.app.module.home.dataModel.BannerRec;
import com.zalrirel.app.module.home.dataModel.ServerRec;
import com.zalrirel.app.module.home.dataModel.UpdateRec;
import com.zalrirel.app.module.lawcase.dataModel.receive.CaseDetailRec;
import com.zalrirel.app.module.lawcase.dataModel.receive.CaseRec;
import com.zalrirel.app.module.lawcase.dataModel.receive.NationwideArea;
import com.zalrirel.app.module.lawcase.dataModel.receive.NationwideAreaString;
import com.zalrirel.app.module.lawcase.dataModel.receive.TenderLawyerRec;
import com.zalrirel.app.module.user.dataModel.receive.AccountRec;
import com.zalrirel.app.module.user.dataModel.receive.AddEduExpHonorRec;
import com.zalrirel.app.module.user.dataModel.receive.AvatarRec;
import com.zalrirel.app.module.user.dataModel.receive.BasicInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.CaseRecordItemRec;
import com.zalrirel.app.module.user.dataModel.receive.CashRecordRec;
import com.zalrirel.app.module.user.dataModel.receive.ConfigOptionsRec;
import com.zalrirel.app.module.user.dataModel.receive.InviteRec;
import com.zalrirel.app.module.user.dataModel.receive.LawyerInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.MyAssetRec;
import com.zalrirel.app.module.user.dataModel.receive.MyInvitedItemRec;
import com.zalrirel.app.module.user.dataModel.receive.MyNoticeRec;
import com.zalrirel.app.module.user.dataModel.receive.NoticeItemRec;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;
import com.zalrirel.app.module.user.dataModel.receive.RegisterProtocolRec;
import com.zalrirel.app.module.user.dataModel.receive.RegisterTokenRec;
import com.zalrirel.app.module.user.dataModel.receive.SchoolRec;
import com.zalrirel.app.module.user.dataModel.receive.ServerInfoRec;
import com.zalrirel.app.module.user.dataModel.receive.SessionRec;
import com.zalrirel.app.module.user.dataModel.receive.WithdrawRec;
import com.zalrirel.app.payment.result.PayChannelRec;
import com.zalrirel.app.payment.result.WeiXinRec;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.JsonKey;
import unnamed.ResultCodes;

public class BackendServer {
    private static final long TOKEN_SECONDS = 7200;
    private static final long SMS_SECONDS = 300;
    private static final int SMS_PER_DAY = 100;
    private static final BigDecimal DEPOSIT = new BigDecimal("5000.00");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final String PDF = "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    private interface Handler {
        Object handle(Req r);
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<Class<?>, Map<String, Field>> shapes = new HashMap<>();
    private HttpServer http;
    private int port;
    private int nextId = 1000;

    // one map per kind of record
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    /** What each used refresh token was renewed into, so calls that refresh at once get one session. */
    private final Map<String, Map<String, Object>> renewed = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, String> smsSessions = new HashMap<>();
    private final Map<String, String> inbox = new HashMap<>();
    private final Map<String, Integer> smsCounts = new HashMap<>();
    private final Map<String, Map<String, Object>> cases = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> bids = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> caseLogs = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> appointments = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> experiences = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> notices = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> assets = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> cashes = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> invites = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> feedbacks = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> sections = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> shares = new HashMap<>();
    private final Map<String, String> areaNames = new HashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>();
    private final List<Map<String, Object>> areas = new ArrayList<>();
    private final Map<String, String> categories = new LinkedHashMap<>();
    private final Map<String, String> lawyerTypes = new LinkedHashMap<>();
    private final Map<String, String> subjects = new LinkedHashMap<>();
    private final Map<String, String> schools = new LinkedHashMap<>();

    private static final class Session {
        String sid;
        String refresh;
        String userId;
        long expires;
        boolean replaced;
    }

    private static final class Sms {
        String code;
        long expires;
    }

    /** A refusal: the envelope's code and message, no data. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static final class Reply {
        final Object data;
        final String message;
        final Map<String, Object> extra = new LinkedHashMap<>();

        Reply(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private static final class Req {
        String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> body = new HashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        Map<String, Object> user;

        String get(String key) {
            String value = body.get(key);
            return value != null ? value : query.get(key);
        }

        String sid() {
            String sid = query.get("__sid");
            return sid != null && !sid.isEmpty() ? sid : body.get("__sid");
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    public BackendServer() {
        routeUser();
        routeProfile();
        routeCases();
        routeHome();
        routeWallet();
        seed();
    }

    /** Starts on 127.0.0.1 at the given port (0: any free one) and returns the port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::exchange);
        http.start();
        this.port = http.getAddress().getPort();
        return this.port;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The last code "sent" by SMS to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return inbox.get(mobile);
    }

    /**
     * Lets the current sessions expire, as two hours on would: the next call that needs one is
     * answered LOGIN_REQUIRED, and their refresh tokens still renew them.
     */
    public synchronized void expireSession() {
        for (Session s : sessions.values()) {
            s.expires = Math.min(s.expires, now());
        }
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            // the raw target, since java.net.URI reads a path starting "//" as an authority
            String target = ex.getRequestURI().toString();
            int q = target.indexOf('?');
            String query = q < 0 ? null : target.substring(q + 1);
            target = q < 0 ? target : target.substring(0, q);
            String path = URLDecoder.decode(target.replace("+", "%2B"), StandardCharsets.UTF_8)
                    .replaceAll("/+", "/").replaceFirst("^/", "").trim();
            byte[] out;
            String type = "application/json;charset=UTF-8";
            int status = 200;
            synchronized (this) {
                Handler handler = routes.get(path);
                if (handler != null) {
                    Req r = new Req();
                    r.path = path;
                    parseForm(query, r.query);
                    parseBody(ex.getRequestHeaders().getFirst("Content-Type"), raw, r);
                    out = answer(handler, r).getBytes(StandardCharsets.UTF_8);
                } else if (files.containsKey(path)) {
                    out = files.get(path);
                    type = "image/jpeg";
                } else if (path.matches(".*\\.(png|jpe?g|gif)$")) {
                    out = PNG;
                    type = "image/png";
                } else if (path.endsWith(".pdf")) {
                    out = PDF.getBytes(StandardCharsets.ISO_8859_1);
                    type = "application/pdf";
                } else if ("GET".equals(ex.getRequestMethod()) && (path.isEmpty() || path.endsWith(".html"))) {
                    out = "<html><body>stand-in page</body></html>".getBytes(StandardCharsets.UTF_8);
                    type = "text/html;charset=UTF-8";
                } else {
                    status = 404;
                    out = envelope(1, "no such endpoint: " + path, null, null).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            // One request a connection: a kept-alive one that the server drops while idle would
            // leave the app's pooled connection dead.
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(status, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] out = envelope(ResultCodes.DEFAULT_ERROR, String.valueOf(e), null, null).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    private String answer(Handler handler, Req r) {
        try {
            if (r.path.startsWith("member/") || r.path.startsWith("wxpay/")) {
                r.user = users.get(authorize(r.sid()).userId);
            } else {
                Session session = sessions.get(r.sid());
                if (session != null && !session.replaced && session.expires > now()) {
                    r.user = users.get(session.userId);
                }
            }
            Object result = handler.handle(r);
            if (result instanceof Reply) {
                Reply reply = (Reply) result;
                return envelope(ResultCodes.STATUS_OK, reply.message, reply.data, reply.extra);
            }
            return envelope(ResultCodes.STATUS_OK, "操作成功", result, null);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null, null);
        }
    }

    private String envelope(int code, String message, Object data, Map<String, Object> extra) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        if (data != null) {
            json.add("data", gson.toJsonTree(data));
        }
        if (extra != null) {
            for (Map.Entry<String, Object> e : extra.entrySet()) {
                json.add(e.getKey(), gson.toJsonTree(e.getValue()));
            }
        }
        return gson.toJson(json);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(String type, byte[] raw, Req r) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            parseMultipart(type, raw, r);
        } else if (type.contains("json") || text.startsWith("{")) {
            JsonElement json = JsonParser.parseString(text.isEmpty() ? "{}" : text);
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    r.body.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
                }
            }
        } else {
            parseForm(text, r.body);
        }
    }

    private static void parseMultipart(String type, byte[] raw, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) {
            return;
        }
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            String key = name.find() ? name.group(1) : "file";
            String lower = head.toLowerCase();
            if (lower.contains("filename=") || (lower.contains("content-type:") && !lower.contains("text/plain"))) {
                r.files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                r.body.put(key, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- helpers ----

    private void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    private static Reply ok(Object data, String message) {
        return new Reply(data, message);
    }

    private static Fail fail(int code, String message) {
        return new Fail(code, message);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** The wire names of a model's fields: the JsonKey value where there is one, else the name. */
    private Map<String, Field> shape(Class<?> model) {
        return shapes.computeIfAbsent(model, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    JsonKey key = f.getAnnotation(JsonKey.class);
                    fields.put(key != null ? key.value() : f.getName(), f);
                }
            }
            return fields;
        });
    }

    /** The record's values under the model's wire names, each in the model field's type. */
    private Map<String, Object> pick(Class<?> model, Map<String, Object> record) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Field> e : shape(model).entrySet()) {
            Object value = record.get(e.getKey());
            Class<?> type = e.getValue().getType();
            if (value == null) {
                continue;
            }
            if (type == String.class) {
                value = value instanceof BigDecimal ? money((BigDecimal) value) : String.valueOf(value);
            } else if (type == boolean.class || type == Boolean.class) {
                value = Boolean.valueOf(String.valueOf(value));
            } else if (type == int.class || type == Integer.class) {
                value = Integer.valueOf(String.valueOf(value));
            }
            out.put(e.getKey(), value);
        }
        return out;
    }

    private List<Map<String, Object>> pick(Class<?> model, List<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> record : records) {
            out.add(pick(model, record));
        }
        return out;
    }

    /** One page as PageData: {"rows", "over"}; page counts from 1. */
    private Map<String, Object> page(List<Map<String, Object>> rows, int page, int size) {
        page = Math.max(page, 1);
        size = size < 1 ? 10 : Math.min(size, 100);
        int from = Math.min((page - 1) * size, rows.size());
        int to = Math.min(from + size, rows.size());
        return map("rows", new ArrayList<>(rows.subList(from, to)), "over", to >= rows.size());
    }

    private Map<String, Object> page(List<Map<String, Object>> rows, Req r) {
        return page(rows, r.num("page.page", 1), r.num("page.pageSize", 10));
    }

    /** One page as ListResponse: {"list", "over"}. */
    private Map<String, Object> list(List<Map<String, Object>> rows, int page, int size) {
        Map<String, Object> p = page(rows, page, size);
        return map("list", p.get("rows"), "over", p.get("over"));
    }

    private List<Map<String, Object>> owned(Map<String, Map<String, Object>> kind, Map<String, Object> user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> record : kind.values()) {
            if (user.get("userId").equals(record.get("userId"))) {
                out.add(record);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        // insertion order reversed first, so that records of the same second stay newest first
        Collections.reverse(rows);
        rows.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createTime"))).reversed());
        return rows;
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String time(int daysAgo) {
        return LocalDateTime.now().minusDays(daysAgo).format(TIME);
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String need(String value, String message) {
        if (empty(value)) {
            throw fail(ResultCodes.STATUS_MESSAGE, message);
        }
        return value.trim();
    }

    private static String mask(String mobile) {
        return mobile == null || mobile.length() < 11 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    private Map<String, Object> userByMobile(String mobile) {
        for (Map<String, Object> u : users.values()) {
            if (u.get("mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    private List<Map<String, Object>> options(Map<String, String> items) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, String> e : items.entrySet()) {
            out.add(pick(ConfigOptionsRec.class, map("itemName", e.getValue(), "itemValue", e.getKey())));
        }
        return out;
    }

    private static String texts(Map<String, String> items, String ids) {
        List<String> names = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            if (items.containsKey(id.trim())) {
                names.add(items.get(id.trim()));
            }
        }
        // joined as LawyerAdapter splits them
        return String.join("|", names);
    }

    // ---- tokens and SMS ----

    private Session authorize(String sid) {
        Session session = empty(sid) ? null : sessions.get(sid);
        if (session == null) {
            throw fail(ResultCodes.LOGIN_REQUIRED, "请先登录");
        }
        if (session.replaced) {
            throw fail(ResultCodes.TOKEN_EXPIRED, "您的账号已在其他设备登录");
        }
        if (session.expires <= now()) {
            throw fail(ResultCodes.LOGIN_REQUIRED, "登录已过期");
        }
        return session;
    }

    private Map<String, Object> issueToken(Map<String, Object> user) {
        Session session = new Session();
        session.sid = token();
        session.refresh = token();
        session.userId = (String) user.get("userId");
        session.expires = now() + TOKEN_SECONDS * 1000;
        sessions.put(session.sid, session);
        refreshTokens.put(session.refresh, session);
        String mobile = (String) user.get("mobile");
        return pick(OauthTokenMo.class, map("__sid", session.sid, "refreshToken", session.refresh,
                "expiresIn", TOKEN_SECONDS, "tokenType", "bearer", "userId", session.userId,
                "username", mobile, "hideUserName", mask(mobile), "avatarPhoto", user.get("avatarPhoto"),
                "bindingId", user.get("cardId"), "pwdResetFlag", user.get("loginPwd") == null ? "0" : "1"));
    }

    /** Ends the user's sessions; replaced ones then answer TOKEN_EXPIRED, dropped ones LOGIN_REQUIRED. */
    private void endSessions(String userId, boolean replaced) {
        for (Session s : new ArrayList<>(sessions.values())) {
            if (s.userId.equals(userId)) {
                refreshTokens.remove(s.refresh);
                if (replaced) {
                    s.replaced = true;
                } else {
                    sessions.remove(s.sid);
                }
            }
        }
    }

    private String sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw fail(ResultCodes.STATUS_MESSAGE, "请输入正确的手机号");
        }
        String day = mobile + "@" + LocalDate.now();
        int count = smsCounts.getOrDefault(day, 0);
        if (count >= SMS_PER_DAY) {
            throw fail(ResultCodes.STATUS_ERROR, "今日验证码发送次数已达上限，请使用已收到的验证码");
        }
        smsCounts.put(day, count + 1);
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.expires = now() + SMS_SECONDS * 1000;
        sms.put(mobile, s);
        inbox.put(mobile, s.code);
        System.out.println("SMS to " + mobile + ": " + s.code);
        String sid = token();
        smsSessions.put(sid, mobile);
        return sid;
    }

    /** Checks and uses up the code sent to mobile. */
    private void checkCode(String mobile, String code) {
        Sms s = mobile == null ? null : sms.get(mobile);
        if (s == null) {
            throw fail(ResultCodes.STATUS_MESSAGE, "请先获取验证码");
        }
        if (s.expires <= now()) {
            sms.remove(mobile);
            throw fail(ResultCodes.STATUS_MESSAGE, "验证码已过期，请重新获取");
        }
        if (!s.code.equals(code == null ? "" : code.trim())) {
            throw fail(ResultCodes.STATUS_MESSAGE, "验证码错误");
        }
        sms.remove(mobile);
    }

    private Map<String, Object> smsSession(String sid, String mobile) {
        return pick(SessionRec.class, map("__sid", sid, "register", userByMobile(mobile) != null ? "1" : "0"));
    }

    private Map<String, Object> newUser(String mobile) {
        String userId = id();
        Map<String, Object> u = map("userId", userId, "id", userId, "mobile", mobile, "createTime", time(0),
                "realnameStatus", "0", "realNameStatus", "0", "isPayPwd", "0", "vipLevel", "0", "vipGift", "0",
                "vipGiftCount", 0, "lawerStatus", "0", "exitState", "-1", "balance", BigDecimal.ZERO,
                "guarantee", BigDecimal.ZERO, "guaranteeStatus", "0");
        users.put(userId, u);
        notice(u, "欢迎注册", "欢迎加入，完善律师资料并入库后即可参与案件竞标。");
        return u;
    }

    private void notice(Map<String, Object> user, String title, String content) {
        String id = id();
        notices.put(id, map("id", id, "userId", user.get("userId"), "title", title, "content", content,
                "createTime", time(0), "batchType", "1", "deleteFlag", "0",
                "readFlag", 0, "receiveUser", user.get("mobile")));
    }

    // ---- account ----

    private void routeUser() {
        on("user/registerPhoneCode", r -> {
            String mobile = r.get("mobile");
            return ok(smsSession(sendCode(mobile), mobile), "验证码已发送");
        });
        on("user/security/sendValidCode", r -> {
            String mobile = r.get("mobile");
            Map<String, Object> holder = mobile == null ? null : userByMobile(mobile);
            if ("0".equals(r.get("type")) && holder != null && holder != r.user) {
                throw fail(ResultCodes.STATUS_MESSAGE, "该手机号已被注册");
            }
            sendCode(mobile);
            return ok(null, "验证码已发送");
        });
        on("user/doLoginRegiter", r -> {
            String mobile = need(r.get("mobile"), "请输入手机号");
            String smsSid = r.body.get("__sid");
            if (!empty(smsSid) && smsSessions.containsKey(smsSid) && !mobile.equals(smsSessions.get(smsSid))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "验证码与手机号不匹配");
            }
            Map<String, Object> user = userByMobile(mobile);
            if (user == null && "1".equals(r.get("loginType"))) {
                throw fail(ResultCodes.STATUS_NO_ACTION, "该手机号尚未注册，是否立即注册？");
            }
            checkCode(mobile, r.get("code"));
            if (!empty(smsSid)) {
                smsSessions.remove(smsSid);
            }
            String message = "登录成功";
            if (user == null) {
                user = newUser(mobile);
                Map<String, Object> inviter = empty(r.get("inviteUser")) ? null : userByMobile(r.get("inviteUser").trim());
                if (inviter == null && !empty(r.get("inviteUser"))) {
                    inviter = users.get(r.get("inviteUser").trim());
                }
                if (inviter != null) {
                    String id = id();
                    invites.put(id, map("id", id, "userId", inviter.get("userId"), "inviteTime", time(0),
                            "inviteUserMobile", mask((String) inviter.get("mobile")), "inviteeUserMobile", mask(mobile),
                            "awardRateTotal", "0.00", "awardRedTotal", "0.00", "createTime", time(0)));
                }
                message = "注册成功";
            } else {
                endSessions((String) user.get("userId"), true);
            }
            return ok(issueToken(user), message);
        });
        on("user/refreshToken.html", r -> {
            String refresh = r.get("refresh_token") == null ? "" : r.get("refresh_token");
            Map<String, Object> again = renewed.get(refresh);
            Session current = again == null ? null : sessions.get(again.get("__sid"));
            if (current != null && !current.replaced) {
                return ok(again, "续期成功");
            }
            Session old = refreshTokens.remove(refresh);
            if (old == null || old.replaced || !users.containsKey(old.userId)) {
                throw fail(ResultCodes.LOGIN_FAILED, "登录已失效，请重新登录");
            }
            sessions.remove(old.sid);
            renewed.put(refresh, issueToken(users.get(old.userId)));
            return ok(renewed.get(refresh), "续期成功");
        });
        on("user/getPhoneNumberFromAliyun", r -> {
            throw fail(ResultCodes.STATUS_MESSAGE, "本机号码一键登录不可用，请使用验证码登录");
        });
        on("user/registerProtocol", r -> list(pick(RegisterProtocolRec.class, List.of(
                map("name", "《用户注册协议》", "protocolType", "register_protocol",
                        "content", "<p>注册即表示您同意遵守平台的用户协议。</p>"),
                map("name", "《隐私政策》", "protocolType", "register_private_protocol",
                        "content", "<p>我们仅为提供服务收集必要的信息。</p>"))), 1, 10));
        on("user/registerToken.html", r -> pick(RegisterTokenRec.class, map("registerFirstToken", token())));
        on("open/user/doLogout", r -> {
            Session session = sessions.get(r.sid());
            if (session != null) {
                sessions.remove(session.sid);
                refreshTokens.remove(session.refresh);
            }
            return ok(null, "已退出登录");
        });
        on("member/user/bindMobile", r -> {
            String mobile = need(r.get("mobile"), "请输入手机号");
            if ("0".equals(r.get("type"))) {
                if (!mobile.equals(r.user.get("mobile"))) {
                    throw fail(ResultCodes.STATUS_MESSAGE, "手机号与当前账号不一致");
                }
                checkCode(mobile, r.get("code"));
                return ok(null, "验证成功");
            }
            Map<String, Object> holder = userByMobile(mobile);
            if (holder != null && holder != r.user) {
                throw fail(ResultCodes.STATUS_MESSAGE, "该手机号已被注册");
            }
            checkCode(mobile, r.get("code"));
            r.user.put("mobile", mobile);
            endSessions((String) r.user.get("userId"), false);
            return ok(null, "修改成功，请重新登录");
        });
        on("member/security/bindPhoneCode.html", r -> {
            String mobile = r.get("mobile");
            Map<String, Object> holder = mobile == null ? null : userByMobile(mobile);
            if (holder != null && holder != r.user) {
                throw fail(ResultCodes.STATUS_MESSAGE, "该手机号已被注册");
            }
            return ok(smsSession(sendCode(mobile), mobile), "验证码已发送");
        });
        on("member/security/modifyPhoneCode.html", r -> {
            sendCode((String) r.user.get("mobile"));
            return ok(null, "验证码已发送至" + mask((String) r.user.get("mobile")));
        });
        on("member/security/doModifyPhone.html", r -> {
            String mobile = (String) r.user.get("mobile");
            checkCode(mobile, r.get("code"));
            String sid = token();
            smsSessions.put(sid, mobile);
            return ok(smsSession(sid, mobile), "验证成功");
        });
        on("member/user/updateLoginPwd", r -> {
            String newPwd = need(r.get("newPwd"), "请输入新密码");
            Object old = r.user.get("loginPwd");
            if (old != null && !old.equals(r.get("oldPwd"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "原密码错误");
            }
            r.user.put("loginPwd", newPwd);
            return ok(null, "密码修改成功");
        });
        on("member/user/doTradePwd", r -> {
            String pwd = need(r.get("Paypwd"), "请输入提现密码");
            if ("1".equals(r.user.get("isPayPwd"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "已设置提现密码");
            }
            r.user.put("payPwd", pwd);
            r.user.put("isPayPwd", "1");
            return ok(null, "提现密码设置成功");
        });
        on("member/user/updateTradePwd", r -> {
            String newPwd = need(r.get("newPwd"), "请输入新密码");
            if (!"1".equals(r.user.get("isPayPwd"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "尚未设置提现密码");
            }
            if (!r.user.get("payPwd").equals(r.get("oldPwd"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "原密码错误");
            }
            r.user.put("payPwd", newPwd);
            return ok(null, "提现密码修改成功");
        });
        on("member/user/doRealName", r -> {
            String name = need(r.get("realName"), "请输入真实姓名");
            String idNo = need(r.get("idNo"), "请输入身份证号");
            if (!idNo.matches("\\d{17}[\\dXx]")) {
                throw fail(ResultCodes.STATUS_MESSAGE, "身份证号格式不正确");
            }
            if ("1".equals(r.user.get("realnameStatus"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "已完成实名认证");
            }
            r.user.putAll(map("realName", name, "idNo", idNo, "realnameStatus", "1", "realNameStatus", "1"));
            return ok(null, "实名认证成功");
        });
        on("member/user/addOpinion", r -> {
            String id = id();
            feedbacks.put(id, map("id", id, "userId", r.user.get("userId"),
                    "remark", need(r.get("remark"), "请输入反馈内容"), "createTime", time(0)));
            return ok(null, "感谢您的反馈");
        });
        on("member/invite/userInvite", r -> pick(InviteRec.class, map(
                "inviteUrl", url() + "#/appH5/inviting?inviteUser=" + r.user.get("mobile"),
                "rateCount", "0.00", "redAmount", "50", "redCount", "0.00",
                "drawRuleStr", "好友注册并完成入库后，奖励自动发放到您的账户",
                "shareTitle", "邀请您入驻律师平台", "shareContent", "海量案件等您承接，注册即可参与竞标")));
        on("member/invite/getLogList", r -> list(pick(MyInvitedItemRec.class,
                newestFirst(owned(invites, r.user))), r.num("page.page", 1), 10));
    }

    // ---- lawyer profile, notices ----

    /** The user with the photo's full address, as the app loads it straight from the profile. */
    private Map<String, Object> withPhotoUrl(Map<String, Object> user) {
        Map<String, Object> info = new LinkedHashMap<>(user);
        if (user.get("avatarPhoto") != null) {
            info.put("avatarPhoto", url() + user.get("avatarPhoto"));
        }
        return info;
    }

    private Map<String, Object> lawyerInfo(Map<String, Object> user) {
        Map<String, Object> info = withPhotoUrl(user);
        info.put("status", info.get("auditStatus"));
        List<Map<String, Object>> dict = new ArrayList<>();
        for (String id : String.valueOf(user.get("lawerSubjectIds")).split(",")) {
            if (subjects.containsKey(id)) {
                dict.add(pick(ConfigOptionsRec.class, map("itemName", subjects.get(id), "itemValue", id)));
            }
        }
        info.put("dictList", dict);
        for (Map<String, Object> e : owned(experiences, user)) {
            if ("edu".equals(e.get("kind")) && !info.containsKey("schoolName")) {
                info.putAll(map("schoolName", e.get("schoolName"), "major", e.get("major"),
                        "startDate", e.get("startDate"), "endDate", e.get("endDate")));
            } else if ("work".equals(e.get("kind")) && !info.containsKey("companyName")) {
                info.putAll(map("companyName", e.get("companyName"), "positionName", e.get("positionName"),
                        "startWorkDate", e.get("startDate"), "endWorkDate", e.get("endDate")));
            }
        }
        return pick(LawyerInfoRec.class, info);
    }

    private void placeTexts(Map<String, Object> user) {
        user.put("provinceText", areaNames.get(String.valueOf(user.get("province"))));
        user.put("cityText", areaNames.get(String.valueOf(user.get("city"))));
        user.put("areaText", areaNames.get(String.valueOf(user.get("area"))));
        user.put("lawerTypeText", lawyerTypes.get(String.valueOf(user.get("lawerType"))));
        user.put("lawerSubjectIdsText", texts(subjects, (String) user.get("lawerSubjectIds")));
    }

    private List<Map<String, Object>> lawyers(String status) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            if (empty(status) ? !"0".equals(u.get("lawerStatus")) : status.equals(u.get("lawerStatus"))) {
                Map<String, Object> info = lawyerInfo(u);
                info.remove("mobile");
                info.remove("idNo");
                out.add(info);
            }
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("operationTime"))).reversed());
        return out;
    }

    private Handler experience(String kind, boolean edit) {
        return r -> {
            Map<String, Object> record;
            if (edit) {
                record = experiences.get(r.get("id"));
                if (record == null || !record.get("userId").equals(r.user.get("userId")) || !kind.equals(record.get("kind"))) {
                    throw fail(ResultCodes.STATUS_MESSAGE, "记录不存在");
                }
            } else {
                String id = id();
                record = map("id", id, "userId", r.user.get("userId"), "kind", kind, "createTime", time(0));
            }
            Map<String, Object> fields = new LinkedHashMap<>();
            for (String key : shape(AddEduExpHonorRec.class).keySet()) {
                if (!key.equals("id") && r.get(key) != null) {
                    fields.put(key, r.get(key).trim());
                }
            }
            String main = kind.equals("edu") ? "schoolName" : kind.equals("work") ? "companyName" : "honorName";
            need((String) fields.get(main), kind.equals("edu") ? "请输入学校名称" : kind.equals("work") ? "请输入工作单位" : "请输入荣誉名称");
            String start = (String) fields.get("startDate");
            String end = (String) fields.get("endDate");
            if (!empty(start) && !empty(end) && start.compareTo(end) > 0) {
                throw fail(ResultCodes.STATUS_MESSAGE, "开始时间不能晚于结束时间");
            }
            record.putAll(fields);
            experiences.put((String) record.get("id"), record);
            return ok(null, edit ? "修改成功" : "添加成功");
        };
    }

    private Handler experiences(String kind) {
        return r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> e : owned(experiences, r.user)) {
                if (kind.equals(e.get("kind"))) {
                    out.add(pick(AddEduExpHonorRec.class, e));
                }
            }
            return out;
        };
    }

    private void routeProfile() {
        on("member/lawer/getLawerStatus", r -> r.user.get("lawerStatus"));
        on("member/lawer/getLawerInfo", r -> lawyerInfo(r.user));
        on("member/user/basicInfo", r -> pick(BasicInfoRec.class, withPhotoUrl(r.user)));
        on("member/lawer/submitLawerInfo", r -> {
            need(r.get("realName"), "请输入真实姓名");
            need(r.get("idNo"), "请输入身份证号");
            need(r.get("qualificationNumber"), "请输入执业证号");
            for (String key : new String[]{"realName", "idNo", "qualificationNumber", "lawerSubjectIds",
                    "lawerCertificationAddr", "avatarPhoto", "lawOfficeName", "remark", "education", "city", "area"}) {
                if (r.get(key) != null) {
                    r.user.put(key, r.get(key).trim());
                }
            }
            if (r.get("provice") != null) {
                r.user.put("province", r.get("provice"));
            }
            r.user.put("picPath", r.user.get("lawerCertificationAddr"));
            r.user.put("operationTime", time(0));
            r.user.put("auditStatus", "0");
            placeTexts(r.user);
            if ("0".equals(r.user.get("lawerStatus")) || "-1".equals(r.user.get("lawerStatus"))) {
                r.user.put("lawerStatus", "1");
                notice(r.user, "入驻资料已提交", "请缴纳保证金 " + money(DEPOSIT) + " 元，缴纳后进入审核。");
            }
            return ok(null, "提交成功");
        });
        on("member/lawer/updateLawerInfo", r -> {
            for (String key : shape(com.zalrirel.app.module.user.dataModel.submit.UserInfoSub.class).keySet()) {
                if (r.get(key) != null) {
                    r.user.put(key, r.get(key).trim());
                }
            }
            placeTexts(r.user);
            return ok(null, "保存成功");
        });
        on("member/lawer/updateLawerIntroduce", r -> {
            r.user.put("lawerSelfEvaluation", need(r.get("lawerIntroduce"), "请输入律师简介"));
            return ok(null, "保存成功");
        });
        on("member/uploadAvatar", r -> {
            r.user.put("avatarPhoto", need(r.get("imgUrl"), "请先上传头像"));
            return ok(null, "头像修改成功");
        });
        on("upload/avatarMobile.html", r -> {
            if (r.files.isEmpty()) {
                throw fail(ResultCodes.STATUS_MESSAGE, "请选择图片");
            }
            String path = "upload/images/" + token() + ".jpg";
            files.put(path, r.files.values().iterator().next());
            return ok(pick(AvatarRec.class, map("imgUrl", path)), "上传成功");
        });
        on("school/getSchoolListByName", r -> {
            String name = r.get("schoolName") == null ? "" : r.get("schoolName").trim();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<String, String> s : schools.entrySet()) {
                if (s.getValue().contains(name)) {
                    out.add(pick(SchoolRec.class, map("id", s.getKey(), "schoolName", s.getValue(), "schoolNature", "公办")));
                }
            }
            return out;
        });
        on("member/lawer/addLawerWorkExperience", experience("work", false));
        on("member/lawer/editLawerWorkExperience", experience("work", true));
        on("member/lawer/getLawerWorkExperience", experiences("work"));
        on("member/lawer/addLawerSocialHonor", experience("honor", false));
        on("member/lawer/editLawerSocialHonor", experience("honor", true));
        on("member/lawer/getLawerSocialHonor", experiences("honor"));
        on("member/lawer/addLawerEducationExperience", experience("edu", false));
        on("member/lawer/editLawerEducationExperience", experience("edu", true));
        on("member/lawer/getLawerEducationExperience", experiences("edu"));
        on("lawer/getLawerLawerSubjectIds", r -> options(subjects));
        on("lawer/getLawerType", r -> options(lawyerTypes));
        on("lawer/getLawerListInfo", r -> page(lawyers(r.get("status")), r));
        on("lawer/getLastLawerList", r -> {
            List<Map<String, Object>> all = lawyers("3");
            return all.subList(0, Math.min(10, all.size()));
        });
        on("member/letter/getunReadLetterCount", r -> String.valueOf(unread(r.user)));
        on("member/letter/getMyMessage", r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> n : owned(notices, r.user)) {
                if ("0".equals(n.get("deleteFlag"))) {
                    mine.add(n);
                }
            }
            return page(pick(MyNoticeRec.class, newestFirst(mine)), r);
        });
        on("member/letter/batchSet", r -> {
            String type = need(r.get("batchType"), "请选择操作");
            List<String> ids = empty(r.get("ids")) ? List.of() : List.of(r.get("ids").split(","));
            if (!type.equals("3") && ids.isEmpty()) {
                throw fail(ResultCodes.STATUS_MESSAGE, "请选择消息");
            }
            for (Map<String, Object> n : owned(notices, r.user)) {
                if (type.equals("3") || ids.contains(String.valueOf(n.get("id")))) {
                    n.put(type.equals("1") ? "deleteFlag" : "readFlag", type.equals("1") ? "1" : 1);
                }
            }
            return ok(null, type.equals("1") ? "删除成功" : "已标记为已读");
        });
    }

    private int unread(Map<String, Object> user) {
        int count = 0;
        for (Map<String, Object> n : owned(notices, user)) {
            if ("0".equals(n.get("deleteFlag")) && Integer.valueOf(0).equals(n.get("readFlag"))) {
                count++;
            }
        }
        return count;
    }

    // ---- cases and tenders ----

    private Map<String, Object> bidOf(String caseId, Map<String, Object> user) {
        for (Map<String, Object> b : bids.values()) {
            if (b.get("caseId").equals(caseId) && user != null && b.get("userId").equals(user.get("userId"))) {
                return b;
            }
        }
        return null;
    }

    private Map<String, Object> ownCase(Req r, String id) {
        Map<String, Object> c = cases.get(id);
        if (c == null || !r.user.get("userId").equals(c.get("winner"))) {
            throw fail(ResultCodes.STATUS_MESSAGE, "只能操作自己承办的案件");
        }
        return c;
    }

    private void routeCases() {
        on("asset/getAssetInfo", r -> {
            Map<String, Object> c = cases.get(r.get("uuid"));
            if (c == null) {
                throw fail(ResultCodes.STATUS_MESSAGE, "案件不存在");
            }
            Map<String, Object> detail = new LinkedHashMap<>(c);
            detail.put("province", areaNames.get(String.valueOf(c.get("province"))));
            detail.put("city", areaNames.get(String.valueOf(c.get("city"))));
            detail.put("area", areaNames.get(String.valueOf(c.get("area"))));
            detail.put("assetBid", bidOf((String) c.get("id"), r.user) != null);
            return pick(CaseDetailRec.class, detail);
        });
        on("asset/getAssetInfoList", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : cases.values()) {
                boolean match = true;
                for (String key : new String[]{"province", "city", "status", "assetCategory", "choice"}) {
                    match &= empty(r.get(key)) || r.get(key).trim().equals(c.get(key));
                }
                if (match) {
                    rows.add(c);
                }
            }
            return page(pick(CaseRec.class, newestFirst(rows)), r);
        });
        on("member/asset/getLawerProjectOrder", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : cases.values()) {
                boolean mine = r.user.get("userId").equals(c.get("winner")) || bidOf((String) c.get("id"), r.user) != null;
                if (mine && (empty(r.get("status")) || r.get("status").trim().equals(c.get("status")))) {
                    rows.add(c);
                }
            }
            return page(pick(CaseRec.class, newestFirst(rows)), r);
        });
        on("asset/getLawerBids", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : bids.values()) {
                if (b.get("caseId").equals(r.get("assetId"))) {
                    rows.add(pick(TenderLawyerRec.class, b));
                }
            }
            return page(rows, 1, 100);
        });
        on("member/asset/submitAssetProposal", r -> {
            Map<String, Object> c = cases.get(r.get("assetId"));
            if (c == null) {
                throw fail(ResultCodes.STATUS_MESSAGE, "案件不存在");
            }
            if (!"3".equals(r.user.get("lawerStatus"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "入库审核通过后才能投标");
            }
            if (!"4".equals(c.get("status"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "该案件已结束竞标");
            }
            if (bidOf((String) c.get("id"), r.user) != null) {
                throw fail(ResultCodes.STATUS_MESSAGE, "您已投标该案件");
            }
            String id = id();
            String name = String.valueOf(r.user.get("realName"));
            bids.put(id, map("id", id, "caseId", c.get("id"), "userId", r.user.get("userId"),
                    "name", name.isEmpty() ? "律师" : name.charAt(0) + "律师", "time", time(0), "bid", false,
                    "proposal", need(r.get("proposal"), "请填写投标方案"), "amount", r.get("amount")));
            notice(r.user, "投标成功", "您已投标案件“" + c.get("assetName") + "”，请等待竞标结果。");
            return ok(null, "投标成功");
        });
        on("member/asset/finishAsset", r -> {
            Map<String, Object> c = ownCase(r, r.get("assetInfoId"));
            if (!"8".equals(c.get("status"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "该案件不在处理中");
            }
            if ("1".equals(c.get("assetStatus"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "请等待审核结果");
            }
            c.put("assetStatus", "1");
            return ok(true, "结案申请已提交");
        });
        on("member/asset/addAssetHandleLog", r -> {
            Map<String, Object> c = ownCase(r, r.get("assetInfoId"));
            String id = id();
            caseLogs.put(id, map("id", id, "caseId", c.get("id"), "userId", r.user.get("userId"),
                    "result", need(r.get("result"), "请填写处理记录"), "createTime", time(0)));
            return ok(true, "添加成功");
        });
        on("member/asset/myAssetHandleLog", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> log : owned(caseLogs, r.user)) {
                if (log.get("caseId").equals(r.get("assetInfoId"))) {
                    rows.add(log);
                }
            }
            return page(pick(CaseRecordItemRec.class, newestFirst(rows)), r);
        });
        on("post/myAppointment", r -> {
            need(r.get("contactUser"), "请输入联系人");
            String tel = need(r.get("contactTel"), "请输入联系电话");
            if (!tel.matches("1\\d{10}")) {
                throw fail(ResultCodes.STATUS_MESSAGE, "请输入正确的联系电话");
            }
            String id = id();
            Map<String, Object> a = map("id", id, "createTime", time(0));
            for (String key : new String[]{"contactUser", "contactSex", "contactTel", "idNo", "projectType", "projectDesc"}) {
                a.put(key, r.get(key));
            }
            appointments.put(id, a);
            return ok(null, "提交成功，我们会尽快与您联系");
        });
        on("assetApoint/getAssetCategoryList", r -> options(categories));
        on("user/getNationwideArea", r -> pick(NationwideAreaString.class,
                map("resData", pick(NationwideAreaString.ResDataBean.class, map("areaJson", gson.toJson(areas))))));
    }

    // ---- home ----

    private void routeHome() {
        on("index/kfInfo", r -> pick(ServerInfoRec.class, map("customerHotline", "400-000-0000", "webIndexQq", "10000")));
        on("open/index/servers", r -> pick(ServerRec.class, map()));
        on("index/getBanner", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : banners) {
                if (b.get("sectionCode").equals(r.get("sectionCode"))) {
                    Map<String, Object> banner = pick(BannerRec.class, b);
                    banner.put("url", empty((String) b.get("url")) ? "" : url() + b.get("url"));
                    out.add(banner);
                }
            }
            return out;
        });
        on("index/getSection", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> s : sections.values()) {
                if (s.get("sectionCode").equals(r.get("sectionCode"))
                        && (empty(r.get("type")) || r.get("type").equals(s.get("sectionType")))) {
                    // The home list loads a section's picture straight from its full address.
                    Map<String, Object> row = new LinkedHashMap<>(s);
                    row.put("picPath", url() + s.get("picPath"));
                    rows.add(pick(NoticeItemRec.class, row));
                }
            }
            return page(newestFirst(rows), r);
        });
        on("open/configParam.html", r -> {
            Map<String, Object> update = pick(UpdateRec.class, map("currentVersion", "1.0",
                    "updateDetail", "已是最新版本", "downloadUrlAndroid", url() + "download/app.apk",
                    "downloadUrlIos", "", "needUpdate", false));
            Reply reply = ok(update, "操作成功");
            reply.extra.put("resData", update);
            return reply;
        });
        on("member/activtiy/doShareChannel", r -> {
            shares.merge(need(r.get("shareChannel"), "缺少分享渠道"), 1, Integer::sum);
            return ok(null, "分享成功");
        });
    }

    // ---- wallet and deposit ----

    private void asset(Map<String, Object> user, String money, String type, String account) {
        String id = id();
        assets.put(id, map("id", id, "userId", user.get("userId"), "money", money, "paymentsType", type,
                "accountType", account, "createTime", time(0)));
    }

    private Map<String, Object> order(Req r, String channel) {
        if (!"1".equals(r.user.get("lawerStatus"))) {
            throw fail(ResultCodes.STATUS_MESSAGE, "当前无需缴纳保证金");
        }
        String id = "D" + id();
        Map<String, Object> o = map("orderNo", id, "userId", r.user.get("userId"), "amount", DEPOSIT,
                "channel", channel, "paid", false, "createTime", time(0));
        orders.put(id, o);
        return o;
    }

    private void routeWallet() {
        on("member/account/getAccountInfo", r -> {
            BigDecimal balance = (BigDecimal) r.user.get("balance");
            return pick(AccountRec.class, map("totalMoney", balance.add((BigDecimal) r.user.get("guarantee")),
                    "useMoney", balance, "useCowAmount", "0.00", "cowProfitAmount", "0.00",
                    "yesterdayEarnMoney", "0.00", "totalEarnMoney", "0.00", "noReadFlag", unread(r.user) > 0));
        });
        on("member/account/getAssetsDetail", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : owned(assets, r.user)) {
                String type = r.get("paymentType");
                if (empty(type) || "0".equals(type) || type.equals(a.get("paymentsType"))) {
                    rows.add(pick(MyAssetRec.class, a));
                }
            }
            return list(newestFirst(rows), r.num("page.page", 1), r.num("page.pageSize", 10));
        });
        on("member/account/getCashList", r -> list(pick(CashRecordRec.class, newestFirst(owned(cashes, r.user))),
                r.num("page.page", 1), r.num("page.pageSize", 10)));
        on("member/account/toCash", r -> {
            if (r.user.get("cardId") == null) {
                throw fail(ResultCodes.ERROR_BIND_BANK, "请先绑定银行卡");
            }
            return pick(WithdrawRec.class, map("bankName", r.user.get("bankName"), "cardNumber", r.user.get("bankCard"),
                    "cardId", r.user.get("cardId"), "usehoney", r.user.get("balance")));
        });
        on("member/account/doCash", r -> {
            if (r.user.get("cardId") == null) {
                throw fail(ResultCodes.ERROR_BIND_BANK, "请先绑定银行卡");
            }
            if (!r.user.get("cardId").equals(r.get("cardId"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "银行卡不存在");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(need(r.get("cashMoney"), "请输入提现金额"));
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0 || amount.scale() > 2) {
                throw fail(ResultCodes.STATUS_MESSAGE, "请输入正确的提现金额");
            }
            BigDecimal balance = (BigDecimal) r.user.get("balance");
            if (amount.compareTo(balance) > 0) {
                throw fail(ResultCodes.STATUS_MESSAGE, "可用余额不足");
            }
            r.user.put("balance", balance.subtract(amount));
            String id = id();
            cashes.put(id, map("id", id, "userId", r.user.get("userId"), "cashMoney", money(amount),
                    "cashStatus", "处理中", "cashTime", time(0), "createTime", time(0)));
            asset(r.user, "-" + money(amount), "2", "提现");
            return ok(map("cashMoney", money(amount)), "提现申请已提交");
        });
        on("member/user/bindBankCardNo", r -> {
            String card = need(r.get("bankCard"), "请输入银行卡号").replace(" ", "");
            if (!card.matches("\\d{15,19}")) {
                throw fail(ResultCodes.STATUS_MESSAGE, "银行卡号格式不正确");
            }
            if (r.user.get("cardId") != null) {
                throw fail(ResultCodes.STATUS_MESSAGE, "已绑定银行卡，请先解绑");
            }
            checkCode(need(r.get("mobile"), "请输入预留手机号"), r.get("code"));
            String bank = !empty(r.get("bankName")) ? r.get("bankName")
                    : card.startsWith("6222") ? "中国工商银行" : card.startsWith("6227") ? "中国建设银行"
                    : card.startsWith("6228") ? "中国农业银行" : card.startsWith("6225") ? "招商银行" : "储蓄卡";
            r.user.putAll(map("bankCard", card, "bankName", bank, "cardId", "C" + id()));
            return ok(null, "绑定成功");
        });
        on("member/user/unbindBankCardNo", r -> {
            if (r.user.get("cardId") == null) {
                throw fail(ResultCodes.STATUS_MESSAGE, "尚未绑定银行卡");
            }
            r.user.remove("bankCard");
            r.user.remove("bankName");
            r.user.remove("cardId");
            return ok(null, "解绑成功");
        });
        on("ShoppingOrder/getPaymentConfig", r -> pick(PayChannelRec.class, map("aliPay", "1", "wxPay", "1", "garleVelPay", "1")));
        on("member/lawer/getGuaranteeAmount", r -> money(DEPOSIT));
        on("member/lawer/getGuaranteeAmountByUser", r -> money((BigDecimal) r.user.get("guarantee")));
        on("wxpay/doWxPay", r -> {
            Map<String, Object> o = order(r, "wx");
            return pick(WeiXinRec.class, map("return_code", "NOTPAY", "appid", "wx0000000000000000",
                    "partnerid", "1900000000", "prepayid", "wx" + o.get("orderNo"), "noncestr", token(),
                    "timestamp", String.valueOf(now() / 1000), "package", "Sign=WXPay", "paySign", token()));
        });
        on("member/alipay/doAppPay", r -> {
            Map<String, Object> o = order(r, "ali");
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + "{\"out_trade_no\":\"" + o.get("orderNo") + "\",\"total_amount\":\"" + money(DEPOSIT)
                    + "\",\"subject\":\"律师保证金\"}&return_url=" + r.get("returnUrl") + "&sign=" + token();
        });
        on("member/lianpay/doPay", r -> {
            Map<String, Object> o = empty(r.get("orderCode")) ? null : orders.get(r.get("orderCode"));
            if (o == null || !o.get("userId").equals(r.user.get("userId"))) {
                o = order(r, "bank");
            }
            return gson.toJson(map("oid_partner", "201000000000", "no_order", o.get("orderNo"),
                    "dt_order", time(0).replaceAll("\\D", ""), "money_order", money(DEPOSIT),
                    "name_goods", "律师保证金", "user_id", r.user.get("userId"), "busi_partner", "101001",
                    "sign_type", "MD5", "sign", token()));
        });
        on("member/lawer/exitGuarantee", r -> {
            if (((BigDecimal) r.user.get("guarantee")).signum() == 0) {
                throw fail(ResultCodes.STATUS_MESSAGE, "您尚未缴纳保证金");
            }
            if (!"-1".equals(r.user.get("exitState"))) {
                throw fail(ResultCodes.STATUS_MESSAGE, "退出申请已在处理中");
            }
            r.user.put("exitState", "0");
            notice(r.user, "退出申请已提交", "我们将在审核通过后退还保证金。");
            return ok(null, "退出申请已提交");
        });
        on("member/lawer/getExitingGuarantee", r -> r.user.get("exitState"));
    }

    // ---- seed data ----

    private void seed() {
        numbered(categories, 1, "民事纠纷", "合同纠纷", "债权债务", "婚姻家庭", "劳动争议");
        numbered(lawyerTypes, 1, "专职律师", "兼职律师", "公职律师");
        numbered(subjects, 1, "民事诉讼", "刑事辩护", "公司法务", "知识产权", "劳动仲裁", "婚姻家事");
        numbered(schools, 101, "北京大学", "清华大学", "中国人民大学", "中国政法大学", "华东政法大学", "西南政法大学");
        areas.add(province("110000", "北京市", List.of(city("110100", "北京市", "110101", "东城区", "110105", "朝阳区"))));
        areas.add(province("310000", "上海市", List.of(city("310100", "上海市", "310101", "黄浦区", "310104", "徐汇区"))));
        areas.add(province("440000", "广东省", List.of(city("440100", "广州市", "440103", "荔湾区", "440106", "天河区"),
                city("440300", "深圳市", "440304", "福田区", "440305", "南山区"))));

        String[][] bannerData = {{"appBanner", "平台上线"}, {"appBanner", "律师入库指南"}, {"appBanner", "案件竞标说明"},
                {"appStartBanner", "启动页"}, {"guideBanner", "海量案件"}, {"guideBanner", "在线竞标"}, {"guideBanner", "快速结算"}};
        for (int i = 0; i < bannerData.length; i++) {
            // the first one links to a web page of this server
            banners.add(map("sectionCode", bannerData[i][0], "title", bannerData[i][1],
                    "picPath", "static/banner/" + bannerData[i][0] + "_" + i + ".png", "url", i == 0 ? "html/launch.html" : "", "appUrlFlag", "0"));
        }
        for (int i = 1; i <= 15; i++) {
            String type = i <= 3 ? "1" : "2";
            String title = type.equals("1") ? "平台公告 " + i : "法律资讯 " + (i - 3);
            String id = "S" + i;
            sections.put(id, map("id", id, "sectionCode", "famiao_class", "sectionType", type, "title", title,
                    "remark", title + " 简介", "content", "<p>" + title + " 正文</p>", "contentWords", title + " 正文",
                    "picPath", "static/section/" + i + ".png", "url", "", "clicks", String.valueOf(10 * i),
                    "createTime", time(i)));
        }

        Map<String, Object> lawyer = newUser("13900000000");
        lawyer.putAll(map("realName", "张明", "idNo", "110101198001010011", "realnameStatus", "1", "realNameStatus", "1",
                "lawerStatus", "3", "auditStatus", "1", "lawerType", "1", "lawerSubjectIds", "1,3",
                "lawOfficeName", "明理律师事务所", "lawOfficeAddr", "北京市朝阳区建国路 1 号", "qualificationNumber", "11101200810000001",
                "lawerSelfEvaluation", "执业十余年，擅长民商事诉讼。", "guaranteeStatus", "1", "sex", "0", "education", "2",
                "province", "110000", "city", "110100", "area", "110105", "email", "zhangming@example.com",
                "operationTime", time(30), "balance", new BigDecimal("12000.00"), "guarantee", DEPOSIT,
                "bankCard", "6222020200001234567", "bankName", "中国工商银行", "cardId", "C1"));
        placeTexts(lawyer);
        Map<String, Object> other = newUser("13900000001");
        other.putAll(map("realName", "李华", "lawerStatus", "3", "auditStatus", "1", "lawerType", "2",
                "lawerSubjectIds", "2", "lawOfficeName", "正和律师事务所", "province", "310000", "city", "310100",
                "area", "310104", "operationTime", time(20), "guarantee", DEPOSIT, "guaranteeStatus", "1"));
        placeTexts(other);
        experiences.put("E1", map("id", "E1", "userId", lawyer.get("userId"), "kind", "edu", "schoolId", "104",
                "schoolName", "中国政法大学", "major", "法学", "education", "2", "startDate", "1998-09", "endDate", "2005-07", "createTime", time(40)));
        experiences.put("E2", map("id", "E2", "userId", lawyer.get("userId"), "kind", "work", "companyName", "明理律师事务所",
                "positionName", "合伙人", "startDate", "2008-03", "endDate", "", "createTime", time(40)));
        experiences.put("E3", map("id", "E3", "userId", lawyer.get("userId"), "kind", "honor", "honorName", "优秀律师",
                "acquireHonorTime", "2019-12", "createTime", time(40)));
        asset(lawyer, "12000.00", "1", "案件服务费");

        Object[][] caseData = {
                {"房屋买卖合同纠纷", "2", "4", "1", "110000", "110100", "110105", 1},
                {"民间借贷纠纷", "3", "4", "0", "310000", "310100", "310101", 2},
                {"劳动合同纠纷", "5", "4", "1", "440000", "440300", "440305", 3},
                {"离婚财产分割", "4", "5", "0", "440000", "440100", "440106", 4},
                {"股权转让纠纷", "2", "8", "0", "110000", "110100", "110101", 5},
                {"货款追讨", "3", "9", "0", "310000", "310100", "310104", 6},
                {"商铺租赁纠纷", "2", "9", "0", "110000", "110100", "110101", 7},
                {"工伤赔偿", "5", "9", "0", "440000", "440100", "440103", 8},
                {"借款担保纠纷", "3", "9", "0", "310000", "310100", "310101", 9},
                {"抚养权变更", "4", "9", "0", "440000", "440300", "440304", 10},
                {"建设工程款纠纷", "2", "9", "0", "110000", "110100", "110105", 11},
                {"应收账款催收", "3", "9", "0", "310000", "310100", "310104", 12}};
        for (int i = 0; i < caseData.length; i++) {
            Object[] d = caseData[i];
            String id = String.valueOf(1 + i);
            int days = (Integer) d[7];
            cases.put(id, map("id", id, "assetInfoId", id, "assetNo", "AJ2024" + String.format("%04d", i + 1),
                    "assetName", d[0], "assetCategory", d[1], "assetCategoryStr", categories.get(d[1]),
                    "status", d[2], "statusStr", Map.of("4", "进行中", "5", "竞标结束", "8", "案件处理中", "9", "已完成").get(d[2]),
                    "choice", d[3], "province", d[4], "city", d[5], "area", d[6],
                    "areaStr", areaNames.get(d[4]) + areaNames.get(d[5]) + areaNames.get(d[6]),
                    "assetDesc", "<p>" + d[0] + "，委托人寻求律师代理。</p>", "assetEvaluateAmount", String.valueOf(100000 * (i + 1)),
                    "assetMarketAmount", String.valueOf(80000 * (i + 1)), "initialAmount", String.valueOf(5000 * (i + 1)),
                    "serviceAmount", String.valueOf(8000 * (i + 1)), "serviceFeePaymentWay", "按阶段支付",
                    "biddingTime", time(days - 7), "createTime", time(days), "showTime", time(days), "assetStatus", "0",
                    "userId", "0"));
        }
        for (String won : new String[]{"5", "6"}) {
            cases.get(won).put("winner", lawyer.get("userId"));
            bids.put("B" + won, map("id", "B" + won, "caseId", won, "userId", lawyer.get("userId"), "name", "张律师",
                    "time", time(10), "bid", true, "proposal", "代理方案", "amount", "8000"));
        }
        bids.put("B1", map("id", "B1", "caseId", "1", "userId", other.get("userId"), "name", "李律师",
                "time", time(1), "bid", false, "proposal", "代理方案", "amount", "6000"));
        caseLogs.put("L1", map("id", "L1", "caseId", "5", "userId", lawyer.get("userId"), "result", "已与委托人面谈，确定诉讼方案",
                "createTime", time(3)));

        // in the library and still owing the deposit
        Map<String, Object> newcomer = newUser("13900000002");
        newcomer.putAll(map("realName", "王芳", "idNo", "110101199002020022", "realnameStatus", "1", "realNameStatus", "1",
                "lawerStatus", "1", "auditStatus", "0", "lawerType", "1", "lawerSubjectIds", "4,6",
                "lawOfficeName", "正和律师事务所", "qualificationNumber", "13101201910000002", "education", "2",
                "province", "310000", "city", "310100", "area", "310101", "operationTime", time(2)));
        placeTexts(newcomer);
        notice(newcomer, "入驻资料已提交", "请缴纳保证金 " + money(DEPOSIT) + " 元，缴纳后进入审核。");
    }

    private static void numbered(Map<String, String> into, int first, String... names) {
        for (int i = 0; i < names.length; i++) {
            into.put(String.valueOf(first + i), names[i]);
        }
    }

    private Map<String, Object> province(String code, String name, List<Map<String, Object>> cities) {
        areaNames.put(code, name);
        return pick(NationwideArea.class, map("value", code, "label", name, "children", cities));
    }

    private Map<String, Object> city(String code, String name, String... districts) {
        areaNames.put(code, name);
        List<Map<String, Object>> children = new ArrayList<>();
        for (int i = 0; i < districts.length; i += 2) {
            areaNames.put(districts[i], districts[i + 1]);
            children.add(pick(NationwideArea.ChildrenBeanX.ChildrenBean.class, map("value", districts[i], "label", districts[i + 1])));
        }
        return pick(NationwideArea.ChildrenBeanX.class, map("value", code, "label", name, "children", children));
    }
}
