package app.push.mqtt;

/**
 * Settings of the push server that the init answer names ("host:port"), and whether it is used.
 */
public class MqttManager {
    public static boolean running;
    public static String host = "";
    public static int port;

    public static void setRunning(boolean value) {
        running = value;
    }

    public static void setClientId(String pushHost) {
        host = pushHost;
    }

    public static void setLastStatus(int pushPort) {
        port = pushPort;
    }
}
