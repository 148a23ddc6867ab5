package garrimex.faq.web.diagnosis;

/**
 * Probes the route to the chat server. Without raw sockets only the last hop, the server itself,
 * can be timed, so the result is that hop's host and round trip.
 */
public class TraceRouteClient {

    public interface TraceRouteListener {
        void onResult(TraceRouteResult result);
    }

    public static class TraceRouteResult {
        public String host;
        public float avgTime;

        public TraceRouteResult(String host, float avgTime) {
            this.host = host;
            this.avgTime = avgTime;
        }

        public String getHost() { return host; }
    }

    public static void traceRoute(final String url, final DiagnosisParams params, final TraceRouteListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                PingClient.PingResult hop = PingClient.measure(url, 1, params);
                listener.onResult(new TraceRouteResult(hop.host, hop.avgTime));
            }
        }).start();
    }
}
