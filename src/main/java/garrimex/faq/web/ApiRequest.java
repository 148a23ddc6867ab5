/*
 * Builds a form or JSON body and sends it with HttpURLConnection after resolve may rewrite the
 * host. The static request method does all the sending. execute, postForm and post store its
 * answer in result, while get returns it directly. Each call blocks until the answer arrives or a
 * 15-second connect or read timeout passes.
 */
package garrimex.faq.web;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

/**
 * Blocking HTTP request to the support servers. The answer body is returned, or "" on any failure.
 * The system property "garrimex.server" (e.g. "http://127.0.0.1:8080") points the hosts that the
 * code names (cs.example, support.example and their subdomains) at another server.
 */
public class ApiRequest {
    public String url;
    public Map<String, String> params;
    /**
     * Stays "" until a post runs; after that it holds the answer of the last one.
     */
    public String result = "";

    public ApiRequest(String url) {
        this.url = url;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /** Posts the params as a form. */
    public String execute() {
        // A null params map sends an empty form body.
        postForm(params);
        return result;
    }

    public String getResult() {
        return result;
    }

    public void postForm(Map<String, String> form) {
        StringBuilder body = new StringBuilder();
        try {
            if (form != null) {
                for (Map.Entry<String, String> e : form.entrySet()) {
                    if (body.length() > 0) body.append('&');
                    // Pairs are joined with & in the map's iteration order, and a null value is
                    // sent as an empty string.
                    body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
                }
            }
        } catch (Exception e) {
            // After an encoding failure the request still goes out with the pairs encoded so far.
            e.printStackTrace();
        }
        result = request(url, "POST", "application/x-www-form-urlencoded", body.toString());
    }

    public void post(JSONObject json) {
        result = request(url, "POST", "application/json", json.toString());
    }

    public static String get(String url) {
        // With no body, neither output nor Content-Type is set.
        return request(url, "GET", null, null);
    }

    public static String resolve(String url) {
        String server = System.getProperty("garrimex.server");
        // Without the property, or for an empty URL, the URL is used unchanged.
        if (StringUtils.isEmpty(server) || StringUtils.isEmpty(url)) return url;
        try {
            URL u = new URL(url);
            String host = u.getHost();
            // The match is on the host's suffix, so any host ending in either name is rewritten.
            // Scheme, host and port are replaced by the property value and the path and query
            // kept: path /a with query b=1 becomes the value followed by /a?b=1.
            if (host.endsWith("cs.example") || host.endsWith("support.example")) {
                return server + u.getFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static String request(String url, String method, String contentType, String body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod(method);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType + "; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            // Only 2xx answers pass: 204 / 100 is 2, while 302 or 404 give "" without reading a
            // body.
            if (connection.getResponseCode() / 100 != 2) {
                return "";
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            in.close();
            return bytes.toString("UTF-8");
        } catch (Exception e) {
            // The log shows the URL as given, not the resolved one.
            LogBuffer.getInstance().print("Elva ApiRequest " + url + " failed: " + e);
            return "";
        } finally {
            // Runs on every path, including the early return for a non-2xx code.
            if (connection != null) connection.disconnect();
        }
    }
}
