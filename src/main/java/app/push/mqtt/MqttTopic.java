/*
 * Builds MQTT topic strings for one user and app from a static prefix shared by all instances. The
 * push and subscribe forms put a fixed segment in front of the path.
 */
package app.push.mqtt;

public class MqttTopic {
    public static String topicPrefix = "topic";
    public String userId;
    public String appId;



    public MqttTopic(String userId, String appId) {
        this.userId = userId;
        this.appId = appId;
    }

    public static void setTopicPrefix(String _prefix){
        topicPrefix = _prefix;
    }

    // The app id comes before the user id in the topic path.
    public String getTopicPath() {
        return topicPrefix + '/' + appId + '/' + userId;
    }

    public String getPushTopic() {
        return "elva/" + getTopicPath() + "/pushSdkMessage";
    }

    /**
     * The trailing # matches every subtopic under the path, including the one built by
     * getPushTopic.
     */
    public String getSubscribeFilter() {
        return "elva/" + getTopicPath() + "/#";
    }

}
