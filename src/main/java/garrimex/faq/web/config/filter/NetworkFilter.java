package garrimex.faq.web.config.filter;

/**
 * Decides which probed hosts a diagnosis may be reported for: only the chat server itself.
 */
public class NetworkFilter {
    public String serverHost;

    public NetworkFilter(String serverHost) {
        this.serverHost = serverHost;
    }

    public boolean isAllowed(String host) {
        return host != null && serverHost != null && host.equalsIgnoreCase(serverHost);
    }
}
