package garrimex.faq.web.diagnosis;

import java.net.InetSocketAddress;
import java.net.Socket;

import app.push.mqtt.MqttChatClient;

/**
 * Measures the round trip to the chat server: the time to open a connection to it ("host" or
 * "host:port"; the chat port by default), count times, off the calling thread. A server that never
 * answers averages Float.MAX_VALUE.
 */
public class PingClient {

    public interface PingListener {
        void onResult(PingResult result);
    }

    public static class PingResult {
        public String host;
        public float avgTime;

        public PingResult(String host, float avgTime) {
            this.host = host;
            this.avgTime = avgTime;
        }

        public String getHost() { return host; }
    }

    public static void ping(final String url, final int count, final DiagnosisParams params, final PingListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onResult(measure(url, count, params));
            }
        }).start();
    }

    public static PingResult measure(String url, int count, DiagnosisParams params) {
        String host = url;
        int port = MqttChatClient.getMqttPort();
        int colon = url.lastIndexOf(':');
        if (colon > 0) {
            host = url.substring(0, colon);
            port = Integer.parseInt(url.substring(colon + 1).replaceAll("/.*", ""));
        }
        host = host.replaceAll("/.*", "");
        long total = 0;
        int answered = 0;
        for (int i = 0; i < count; i++) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), params.timeoutMs);
                total += System.nanoTime() - start;
                answered++;
            } catch (Exception e) {
                // no answer this time
            }
        }
        return new PingResult(host, answered == 0 ? Float.MAX_VALUE : total / 1e6f / answered);
    }
}
