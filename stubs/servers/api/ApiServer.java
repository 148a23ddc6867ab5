// Stand-in for the app's own servers: the HTTP API at RetrofitManager's base URL (accounts and tokens, anchors,
// follows, moments, coins and gifts, calls, live rooms, rewards, lucky spins, orders, config), the analytics
// hosts that EventApi names (reached through this server as the JVM's HTTP proxy), the Aliyun OSS upload
// endpoint with its STS credentials, and the file host that downloads fetch. State is kept in memory, seeded
// from api.json beside this file (or the file that -Dapi.data names); every answer is computed from that state,
// the signed-in user (by token) and the request. Web-pay orders and store receipts stay unpaid until a test
// calls pay().
package servers.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class ApiServer {
    public static final String BUCKET = "1v1-chat";
    /** CallErrorCode and the codes the app's handlers read. */
    static final int TOKEN_INVALID = 100, INSUFFICIENT_COINS = 1000, USER_OFFLINE = 1001, USER_BUSY = 1002,
            USER_BLOCKED = 1003, NOT_FOUND = 404, BAD_REQUEST = 400, SIGN_ERROR = 403;
    // Ledger kinds ("t" of a coin record) as the app's records read them; the kind, not the coins, says which way:
    // 1 a credit, 2 paid to, 3 a gift, 4 a call. 0 asks for all of them.
    static final int T_GIFT = 3, T_CALL = 4, T_MESSAGE = 2, T_LUCKY = 1, T_AD = 1, T_PURCHASE = 1, T_REFERRAL = 1;
    static final String[] USER_KEYS = {"uid", "username", "avatar", "country", "original_country_code", "birthday",
            "gender", "country_code", "intro", "type"};
    static final String[] ANCHOR_KEYS = {"timezone", "price", "introduceVoice", "oncam_video", "onmatch_video",
            "status_video", "status_cover", "cover", "introduction_video", "languages", "tags"};
    static final String[] ACCOUNT_KEYS = {"remain_coins", "is_paid", "is_vip", "is_lifetime_vip", "total_coins",
            "vip_expired", "isdnd", "grade", "remain_lucky_spins", "free_show_balance", "free_oncam_balance",
            "free_introduction_balance", "free_msgs_balance", "free_astro_balance"};
    static final Pattern SIGNED_PART = Pattern.compile("https?://([a-zA-Z0-9_:./\\-]+)");

    public static volatile ApiServer current;
    /** One port for the JVM: the app's singletons (RetrofitManager) keep the URL that they were made with. */
    private static int port;

    public final JsonObject data;
    public final JsonObject config;
    public HttpServer http;
    public String base;
    final String salt;
    final String secret = UUID.randomUUID().toString();
    final Random random = new Random();
    long nextId = 1;
    int nextUid = 30001;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, JsonObject> accounts = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String[]> passwords = new HashMap<>();
    final Map<String, String> logins = new HashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>(), blacklists = new HashMap<>();
    /** Who liked each user. */
    final Map<String, Set<String>> likes = new HashMap<>();
    final List<JsonObject> moments = new ArrayList<>();
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, Set<String>> momentLikes = new HashMap<>();
    final Map<String, List<JsonObject>> records = new HashMap<>();
    final Map<String, List<JsonObject>> history = new HashMap<>();
    final Map<String, JsonObject> calls = new LinkedHashMap<>();
    final Map<String, JsonObject> lives = new LinkedHashMap<>();
    final Map<String, Set<String>> viewers = new HashMap<>();
    final List<JsonObject> giftsSent = new ArrayList<>();
    final Map<String, List<JsonObject>> vouchers = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> receipts = new HashMap<>();
    final Set<String> paid = new HashSet<>();
    final Map<String, JsonObject> credentials = new HashMap<>();
    final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public final Map<String, String> deviceTokens = new HashMap<>();
    final Map<String, String> referrals = new HashMap<>();
    final Map<String, List<Long>> adViews = new HashMap<>(), autocalls = new HashMap<>();
    /** Reports of users, and what the analytics hosts received (host, path and fields). */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();

    public ApiServer() throws IOException {
        String path = System.getProperty("api.data", "stubs/servers/api/api.json");
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        config = data.getAsJsonObject("config");
        salt = data.get("signSalt").getAsString();
    }

    /** Starts the server on a free port of this machine and points the app's hosts at it. */
    public static ApiServer start() throws Exception {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.setExecutor(Executors.newCachedThreadPool());
        port = server.http.getAddress().getPort();
        server.base = "http://127.0.0.1:" + port;
        server.seed();
        server.http.createContext("/", server::handle);
        server.http.start();
        System.setProperty("api.server", server.base);
        System.setProperty("oss.endpoint", server.base);
        System.setProperty("oss.bucket.url", server.base + "/" + BUCKET);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        current = server;
        return server;
    }

    public void stop() {
        for (String p : new String[]{"api.server", "oss.endpoint", "oss.bucket.url", "http.proxyHost", "http.proxyPort"}) {
            System.clearProperty(p);
        }
        if (current == this) current = null;
        if (http != null) http.stop(0);
    }

    /** Pays a web-pay order (by trade_sn) or a store purchase (by purchase token). Only a test calls this. */
    public static void pay(String id) {
        ApiServer s = current;
        synchronized (s) {
            JsonObject order = s.orders.get(id);
            if (order == null) {
                s.paid.add(id);
            } else if (order.get("status").getAsInt() == 0) {
                JsonObject product = s.find(s.data.getAsJsonArray("products"), "ID", str(order, "pid"));
                s.fulfil(str(order, "uid"), product, str(order, "channel"));
                order.addProperty("status", 1);
                order.addProperty("pay_time", now());
                String coupon = str(order, "coupon_history_id");
                for (JsonObject v : s.list(s.vouchers, str(order, "uid"))) {
                    if (str(v, "coupon_history_id").equals(coupon)) {
                        v.addProperty("use_status", 1);
                        v.addProperty("use_time", now());
                    }
                }
            }
        }
    }

    // ---- seed ----

    void seed() {
        JsonObject d = expand(data).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("anchors")) {
            JsonObject a = e.getAsJsonObject();
            String uid = str(a, "uid");
            a.addProperty("created", now());
            users.put(uid, a);
            accounts.put(uid, merge(data.getAsJsonObject("newAccount"), null));
            V2TIMManager.registerUser(uid, null);
            for (JsonElement m : a.getAsJsonArray("moments")) {
                JsonObject moment = m.getAsJsonObject().deepCopy();
                moment.addProperty("ID", String.valueOf(nextId++));
                moment.addProperty("uid", uid);
                moment.addProperty("type", moment.has("video_url") ? "1" : "0");
                moment.addProperty("edit_time", now() - moment.remove("ago").getAsLong());
                moment.addProperty("country_code", str(a, "country_code"));
                moments.add(moment);
            }
            if (a.has("live") && a.get("live").getAsBoolean()) openLive(uid);
        }
        moments.sort(Comparator.comparingLong((JsonObject m) -> m.get("edit_time").getAsLong()).reversed());
        for (JsonElement e : d.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject user = a.getAsJsonObject("user");
            String uid = str(user, "uid");
            user.addProperty("state", 0);
            user.addProperty("created", now());
            users.put(uid, user);
            accounts.put(uid, merge(data.getAsJsonObject("newAccount"), a.getAsJsonObject("balance")));
            passwords.put(str(a, "account"), new String[]{str(a, "password"), uid});
            giveVouchers(uid);
            V2TIMManager.registerUser(uid, null);
        }
    }

    /** The seed with every "/files/…" path made a URL of this server. */
    JsonElement expand(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(base + e.getAsString());
        } else if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(expand(x));
            return out;
        } else if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) out.add(x.getKey(), expand(x.getValue()));
            return out;
        }
        return e;
    }

    // ---- HTTP ----

    void handle(HttpExchange ex) throws IOException {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/" + BUCKET + "/")) {
                oss(ex, path, body);
            } else if (host != null && !host.startsWith("127.0.0.1") && !host.startsWith("localhost")) {
                JsonObject event = new JsonObject();
                event.addProperty("host", host);
                event.addProperty("path", path);
                event.add("fields", toJson(form(new String(body, StandardCharsets.UTF_8))));
                events.add(event);
                send(ex, 200, "application/json", ok(JsonNull.INSTANCE).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/")) {
                file(ex, path.substring("/files/".length()));
            } else if (path.equals("/pay/web")) {
                JsonObject order;
                synchronized (this) {
                    order = orders.get(form(ex.getRequestURI().getRawQuery()).get("trade_sn"));
                }
                String html = order == null ? "<p>No such order</p>" : "<h1>" + str(order, "title") + "</h1><p>" + str(order, "currency")
                        + " " + str(order, "price") + "</p><p>" + (order.get("status").getAsInt() == 1 ? "Paid" : "Waiting for payment") + "</p>";
                send(ex, 200, "text/html", ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                JsonObject answer;
                synchronized (this) {
                    answer = api(ex, path, new String(body, StandardCharsets.UTF_8));
                }
                send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject api(HttpExchange ex, String path, String body) throws Exception {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String rawForm = type != null && type.startsWith("application/x-www-form-urlencoded") ? body : "";
        try {
            checkSign(ex.getRequestMethod(), "http://" + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI().getRawPath(),
                    ex.getRequestURI().getRawQuery(), rawForm);
            Req r = new Req(ex.getRequestMethod(), path, form(ex.getRequestURI().getRawQuery()), form(rawForm));
            String token = ex.getRequestHeaders().getFirst("Authorization");
            r.uid = token == null ? null : tokens.get(token);
            r.country = ex.getRequestHeaders().getFirst("X-Device-Country");
            return ok(route(r));
        } catch (ApiError e) {
            JsonObject answer = new JsonObject();
            answer.add("data", JsonNull.INSTANCE);
            answer.addProperty("error", true);
            answer.addProperty("msg", e.getMessage());
            answer.addProperty("status", e.status);
            return answer;
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        answer.addProperty("error", false);
        answer.addProperty("msg", "success");
        answer.addProperty("status", 200);
        return answer;
    }

    /** SignInterceptor's signature: md5 of scheme, host and path, the sorted parameters and the salt. */
    void checkSign(String method, String url, String rawQuery, String rawForm) {
        Map<String, String> query = pairs(rawQuery);
        String sign = query.remove("sign");
        TreeMap<String, String> params = new TreeMap<>();
        if (method.equals("GET")) {
            params.putAll(query);
        } else {
            params.putAll(pairs(rawForm));
            params.put("timestamp", query.get("timestamp"));
            params.put("nonce", query.get("nonce"));
        }
        StringBuilder signed = new StringBuilder();
        Matcher m = SIGNED_PART.matcher(url);
        if (m.find()) signed.append(m.group());
        String sep = "";
        for (Map.Entry<String, String> e : params.entrySet()) {
            String v = e.getValue();
            signed.append(sep).append(e.getKey()).append('=').append(v == null || v.contains("%") ? v : uriEncode(v));
            sep = "&";
        }
        if (sign == null || !sign.equals(md5(signed + salt))) throw new ApiError(SIGN_ERROR, "sign error");
    }

    static Map<String, String> pairs(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String s : raw.split("&")) {
            String[] kv = s.split("=");
            map.put(kv[0], kv.length == 2 ? kv[1] : "");
        }
        return map;
    }

    /** android.net.Uri.encode: UTF-8, all but letters, digits and _-!.~'()* escaped. */
    static String uriEncode(String s) {
        StringBuilder b = new StringBuilder();
        for (byte x : s.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (x & 0xff);
            if (c < 128 && (Character.isLetterOrDigit(c) || "_-!.~'()*".indexOf(c) >= 0)) b.append(c);
            else b.append('%').append(String.format("%02X", x & 0xff));
        }
        return b.toString();
    }

    // ---- the API ----

    static class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    class Req {
        final String method, path;
        final Map<String, String> q, f;
        String uid, country;
        Matcher m;

        Req(String method, String path, Map<String, String> q, Map<String, String> f) {
            this.method = method;
            this.path = path;
            this.q = q;
            this.f = f;
        }

        boolean is(String method, String pattern) {
            if (!this.method.equals(method)) return false;
            m = Pattern.compile(pattern).matcher(path);
            return m.matches();
        }

        String s(String key) {
            String v = f.containsKey(key) ? f.get(key) : q.get(key);
            return v == null ? "" : v;
        }

        int i(String key, int otherwise) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        String me() {
            if (uid == null || !users.containsKey(uid)) throw new ApiError(TOKEN_INVALID, "token invalid, please relogin");
            return uid;
        }
    }

    JsonElement route(Req r) throws Exception {
        // accounts
        if (r.is("POST", "/account/login")) {
            String[] pw = passwords.get(r.s("account"));
            if (pw == null || !pw[0].equals(r.s("password"))) throw new ApiError(BAD_REQUEST, "Wrong account or password");
            return session(pw[1]);
        }
        if (r.is("POST", "/account/authenticate")) return authenticate(r);
        if (r.is("GET", "/my/profile")) return userView(r.me());
        if (r.is("POST", "/my/profile")) return updateProfile(r);
        if (r.is("GET", "/my/balance")) return accountView(r.me());
        if (r.is("POST", "/my/introductions")) {
            JsonObject acc = accounts.get(r.me());
            user(r.s("uid"));
            if (acc.get("free_introduction_balance").getAsInt() <= 0) throw new ApiError(BAD_REQUEST, "No free introductions left");
            add(acc, "free_introduction_balance", -1);
            JsonObject balance = new JsonObject();
            for (String k : new String[]{"free_show_balance", "free_oncam_balance", "free_introduction_balance"}) balance.add(k, acc.get(k));
            balance.addProperty("last_oncam_time", acc.has("last_oncam_time") ? acc.get("last_oncam_time").getAsLong() : 0);
            return balance;
        }
        if (r.is("POST", "/account/heartbeat")) {
            int state = r.i("state", 1);
            if (state != 1 && state != 2) throw new ApiError(BAD_REQUEST, "bad state");
            users.get(r.me()).addProperty("state", state);
            return null;
        }
        if (r.is("GET", "/tencent/tlssig")) {
            String sig = hmac(r.me() + "/im");
            V2TIMManager.registerUser(r.uid, sig);
            return obj("tim_sig", sig);
        }
        if (r.is("GET", "/robot/aiam/speechs")) {
            JsonObject u = user(r.s("uid"));
            List<JsonElement> items = new ArrayList<>();
            if (u.has("speeches")) {
                JsonObject script = obj("ID", r.s("uid"));
                script.add("text", u.get("speeches"));
                items.add(script);
            }
            return page(items, r);
        }
        if (r.is("POST", "/device/token")) {
            if (r.s("token").isEmpty()) throw new ApiError(BAD_REQUEST, "token missing");
            deviceTokens.put(r.me(), r.s("token"));
            return null;
        }
        if (r.is("GET", "/aliyun/sts")) {
            r.me();
            JsonObject c = new JsonObject();
            c.addProperty("accessKeyId", "STS." + hmac(UUID.randomUUID().toString()).substring(0, 16));
            c.addProperty("accessKeySecret", hmac(UUID.randomUUID().toString()));
            c.addProperty("securityToken", hmac(UUID.randomUUID().toString()) + hmac(r.uid));
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            c.addProperty("expiration", iso.format(new Date(System.currentTimeMillis() + 3600_000L)));
            credentials.put(str(c, "securityToken"), c);
            return c;
        }
        if (r.is("GET", "/my/calls")) return page(new ArrayList<>(list(history, r.me())), r);
        if (r.is("POST", "/donotdisturb")) {
            String sw = r.s("switch");
            if (!sw.equals("ON") && !sw.equals("OFF")) throw new ApiError(BAD_REQUEST, "switch is ON or OFF");
            accounts.get(r.me()).addProperty("isdnd", sw.equals("ON") ? 1 : 0);
            return null;
        }
        if (r.is("GET", "/reward")) {
            JsonObject rewards = config.getAsJsonObject("rewards");
            if (!rewards.has(r.s("rewardType"))) throw new ApiError(NOT_FOUND, "no such reward");
            JsonObject reward = expand(rewards.get(r.s("rewardType"))).getAsJsonObject();
            long start = users.get(r.me()).get("created").getAsLong();
            JsonObject model = new JsonObject();
            model.addProperty("currenttime", now());
            model.addProperty("starttime", start);
            model.add("advertising", reward.get("advertising"));
            boolean paidOnce = accounts.get(r.uid).get("is_paid").getAsInt() == 1;
            model.addProperty("countdown", paidOnce ? 0 : Math.max(0, start + reward.get("seconds").getAsLong() - now()));
            return model;
        }
        if (r.is("GET", "/my/follows")) {
            List<JsonElement> items = new ArrayList<>();
            for (String uid : set(follows, r.me())) if (users.containsKey(uid)) items.add(anchorView(uid, r.uid));
            return page(items, r);
        }
        if (r.is("POST", "/firebase/rewarded-referral")) {
            Matcher m = Pattern.compile("(\\d+)(?!.*\\d)").matcher(r.s("params"));
            String referrer = m.find() ? m.group(1) : "";
            if (!users.containsKey(referrer) || referrer.equals(r.me())) throw new ApiError(BAD_REQUEST, "invalid referral");
            if (referrals.containsKey(r.uid)) throw new ApiError(BAD_REQUEST, "referral already rewarded");
            referrals.put(r.uid, referrer);
            int coins = config.get("referralCoins").getAsInt();
            credit(r.uid, coins, T_REFERRAL, "Referral reward", referrer);
            credit(referrer, coins, T_REFERRAL, "Referral reward", r.uid);
            return null;
        }
        if (r.is("POST", "/account/delete")) {
            String me = r.me();
            users.remove(me);
            accounts.remove(me);
            tokens.values().removeIf(me::equals);
            logins.values().removeIf(me::equals);
            passwords.values().removeIf(p -> p[1].equals(me));
            moments.removeIf(m -> str(m, "uid").equals(me));
            for (Set<String> s : follows.values()) s.remove(me);
            follows.remove(me);
            blacklists.remove(me);
            return null;
        }
        if (r.is("GET", "/my/blacklists")) {
            List<JsonElement> items = new ArrayList<>();
            for (String uid : set(blacklists, r.me())) if (users.containsKey(uid)) items.add(userView(uid));
            return page(items, r);
        }
        // calls
        if (r.is("POST", "/chat/video/call")) return startCall(r);
        if (r.is("POST", "/chat/video/end")) return endCall(r.me(), call(r.s("channel"), r.uid), r.s("type"));
        if (r.is("POST", "/chat/video/cancel")) {
            JsonObject call = call(r.s("channel"), r.me());
            if (str(call, "status").equals("calling")) {
                call.addProperty("status", "canceled");
                call.addProperty("ended", 0);
                addHistory(call);
            }
            return null;
        }
        if (r.is("POST", "/robot/vv/accept")) {
            user(r.s("robotid"));
            JsonObject call = new JsonObject();
            call.addProperty("channel", "robot" + nextId++);
            call.addProperty("from", r.me());
            call.addProperty("to", r.s("robotid"));
            call.addProperty("price", 0);
            call.addProperty("created", now());
            call.addProperty("type", "robot");
            call.addProperty("status", "calling");
            calls.put(str(call, "channel"), call);
            return null;
        }
        if (r.is("POST", "/robot/vv/hangup")) {
            for (JsonObject call : calls.values()) {
                if (str(call, "from").equals(r.me()) && str(call, "to").equals(r.s("robotid")) && str(call, "status").equals("calling")) {
                    return endCall(r.uid, call, "robot");
                }
            }
            throw new ApiError(NOT_FOUND, "no robot call");
        }
        if (r.is("GET", "/chat/video/autocall")) return autoCall(r.me());
        // config, gifts and messages
        if (r.is("GET", "/support/config")) return obj("support_config", obj("garrimex", config.get("support")));
        if (r.is("POST", "/task/watchad")) return watchAd(r.me(), true);
        if (r.is("GET", "/task/watchad")) return watchAd(r.me(), false);
        if (r.is("GET", "/pay/status")) {
            JsonObject status = config.getAsJsonObject("payStatus").deepCopy();
            status.addProperty("first_charge_status", accounts.get(r.me()).get("is_paid").getAsInt() == 0);
            return status;
        }
        if (r.is("GET", "/chat/config")) return config.get("chat");
        if (r.is("GET", "/pay/products")) return data.get("products");
        if (r.is("GET", "/gifts")) return page(expand(data.get("gifts")).getAsJsonArray().asList(), r);
        if (r.is("GET", "/anchors/tabins")) {
            JsonArray out = new JsonArray();
            out.add(obj("tabs", config.get("tabs")));
            return out;
        }
        if (r.is("GET", "/module/config")) {
            JsonArray out = new JsonArray();
            for (JsonElement k : config.getAsJsonArray("modules")) out.add(obj("key", k.getAsString()));
            return out;
        }
        if (r.is("GET", "/advertising")) {
            JsonObject banners = data.getAsJsonObject("banners");
            String ks = r.s("ks").isEmpty() ? "home" : r.s("ks");
            return page(banners.has(ks) ? expand(banners.get(ks)).getAsJsonArray().asList() : new ArrayList<>(), r);
        }
        if (r.is("GET", "/sdk/config")) return config.get("sdk");
        if (r.is("POST", "/my/msgs")) {
            JsonObject acc = accounts.get(r.me());
            user(r.s("replyid"));
            if (acc.get("free_msgs_balance").getAsInt() > 0) add(acc, "free_msgs_balance", -1);
            else if (!isVip(acc)) throw new ApiError(BAD_REQUEST, "No free messages left");
            return new JsonPrimitive(String.valueOf(acc.get("free_msgs_balance").getAsInt()));
        }
        if (r.is("POST", "/my/gift/consume")) return consumeGift(r);
        if (r.is("GET", "/message/config")) return obj("msg_config", expand(config.get("message")));
        // moments
        if (r.is("POST", "/moment/add")) return addMoment(r);
        if (r.is("GET", "/moments")) {
            String me = r.me();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject m : sortedMoments(r.s("order"))) {
                if (!visible(m, me)) continue;
                if (!r.s("uid").isEmpty() && !str(m, "uid").equals(r.s("uid"))) continue;
                if (!r.s("topicid").isEmpty() && !str(m, "topicid").equals(r.s("topicid"))) continue;
                items.add(momentView(m, me));
            }
            return page(items, r);
        }
        if (r.is("POST", "/moment/([^/]+)/(like|unlike)")) {
            JsonObject m = moment(r.m.group(1), r.me());
            Set<String> set = set(momentLikes, str(m, "ID"));
            if (r.m.group(2).equals("like")) set.add(r.uid);
            else set.remove(r.uid);
            return obj("likes", set.size());
        }
        if (r.is("GET", "/moment/([^/]+)/comments")) {
            JsonObject m = moment(r.m.group(1), r.me());
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject c : list(comments, str(m, "ID"))) items.add(commentView(c, true));
            return page(items, r);
        }
        if (r.is("POST", "/moment/([^/]+)/comment/add")) {
            JsonObject m = moment(r.m.group(1), r.me());
            if (r.s("content").trim().isEmpty()) throw new ApiError(BAD_REQUEST, "content is empty");
            List<JsonObject> list = list(comments, str(m, "ID"));
            if (!r.s("replyid").isEmpty() && list.stream().noneMatch(c -> str(c, "ID").equals(r.s("replyid")))) {
                throw new ApiError(NOT_FOUND, "no such comment");
            }
            JsonObject c = obj("ID", String.valueOf(nextId++));
            c.addProperty("content", r.s("content"));
            c.addProperty("created_time", now());
            c.addProperty("mid", str(m, "ID"));
            c.addProperty("replyid", r.s("replyid"));
            c.addProperty("uid", r.uid);
            list.add(0, c);
            return null;
        }
        if (r.is("GET", "/my/follow/moments")) {
            String me = r.me();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject m : moments) if (set(follows, me).contains(str(m, "uid")) && visible(m, me)) items.add(momentView(m, me));
            return page(items, r);
        }
        if (r.is("POST", "/moment/([^/]+)/delete")) {
            JsonObject m = moment(r.m.group(1), r.me());
            if (!str(m, "uid").equals(r.uid)) throw new ApiError(BAD_REQUEST, "not your moment");
            moments.remove(m);
            return null;
        }
        if (r.is("GET", "/moment/topic")) {
            JsonArray items = new JsonArray();
            for (JsonElement t : expand(data.get("topics")).getAsJsonArray()) items.add(topicView(str(t.getAsJsonObject(), "ID")));
            JsonObject group = obj("country_code", r.s("country_code"));
            group.add("items", items);
            return group;
        }
        // live rooms
        if (r.is("POST", "/rtmp/destroy")) {
            String me = r.me();
            JsonObject live = lives.get(r.s("channel"));
            if (live == null) throw new ApiError(NOT_FOUND, "no such live");
            if (str(live, "uid").equals(me)) lives.remove(r.s("channel"));
            else set(viewers, r.s("channel")).remove(me);
            JsonObject ended = obj("dudiences", String.valueOf(set(viewers, r.s("channel")).size()));
            ended.addProperty("duration", now() - live.get("started").getAsLong());
            JsonArray items = new JsonArray();
            for (JsonObject other : lives.values()) {
                if (other == live) continue;
                JsonObject info = obj("uid", str(other, "uid"));
                info.addProperty("cover", str(users.get(str(other, "uid")), "cover"));
                info.add("channel", other.get("channel"));
                info.addProperty("r_key", hmac(str(other, "channel") + "/" + me));
                info.addProperty("state", 1);
                items.add(info);
            }
            ended.add("items", items);
            return ended;
        }
        if (r.is("GET", "/rtmp/([^/]+)/received/gifts")) {
            r.me();
            Map<String, Long> sums = new LinkedHashMap<>();
            for (JsonObject g : giftsSent) if (str(g, "channel").equals(r.m.group(1))) sums.merge(str(g, "from"), g.get("coins").getAsLong(), Long::sum);
            List<JsonElement> items = new ArrayList<>();
            sums.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).forEach(e -> {
                JsonObject rank = obj("from_coins", String.valueOf(e.getValue()));
                rank.addProperty("from_uid", e.getKey());
                rank.add("user_info", infoView(e.getKey()));
                items.add(rank);
            });
            return page(items, r);
        }
        // lucky spins
        if (r.is("GET", "/luckys")) return expand(data.get("luckys"));
        if (r.is("POST", "/lucky/do")) return lucky(r.me());
        // orders
        if (r.is("GET", "/my/records")) {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject rec : list(records, r.me())) if (r.i("t", 0) == 0 || rec.get("t").getAsInt() == r.i("t", 0)) mine.add(rec);
            return byDate(mine, r, "time");
        }
        if (r.is("GET", "/pay/prepare2")) return prepareOrder(r);
        if (r.is("POST", "/pay/iap/receipt/verify/googleplay")) {
            String me = r.me(), token = r.s("purchaseToken");
            if (receipts.containsKey(token)) throw new ApiError(3001, "purchase already verified");
            if (!paid.contains(token)) throw new ApiError(3000, "purchase not verified by the store");
            JsonObject product = find(data.getAsJsonArray("products"), "product_id", r.s("sku"));
            if (product == null) throw new ApiError(NOT_FOUND, "no such product");
            fulfil(me, product, "googleplay");
            JsonObject receipt = obj("uid", me);
            receipt.addProperty("type", str(product, "type"));
            receipt.addProperty("title", str(product, "title"));
            receipt.addProperty("price", str(product, "price"));
            receipt.addProperty("pay_time", now());
            receipts.put(token, receipt);
            return null;
        }
        if (r.is("GET", "/pay/orders")) {
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject o : orders.values()) if (str(o, "uid").equals(r.me()) && o.get("status").getAsInt() == 1) done.add(o);
            for (JsonObject o : receipts.values()) if (str(o, "uid").equals(r.uid)) done.add(o);
            done.sort(Comparator.comparingLong((JsonObject o) -> o.get("pay_time").getAsLong()).reversed());
            return byDate(done, r, "pay_time");
        }
        if (r.is("GET", "/pay/queryorder")) {
            // Without a trade_sn it is a restore: the user's paid orders, an error when there is none.
            boolean restore = r.s("trade_sn").isEmpty();
            JsonArray out = new JsonArray();
            for (JsonObject o : orders.values()) {
                if (!str(o, "uid").equals(r.me()) || !(restore ? o.get("status").getAsInt() == 1 : r.s("trade_sn").equals(str(o, "trade_sn")))) continue;
                JsonObject status = obj("trade_sn", str(o, "trade_sn"));
                status.add("status", o.get("status"));
                out.add(status);
            }
            if (out.isEmpty()) throw new ApiError(NOT_FOUND, restore ? "nothing paid to restore" : "no such order");
            return out;
        }
        if (r.is("GET", "/my/coupons")) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject v : list(vouchers, r.me())) {
                JsonObject view = v.deepCopy();
                if (v.get("use_status").getAsInt() == 0 && v.get("end_time").getAsLong() < now()) view.addProperty("use_status", -1);
                items.add(view);
            }
            return page(items, r);
        }
        if (r.is("GET", "/pay/channel")) {
            r.me();
            if (find(data.getAsJsonArray("products"), "product_id", r.s("product_id")) == null) throw new ApiError(NOT_FOUND, "no such product");
            List<JsonObject> channels = new ArrayList<>();
            for (JsonElement e : expand(data.get("payChannels")).getAsJsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("filter")) {
                    JsonArray subs = new JsonArray();
                    for (JsonElement s : c.getAsJsonObject("filter").getAsJsonArray("values")) {
                        if (s.getAsJsonObject().getAsJsonObject("pts").has(r.s("product_id"))) subs.add(s);
                    }
                    if (subs.isEmpty()) continue;
                    c.getAsJsonObject("filter").add("values", subs);
                }
                c.remove("browser");
                channels.add(c);
            }
            JsonObject info = new JsonObject();
            info.add("primary", channels.get(0));
            JsonArray more = new JsonArray();
            for (JsonObject c : channels) more.add(c);
            info.add("more", more);
            return info;
        }
        // anchors and users
        if (r.is("GET", "/users/multiple")) {
            JsonArray out = new JsonArray();
            for (String uid : r.s("uids").split("\\|")) if (users.containsKey(uid)) out.add(anchorView(uid, r.uid));
            return out;
        }
        if (r.is("GET", "/user/([^/]+)/albums")) {
            JsonObject u = user(r.m.group(1));
            boolean video = r.s("type").equals("video");
            List<JsonElement> items = new ArrayList<>();
            JsonArray media = u.has(video ? "videos" : "photos") ? u.getAsJsonArray(video ? "videos" : "photos") : new JsonArray();
            for (int i = 0; i < media.size(); i++) {
                JsonObject item = video ? media.get(i).getAsJsonObject().deepCopy() : obj("url", media.get(i).getAsString());
                item.addProperty("ID", r.m.group(1) + (video ? "-v" : "-p") + (i + 1));
                item.addProperty("uid", r.m.group(1));
                item.addProperty("type", video ? "video" : "photo");
                if (!item.has("locked")) item.addProperty("locked", 0);
                if (!item.has("coins")) item.addProperty("coins", 0);
                item.addProperty("status", 1);
                items.add(item);
            }
            return page(items, r);
        }
        if (r.is("GET", "/users/([^/]+)")) {
            user(r.m.group(1));
            return anchorView(r.m.group(1), r.uid);
        }
        if (r.is("GET", "/anchors/price")) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject u : anchors()) {
                JsonObject price = obj("uid", str(u, "uid"));
                price.add("videoChatPrice", u.get("price"));
                items.add(price);
            }
            return page(items, r);
        }
        if (r.is("POST", "/user/([^/]+)/report")) {
            user(r.m.group(1));
            JsonObject report = obj("from", r.me());
            report.addProperty("uid", r.m.group(1));
            report.addProperty("reasonid", r.i("reasonid", 0));
            report.addProperty("reason", r.s("reason"));
            report.addProperty("time", now());
            reports.add(report);
            return null;
        }
        if (r.is("GET", "/anchors/introduction")) {
            String me = r.me();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject a : anchors()) {
                String uid = str(a, "uid");
                if (stateOf(uid) == 0 || blocked(me, uid)) continue;
                JsonObject match = obj("uid", uid);
                match.addProperty("roomid", liveOf(uid) == null ? "" : str(liveOf(uid), "channel"));
                match.add("anchor", anchorView(uid, me));
                match.addProperty("is_like", set(likes, me).contains(uid) ? 1 : 0);
                match.addProperty("is_vip", isVip(accounts.get(me)) ? 1 : 0);
                items.add(match);
            }
            return page(items, r);
        }
        if (r.is("GET", "/rtmps")) {
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject live : lives.values()) {
                if (r.uid != null && blocked(r.uid, str(live, "uid"))) continue;
                JsonObject info = obj("uid", str(live, "uid"));
                info.addProperty("cover", str(users.get(str(live, "uid")), "cover"));
                info.addProperty("state", 1);
                info.addProperty("rkey", hmac(str(live, "channel") + "/" + r.uid));
                info.add("channel", live.get("channel"));
                info.add("user_info", anchorView(str(live, "uid"), r.uid));
                items.add(info);
            }
            return page(items, r);
        }
        if (r.is("POST", "/chat/video/token")) {
            String me = r.me();
            JsonObject live = liveOf(r.s("uid"));
            if (live == null) throw new ApiError(USER_OFFLINE, "The anchor is not live");
            if (blocked(me, r.s("uid"))) throw new ApiError(USER_BLOCKED, "Invalid operation because the user has blocked you.");
            set(viewers, str(live, "channel")).add(me);
            JsonObject room = obj("channel", str(live, "channel"));
            room.addProperty("token", hmac(str(live, "channel") + "/" + me));
            return room;
        }
        if (r.is("POST", "/user/([^/]+)/(follow|unfollow|blacklist|unblacklist)")) {
            String me = r.me(), uid = r.m.group(1);
            user(uid);
            if (uid.equals(me)) throw new ApiError(BAD_REQUEST, "not on yourself");
            switch (r.m.group(2)) {
                case "follow": set(follows, me).add(uid); break;
                case "unfollow": set(follows, me).remove(uid); break;
                case "blacklist": set(blacklists, me).add(uid); set(follows, me).remove(uid); break;
                default: set(blacklists, me).remove(uid);
            }
            return null;
        }
        if (r.is("POST", "/user/([^/]+)/like")) {
            String me = r.me(), uid = r.m.group(1);
            JsonObject u = user(uid);
            if (uid.equals(me)) throw new ApiError(BAD_REQUEST, "not on yourself");
            Set<String> likers = set(likes, uid);
            likers.add(me);
            JsonObject answer = new JsonObject();
            answer.addProperty("state", 1);
            answer.addProperty("likes", (u.has("likes") ? u.get("likes").getAsInt() : 0) + likers.size());
            answer.addProperty("isMatch", set(likes, me).contains(uid));
            answer.addProperty("waitMode", false);
            return answer;
        }
        if (r.is("GET", "/anchors")) {
            String l = r.s("l");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject a : anchors()) {
                String uid = str(a, "uid");
                if (r.uid != null && blocked(r.uid, uid)) continue;
                boolean speaks = ("," + str(a, "languages") + ",").contains("," + l + ",");
                if (l.equals("all") || speaks || str(a, "country_code").equalsIgnoreCase(l)) items.add(anchorView(uid, r.uid));
            }
            return page(items, r);
        }
        if (r.is("GET", "/search")) {
            String q = r.s("q").trim().toLowerCase(Locale.ROOT);
            if (q.isEmpty()) throw new ApiError(BAD_REQUEST, "nothing to search");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject a : anchors()) {
                if (str(a, "uid").equals(q) || str(a, "username").toLowerCase(Locale.ROOT).contains(q)) items.add(anchorView(str(a, "uid"), r.uid));
            }
            return page(items, r);
        }
        throw new ApiError(NOT_FOUND, "no such endpoint: " + r.method + " " + r.path);
    }

    // ---- accounts ----

    JsonObject session(String uid) {
        String token = hmac(uid + "/" + UUID.randomUUID());
        tokens.put(token, uid);
        JsonObject login = obj("uid", uid);
        login.addProperty("token", token);
        return login;
    }

    JsonObject authenticate(Req r) {
        String platform = r.s("platform"), key;
        if (platform.equals("udid")) {
            if (r.s("udid").isEmpty()) throw new ApiError(BAD_REQUEST, "udid missing");
            key = "udid/" + r.s("udid");
        } else {
            // The provider's ID token (an unsigned JWT here) must name the same account and be unexpired.
            String[] parts = r.s("access_token").split("\\.");
            boolean valid;
            try {
                JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                valid = !r.s("uid").isEmpty() && r.s("uid").equals(str(claims, "sub")) && claims.get("exp").getAsLong() >= now();
            } catch (RuntimeException e) {
                valid = false;
            }
            if (!valid) throw new ApiError(BAD_REQUEST, "invalid access token");
            key = platform + "/" + r.s("uid");
        }
        String uid = logins.get(key);
        if (uid == null || !users.containsKey(uid)) {
            uid = String.valueOf(nextUid++);
            JsonObject user = obj("uid", uid);
            user.addProperty("username", r.s("diplayname").isEmpty() ? "User" + uid : r.s("diplayname"));
            user.addProperty("avatar", r.s("photourl"));
            user.addProperty("email", r.s("email"));
            user.addProperty("country_code", r.country == null ? "" : r.country);
            user.addProperty("original_country_code", r.country == null ? "" : r.country);
            user.addProperty("gender", 0);
            user.addProperty("type", 0);
            user.addProperty("state", 1);
            user.addProperty("created", now());
            users.put(uid, user);
            accounts.put(uid, merge(data.getAsJsonObject("newAccount"), null));
            giveVouchers(uid);
            V2TIMManager.registerUser(uid, null);
            logins.put(key, uid);
        }
        return session(uid);
    }

    JsonElement updateProfile(Req r) {
        JsonObject user = users.get(r.me());
        if (r.f.containsKey("username") && (r.s("username").trim().isEmpty() || r.s("username").length() > 30)) {
            throw new ApiError(BAD_REQUEST, "invalid nickname");
        }
        if (r.f.containsKey("gender") && r.i("gender", -1) < 0) throw new ApiError(BAD_REQUEST, "invalid gender");
        if (r.f.containsKey("birthday") && !r.s("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) throw new ApiError(BAD_REQUEST, "invalid birthday");
        for (String k : new String[]{"username", "birthday", "intro", "avatar"}) if (r.f.containsKey(k)) user.addProperty(k, r.s(k));
        if (r.f.containsKey("gender")) user.addProperty("gender", r.i("gender", 0));
        return null;
    }

    void giveVouchers(String uid) {
        int n = 1;
        for (JsonElement e : data.getAsJsonArray("vouchers")) {
            JsonObject t = e.getAsJsonObject();
            addVoucher(uid, uid + "-" + n++, str(t, "name"), str(t, "pay_channels"), t.get("discount").getAsInt(),
                    t.get("days").getAsInt(), t.get("min_point").getAsFloat(), t.get("max_point").getAsFloat());
        }
    }

    void addVoucher(String uid, String id, String name, String channels, int discount, int days, float min, float max) {
        JsonObject v = obj("coupon_history_id", id);
        v.addProperty("name", name);
        v.addProperty("pay_channels", channels);
        v.addProperty("discount", discount);
        v.addProperty("start_time", now());
        v.addProperty("end_time", now() + days * 86400L);
        v.addProperty("min_point", min);
        v.addProperty("max_point", max);
        v.addProperty("use_status", 0);
        v.addProperty("use_time", 0);
        list(vouchers, uid).add(v);
    }

    // ---- coins ----

    boolean isVip(JsonObject acc) {
        return acc.get("is_lifetime_vip").getAsInt() == 1 || acc.get("vip_expired").getAsLong() > now();
    }

    void charge(String uid, long coins, int t, String msg, String to) {
        JsonObject acc = accounts.get(uid);
        if (acc.get("remain_coins").getAsLong() < coins) throw new ApiError(INSUFFICIENT_COINS, "Insufficient Coins");
        add(acc, "remain_coins", -coins);
        record(uid, coins, t, msg, uid, to);
    }

    void credit(String uid, long coins, int t, String msg, String from) {
        JsonObject acc = accounts.get(uid);
        if (acc == null) return;
        add(acc, "remain_coins", coins);
        record(uid, coins, t, msg, from, uid);
    }

    void record(String uid, long coins, int t, String msg, String from, String to) {
        JsonObject rec = obj("msg", msg);
        rec.addProperty("coins", coins);
        rec.addProperty("t", t);
        rec.addProperty("time", now());
        rec.addProperty("to_uid", to);
        rec.addProperty("from_uid", from);
        list(records, uid).add(0, rec);
    }

    JsonElement consumeGift(Req r) {
        String me = r.me();
        JsonObject gift = find(data.getAsJsonArray("gifts"), "ID", r.s("giftid"));
        if (gift == null || gift.get("status").getAsInt() != 1) throw new ApiError(NOT_FOUND, "no such gift");
        user(r.s("to_uid"));
        int number = r.i("number", 0);
        if (number < 1) throw new ApiError(BAD_REQUEST, "invalid number");
        long coins = gift.get("coins").getAsLong() * number;
        charge(me, coins, T_GIFT, "Gift " + str(gift, "name") + " x" + number, r.s("to_uid"));
        credit(r.s("to_uid"), coins, T_GIFT, "Gift " + str(gift, "name") + " x" + number, me);
        JsonObject sent = obj("channel", r.s("channel"));
        sent.addProperty("from", me);
        sent.addProperty("to", r.s("to_uid"));
        sent.addProperty("gift", str(gift, "ID"));
        sent.addProperty("coins", coins);
        sent.addProperty("time", now());
        giftsSent.add(sent);
        return null;
    }

    JsonObject watchAd(String me, boolean claim) {
        JsonObject ad = config.getAsJsonObject("watchAd");
        List<Long> seen = list(adViews, me);
        seen.removeIf(t -> t < now() - 86400);
        int chances = ad.get("chances").getAsInt() - seen.size();
        if (claim) {
            if (chances <= 0) throw new ApiError(BAD_REQUEST, "No chances left today");
            seen.add(now());
            chances--;
            credit(me, ad.get("rewardperad").getAsLong(), T_AD, "Watch ad reward", me);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isactivite", chances > 0 ? 1 : 0);
        answer.add("ismute", ad.get("ismute"));
        answer.addProperty("chances", chances);
        answer.add("rewardperad", ad.get("rewardperad"));
        return answer;
    }

    JsonObject lucky(String me) {
        JsonObject acc = accounts.get(me);
        if (acc.get("remain_lucky_spins").getAsInt() <= 0) throw new ApiError(TOKEN_INVALID, "No lucky spins left");
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("luckys")) if (e.getAsJsonObject().get("status").getAsInt() == 1) entries.add(e.getAsJsonObject());
        JsonObject won = entries.get(random.nextInt(entries.size()));
        add(acc, "remain_lucky_spins", -1);
        int type = won.get("reward_type").getAsInt(), value = won.get("reward_value").getAsInt();
        if (type == 1) credit(me, value, T_LUCKY, "Lucky spin", me);
        if (type == 6) addVoucher(me, me + "-l" + nextId++, str(won, "title"), "", value, 7, 0, 0);
        JsonObject result = obj("luckyid", str(won, "ID"));
        result.addProperty("reward_type", type);
        result.addProperty("reward_vaule", value);
        return result;
    }

    JsonObject prepareOrder(Req r) {
        String me = r.me();
        JsonObject product = find(data.getAsJsonArray("products"), "ID", r.s("pid"));
        if (product == null) throw new ApiError(NOT_FOUND, "no such product");
        JsonObject channel = find(data.getAsJsonArray("payChannels"), "type", r.s("channel"));
        if (channel == null) throw new ApiError(BAD_REQUEST, "no such pay channel");
        double price = Double.parseDouble(str(product, "price"));
        if (!r.s("coupon_history_id").isEmpty()) {
            JsonObject v = null;
            for (JsonObject x : list(vouchers, me)) if (str(x, "coupon_history_id").equals(r.s("coupon_history_id"))) v = x;
            if (v == null || v.get("use_status").getAsInt() != 0 || v.get("end_time").getAsLong() < now()
                    || !(str(v, "pay_channels").isEmpty() || str(v, "pay_channels").contains(r.s("channel")))) {
                throw new ApiError(BAD_REQUEST, "voucher not usable");
            }
            price = Math.round(price * v.get("discount").getAsInt()) / 100.0;
        }
        String sn = "T" + System.currentTimeMillis() + nextId++;
        JsonObject order = obj("trade_sn", sn);
        order.addProperty("uid", me);
        order.addProperty("pid", str(product, "ID"));
        order.addProperty("title", str(product, "title"));
        order.addProperty("type", str(product, "type"));
        order.addProperty("channel", r.s("channel"));
        order.addProperty("sub_channel", r.s("sub_channel"));
        order.addProperty("currency", r.s("currency").isEmpty() ? str(product, "currency") : r.s("currency"));
        order.addProperty("price", String.valueOf(price));
        order.addProperty("coupon_history_id", r.s("coupon_history_id"));
        order.addProperty("status", 0);
        order.addProperty("created", now());
        orders.put(sn, order);
        JsonObject answer = obj("trade_sn", sn);
        answer.addProperty("paylink", base + "/pay/web?trade_sn=" + sn);
        answer.addProperty("channel", r.s("channel"));
        answer.addProperty("openBrowserType", channel.has("browser") ? channel.get("browser").getAsInt() : 0);
        return answer;
    }

    /** What a paid product gives: VIP time and its first coins, or the coins of a coin pack. */
    void fulfil(String uid, JsonObject product, String channel) {
        JsonObject acc = accounts.get(uid);
        long coins;
        int days = product.has("days") ? product.get("days").getAsInt() : 0;
        if (days > 0) {
            acc.addProperty("vip_expired", Math.max(now(), acc.get("vip_expired").getAsLong()) + days * 86400L);
            coins = product.has("first_reward_coins") ? product.get("first_reward_coins").getAsLong() : 0;
        } else {
            coins = product.get("counts").getAsLong() + (product.has("reward_counts") ? product.get("reward_counts").getAsLong() : 0);
        }
        acc.addProperty("is_paid", 1);
        add(acc, "total_coins", coins);
        credit(uid, coins, T_PURCHASE, str(product, "title") + " (" + channel + ")", uid);
    }

    // ---- calls ----

    JsonObject startCall(Req r) {
        String me = r.me(), to = r.s("uid");
        JsonObject callee = users.get(to);
        if (callee == null) throw new ApiError(USER_OFFLINE, "The user you contacted is offline");
        if (blocked(me, to)) throw new ApiError(USER_BLOCKED, "Invalid operation because the user has blocked you.");
        if (stateOf(to) == 0) throw new ApiError(USER_OFFLINE, "The user you contacted is offline");
        if (stateOf(to) == 2 || accounts.get(to).get("isdnd").getAsInt() == 1) throw new ApiError(USER_BUSY, "The user you contacted is busy now");
        int price = callee.has("price") ? callee.get("price").getAsInt() : 0;
        if (accounts.get(me).get("remain_coins").getAsLong() < price) throw new ApiError(INSUFFICIENT_COINS, "Insufficient Coins");
        // Channel names are never used twice, not even by another run of the server in this JVM (rooms outlive it).
        JsonObject call = obj("channel", "call" + nextId++ + "-" + secret.substring(0, 8));
        call.addProperty("from", me);
        call.addProperty("to", to);
        call.addProperty("price", price);
        call.addProperty("created", now());
        call.addProperty("type", r.s("type") + "/" + r.s("raise_type"));
        call.addProperty("status", "calling");
        calls.put(str(call, "channel"), call);
        JsonObject tokens = new JsonObject();
        tokens.addProperty(me, hmac(str(call, "channel") + "/" + me));
        tokens.addProperty(to, hmac(str(call, "channel") + "/" + to));
        JsonObject answer = obj("channel", str(call, "channel"));
        answer.add("token", tokens.get(me));
        answer.add("tokens", tokens);
        return answer;
    }

    /** Ends a call: the caller pays the price of every started minute, as far as the coins go. */
    JsonObject endCall(String me, JsonObject call, String reason) {
        if (str(call, "status").equals("calling")) {
            long seconds = now() - call.get("created").getAsLong();
            long minutes = (seconds + 59) / 60;
            JsonObject acc = accounts.get(str(call, "from"));
            long cost = acc == null ? 0 : Math.min(minutes * call.get("price").getAsLong(), acc.get("remain_coins").getAsLong());
            if (cost > 0) {
                charge(str(call, "from"), cost, T_CALL, "Video call " + minutes + " min", str(call, "to"));
                credit(str(call, "to"), cost, T_CALL, "Video call " + minutes + " min", str(call, "from"));
            }
            call.addProperty("status", "ended");
            call.addProperty("ended", now());
            call.addProperty("end_reason", reason);
            call.addProperty("duration", seconds);
            call.addProperty("cost", cost);
            addHistory(call);
        }
        long gifts = 0;
        for (JsonObject g : giftsSent) if (str(g, "channel").equals(str(call, "channel"))) gifts += g.get("coins").getAsLong();
        JsonObject end = new JsonObject();
        JsonObject acc = accounts.get(me);
        end.addProperty("remain_coins", acc == null ? 0 : acc.get("remain_coins").getAsLong());
        end.add("total_video_chat_duration", call.has("duration") ? call.get("duration") : new JsonPrimitive(0));
        end.add("total_video_chat_price", call.has("cost") ? call.get("cost") : new JsonPrimitive(0));
        end.addProperty("total_gift_coins", gifts);
        return end;
    }

    JsonObject call(String channel, String me) {
        JsonObject call = calls.get(channel);
        if (call == null || !(str(call, "from").equals(me) || str(call, "to").equals(me))) throw new ApiError(NOT_FOUND, "no such call");
        return call;
    }

    void addHistory(JsonObject call) {
        for (String[] side : new String[][]{{str(call, "from"), str(call, "to")}, {str(call, "to"), str(call, "from")}}) {
            if (!users.containsKey(side[0]) || !users.containsKey(side[1])) continue;
            JsonObject h = new JsonObject();
            h.addProperty("ID", nextId++);
            h.add("create_time", call.get("created"));
            h.addProperty("chat_start_time", str(call, "status").equals("ended") ? call.get("created").getAsLong() : 0);
            h.add("chat_end_time", call.get("ended"));
            h.add("call_user_info", anchorView(side[1], side[0]));
            h.add("call_type", call.get("type"));
            list(history, side[0]).add(0, h);
        }
    }

    JsonObject autoCall(String me) {
        JsonObject aib = config.getAsJsonObject("chat").getAsJsonObject("aib");
        JsonObject acc = accounts.get(me);
        List<Long> made = list(autocalls, me);
        made.removeIf(t -> t < now() - 86400);
        if (aib.get("switch").getAsInt() != 1 || acc.get("isdnd").getAsInt() == 1) throw new ApiError(BAD_REQUEST, "auto calls are off");
        if (made.size() >= aib.get("maximum").getAsInt()) throw new ApiError(BAD_REQUEST, "no more auto calls today");
        if (!isVip(acc) && acc.get("remain_coins").getAsLong() < aib.get("min_coins").getAsLong()) throw new ApiError(INSUFFICIENT_COINS, "Insufficient Coins");
        List<String> free = new ArrayList<>();
        for (JsonObject a : anchors()) if (stateOf(str(a, "uid")) == 1 && !blocked(me, str(a, "uid"))) free.add(str(a, "uid"));
        if (free.isEmpty()) throw new ApiError(USER_OFFLINE, "no anchor is free");
        made.add(now());
        return anchorView(free.get(random.nextInt(free.size())), me);
    }

    /** 0 offline, 1 online, 2 busy: a user in a call is busy. */
    int stateOf(String uid) {
        for (JsonObject call : calls.values()) {
            if (str(call, "status").equals("calling") && (str(call, "from").equals(uid) || str(call, "to").equals(uid))) return 2;
        }
        JsonObject u = users.get(uid);
        return u != null && u.has("state") ? u.get("state").getAsInt() : 0;
    }

    boolean blocked(String a, String b) {
        return set(blacklists, a).contains(b) || set(blacklists, b).contains(a);
    }

    public void openLive(String uid) {
        JsonObject live = obj("channel", "live" + uid);
        live.addProperty("uid", uid);
        live.addProperty("started", now());
        lives.put(str(live, "channel"), live);
    }

    JsonObject liveOf(String uid) {
        for (JsonObject live : lives.values()) if (str(live, "uid").equals(uid)) return live;
        return null;
    }

    // ---- moments ----

    JsonElement addMoment(Req r) {
        String me = r.me();
        List<String> images = new ArrayList<>();
        String raw = r.s("img_urls").trim();
        if (raw.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) images.add(e.getAsString());
        } else if (!raw.isEmpty()) {
            for (String s : raw.split(",")) images.add(s.trim());
        }
        if (r.s("content").trim().isEmpty() && images.isEmpty() && r.s("video_url").isEmpty()) throw new ApiError(BAD_REQUEST, "empty moment");
        if (!r.s("topicid").isEmpty() && find(data.getAsJsonArray("topics"), "ID", r.s("topicid")) == null) throw new ApiError(NOT_FOUND, "no such topic");
        JsonObject m = obj("ID", String.valueOf(nextId++));
        m.addProperty("uid", me);
        // type: "1" a video moment, "0" pictures (the app sends it so).
        m.addProperty("type", r.s("type").equals("1") ? "1" : "0");
        m.addProperty("content", r.s("content"));
        JsonArray urls = new JsonArray();
        images.forEach(urls::add);
        m.add("img_urls", urls);
        if (!r.s("video_url").isEmpty()) m.addProperty("video_url", r.s("video_url"));
        m.addProperty("topicid", r.s("topicid"));
        m.addProperty("width", r.i("width", 0));
        m.addProperty("height", r.i("height", 0));
        m.addProperty("country_code", r.s("country_code"));
        m.addProperty("edit_time", now());
        moments.add(0, m);
        return null;
    }

    List<JsonObject> sortedMoments(String order) {
        List<JsonObject> list = new ArrayList<>(moments);
        if (order.equals("ID")) list.sort(Comparator.comparingLong((JsonObject m) -> Long.parseLong(str(m, "ID"))).reversed());
        return list;
    }

    boolean visible(JsonObject m, String me) {
        return !set(blacklists, me).contains(str(m, "uid")) && users.containsKey(str(m, "uid"));
    }

    JsonObject moment(String id, String me) {
        for (JsonObject m : moments) if (str(m, "ID").equals(id) && visible(m, me)) return m;
        throw new ApiError(NOT_FOUND, "no such moment");
    }

    JsonObject momentView(JsonObject m, String me) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"ID", "type", "content", "width", "height", "edit_time", "img_urls", "video_url", "video_url_cover"}) {
            if (m.has(k)) v.add(k, m.get(k));
        }
        v.add("img_urls_small", m.get("img_urls"));
        Set<String> liked = set(momentLikes, str(m, "ID"));
        v.addProperty("islike", liked.contains(me));
        v.addProperty("likes", liked.size());
        v.addProperty("comments", list(comments, str(m, "ID")).size());
        v.add("user_info", infoView(str(m, "uid")));
        if (!str(m, "topicid").isEmpty()) v.add("topic_info", topicView(str(m, "topicid")));
        v.addProperty("score", liked.size() + list(comments, str(m, "ID")).size());
        v.addProperty("status", 1);
        return v;
    }

    JsonObject commentView(JsonObject c, boolean withReply) {
        JsonObject v = c.deepCopy();
        v.add("user_info", infoView(str(c, "uid")));
        if (withReply && !str(c, "replyid").isEmpty()) {
            for (JsonObject parent : list(comments, str(c, "mid"))) if (str(parent, "ID").equals(str(c, "replyid"))) v.add("reply_info", commentView(parent, false));
        }
        return v;
    }

    JsonObject topicView(String id) {
        JsonObject t = find(expand(data.get("topics")).getAsJsonArray(), "ID", id);
        if (t == null) return null;
        Set<String> posters = new HashSet<>();
        int count = 0;
        for (JsonObject m : moments) {
            if (str(m, "topicid").equals(id)) {
                posters.add(str(m, "uid"));
                count++;
            }
        }
        t.addProperty("users", posters.size());
        t.addProperty("moments", count);
        return t;
    }

    // ---- views ----

    JsonObject user(String uid) {
        JsonObject u = users.get(uid);
        if (u == null) throw new ApiError(NOT_FOUND, "no such user");
        return u;
    }

    List<JsonObject> anchors() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : users.values()) if (u.get("type").getAsInt() == 1) list.add(u);
        list.sort(Comparator.comparingInt((JsonObject u) -> new int[]{2, 0, 1}[stateOf(str(u, "uid"))])
                .thenComparing(Comparator.comparingInt((JsonObject u) -> u.has("likes") ? u.get("likes").getAsInt() : 0).reversed()));
        return list;
    }

    JsonObject userView(String uid) {
        JsonObject u = users.get(uid), v = new JsonObject();
        for (String k : USER_KEYS) if (u.has(k)) v.add(k, u.get(k));
        v.addProperty("state", stateOf(uid));
        return v;
    }

    JsonObject anchorView(String uid, String viewer) {
        JsonObject u = users.get(uid), v = userView(uid);
        for (String k : ANCHOR_KEYS) if (u.has(k)) v.add(k, u.get(k));
        if (u.has("photos")) v.add("albums", u.get("photos"));
        v.addProperty("isfollow", viewer != null && set(follows, viewer).contains(uid) ? 1 : 0);
        v.addProperty("live_state", liveOf(uid) == null ? 0 : 1);
        return v;
    }

    JsonObject accountView(String uid) {
        JsonObject acc = accounts.get(uid), v = new JsonObject();
        for (String k : ACCOUNT_KEYS) v.add(k, acc.get(k));
        v.addProperty("is_vip", isVip(acc) ? 1 : 0);
        return v;
    }

    /** The user's card on moments, comments and rankings: every field present, as the app's models need. */
    JsonObject infoView(String uid) {
        JsonObject u = users.containsKey(uid) ? users.get(uid) : new JsonObject();
        JsonObject v = obj("uid", uid);
        for (String k : new String[]{"username", "avatar", "birthday", "country_code"}) v.addProperty(k, str(u, k));
        for (String k : new String[]{"gender", "type"}) v.addProperty(k, u.has(k) ? u.get(k).getAsInt() : 0);
        JsonObject acc = accounts.get(uid);
        v.addProperty("is_vip", acc != null && isVip(acc));
        return v;
    }

    /** One page of a list as ListItemData: p counts from 1. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = r.i("pagesize", 0) > 0 ? r.i("pagesize", 0) : Math.max(all.size(), 1);
        int p = Math.max(1, r.i("p", 1));
        JsonArray items = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) items.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("totalsize", all.size());
        page.addProperty("pagesize", size);
        page.addProperty("totalpage", (all.size() + size - 1) / size);
        page.addProperty("nowpage", p);
        page.add("items", items);
        return page;
    }

    /** A page of records, grouped by their day. */
    static JsonObject byDate(List<JsonObject> all, Req r, String timeKey) {
        JsonObject page = page(all, r);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (JsonElement e : page.getAsJsonArray("items")) {
            days.computeIfAbsent(day.format(new Date(e.getAsJsonObject().get(timeKey).getAsLong() * 1000)), k -> new JsonArray()).add(e);
        }
        JsonArray groups = new JsonArray();
        days.forEach((d, items) -> {
            JsonObject g = obj("date", d);
            g.add("items", items);
            groups.add(g);
        });
        page.add("items", groups);
        return page;
    }

    // ---- OSS and files ----

    /** OSS PutObject/GetObject with path-style addressing; a put is signed ("OSS id:sig") with live STS credentials. */
    void oss(HttpExchange ex, String path, byte[] body) throws Exception {
        String key = path.substring(BUCKET.length() + 2);
        if (ex.getRequestMethod().equals("GET")) {
            byte[] object = objects.get(key);
            if (object == null) send(ex, 404, "application/xml", ossError("NoSuchKey", "The specified key does not exist."));
            else send(ex, 200, "application/octet-stream", object);
            return;
        }
        // Every method but GET and PUT gets 405 here, while OSS also serves HEAD, DELETE and POST
        // requests on objects, such as appends and multipart uploads.
        if (!ex.getRequestMethod().equals("PUT")) {
            send(ex, 405, "application/xml", ossError("MethodNotAllowed", "Only PUT and GET"));
            return;
        }
        com.sun.net.httpserver.Headers h = ex.getRequestHeaders();
        JsonObject c;
        synchronized (this) {
            c = credentials.get(String.valueOf(h.getFirst("x-oss-security-token")));
        }
        String auth = String.valueOf(h.getFirst("Authorization"));
        // Only the security token and the access key ID are matched here. The expiration that
        // /aliyun/sts hands out is never checked, whereas OSS refuses an STS token once it has
        // expired.
        if (c == null || !auth.startsWith("OSS " + str(c, "accessKeyId") + ":")) {
            send(ex, 403, "application/xml", ossError("InvalidAccessKeyId", "The security token is not valid."));
            return;
        }
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        for (Map.Entry<String, List<String>> e : h.entrySet()) {
            String name = e.getKey().toLowerCase(Locale.ROOT);
            if (name.startsWith("x-oss-")) ossHeaders.put(name, e.getValue().get(0).trim());
        }
        // The Date header is only signed here, never compared with the clock. OSS answers
        // RequestTimeTooSkewed when Date is more than 15 minutes from its own time.
        StringBuilder toSign = new StringBuilder("PUT\n").append(nz(h.getFirst("Content-MD5"))).append('\n')
                .append(nz(h.getFirst("Content-Type"))).append('\n').append(nz(h.getFirst("Date"))).append('\n');
        ossHeaders.forEach((k, v) -> toSign.append(k).append(':').append(v).append('\n'));
        toSign.append(path);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(str(c, "accessKeySecret").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String expected = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        if (!auth.equals("OSS " + str(c, "accessKeyId") + ":" + expected)) {
            send(ex, 403, "application/xml", ossError("SignatureDoesNotMatch", "The request signature we calculated does not match."));
            return;
        }
        // The body is stored without being checked against Content-MD5, which is only part of the
        // signed string. OSS rejects a body that does not match a Content-MD5 it was sent.
        objects.put(key, body);
        ex.getResponseHeaders().set("ETag", "\"" + md5Bytes(body).toUpperCase(Locale.ROOT) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        send(ex, 200, "application/xml", new byte[0]);
    }

    static byte[] ossError(String code, String message) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    /** Downloads: uploaded objects, the seed's text files, files beside the seed, and an image made for any image name. */
    void file(HttpExchange ex, String name) throws IOException {
        JsonObject files = data.getAsJsonObject("files");
        File local = new File(new File(System.getProperty("api.data", "stubs/servers/api/api.json")).getParentFile(), "files/" + name);
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (objects.containsKey(name)) {
            send(ex, 200, "application/octet-stream", objects.get(name));
        } else if (files.has(name)) {
            send(ex, 200, "text/plain", files.get(name).getAsString().getBytes(StandardCharsets.UTF_8));
        } else if (!name.contains("..") && local.isFile()) {
            send(ex, 200, ext.equals("mp4") ? "video/mp4" : "application/octet-stream", Files.readAllBytes(local.toPath()));
        } else if (ext.matches("png|jpe?g|webp|gif")) {
            send(ex, 200, "image/png", image(name));
        } else {
            send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A picture of its own name: a colour field with a lighter disc, the colour taken from the name. */
    static byte[] image(String name) throws IOException {
        int size = 96, rgb = name.hashCode() & 0x7f7f7f;
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2, dy = y - size / 2;
                img.setRGB(x, y, dx * dx + dy * dy < size * size / 9 ? rgb | 0x808080 : rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    static void add(JsonObject o, String key, long delta) {
        o.addProperty(key, o.get(key).getAsLong() + delta);
    }

    static JsonObject merge(JsonObject defaults, JsonObject overrides) {
        JsonObject out = defaults.deepCopy();
        if (overrides != null) overrides.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    static <T> List<T> list(Map<String, List<T>> map, String key) {
        return map.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    static JsonObject toJson(Map<String, String> map) {
        JsonObject o = new JsonObject();
        map.forEach(o::addProperty);
        return o;
    }

    String hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        return md5Bytes(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Bytes(byte[] b) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) b.append(String.format("%02x", x & 0xff));
        return b.toString();
    }

    static Map<String, String> form(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            else if (!pair.isEmpty()) map.put(URLDecoder.decode(pair, "UTF-8"), "");
        }
        return map;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text/") || type.endsWith("json") ? "; charset=utf-8" : ""));
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }
}
