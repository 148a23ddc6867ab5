package garrimex.faq.web.task;

import app.chat.message.reply.PendingSendTask;
import app.push.mqtt.MqttChatClient;

/**
 * Sends the network diagnosis that the user agreed to report ("network,ping" or
 * "network,traceroute") as a chat message, and marks that kind as sent.
 */
public class MessageSender implements Runnable {

    @Override
    public void run() {
        new PendingSendTask(MqttChatClient.lastMessage, "0", System.currentTimeMillis()).run();
        if ("traceroute".equals(MqttChatClient.lastTopic)) {
            MqttChatClient.traceSent = true;
        } else if ("ping".equals(MqttChatClient.lastTopic)) {
            MqttChatClient.pingSent = true;
        }
    }
}
