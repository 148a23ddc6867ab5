package app.support.sdk.config;

import garrimex.faq.web.config.filter.NetworkFilter;
import garrimex.storage.ConfigStore;
import app.push.mqtt.MqttChatClient;

/**
 * The app's settings for the support part: the id, key and domain the app was given, what the
 * package says about itself, and where the part keeps its files.
 */
public class AppConfig {
    public String appId = "";
    public String appKey = "";
    public String domain = "";
    public String name = "";
    public String packageName = "";
    public String version = "";

    public String getAppId() { return appId; }
    public String getAppKey() { return appKey; }
    public String getDomain() { return domain; }
    public String getName() { return name; }
    public String getApplicationIdentifier() { return packageName; }
    public String getApplicationVersion() { return version; }

    /** "<external files dir>/AIHlepSDK/data/", or null before ConfigStore.initDataDir(). */
    public String getDataPath() { return ConfigStore.getInstance().dataDir; }
    public String getRootPath() { return getDataPath(); }

    /** The chat server that network diagnosis probes. */
    public String getServerUrl() { return MqttChatClient.getMqttHost(); }
    public NetworkFilter getNetworkFilter() { return new NetworkFilter(MqttChatClient.getMqttHost()); }
}
