package app.daltelio.startup;

import app.push.mqtt.MqttChatClient;
import chatbot.ui.adapter.ActivityTracker;

/**
 * One heartbeat of the chat: while a chat screen is open and the chat connection is down, it is
 * opened again, with a login.
 */
public class ChatRefreshRunnable implements Runnable {

    @Override
    public void run() {
        MqttChatClient client = MqttChatClient.getSharedClient();
        boolean chatOpen = ActivityTracker.getChatActivity() != null || ActivityTracker.getChatFragment() != null;
        if (chatOpen && !client.connected) {
            MqttChatClient.setReconnecting(false);
            client.reconnect(true);
        }
    }
}
