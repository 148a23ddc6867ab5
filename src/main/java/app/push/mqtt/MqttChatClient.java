/*
 * Runs one MQTT callback connection for the chat screen. connect builds an MqttTopic from the app
 * and user ids, opens the connection and subscribes to the topic's wildcard filter, and a
 * successful subscribe then calls sendLoginCommand. Outgoing requests are published under
 * topicPath/messageType and tracked in the static pendingRequests map by that type. Incoming
 * publishes go through MqttListener to handleMessage, which routes on the "cmd" value either to
 * AppUtil push handlers or to the pending request with that key. mqttTypeStatus records the last
 * stage reached: 0 connect failure or disconnect, 1 connected, 2 subscribe failed, 3 subscribed, 4
 * login command entered, 5 login answered, 7 and 8 disconnect results.
 */
package app.push.mqtt;

import android.app.Activity;

import com.ljoy.chatbot.ChatMainActivity;
import com.ljoy.chatbot.op.ChatMainFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.fusesource.hawtbuf.Buffer;
import org.fusesource.hawtbuf.UTF8Buffer;
import org.fusesource.mqtt.client.Callback;
import org.fusesource.mqtt.client.CallbackConnection;
import org.fusesource.mqtt.client.Listener;
import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.fusesource.mqtt.client.Topic;

import garrimex.faq.web.AppUtil;
import garrimex.faq.web.FileHelper;
import garrimex.faq.web.LogBuffer;
import garrimex.faq.web.StringUtils;
import garrimex.storage.ConfigStore;
import sdk.support.chat.message.reply.GiftQueueItem;
import sdk.support.chat.message.reply.LogoutMessage;
import chatbot.ui.adapter.ActivityTracker;
import com.support.sdk.core.AppContext;
import sdk.support.chat.message.ChatMessageBase;

public class MqttChatClient {

    public CallbackConnection connection;

    /**
     * Keyed by message type, so a second request of the same type replaces the first before its
     * reply arrives. handleLoginResponse and broadcastToRequests remove entries; deliverResponse
     * does not.
     */
    public static Map<String, ChatMessageBase> pendingRequests = new HashMap<String, ChatMessageBase>();
    public static ArrayList<String> pushTopics = new ArrayList<>();
    public static ArrayList<String> chatTopics = new ArrayList<>();
    public static ArrayList<String> faqItems = new ArrayList<>();

    public static int mqttPort = 1883;
    public static String mqttHost = "wss142.support.example";
    public static String faqUrl="https://support.example/help/mFAQ/show.aspx";
    public static boolean useDefaultServer;
    public static boolean reconnecting;
    public static String faqKeyword = "";
    public static String language = "";
    public static String sessionKey = "";
    public static String appKey = "";
    public static String clientId = "";
    public static String token="";
    public MqttTopic topic;
    /**
     * Set by the listener's onConnected and onDisconnected and cleared by disconnect and
     * reconnect; connect returns early only while this is true and connection is non-null.
     */
    public boolean connected;
    public boolean loginRequested;
    public static boolean pendingLogin;
    public static boolean sessionFlag = false;
    public static boolean loginFlag = false;
    public static String lastMessage = "";
    public static String lastTopic = "";
    public static int sessionCounter = 0;
    public static boolean traceSent, pingSent;
    /**
     * Raised on every onConnected and not reset anywhere in this class; onDisconnected compares it
     * against 5.
     */
    public int disconnectCount;
    /**
     * Gates sendLoginCommand. Only setLoggedIn sets it, and nothing in this class clears it.
     */
    public boolean loggedIn;

    public static int mqttTypeStatus;


    public static String getToken() {
        return token;
    }

    public static String getMqttHost() {
        return mqttHost;
    }

    public static boolean getUseDefaultServer() {
        return useDefaultServer;
    }

    public static MqttTopic getTopic(MqttChatClient client) {
        return client.topic;
    }

    public static void setSessionKey(String _sessionKey) {
        sessionKey = _sessionKey;
    }

    public static void setFaqUrl(String _faqUrl) {
        faqUrl = _faqUrl;
    }

    public static String getClientId() {
        return clientId;
    }

    public static void setFaqKeyword(String _faqKeyword) {
        faqKeyword = _faqKeyword;
    }

    public static ArrayList<String> getFaqItems() {
        return faqItems;
    }

    public static String getLanguage() {
        return language;
    }

    public static void setToken(String _token) {
        token = _token;
    }

