// Stand-in for the servers of the customer-support part: the init host (cs.example), the statistics
// and upload host (support.example), the CDN that serves the FAQ files and the FAQ pages, and the
// chat's agent side. The chat itself runs on a real MQTT broker (Debian's mosquitto, started here on
// a free port); the agent is an MQTT client of that broker that answers logins with a conversation
// and chat messages with the best matching FAQ, and closes a conversation when a test says so.
// FAQs come from the data file faq.json.
package servers.support;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.fusesource.hawtbuf.Buffer;
import org.fusesource.hawtbuf.UTF8Buffer;
import org.fusesource.mqtt.client.Callback;
import org.fusesource.mqtt.client.CallbackConnection;
import org.fusesource.mqtt.client.Listener;
import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.fusesource.mqtt.client.Topic;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SupportServer {
    /** The topic prefix that init hands out; the app publishes under "<prefix>/<appId>/<userId>/<type>". */
    public static final String TOPIC = "topic";

    public final JSONObject data;
    public final String version;
    public Process broker;
    public int brokerPort;
    public HttpServer http;
    public String base;
    public CallbackConnection agent;
    public File dir;
    /** Statistics and reports received, newest last: path plus the posted fields. */
    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<Map<String, String>>();
    /** Conversations opened by login, by "<appId>/<userId>". */
    public final Map<String, String> conversations = new ConcurrentHashMap<String, String>();
    /** The language each user logged in with. */
    public final Map<String, String> languages = new ConcurrentHashMap<String, String>();
    /** Chat messages received by the agent: "<appId>/<userId>", the text and its time stamp. */
    public final List<String[]> chats = new CopyOnWriteArrayList<String[]>();

    public SupportServer() throws Exception {
        String path = System.getProperty("garrimex.faq.data", "stubs/servers/support/faq.json");
        data = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        version = data.getString("version");
    }

    /** Starts broker, HTTP host and agent, and points the app's support hosts here. */
    public static SupportServer start() throws Exception {
        SupportServer server = new SupportServer();
        server.startBroker();
        server.startHttp();
        server.startAgent();
        System.setProperty("garrimex.server", server.base);
        return server;
    }

    public void stop() {
        System.clearProperty("garrimex.server");
        if (agent != null) agent.disconnect(null);
        if (http != null) http.stop(0);
        if (broker != null) {
            broker.destroy();
            try {
                broker.waitFor(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // ---- broker ----

    public void startBroker() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            brokerPort = s.getLocalPort();
        }
        dir = Files.createTempDirectory("support-server").toFile();
        File conf = new File(dir, "mosquitto.conf");
        Files.write(conf.toPath(), ("listener " + brokerPort + " 127.0.0.1\nallow_anonymous true\npersistence false\n").getBytes(StandardCharsets.UTF_8));
        String exe = new File("/usr/sbin/mosquitto").exists() ? "/usr/sbin/mosquitto" : "mosquitto";
        broker = new ProcessBuilder(exe, "-c", conf.getAbsolutePath()).redirectErrorStream(true)
                .redirectOutput(new File(dir, "mosquitto.log")).start();
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket s = new Socket("127.0.0.1", brokerPort)) {
                return;
            } catch (IOException e) {
                if (!broker.isAlive() || System.currentTimeMillis() > deadline) {
                    throw new IllegalStateException("mosquitto did not start: " + new String(Files.readAllBytes(new File(dir, "mosquitto.log").toPath())));
                }
                Thread.sleep(50);
            }
        }
    }

    // ---- HTTP: init, CDN, FAQ pages, statistics, uploads ----

    public void startHttp() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::handle);
        http.start();
    }

    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                q.putAll(form(new String(body, StandardCharsets.UTF_8)));
            }
            if (path.equals("/elva/api/init") || path.equals("/elva/api/initget")) {
                if (isEmpty(q.get("appId"))) {
                    send(ex, 400, "text/plain", "appId missing");
                } else {
                    send(ex, 200, "application/json", init(q).toString());
                }
            } else if (path.startsWith("/cdn/FAQ/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                send(ex, 200, "application/json", sections(name.substring("faq_".length(), name.lastIndexOf("_v"))).toString());
            } else if (path.equals("/help/mFAQ/show.aspx")) {
                send(ex, 200, "text/html", page(q));
            } else if (path.equals("/elva/api/upload")) {
                String name = UUID.randomUUID() + "-" + uploadName(body);
                Files.write(new File(dir, name).toPath(), uploadContent(body, type));
                send(ex, 200, "application/json", new JSONObject().put("url", base + "/files/" + name).toString());
            } else if (path.startsWith("/files/")) {
                File f = new File(dir, new File(path).getName());
                if (f.exists()) send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
                else send(ex, 404, "text/plain", "no such file");
            } else if (path.startsWith("/elva/api/")) {
                if (type != null && type.startsWith("application/json")) {
                    JSONObject json = new JSONObject(new String(body, StandardCharsets.UTF_8));
                    for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String k = keys.next();
                        q.put(k, json.optString(k));
                    }
                }
                q.put("path", path);
                reports.add(q);
                send(ex, 200, "application/json", "{\"flag\":true}");
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** What the app needs to run its support part: the chat broker, the CDN and the other hosts. */
    public JSONObject init(Map<String, String> q) throws Exception {
        String lang = language(q.get("lan"));
        String host = base.substring("http://".length());
        return new JSONObject()
                .put("svrip", "127.0.0.1")
                .put("svrport", String.valueOf(brokerPort))
                .put("topic", TOPIC)
                .put("faqdata", version)
                .put("faqYYdata", "")
                .put("faqdataForm", "")
                .put("upload", base + "/elva/api/upload")
                .put("show_url", base + "/help/mFAQ/show.aspx")
                .put("point", base + "/elva/api/point")
                .put("apiDomain", host)
                .put("vipChatDomain", host)
                .put("faqFileName", "faq_" + lang + "_v" + version + ".json")
                .put("OperFileName", "")
                .put("storyAimlFileName", "")
                .put("faqAimlFileName", "")
                .put("cdnUrl", base + "/cdn")
                .put("isSetCrmToken", false)
                .put("initPeriod", 0)
                .put("isUnreadMessage", false)
                .put("unreadMessageTime", 0)
                .put("isOpenUploadLogFile", false)
                .put("pushServer", "")
                .put("isOpenPushServer", false)
                .put("isOpenVideoUpload", true)
                .put("videoUploadSizeLimit", 20 * 1024 * 1024)
                .put("networkCheckSetting", data.optJSONObject("networkCheckSetting"));
    }

    /** The language the data has for the asked one (its first part), else English. */
    public String language(String asked) throws Exception {
        JSONObject faqs = data.getJSONObject("faqs");
        if (asked != null && faqs.has(asked)) return asked;
        String first = asked == null ? "" : asked.split("[_-]")[0].toLowerCase(Locale.ROOT);
        return faqs.has(first) ? first : "en";
    }

    public JSONArray sections(String lang) throws Exception {
        return data.getJSONObject("faqs").getJSONArray(language(lang));
    }

    /** type=3 is one FAQ (faqid = its kmContentId, the id the app keeps), anything else the list of all. */
    public String page(Map<String, String> q) throws Exception {
        StringBuilder html = new StringBuilder("<html><body>");
        JSONArray secs = sections(q.get("l"));
        for (int i = 0; i < secs.length(); i++) {
            JSONObject sec = secs.getJSONObject(i);
            JSONArray faqs = sec.getJSONArray("faqs");
            if (!"3".equals(q.get("type"))) html.append("<h2>").append(sec.getString("sectionName")).append("</h2>");
            for (int j = 0; j < faqs.length(); j++) {
                JSONObject faq = faqs.getJSONObject(j);
                if ("3".equals(q.get("type"))) {
                    if (faq.getString("kmContentId").equals(q.get("faqid"))) {
                        html.append("<h1>").append(faq.getString("question")).append("</h1>").append(faq.getString("content"));
                    }
                } else {
                    html.append("<p>").append(faq.getString("question")).append("</p>");
                }
            }
        }
        return html.append("</body></html>").toString();
    }

    // ---- the agent ----

    public void startAgent() throws Exception {
        MQTT mqtt = new MQTT();
        mqtt.setHost("127.0.0.1", brokerPort);
        mqtt.setVersion("3.1.1");
        mqtt.setClientId("support-agent-" + brokerPort);
        agent = mqtt.callbackConnection();
        final CountDownLatch ready = new CountDownLatch(1);
        final Throwable[] failure = new Throwable[1];
        agent.listener(new Listener() {
            public void onConnected() {}
            public void onDisconnected() {}
            public void onFailure(Throwable value) {}
            public void onPublish(UTF8Buffer topic, Buffer body, Runnable ack) {
                ack.run();
                try {
                    received(topic.toString(), new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        agent.connect(new Callback<Void>() {
            public void onSuccess(Void v) {
                agent.subscribe(new Topic[]{new Topic(TOPIC + "/+/+/+", QoS.AT_MOST_ONCE)}, new Callback<byte[]>() {
                    public void onSuccess(byte[] qos) { ready.countDown(); }
                    public void onFailure(Throwable e) { failure[0] = e; ready.countDown(); }
                });
            }
            public void onFailure(Throwable e) { failure[0] = e; ready.countDown(); }
        });
        if (!ready.await(10, TimeUnit.SECONDS) || failure[0] != null) {
            throw new IllegalStateException("support agent could not join the broker", failure[0]);
        }
    }

    /** A request of the app on "<prefix>/<appId>/<userId>/<type>"; the answer goes to "elva/…/<type>". */
    public void received(String topic, JSONObject request) throws Exception {
        String[] parts = topic.split("/");
        String user = parts[1] + "/" + parts[2];
        String type = parts[3];
        JSONObject answer;
        if (type.equals("login")) {
            String id = conversations.get(user);
            if (id == null) {
                id = UUID.randomUUID().toString();
                conversations.put(user, id);
            }
            languages.put(user, request.optString("language", "en"));
            answer = new JSONObject().put("conversationId", id).put("conversationTag", "bot");
        } else if (type.equals("alice.message.chat")) {
            String text = request.optString("msg");
            chats.add(new String[]{user, text, request.optString("timeStamp")});
            answer = reply(text, languages.getOrDefault(user, "en"));
        } else {
            return;
        }
        publish("elva/" + topic, answer);
    }

    /** The agent closes the conversation of the user ("<appId>/<userId>") at the user's last message. */
    public void close(String user) throws Exception {
        String stamp = "";
        for (String[] chat : chats) {
            if (chat[0].equals(user)) stamp = chat[2];
        }
        publish("elva/" + TOPIC + "/" + user + "/pushOverflagChat", new JSONObject().put("timeStamp", stamp));
    }

    public void publish(String to, JSONObject answer) {
        final byte[] payload = answer.toString().getBytes(StandardCharsets.UTF_8);
        agent.getDispatchQueue().execute(() -> agent.publish(to, payload, QoS.AT_MOST_ONCE, false, null));
    }

    /** The FAQ sharing the most words with the question, as a bot reply. */
    public JSONObject reply(String question, String lang) throws Exception {
        Set<String> words = words(question);
        JSONObject best = null;
        int bestScore = 0;
        JSONArray secs = sections(lang);
        for (int i = 0; i < secs.length(); i++) {
            JSONArray faqs = secs.getJSONObject(i).getJSONArray("faqs");
            for (int j = 0; j < faqs.length(); j++) {
                Set<String> shared = words(faqs.getJSONObject(j).getString("question"));
                shared.retainAll(words);
                if (shared.size() > bestScore) {
                    bestScore = shared.size();
                    best = faqs.getJSONObject(j);
                }
            }
        }
        JSONObject answer = new JSONObject().put("question", question).put("timeMillis", System.currentTimeMillis());
        if (best == null) {
            return answer.put("msg", data.getJSONObject("noAnswer").optString(language(lang), data.getJSONObject("noAnswer").getString("en")));
        }
        return answer.put("msg", best.getString("content").replaceAll("<[^>]+>", ""))
                .put("alicekm", new JSONObject().put("type", "faq").put("id", best.getString("kmMainid")));
    }

    public static Set<String> words(String text) {
        Set<String> words = new HashSet<String>();
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.length() > 2) words.add(w);
        }
        return words;
    }

    // ---- HTTP helpers ----

    public static Map<String, String> form(String raw) throws Exception {
        Map<String, String> map = new HashMap<String, String>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    /** The file name of a multipart upload's "file" part. */
    public static String uploadName(byte[] body) {
        String head = new String(body, 0, Math.min(body.length, 2048), StandardCharsets.ISO_8859_1);
        int i = head.indexOf("filename=\"");
        return i < 0 ? "upload" : new File(head.substring(i + 10, head.indexOf('"', i + 10))).getName();
    }

    /** The bytes of the "file" part of a multipart body. */
    public static byte[] uploadContent(byte[] body, String contentType) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        int part = text.indexOf("filename=\"");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        send(ex, code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }
}
