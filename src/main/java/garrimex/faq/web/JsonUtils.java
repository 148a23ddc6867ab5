package garrimex.faq.web;

import android.app.Activity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class JsonUtils {
    /** This device's first non-loopback IPv4 address, or "" without one. */
    public static final String ipAddress = findIpAddress();

    public static boolean isOnline(Activity activity) {
        return new NetworkChecker(activity).isNetworkConnected();
    }

    public static String findIpAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