    public static void triggerLogin(MqttChatClient client) {
        client.sendLoginCommand();
    }

    public static void setMqttHost(String _mqttHost) {
        mqttHost = _mqttHost;
    }

    public static void setFaqItems(ArrayList<String> _faqItems) {
        faqItems = _faqItems;
    }

    /**
     * Takes the language from ConfigStore, not from the static language field; for example,
     * language "en" and app id "X" give faqUrl + "?type=1&l=en&appid=X".
     */
    public static String buildFaqUrl(int _type) {
        String language = ConfigStore.getInstance().getLanguage();
        String appid = AppContext.getInstance().getAppInfo().getAppId();
        return faqUrl + "?type=" + _type + "&l=" + language + "&appid=" + appid;
    }

    public static void setChatTopics(ArrayList<String> _chatTopics) {
        chatTopics = _chatTopics;
    }

    public static boolean isReconnecting() {
        return reconnecting;
    }

    public static void setClientId(String _clientId) {
        clientId = _clientId;
    }

    /**
     * Returns the type-1 URL built from faqUrl, not the faqUrl field itself.
     */
    public static String getFaqUrl() {
        return buildFaqUrl(1);
    }

    public static int getMqttPort() {
        return mqttPort;
    }

    public static void setPushTopics(ArrayList<String> _pushTopics) {
        pushTopics = _pushTopics;
    }

    public static int getDisconnectCount(MqttChatClient client) {
        return client.disconnectCount;
    }

    public static synchronized MqttChatClient getSharedClient() {
        return InstanceHolder.getInstance();
    }

    public static void dispatchMessage(MqttChatClient client, Map message) {
        client.handleMessage(message);
    }

    public static void setMqttPort(int _mqttPort) {
        mqttPort = _mqttPort;
    }

    /**
     * Appends the id to the type-3 URL, giving faqUrl?type=3&l=..&appid=..&faqid=ID.
     */
    public static String buildFaqDetailUrl(String _faqId) {
        String url = buildFaqUrl(3);
        return url + "&faqid=" + _faqId;
    }

    public static void setUseDefaultServer(boolean _useDefaultServer) {
        useDefaultServer = _useDefaultServer;
    }

