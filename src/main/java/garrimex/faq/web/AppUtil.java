package garrimex.faq.web;

import android.app.Activity;
import android.content.Context;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.fusesource.hawtbuf.Buffer;
import org.fusesource.hawtbuf.UTF8Buffer;
import org.fusesource.mqtt.client.MQTT;
import org.json.JSONObject;

import app.push.mqtt.JsonMessage;
import app.push.mqtt.MqttChatClient;
import app.push.mqtt.MqttTopic;
import com.support.sdk.core.AppContext;
import garrimex.storage.ConfigStore;
import helpdesk.faq.web.model.ConversationKey;
import support.chat.sdk.model.ChatMessage;
import u2db0.u2d4a.u2d4b.timer.ConversationHelper;

/**
 * Helpers of the chat connection: network state, the MQTT client and its login, and the messages
 * that the chat server pushes to the open chat screen.
 */
public class AppUtil {
    public static boolean initDone;
    public static boolean connecting;
    /** Set when a connect asks for a login; the next login command takes it. */
    public static boolean loginPending;

    public static boolean isNetworkConnected(Context context) {
        return new NetworkChecker(context).isNetworkConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    public static void logUrl(String url) {
        LogBuffer.getInstance().print("Elva load url:" + url);
    }

    public static void setConnecting(boolean value) {
        connecting = value;
    }

    public static boolean isActivityAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** A client for the chat server that the init answer named. */
    public static MQTT createMqttClient(MqttTopic topic, String clientId, String userId) throws Exception {
        MQTT mqtt = new MQTT();
        mqtt.setHost(MqttChatClient.getMqttHost(), MqttChatClient.getMqttPort());
        mqtt.setVersion("3.1.1");
        mqtt.setClientId(clientId + "_" + userId + "_" + AppContext.getInstance().getDeviceInfo().getDeviceId());
        mqtt.setUserName(userId);
        mqtt.setCleanSession(true);
        mqtt.setKeepAlive((short) 60);
        mqtt.setConnectAttemptsMax(3);
        LogBuffer.getInstance().print("Elva mqtt client for " + topic.getTopicPath());
        return mqtt;
    }

    public static void configureLogin(boolean loginRequested, boolean reconnect) {
        loginPending = loginRequested || reconnect;
    }

    /** The login data of the signed-in user, once per requested login; null otherwise. */
    public static Map<String, Object> pollLoginMessage(boolean loginRequested) {
        if (!loginPending && !loginRequested) {
            return null;
        }
        loginPending = false;
        AppContext context = AppContext.getInstance();
        ConversationKey user = context.getUserInfo();
        Map<String, Object> login = new HashMap<String, Object>();
        login.put("appId", context.getAppInfo().getAppId());
        login.put("userId", StringUtils.isEmpty(user.getUserId()) ? user.getDefaultUserId() : user.getUserId());
        login.put("userName", user.getUserName());
        login.put("userIcon", user.getUserIcon());
        login.put("serverId", user.getServerId());
        login.put("deviceId", context.getDeviceInfo().getDeviceId());
        login.put("language", ConfigStore.getInstance().getLanguage());
        login.put("platform", "android");
        login.put("sdkVersion", SdkInfo.sdkVersion);
        return login;
    }

    /**
     * "cmd" and "params" of a pushed message. A payload without "cmd" is the reply to the request
     * named by the last topic level, and is itself the params.
     */
    public static Map<String, Object> parseMessage(UTF8Buffer topicBuffer, Buffer payloadBuffer) throws Exception {
        String body = new String(payloadBuffer.toByteArray(), "UTF-8");
        if (StringUtils.isEmpty(body)) {
            return null;
        }
        JSONObject json = new JSONObject(body);
        String topic = topicBuffer.toString();
        String cmd = json.optString("cmd", topic.substring(topic.lastIndexOf('/') + 1));
        JSONObject params = json.has("cmd") && json.optJSONObject("params") != null ? json.getJSONObject("params") : json;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("cmd", cmd);
        map.put("params", new JsonMessage(params));
        return map;
    }

    /** An agent's message: shown on the chat screen, and its time kept as the last agent chat. */
    public static void handlePushChat(final ChatMainActivity activity, final ChatMainFragment fragment, JsonMessage json) {
        final Map<String, String> map = toStringMap(json);
        if (!StringUtils.isEmpty(map.get("timeStamp"))) {
            ConfigStore.getInstance().setGmChatTimeStamp(map.get("timeStamp"));
        }
        runOnUi(activity, fragment, new Runnable() {
            @Override
            public void run() {
                if (activity != null) activity.refreshMsgListFromServr(map, new ArrayList<ChatMessage>());
                if (fragment != null) fragment.refreshMsgListFromServr(map, new ArrayList<ChatMessage>());
            }
        });
    }

    /** An agent's form message; it carries its template and is shown like any agent message. */
    public static void handlePushFormChat(ChatMainActivity activity, ChatMainFragment fragment, JsonMessage json) {
        handlePushChat(activity, fragment, json);
    }

    /** The agent took a message back: it leaves the list. */
    public static void handlePushWithdraw(final ChatMainActivity activity, final ChatMainFragment fragment, JsonMessage json) {
        final String timeId = json.getString("timeStamp");
        runOnUi(activity, fragment, new Runnable() {
            @Override
            public void run() {
                if (activity != null) ReportDao.removeConversation(activity, timeId);
                if (fragment != null) ReportDao.removeConversationFromFragment(fragment, timeId);
            }
        });
    }

    /** The agent closed the conversation of the given message. */
    public static void handlePushOverflag(ChatMainActivity activity, ChatMainFragment fragment, JsonMessage json) {
        ConversationHelper.markClosed(json.getString("timeStamp"));
    }

    public static Map<String, String> toStringMap(JsonMessage json) {
        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = json.json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.json.optString(key));
        }
        return map;
    }

    public static void runOnUi(ChatMainActivity activity, ChatMainFragment fragment, Runnable runnable) {
        Activity host = activity != null ? activity : fragment.getLifecycleActivity();
        if (host != null) {
            host.runOnUiThread(runnable);
        }
    }
}