    public MqttChatClient() {
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setLanguage(String _language) {
        language = _language;
    }

    public static void reservedHook(String _value) {
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setConnected(MqttChatClient client, boolean _connected) {
        client.connected = _connected;
        return client.connected;
    }

    public static void setAppKey(String _appKey) {
        appKey = _appKey;
    }

    public static void setReconnecting(boolean _reconnecting) {
        reconnecting = _reconnecting;
    }

    /**
     * Post-increment, so it returns the count before the increase: the first call returns 0 and
     * leaves the field at 1.
     */
    public static int incrementDisconnectCount(MqttChatClient client) {
        return client.disconnectCount++;
    }

    public static ArrayList<String> getChatTopics() {
        return chatTopics;
    }

    public static ArrayList<String> getPushTopics() {
        return pushTopics;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static String getFaqKeyword() {
        return faqKeyword;
    }


    /**
     * Holder idiom: INSTANCE is created when InstanceHolder is first initialized, which
     * getSharedClient triggers. The public constructor can still create other instances, and all
     * of them share the static fields.
     */
    public static class InstanceHolder {
        public static final MqttChatClient INSTANCE = new MqttChatClient();

        public static MqttChatClient getInstance() {
            return INSTANCE;
        }
    }

    /**
     * The loading indicator is shown even when the method then returns early because it is already
     * connected.
     */
    public final void connect(boolean reconnect) {
        showLoading();
        AppUtil.setConnecting(false);
        if (connected && connection != null) {
            return;
        }
        // The app id serves as both the MQTT client id and the topic's app id. A null or empty
        // user id falls back to the default server's user id.
        String clientId = AppContext.getInstance().getAppInfo().getAppId();
        String userId = AppContext.getInstance().getUserInfo().getUserId();
        if (userId == null || userId.equals("")) {
            userId = AppContext.getInstance().getDefaultServer().getDefaultUserId();
        }
        // With useDefaultServer the topic uses the default user id even when a real user id
        // exists, while createMqttClient still receives userId.
        if (AppContext.getInstance().useDefaultServer) {
            topic = new MqttTopic(AppContext.getInstance().getDefaultServer().getDefaultUserId(), clientId);
        } else {
            topic = new MqttTopic(userId, clientId);
        }
        // subscribeTopic runs as soon as openConnection returns, without waiting for the connect
        // callback; it depends on openConnection having assigned connection. Any exception is only
        // printed and leaves connected false.
        try {
            MQTT mqttClient = AppUtil.createMqttClient(topic, clientId, userId);
            AppUtil.configureLogin(loginRequested, reconnect);
            openConnection(mqttClient, reconnect);
            subscribeTopic();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 4 is recorded even when the method returns because loggedIn is false.
     */
    public final void sendLoginCommand() {
        mqttTypeStatus = 4;
        LogBuffer.getInstance().print("Elva sendLoginCommand! mqttTypeStatus:" + mqttTypeStatus);
        if (!loggedIn) {
            return;
        }
        // The polled login data is wrapped as a GiftQueueItem and stored under its message type,
        // so a reply carrying the matching cmd can be routed back to it.
        Map<String, Object> loginData = AppUtil.pollLoginMessage(loginRequested);
        if (loginData != null) {
            GiftQueueItem loginRequest = new GiftQueueItem(loginData);
            sendToServer(loginRequest);
            pendingRequests.put(loginRequest.getMessageType(), loginRequest);
        }
    }

    /**
     * A request is published only when a connection exists and either connected is true or the
     * request is a GiftQueueItem, so the login request can go out before onConnected. Any other
     * request is dropped without notice. With prefix "topic", app "A" and user "U", a request of
     * type "chat.private" goes to "topic/A/U/chat.private".
     */
    public void sendToServer(final ChatMessageBase request) {
        if (connection == null) {
            return;
        }
        if (connected || (request instanceof GiftQueueItem)) {
            String payload = FileHelper.toJsonString(request.toMap());
            LogBuffer.getInstance().print("Elva sendToServer topic:" + topic.getTopicPath() + "/" + request.getMessageType());
            LogBuffer.getInstance().print("Elva sendToServer json:" + payload);
            try {
                // Sent at most once and not retained. After a LogoutMessage is published, the
                // connection is dropped if a live activity is current.
                connection.publish(topic.getTopicPath() + "/" + request.getMessageType(), payload.getBytes(), QoS.AT_MOST_ONCE, false, new Callback<Void>() {
                    public void onSuccess(Void aVoid) {
                        LogBuffer.getInstance().print("Elva sendToServer onSuccess " + request.getMessageType());
                        if (request instanceof LogoutMessage) {
                            disconnectWhenHidden();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        LogBuffer.getInstance().print("Elva sendToServer onFailure " + request.getMessageType());
                        e.printStackTrace();
                    }
                });
            } catch (IllegalStateException e) {
                e.printStackTrace();
                disconnectWhenHidden();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * The activity and the fragment are checked separately, since either one, both or neither may
     * be present.
     */
    public final void showLoading() {
        ChatMainActivity chatbotInstance = ActivityTracker.getChatActivity();
        ChatMainFragment chatbotFragment = ActivityTracker.getChatFragment();
        if (chatbotInstance != null) {
            chatbotInstance.showLoadingProgress();
        }
        if (chatbotFragment != null) {
            chatbotFragment.setShowProgressBarLoading();
        }
    }


    public final void hideLoading() {
        ChatMainActivity chatbotInstance = ActivityTracker.getChatActivity();
        ChatMainFragment chatbotFragment = ActivityTracker.getChatFragment();
        if (chatbotInstance != null) {
            chatbotInstance.hideLoadingProgress();
        }
        if (chatbotFragment != null) {
            chatbotFragment.setHideProgressBarLoading();
        }
    }

    /**
     * Logout requests are never stored; every other request replaces any earlier entry with the
     * same type.
     */
    public void addPendingRequest(final ChatMessageBase request) {
        if (request instanceof LogoutMessage) {
            return;
        }
        pendingRequests.put(request.getMessageType(), request);
    }

    public String getDisconnectReason() {
        if (!connected) {
            return "disconnect";
        }
        return "";
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * connected is cleared before the disconnect request, and connection is nulled without waiting
     * for the callback, so a later connect opens a fresh connection. Status 8 or 7 is set only
     * when the callback fires.
     */
    public final void disconnect() {
        if (connection != null) {
            connected = false;
            connection.disconnect(new Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    mqttTypeStatus = 8;
                    LogBuffer.getInstance().print("Elva mqtt disconnect onSuccess mqttTypeStatus:" + mqttTypeStatus);
                }

                @Override
                public void onFailure(Throwable e) {
                    mqttTypeStatus = 7;
                    LogBuffer.getInstance().print("Elva mqtt disconnect onFailure mqttTypeStatus:" + mqttTypeStatus);
                }
            });
            connection = null;
        }
    }

    /**
     * Needs a non-null connection, so it must follow openConnection. The single wildcard filter
     * receives every subtopic under the path, and a successful subscribe sends the login at once.
     */
    public final void subscribeTopic() {
        Topic[] topics = {new Topic(topic.getSubscribeFilter(), QoS.AT_MOST_ONCE)};
        connection.subscribe(topics, new Callback<byte[]>() {
            @Override
            public void onSuccess(byte[] aByte) {
                mqttTypeStatus = 3;
                LogBuffer.getInstance().print("Elva subscribe.onSuccess 订阅主题成功..." + getTopic(MqttChatClient.this).getSubscribeFilter() + " mqttTypeStatus:" + mqttTypeStatus);
                triggerLogin(MqttChatClient.this);
            }

            @Override
            public void onFailure(Throwable e) {
                mqttTypeStatus = 2;
                LogBuffer.getInstance().print("Elva subscribe.onSuccess 订阅主题失败!" + e.getMessage() + "mqttTypeStatus:" + mqttTypeStatus);
                e.printStackTrace();
            }
        });
    }

    /**
     * The loading indicator is hidden for any login reply, even when no request is pending. The
     * request is removed only after its onResponse returns.
     */
    public final void handleLoginResponse(String messageType, JsonMessage jsonMessage) {
        hideLoading();
        ChatMessageBase request = pendingRequests.get(messageType);
        if (request != null) {
            mqttTypeStatus = 5;
            LogBuffer.getInstance().print("Elva Mqtt responseLogin mqttTypeStatus:" + mqttTypeStatus);
            request.onResponse(jsonMessage);
            pendingRequests.remove(messageType);
        }
    }

    /**
     * The listener is registered before connect is called. The reconnecting flag is set as soon as
     * the connection is requested, not on success, and nothing in this class sets it back to
     * false, so later reconnect calls skip connect(true) while it stays true.
     */
    public final void openConnection(MQTT mqtt, boolean reconnect) {
        connection = mqtt.callbackConnection();
        connection.listener(new MqttListener());
        connection.connect(new Callback<Void>() {
            public void onSuccess(Void value) {
                mqttTypeStatus = 1;
                LogBuffer.getInstance().print("Elva connect onSuccess! mqttTypeStatus:" + mqttTypeStatus);
            }

            public void onFailure(Throwable value) {
                mqttTypeStatus = 0;
                LogBuffer.error("Elva", "connect onFailure! mqttTypeStatus:" + mqttTypeStatus);
                value.printStackTrace();
                disconnectWhenHidden();
            }
        });
        if (reconnect) {
            setReconnecting(true);
        }
    }

    /**
     * Unlike broadcastToRequests, this leaves the request in the map, so each later reply of the
     * same type reaches it again.
     */
    public final void deliverResponse(String type, JsonMessage jsonMessage) {
        ChatMessageBase request = pendingRequests.get(type);
        if (request != null) {
            request.onResponse(jsonMessage);
        }
    }

    public class MqttListener implements Listener {
        public void onPublish(UTF8Buffer topicBuffer, Buffer payloadBuffer, Runnable onComplete) {
            LogBuffer.error("SupportSdk", "Elva Mqtt onPublish Listener 接收成功! topic : " + topicBuffer.toString() + " ------ message : " + new String(payloadBuffer.toByteArray()));
            try {
                // The message is acknowledged before parsing, so it stays acknowledged even if
                // parsing or dispatch throws. A null parse result is dropped.
                onComplete.run();
                Map messageMap = AppUtil.parseMessage(topicBuffer, payloadBuffer);
                if (messageMap == null) {
                    return;
                }
                dispatchMessage(MqttChatClient.this, messageMap);
            } catch (Exception e) {
                LogBuffer.getInstance().print("Elva Mqtt onPublish response error:" + e.getMessage());
                e.printStackTrace();
            }
        }

        public void onFailure(Throwable throwable) {
            LogBuffer.getInstance().print("Elva Mqtt onPublish Listener onFailure" + throwable.getMessage());
        }

        /**
         * The connection is torn down only once onConnected has fired at least six times, because
         * the count must exceed 5.
         */
        public void onDisconnected() {
            mqttTypeStatus = 0;
            setConnected(MqttChatClient.this, false);
            LogBuffer.error("Elva", "MsgListener onDisconnected mqttTypeStatus:" + mqttTypeStatus);
            if (getDisconnectCount(MqttChatClient.this) > 5) {
                disconnectWhenHidden();
            }
        }

        public void onConnected() {
            mqttTypeStatus = 1;
            LogBuffer.error("Elva", "MsgListener onConnected mqttTypeStatus:" + mqttTypeStatus);
            setConnected(MqttChatClient.this, true);
            // Each successful (re)connection counts toward the limit checked in onDisconnected.
            incrementDisconnectCount(MqttChatClient.this);
        }
    }

    public final void handleMessage(Map<String, Object> map) {
        ChatMainActivity chatActivity = ActivityTracker.getChatActivity();
        ChatMainFragment chatFragment = ActivityTracker.getChatFragment();
        // With no chat activity or fragment, messages are not handled; only
        // "alice.message.complete" or "logout" cause a disconnect.
        if (map == null || (chatActivity == null && chatFragment == null)) {
            if (map != null) {
                String msgType = (String) map.get("cmd");
                if (msgType != null && (msgType.equals("alice.message.complete") || msgType.equals("logout"))) {
                    disconnectWhenHidden();
                }
            }
            return;
        }
        // The casts expect "params" to hold a JsonMessage and "cmd" a String. Otherwise a
        // ClassCastException is thrown, which the listener catches and logs.
        JsonMessage jsonResponse = (JsonMessage) map.get("params");
        String responseType = (String) map.get("cmd");
        if (!StringUtils.isEmpty(responseType)) {
            // "login" goes to handleLoginResponse, which removes the request, and "chat.private"
            // goes to deliverResponse, which keeps it. The push types go to the UI handlers with
            // whichever of the activity or fragment is non-null. Any other type is broadcast and
            // then removed, and a null or empty cmd is ignored.
            switch (responseType) {
                case "login":
                    handleLoginResponse(responseType, jsonResponse);
                    break;
                case "chat.private":
                    deliverResponse(responseType, jsonResponse);
                    break;
                case "pushChat":
                    AppUtil.handlePushChat(chatActivity, chatFragment, jsonResponse);
                    break;
                case "pushFormChat":
                    AppUtil.handlePushFormChat(chatActivity, chatFragment, jsonResponse);
                    break;
                case "pushWithdraw":
                    AppUtil.handlePushWithdraw(chatActivity, chatFragment, jsonResponse);
                    break;
                case "pushOverflagChat":
                    AppUtil.handlePushOverflag(chatActivity, chatFragment, jsonResponse);
                    break;
                default:
                    broadcastToRequests(responseType, jsonResponse);
                    break;
            }
        }
    }

    /**
     * Clears connected and connection so that connect() does not return early. The old connection
     * is disconnected first.
     */
    public void reconnect(boolean _loginRequested) {
        // loginRequested must be stored before connect, because connect passes it to
        // AppUtil.configureLogin.
        loginRequested = _loginRequested;
        connected = false;
        disconnect();
        if (!isReconnecting()) {
            connect(true);
        }
    }

    /**
     * Does nothing unless a current activity exists and is alive. connect(false) does not set the
     * reconnecting flag.
     */
    public void connectWhenVisible(boolean _loginRequested) {
        Activity currentActivity = ActivityTracker.getCurrentActivity();
        if (currentActivity == null || !AppUtil.isActivityAlive(currentActivity)) {
            return;
        }
        loginRequested = _loginRequested;
        connect(false);
    }

    /**
     * With no live current activity the connection is left open.
     */
    public void disconnectWhenHidden() {
        Activity currentActivity = ActivityTracker.getCurrentActivity();
        if (currentActivity == null || !AppUtil.isActivityAlive(currentActivity)) {
            return;
        }
        disconnect();
    }


    /**
     * Map keys are unique, so at most one entry matches the loop's key test. That entry is removed
     * after it is notified, so each reply type is delivered once.
     */
    public final void broadcastToRequests(String type, JsonMessage jsonMessage) {

        if (pendingRequests.containsKey(type)) {
            for (Map.Entry<String, ChatMessageBase> entry : pendingRequests.entrySet()) {
                if (entry.getKey().equals(type) && entry.getValue() != null) {
                    entry.getValue().onResponse(jsonMessage);
                }
            }
            pendingRequests.remove(type);
        }
    }

    /**
     * The only place that sets loggedIn to true.
     */
    public void setLoggedIn() {
        loggedIn = true;
    }

}
